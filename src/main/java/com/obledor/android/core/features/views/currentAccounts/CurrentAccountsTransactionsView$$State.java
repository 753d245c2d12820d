/*
 * Forwards transaction-history results and loading state from a presenter to attached
 * current-account transaction views, or holds them until a view attaches. Each interface method
 * wraps its arguments in a ViewCommand subclass whose apply mirrors the call. The method then
 * queues that command with beforeApply, calls every view in the inherited views set, and releases
 * the command with afterApply. All four methods share the queue and the views set, so the order
 * between, say, showLoading and a later success call is kept for replay.
 */
package com.obledor.android.core.features.views.currentAccounts;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.transactions.ResponseGenericTransactions;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class CurrentAccountsTransactionsView$$State extends MvpViewState<CurrentAccountsTransactionsView> implements CurrentAccountsTransactionsView {

    public class HideLoadingCommand extends ViewCommand<CurrentAccountsTransactionsView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CurrentAccountsTransactionsView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * The tag given to super matches the interface method name, so queued commands can be told
     * apart by method.
     */
    public class OnCurrentAccountTransactionsFailedCommand extends ViewCommand<CurrentAccountsTransactionsView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnCurrentAccountTransactionsFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onCurrentAccountTransactionsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(CurrentAccountsTransactionsView mvpView) {
            mvpView.onCurrentAccountTransactionsFailed(errorMessage, errorObj);
        }
    }

    /**
     * Holds the transactions response; apply hands that same reference to whichever view replays
     * it.
     */
    public class OnCurrentAccountTransactionsSuccessCommand extends ViewCommand<CurrentAccountsTransactionsView> {
        public final ResponseGenericTransactions response;

        public OnCurrentAccountTransactionsSuccessCommand(ResponseGenericTransactions response) {
            super("onCurrentAccountTransactionsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CurrentAccountsTransactionsView mvpView) {
            mvpView.onCurrentAccountTransactionsSuccess(response);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<CurrentAccountsTransactionsView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CurrentAccountsTransactionsView mvpView) {
            mvpView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // Registering first means a hideLoading sent while detached is replayed after any earlier
        // queued showLoading, so a reattached view ends with loading hidden.
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (CurrentAccountsTransactionsView mViewShared : views) {
            mViewShared.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onCurrentAccountTransactionsFailed(String errorMessage, ErrorObj errorObj) {
        OnCurrentAccountTransactionsFailedCommand onCurrentAccountTransactionsFailedCommand = new OnCurrentAccountTransactionsFailedCommand(errorMessage, errorObj);
        // Queued before the view check so the error is not lost if the screen is detached.
        viewCommands.beforeApply(onCurrentAccountTransactionsFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (CurrentAccountsTransactionsView mViewShared : views) {
            mViewShared.onCurrentAccountTransactionsFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(onCurrentAccountTransactionsFailedCommand);
    }

    @Override
    public void onCurrentAccountTransactionsSuccess(ResponseGenericTransactions response) {
        OnCurrentAccountTransactionsSuccessCommand onCurrentAccountTransactionsSuccessCommand = new OnCurrentAccountTransactionsSuccessCommand(response);
        // A success that arrives with no view attached stays queued alongside any pending loading
        // commands, and on attach they all run in arrival order.
        viewCommands.beforeApply(onCurrentAccountTransactionsSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (CurrentAccountsTransactionsView mViewShared : views) {
            mViewShared.onCurrentAccountTransactionsSuccess(response);
        }

        // Only delivered commands are removed, so a view attaching afterwards does not receive the
        // transactions a second time.
        viewCommands.afterApply(onCurrentAccountTransactionsSuccessCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (CurrentAccountsTransactionsView mViewShared : views) {
            mViewShared.showLoading();
        }

        // Clears the queued showLoading once every attached view has been told.
        viewCommands.afterApply(showLoadingCommand);
    }
}
