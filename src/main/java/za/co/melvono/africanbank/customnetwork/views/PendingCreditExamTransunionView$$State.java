/*
 * Routes the result of the pending-credit exam request, and changes to the loading indicator, from
 * a presenter to its screen through a Moxy view state. Every method wraps the call in a command
 * that beforeApply queues. When hasNotView reports no screen, the method returns and the command
 * waits. Otherwise each attached view is called directly and afterApply removes the command.
 * Waiting commands are replayed through their apply methods when a view attaches, and each is
 * delivered once.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PendingCreditExamTransunionCallback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditExamTransunion;

/**
 * Implements PendingCreditExamTransunionCallback itself, so the presenter holds this object and
 * the real screens sit behind it in views.
 */
public class PendingCreditExamTransunionView$$State extends MvpViewState<PendingCreditExamTransunionCallback> implements PendingCreditExamTransunionCallback {

    @Override
    public void onPendingCreditExamTransunionLoaded(ResponsePendingCreditExamTransunion responsePendingCreditExamTransunion) {
        // The exam response is stored in the command at once, so it survives a period with no
        // screen.
        ExamTransunionSuccessCommand examTransunionSuccessCommand = new ExamTransunionSuccessCommand(responsePendingCreditExamTransunion);
        this.viewCommands.beforeApply(examTransunionSuccessCommand);
        // Leaving here is what defers delivery: the command remains queued and the next attached
        // view receives it through apply.
        if (hasNotView()) {
            return;
        }
        // Each attached view is handed the response directly; views attached later get it only if
        // it is still queued.
        for (PendingCreditExamTransunionCallback onPendingCreditExamTransunionLoaded : this.views) {
            onPendingCreditExamTransunionLoaded.onPendingCreditExamTransunionLoaded(responsePendingCreditExamTransunion);
        }
        // Once delivered, the command is dropped so it is not shown again after a reattach.
        this.viewCommands.afterApply(examTransunionSuccessCommand);
    }

    @Override
    public void hideLoading() {
        // Hiding the indicator is queued like any result, so a hide issued while detached still
        // reaches the screen that attaches next.
        ExamTransunionHideLoadingCommand examTransunionHideLoadingCommand = new ExamTransunionHideLoadingCommand();
        this.viewCommands.beforeApply(examTransunionHideLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (PendingCreditExamTransunionCallback hideLoading : this.views) {
            hideLoading.hideLoading();
        }
        this.viewCommands.afterApply(examTransunionHideLoadingCommand);
    }

    @Override
    public void onPendingCreditExamTransunionFailed(String str, ErrorObj errorObj) {
        // Message and error are wrapped together; a null in either is stored unchanged and passed
        // on as null.
        ExamTransunionFailedCommand examTransunionFailedCommand = new ExamTransunionFailedCommand(str, errorObj);
        this.viewCommands.beforeApply(examTransunionFailedCommand);
        if (hasNotView()) {
            return;
        }
        for (PendingCreditExamTransunionCallback onPendingCreditExamTransunionFailed : this.views) {
            onPendingCreditExamTransunionFailed.onPendingCreditExamTransunionFailed(str, errorObj);
        }
        this.viewCommands.afterApply(examTransunionFailedCommand);
    }

    @Override
    public void showLoading() {
        ExamTransunionShowLoadingCommand examTransunionShowLoadingCommand = new ExamTransunionShowLoadingCommand();
        this.viewCommands.beforeApply(examTransunionShowLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (PendingCreditExamTransunionCallback showLoading : this.views) {
            showLoading.showLoading();
        }
        this.viewCommands.afterApply(examTransunionShowLoadingCommand);
    }

    /**
     * Replay carrier for a loaded exam response; apply forwards the stored response to
     * onPendingCreditExamTransunionLoaded.
     */
    public class ExamTransunionSuccessCommand extends ViewCommand<PendingCreditExamTransunionCallback> {
        public final ResponsePendingCreditExamTransunion response;

        public ExamTransunionSuccessCommand(ResponsePendingCreditExamTransunion responsePendingCreditExamTransunion) {
            super("onPendingCreditExamTransunionSuccess", OneExecutionStateStrategy.class);
            this.response = responsePendingCreditExamTransunion;
        }

        @Override
        public void apply(PendingCreditExamTransunionCallback pendingCreditExamTransunionCallback) {
            pendingCreditExamTransunionCallback.onPendingCreditExamTransunionLoaded(this.response);
        }
    }

    /**
     * Replay carrier for a failure; the final fields keep the pair fixed between queueing and
     * replay.
     */
    public class ExamTransunionFailedCommand extends ViewCommand<PendingCreditExamTransunionCallback> {
        public final ErrorObj error;
        public final String message;

        public ExamTransunionFailedCommand(String str, ErrorObj errorObj) {
            super("onPendingCreditExamTransunionFailed", OneExecutionStateStrategy.class);
            this.message = str;
            this.error = errorObj;
        }

        @Override
        public void apply(PendingCreditExamTransunionCallback pendingCreditExamTransunionCallback) {
            pendingCreditExamTransunionCallback.onPendingCreditExamTransunionFailed(this.message, this.error);
        }
    }

    /**
     * No payload; when replayed it only calls showLoading on the view it is applied to.
     */
    public class ExamTransunionShowLoadingCommand extends ViewCommand<PendingCreditExamTransunionCallback> {
        public ExamTransunionShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingCreditExamTransunionCallback pendingCreditExamTransunionCallback) {
            pendingCreditExamTransunionCallback.showLoading();
        }
    }

    public class ExamTransunionHideLoadingCommand extends ViewCommand<PendingCreditExamTransunionCallback> {
        public ExamTransunionHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingCreditExamTransunionCallback pendingCreditExamTransunionCallback) {
            pendingCreditExamTransunionCallback.hideLoading();
        }
    }
}
