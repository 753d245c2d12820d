/*
 * Relays the result of continuing from the pending-credit my-details step to a screen implementing
 * PendingCreditMyDetailsContinueView, and holds calls made while no screen is attached. Each
 * method wraps the call in a command and queues it with viewCommands.beforeApply. With no view it
 * returns there, and the command waits. With views attached, each view is called directly and
 * afterApply drops the command. A waiting command is replayed through apply when a view attaches,
 * so every result is shown once.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PendingCreditMyDetailsContinueView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditMyDetailsContinue;

/**
 * Implements the same interface as the screen, so the presenter needs no null or lifecycle checks
 * before reporting.
 */
public class PendingCreditMyDetailsContinueView$$State extends MvpViewState<PendingCreditMyDetailsContinueView> implements PendingCreditMyDetailsContinueView {

    @Override
    public void onPendingCreditMyDetailsContinueFailed(String str, ErrorObj errorObj) {
        // The failure is wrapped first; message and error are kept as given, with no check for
        // null or empty text.
        MyDetailsContinueFailedCommand myDetailsContinueFailedCommand = new MyDetailsContinueFailedCommand(str, errorObj);
        this.viewCommands.beforeApply(myDetailsContinueFailedCommand);
        // Returning here is deliberate bookkeeping: the command is still queued, so a failure
        // reported while the screen is gone is shown when one attaches.
        if (hasNotView()) {
            return;
        }
        // Every attached view receives the failure directly, in the iteration order of views.
        for (PendingCreditMyDetailsContinueView onPendingCreditMyDetailsContinueFailed : this.views) {
            onPendingCreditMyDetailsContinueFailed.onPendingCreditMyDetailsContinueFailed(str, errorObj);
        }
        // Removes the delivered command so a later attach does not replay it.
        this.viewCommands.afterApply(myDetailsContinueFailedCommand);
    }

    @Override
    public void hideLoading() {
        MyDetailsContinueHideLoadingCommand myDetailsContinueHideLoadingCommand = new MyDetailsContinueHideLoadingCommand();
        this.viewCommands.beforeApply(myDetailsContinueHideLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (PendingCreditMyDetailsContinueView hideLoading : this.views) {
            hideLoading.hideLoading();
        }
        this.viewCommands.afterApply(myDetailsContinueHideLoadingCommand);
    }

    @Override
    public void showLoading() {
        // Loading changes are queued like results, so a show then a hide while detached replay in
        // that order and leave the indicator hidden.
        MyDetailsContinueShowLoadingCommand myDetailsContinueShowLoadingCommand = new MyDetailsContinueShowLoadingCommand();
        this.viewCommands.beforeApply(myDetailsContinueShowLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (PendingCreditMyDetailsContinueView showLoading : this.views) {
            showLoading.showLoading();
        }
        this.viewCommands.afterApply(myDetailsContinueShowLoadingCommand);
    }

    @Override
    public void onPendingCreditMyDetailsContinueReceived(ResponsePendingCreditMyDetailsContinue responsePendingCreditMyDetailsContinue) {
        // The continue response is captured before the view check, so it is held until a screen
        // can take it.
        MyDetailsContinueSuccessCommand myDetailsContinueSuccessCommand = new MyDetailsContinueSuccessCommand(responsePendingCreditMyDetailsContinue);
        this.viewCommands.beforeApply(myDetailsContinueSuccessCommand);
        if (hasNotView()) {
            return;
        }
        for (PendingCreditMyDetailsContinueView onPendingCreditMyDetailsContinueReceived : this.views) {
            onPendingCreditMyDetailsContinueReceived.onPendingCreditMyDetailsContinueReceived(responsePendingCreditMyDetailsContinue);
        }
        // Reached only when views were present; without them, the command stays queued for replay.
        this.viewCommands.afterApply(myDetailsContinueSuccessCommand);
    }

    /**
     * Holds the response for replay; apply forwards it to
     * onPendingCreditMyDetailsContinueReceived.
     */
    public class MyDetailsContinueSuccessCommand extends ViewCommand<PendingCreditMyDetailsContinueView> {
        public final ResponsePendingCreditMyDetailsContinue response;

        public MyDetailsContinueSuccessCommand(ResponsePendingCreditMyDetailsContinue responsePendingCreditMyDetailsContinue) {
            // This strategy queues and removes this exact instance, so two responses received
            // while detached are both replayed, in order.
            super("onPendingCreditMyDetailsContinueSuccess", OneExecutionStateStrategy.class);
            this.response = responsePendingCreditMyDetailsContinue;
        }

        @Override
        public void apply(PendingCreditMyDetailsContinueView pendingCreditMyDetailsContinueView) {
            pendingCreditMyDetailsContinueView.onPendingCreditMyDetailsContinueReceived(this.response);
        }
    }

    /**
     * Keeps the failure's message and error together; apply calls
     * onPendingCreditMyDetailsContinueFailed with them in that order.
     */
    public class MyDetailsContinueFailedCommand extends ViewCommand<PendingCreditMyDetailsContinueView> {
        public final ErrorObj error;
        public final String message;

        public MyDetailsContinueFailedCommand(String str, ErrorObj errorObj) {
            super("onPendingCreditMyDetailsContinueFailed", OneExecutionStateStrategy.class);
            this.message = str;
            this.error = errorObj;
        }

        @Override
        public void apply(PendingCreditMyDetailsContinueView pendingCreditMyDetailsContinueView) {
            pendingCreditMyDetailsContinueView.onPendingCreditMyDetailsContinueFailed(this.message, this.error);
        }
    }

    /**
     * Data-free command; when applied it only turns the loading indicator on.
     */
    public class MyDetailsContinueShowLoadingCommand extends ViewCommand<PendingCreditMyDetailsContinueView> {
        public MyDetailsContinueShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingCreditMyDetailsContinueView pendingCreditMyDetailsContinueView) {
            pendingCreditMyDetailsContinueView.showLoading();
        }
    }

    /**
     * Data-free command; when applied it only turns the loading indicator off.
     */
    public class MyDetailsContinueHideLoadingCommand extends ViewCommand<PendingCreditMyDetailsContinueView> {
        public MyDetailsContinueHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingCreditMyDetailsContinueView pendingCreditMyDetailsContinueView) {
            pendingCreditMyDetailsContinueView.hideLoading();
        }
    }
}
