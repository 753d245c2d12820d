/*
 * Buffers and forwards the callbacks of a Moxy view that reports on saving a reject reason: a save
 * failure, a received save response, and showing or hiding a loading indicator. Each interface
 * method wraps its arguments in a command object and queues it in the inherited viewCommands. It
 * then calls the same method on every attached view and drops the command from the queue. When no
 * view is attached, the command stays queued, and Moxy replays it to the next view that attaches.
 * All four commands use OneExecutionStateStrategy, so each is delivered once and is not kept for
 * later re-attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PendingCreditObsRejectReasonSaveView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditObsRejectReasonSave;

public class PendingCreditObsRejectReasonSaveView$$State extends MvpViewState<PendingCreditObsRejectReasonSaveView> implements PendingCreditObsRejectReasonSaveView {

    @Override
    public void onPendingCreditObsRejectReasonSaveFailed(String message, ErrorObj error_obj) {
        // The command captures message and error_obj now, because a replay to a view that attaches
        // later may happen well after this call returns.
        RejectReasonSaveFailedCommand rejectReasonSaveFailedCommand = new RejectReasonSaveFailedCommand(message, error_obj);
        // Queueing has to come before the view check: when no view is attached, the early return
        // below leaves the command in the queue for replay.
        this.viewCommands.beforeApply(rejectReasonSaveFailedCommand);

        if (this.hasNotView()) {
            return;
        }

        // Every view attached at this moment receives the call directly, and each receives it
        // once.
        for (PendingCreditObsRejectReasonSaveView view : this.views) {
            view.onPendingCreditObsRejectReasonSaveFailed(message, error_obj);
        }

        // OneExecutionStateStrategy removes this exact command object, so after live delivery
        // nothing is left for a later view to replay.
        this.viewCommands.afterApply(rejectReasonSaveFailedCommand);
    }

    /**
     * Replayable form of the failure callback; Moxy calls apply when it delivers the queued
     * command to a view that attaches later.
     */
    public class RejectReasonSaveFailedCommand extends ViewCommand<PendingCreditObsRejectReasonSaveView> {
        public final ErrorObj error_obj;

        public final String message;

        public RejectReasonSaveFailedCommand(String message, ErrorObj error_obj1) {
            // The tag is only a label for this strategy, which adds and removes by command object
            // rather than by tag.
            super("onPendingCreditObsRejectReasonSaveFailed", OneExecutionStateStrategy.class);
            this.message = message;
            error_obj = error_obj1;
        }

        @Override
        public void apply(PendingCreditObsRejectReasonSaveView mvpView) {
            mvpView.onPendingCreditObsRejectReasonSaveFailed(message, error_obj);
        }
    }


    @Override
    public void hideLoading() {
        RejectReasonSaveHideLoadingCommand hideLoadingCommand = new RejectReasonSaveHideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);

        if (this.hasNotView()) {
            return;
        }

        for (PendingCreditObsRejectReasonSaveView view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(hideLoadingCommand);
    }

    public class RejectReasonSaveHideLoadingCommand extends ViewCommand<PendingCreditObsRejectReasonSaveView> {
        public RejectReasonSaveHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingCreditObsRejectReasonSaveView mvpView) {
            mvpView.hideLoading();
        }
    }


    @Override
    public void showLoading() {
        RejectReasonSaveShowLoadingCommand showLoadingCommand = new RejectReasonSaveShowLoadingCommand();
        // Example with no view attached: showLoading then hideLoading leave both commands queued
        // in that order. The view that attaches replays show and then hide, so it ends with the
        // indicator hidden.
        this.viewCommands.beforeApply(showLoadingCommand);

        if (this.hasNotView()) {
            return;
        }

        for (PendingCreditObsRejectReasonSaveView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(showLoadingCommand);
    }

    public class RejectReasonSaveShowLoadingCommand extends ViewCommand<PendingCreditObsRejectReasonSaveView> {
        public RejectReasonSaveShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingCreditObsRejectReasonSaveView mvpView) {
            mvpView.showLoading();
        }
    }


    @Override
    public void onPendingCreditObsRejectReasonSaveReceived(ResponsePendingCreditObsRejectReasonSave response) {
        // The command holds the response by reference, so a replayed delivery passes the same
        // object the presenter supplied.
        RejectReasonSaveSuccessCommand rejectReasonSaveSuccessCommand = new RejectReasonSaveSuccessCommand(response);
        this.viewCommands.beforeApply(rejectReasonSaveSuccessCommand);

        if (this.hasNotView()) {
            return;
        }

        for (PendingCreditObsRejectReasonSaveView view : this.views) {
            view.onPendingCreditObsRejectReasonSaveReceived(response);
        }

        this.viewCommands.afterApply(rejectReasonSaveSuccessCommand);
    }

    public class RejectReasonSaveSuccessCommand extends ViewCommand<PendingCreditObsRejectReasonSaveView> {
        public final ResponsePendingCreditObsRejectReasonSave response;

        public RejectReasonSaveSuccessCommand(ResponsePendingCreditObsRejectReasonSave response) {
            // The tag text differs from the method name, which has no effect under a strategy that
            // does not match by tag.
            super("onPendingCreditObsRejectReasonSaveSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PendingCreditObsRejectReasonSaveView mvpView) {
            mvpView.onPendingCreditObsRejectReasonSaveReceived(response);
        }
    }

}
