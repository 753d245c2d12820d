/*
 * Forwards the result of the pending-credit loop request to a screen implementing
 * PendingCreditLoopNewView, and keeps anything that arrives with no screen attached. Every method
 * builds a command and queues it with viewCommands.beforeApply. If hasNotView is true it returns
 * and leaves the command queued; otherwise it calls each attached view and dequeues the command
 * with afterApply. Queued commands are replayed to a view as it attaches, in the order they were
 * queued.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PendingCreditLoopNewView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditLoopNew;

/**
 * Both the view state and a PendingCreditLoopNewView, so the presenter can call it at any time
 * without checking for a screen.
 */
public class PendingCreditLoopNewView$$State extends MvpViewState<PendingCreditLoopNewView> implements PendingCreditLoopNewView {

    @Override
    public void onPendingCreditLoopNewFailed(String str, ErrorObj errorObj) {
        // The command must exist and be queued before the view check, or a failure while detached
        // would be lost.
        LoopNewFailedCommand loopNewFailedCommand = new LoopNewFailedCommand(str, errorObj);
        this.viewCommands.beforeApply(loopNewFailedCommand);
        // The early return is how a result is kept: the command stays queued until a view attaches
        // and it is applied there.
        if (hasNotView()) {
            return;
        }
        // Views are invoked directly here; the command's apply is used only on replay.
        for (PendingCreditLoopNewView onPendingCreditLoopNewFailed : this.views) {
            onPendingCreditLoopNewFailed.onPendingCreditLoopNewFailed(str, errorObj);
        }
        // Dequeue after delivery so the same failure is not shown twice.
        this.viewCommands.afterApply(loopNewFailedCommand);
    }

    @Override
    public void hideLoading() {
        LoopNewHideLoadingCommand loopNewHideLoadingCommand = new LoopNewHideLoadingCommand();
        this.viewCommands.beforeApply(loopNewHideLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (PendingCreditLoopNewView hideLoading : this.views) {
            hideLoading.hideLoading();
        }
        this.viewCommands.afterApply(loopNewHideLoadingCommand);
    }

    @Override
    public void onPendingCreditLoopNewReceived(ResponsePendingCreditLoopNew responsePendingCreditLoopNew) {
        // A received response takes the same path, so one that arrives while no screen exists is
        // handed to the next screen through apply.
        LoopNewSuccessCommand loopNewSuccessCommand = new LoopNewSuccessCommand(responsePendingCreditLoopNew);
        this.viewCommands.beforeApply(loopNewSuccessCommand);
        if (hasNotView()) {
            return;
        }
        for (PendingCreditLoopNewView onPendingCreditLoopNewReceived : this.views) {
            onPendingCreditLoopNewReceived.onPendingCreditLoopNewReceived(responsePendingCreditLoopNew);
        }
        this.viewCommands.afterApply(loopNewSuccessCommand);
    }

    @Override
    public void showLoading() {
        LoopNewShowLoadingCommand loopNewShowLoadingCommand = new LoopNewShowLoadingCommand();
        this.viewCommands.beforeApply(loopNewShowLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (PendingCreditLoopNewView showLoading : this.views) {
            showLoading.showLoading();
        }
        this.viewCommands.afterApply(loopNewShowLoadingCommand);
    }

    /**
     * Queued form of onPendingCreditLoopNewReceived, keeping the response until a view can take
     * it.
     */
    public class LoopNewSuccessCommand extends ViewCommand<PendingCreditLoopNewView> {
        public final ResponsePendingCreditLoopNew response;

        public LoopNewSuccessCommand(ResponsePendingCreditLoopNew responsePendingCreditLoopNew) {
            super("onPendingCreditLoopNewSuccess", OneExecutionStateStrategy.class);
            this.response = responsePendingCreditLoopNew;
        }

        @Override
        public void apply(PendingCreditLoopNewView pendingCreditLoopNewView) {
            pendingCreditLoopNewView.onPendingCreditLoopNewReceived(this.response);
        }
    }

    /**
     * Queued form of a failure; apply passes message then error, matching the callback's argument
     * order.
     */
    public class LoopNewFailedCommand extends ViewCommand<PendingCreditLoopNewView> {
        public final ErrorObj error;
        public final String message;

        public LoopNewFailedCommand(String str, ErrorObj errorObj) {
            super("onPendingCreditLoopNewFailed", OneExecutionStateStrategy.class);
            this.message = str;
            this.error = errorObj;
        }

        @Override
        public void apply(PendingCreditLoopNewView pendingCreditLoopNewView) {
            pendingCreditLoopNewView.onPendingCreditLoopNewFailed(this.message, this.error);
        }
    }

    /**
     * Has no payload; when applied it only calls showLoading.
     */
    public class LoopNewShowLoadingCommand extends ViewCommand<PendingCreditLoopNewView> {
        public LoopNewShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingCreditLoopNewView pendingCreditLoopNewView) {
            pendingCreditLoopNewView.showLoading();
        }
    }

    public class LoopNewHideLoadingCommand extends ViewCommand<PendingCreditLoopNewView> {
        public LoopNewHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingCreditLoopNewView pendingCreditLoopNewView) {
            pendingCreditLoopNewView.hideLoading();
        }
    }
}
