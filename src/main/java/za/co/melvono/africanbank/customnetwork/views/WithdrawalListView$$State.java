/*
 * Forwards a withdrawal list result, a request failure, and loading changes to attached
 * WithdrawalListView screens by way of Moxy's viewCommands queue. Each override creates a command,
 * registers it with beforeApply, and calls the matching method on each view in views. It then
 * deregisters the command with afterApply. Commands raised with no view attached remain queued and
 * are delivered once, in call order, to the next view that attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.WithdrawalListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseWithdrawalList;

public class WithdrawalListView$$State extends MvpViewState<WithdrawalListView> implements WithdrawalListView {

    @Override
    public void onRequestFailed(String status, ErrorObj error) {
        ViewCommand<WithdrawalListView> command = new WithdrawalListFailedCommand(status, error);
        // Registering the command before the view check is what lets a detached screen still learn
        // of the failure when it reattaches.
        viewCommands.beforeApply(command);

        // Skips both the loop and afterApply, so the queue keeps the command for the replay that
        // Moxy runs on attach.
        if (hasNotView())
            return;

        for (WithdrawalListView view : views) {
            view.onRequestFailed(status, error);
        }

        // Once the live views have been called, the command leaves the queue, so repeated attaches
        // do not show the same failure again.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        ViewCommand<WithdrawalListView> command = new HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (WithdrawalListView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onResponseReceived(ResponseWithdrawalList withdrawalList) {
        ViewCommand<WithdrawalListView> command = new WithdrawalListSuccessCommand(withdrawalList);
        viewCommands.beforeApply(command);
        if (hasNotView())
            return;

        for (WithdrawalListView view : views) {
            view.onResponseReceived(withdrawalList);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ViewCommand<WithdrawalListView> command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView())
            return;

        for (WithdrawalListView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Keeps the withdrawal list response until it is delivered. apply passes it to
     * onResponseReceived when the queue replays to a view attached after the call.
     */
    public class WithdrawalListSuccessCommand extends ViewCommand<WithdrawalListView> {

        public final ResponseWithdrawalList withdrawalList;

        public WithdrawalListSuccessCommand(ResponseWithdrawalList withdrawalList) {
            super("onWithdrawalListSuccess", OneExecutionStateStrategy.class);
            this.withdrawalList = withdrawalList;
        }

        @Override
        public void apply(WithdrawalListView view) {
            view.onResponseReceived(withdrawalList);
        }
    }

    /**
     * A replayed failure is rebuilt from these two final fields, so the view gets the status and
     * error as they were first reported.
     */
    public class WithdrawalListFailedCommand extends ViewCommand<WithdrawalListView> {

        public final String status;
        public final ErrorObj error;

        public WithdrawalListFailedCommand(String status, ErrorObj error) {
            super("onWithdrawalListFailed", OneExecutionStateStrategy.class);
            this.status = status;
            this.error = error;
        }

        @Override
        public void apply(WithdrawalListView view) {
            view.onRequestFailed(status, error);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<WithdrawalListView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(WithdrawalListView view) {
            view.showLoading();
        }
    }

    /**
     * With OneExecutionStateStrategy, a queued show and hide pair replay in the order they were
     * made, so a view attaching afterwards ends with loading hidden.
     */
    public class HideLoadingCommand extends ViewCommand<WithdrawalListView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(WithdrawalListView view) {
            view.hideLoading();
        }
    }
}
