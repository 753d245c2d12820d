/*
 * Queues and delivers the results of a repayment-options list request to RepaymentOptionsListView
 * using Moxy commands. The error, success, hideLoading and showLoading methods follow the same
 * order of steps: build a command, call viewCommands.beforeApply, stop if no view is attached,
 * call each view, then call viewCommands.afterApply. The queue is state shared with MvpViewState;
 * an early return leaves the command in it, and Moxy applies it to a view that attaches later.
 * Every command uses OneExecutionStateStrategy, so a delivered call does not come back on
 * reattach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.RepaymentOptionsListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRepaymentOptionsList;

public class RepaymentOptionsListView$$State extends MvpViewState<RepaymentOptionsListView> implements RepaymentOptionsListView {

    @Override
    public void onRepaymentOptionsListError(String errorMessage, ErrorObj errorDetails) {
        // The error pair is captured now so that a delayed replay shows the same message and
        // details that the presenter passed in.
        za.co.melvono.africanbank.customnetwork.views.RepaymentOptionsListView$$State.RepaymentOptionsListFailedCommand repaymentOptionsListFailedCommand =
                new za.co.melvono.africanbank.customnetwork.views.RepaymentOptionsListView$$State.RepaymentOptionsListFailedCommand(errorMessage, errorDetails);
        // Queues the failure first; if this step moved below the view check, an error raised while
        // the screen is detached would never reach it.
        this.viewCommands.beforeApply(repaymentOptionsListFailedCommand);

        // With no view attached, the failure stays queued and is delivered through
        // RepaymentOptionsListFailedCommand.apply when a view attaches.
        if (this.hasNotView()) return;

        // Every attached view receives the call, and the shared queue entry is still removed only
        // once, after the loop.
        for (RepaymentOptionsListView view : this.views) {
            view.onRepaymentOptionsListError(errorMessage, errorDetails);
        }

        // Because afterApply is reached only when at least one view was present, the queue holds
        // only calls that no view has yet received.
        this.viewCommands.afterApply(repaymentOptionsListFailedCommand);

    }

    @Override
    public void onRepaymentOptionsListSuccess(ResponseRepaymentOptionsList repaymentOptionsList) {
        // The list response is kept by reference in the command; nothing here reads or changes its
        // contents.
        za.co.melvono.africanbank.customnetwork.views.RepaymentOptionsListView$$State.RepaymentOptionsListSuccessCommand repaymentOptionsListSuccessCommand =
                new za.co.melvono.africanbank.customnetwork.views.RepaymentOptionsListView$$State.RepaymentOptionsListSuccessCommand(repaymentOptionsList);
        // Same queue-first order as the error path: the success result is added before the check
        // for attached views.
        this.viewCommands.beforeApply(repaymentOptionsListSuccessCommand);

        // A success arriving while detached waits in the queue until a view attaches.
        if (this.hasNotView()) return;

        for (RepaymentOptionsListView view : this.views) {
            view.onRepaymentOptionsListSuccess(repaymentOptionsList);
        }

        // The command leaves the queue here, so a view that attaches after this point will not get
        // the list again.
        this.viewCommands.afterApply(repaymentOptionsListSuccessCommand);

    }

    @Override
    public void hideLoading() {
        za.co.melvono.africanbank.customnetwork.views.RepaymentOptionsListView$$State.RepaymentOptionsListHideLoadingCommand repaymentOptionsListHideLoadingCommand =
                new za.co.melvono.africanbank.customnetwork.views.RepaymentOptionsListView$$State.RepaymentOptionsListHideLoadingCommand();
        this.viewCommands.beforeApply(repaymentOptionsListHideLoadingCommand);

        if (this.hasNotView()) return;

        for (RepaymentOptionsListView view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(repaymentOptionsListHideLoadingCommand);

    }

    @Override
    public void showLoading() {
        za.co.melvono.africanbank.customnetwork.views.RepaymentOptionsListView$$State.RepaymentOptionsListShowLoadingCommand repaymentOptionsListShowLoadingCommand =
                new za.co.melvono.africanbank.customnetwork.views.RepaymentOptionsListView$$State.RepaymentOptionsListShowLoadingCommand();
        this.viewCommands.beforeApply(repaymentOptionsListShowLoadingCommand);

        if (this.hasNotView()) return;

        for (RepaymentOptionsListView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(repaymentOptionsListShowLoadingCommand);

    }



    /**
     * Argument-free replay command. Each queued instance is applied once and then removed by the
     * strategy.
     */
    public class RepaymentOptionsListHideLoadingCommand extends ViewCommand<RepaymentOptionsListView> {
        public RepaymentOptionsListHideLoadingCommand() {
            // The strategy ignores this tag and matches by instance, so repeated hideLoading calls
            // do not replace one another in the queue.
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RepaymentOptionsListView view) {
            view.hideLoading();
        }
    }

    public class RepaymentOptionsListShowLoadingCommand extends ViewCommand<RepaymentOptionsListView> {
        public RepaymentOptionsListShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RepaymentOptionsListView view) {
            view.showLoading();
        }
    }

    /**
     * Holds the list response for replay.
     */
    public class RepaymentOptionsListSuccessCommand extends ViewCommand<RepaymentOptionsListView> {
        public final ResponseRepaymentOptionsList responseRepaymentOptionsList;

        public RepaymentOptionsListSuccessCommand(ResponseRepaymentOptionsList responseRepaymentOptionsList1) {
            // The tag text is a label only; replay still calls onRepaymentOptionsListSuccess
            // through apply.
            super("onGetRepaymentOptionsListSuccess", OneExecutionStateStrategy.class);
            this.responseRepaymentOptionsList = responseRepaymentOptionsList1;
        }

        @Override
        public void apply(RepaymentOptionsListView view) {
            view.onRepaymentOptionsListSuccess(this.responseRepaymentOptionsList);
        }
    }

    /**
     * Replay carrier for the error callback, holding its two arguments in public final fields.
     */
    public class RepaymentOptionsListFailedCommand extends ViewCommand<RepaymentOptionsListView> {
        public final String message;
        public final ErrorObj errorObj;

        public RepaymentOptionsListFailedCommand(String message1, ErrorObj errorObj1) {
            // Whatever this tag reads, apply calls onRepaymentOptionsListError.
            super("onGetRepaymentOptionsListFailed", OneExecutionStateStrategy.class);
            this.message = message1;
            this.errorObj = errorObj1;
        }

        @Override
        public void apply(RepaymentOptionsListView view) {
            // Replay passes the stored values unchanged, even if they were null when captured.
            view.onRepaymentOptionsListError(this.message, this.errorObj);
        }
    }

}
