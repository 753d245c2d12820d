/*
 * Lets a presenter report transaction history results and loading changes for the rewards history
 * screen at any time, even while no view is attached. Each of the four callback methods wraps its
 * arguments in a command and hands it to the inherited viewCommands queue. It then forwards the
 * call to every attached view and lets the queue drop the command again. Every command uses
 * OneExecutionStateStrategy, so a call made with no view attached is kept, replayed once when a
 * view attaches, and never replayed after that.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.RewardsTransactionHistoryListCallback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsTransactionHistoryList;

public class RewardsTransactionHistoryListView$$State extends MvpViewState<RewardsTransactionHistoryListCallback> implements RewardsTransactionHistoryListCallback {

    /**
     * Stores the loaded history so a queued success call can be replayed. The tag passed to the
     * superclass identifies the command, while apply itself calls
     * onRewardsTransactionHistoryLoaded.
     */
    public class RewardsTransactionHistorySuccessCommand extends ViewCommand<RewardsTransactionHistoryListCallback> {

        public final ResponseRewardsTransactionHistoryList history;

        public RewardsTransactionHistorySuccessCommand(ResponseRewardsTransactionHistoryList history) {
            super("onRewardsTransactionHistorySuccess", OneExecutionStateStrategy.class);
            this.history = history;
        }

        @Override
        public void apply(RewardsTransactionHistoryListCallback mvpView) {
            mvpView.onRewardsTransactionHistoryLoaded(history);
        }
    }

    /**
     * Keeps the message and the error object together, so a replay gives the view the same pair
     * the presenter passed, nulls included.
     */
    public class RewardsTransactionHistoryFailedCommand extends ViewCommand<RewardsTransactionHistoryListCallback> {

        public final String message;
        public final ErrorObj error;

        public RewardsTransactionHistoryFailedCommand(String message, ErrorObj error) {
            super("onRewardsTransactionHistoryFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(RewardsTransactionHistoryListCallback mvpView) {
            mvpView.onRewardsTransactionHistoryFailed(message, error);
        }
    }

    /**
     * Has no arguments to store. Queued show and hide commands replay in the order they were
     * issued, so show then hide leaves the loader hidden after attach.
     */
    public class RewardsTransactionHistoryShowLoadingCommand extends ViewCommand<RewardsTransactionHistoryListCallback> {

        public RewardsTransactionHistoryShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RewardsTransactionHistoryListCallback mvpView) {
            mvpView.showLoading();
        }
    }

    public class RewardsTransactionHistoryHideLoadingCommand extends ViewCommand<RewardsTransactionHistoryListCallback> {

        public RewardsTransactionHistoryHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RewardsTransactionHistoryListCallback mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void onRewardsTransactionHistoryLoaded(ResponseRewardsTransactionHistoryList history) {
        RewardsTransactionHistorySuccessCommand command = new RewardsTransactionHistorySuccessCommand(history);
        // Queued before any view is checked, so a call made while detached is not lost.
        viewCommands.beforeApply(command);

        // Returning here skips afterApply, and that is what leaves the command queued for the next
        // view to attach, for example a screen recreated after rotation.
        if (hasNotView()) {
            return;
        }

        for (RewardsTransactionHistoryListCallback view : views) {
            view.onRewardsTransactionHistoryLoaded(history);
        }

        // Under the one-execution strategy this removes the command, so a view attaching later
        // does not receive the same history twice.
        viewCommands.afterApply(command);
    }

    @Override
    public void onRewardsTransactionHistoryFailed(String errorMessage, ErrorObj errorObj) {
        RewardsTransactionHistoryFailedCommand command = new RewardsTransactionHistoryFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RewardsTransactionHistoryListCallback view : views) {
            view.onRewardsTransactionHistoryFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        RewardsTransactionHistoryShowLoadingCommand command = new RewardsTransactionHistoryShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RewardsTransactionHistoryListCallback view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        RewardsTransactionHistoryHideLoadingCommand command = new RewardsTransactionHistoryHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RewardsTransactionHistoryListCallback view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }
}
