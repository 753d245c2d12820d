/*
 * Relays the account-transactions screen's callbacks from a presenter to whatever views are
 * attached, buffering them when none are. Each method builds a command carrying its arguments and
 * registers it with the inherited queue. It then calls every attached view directly and clears the
 * command once delivery finishes. All four commands use OneExecutionStateStrategy, so a callback
 * made while detached is shown once to the next view that attaches and is not repeated after that.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.AccountTransactionsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountTransactions;

public class AccountTransactionsView$$State extends MvpViewState<AccountTransactionsView> implements AccountTransactionsView {

    @Override
    public void onAccountTransactionsFailed(String message, ErrorObj error) {
        AccountTransactionsFailedCommand onAccountTransactionsFailedCommand = new AccountTransactionsFailedCommand(message, error);
        viewCommands.beforeApply(onAccountTransactionsFailedCommand);

        // Leaving here keeps the failure command queued. A view attached later gets
        // onAccountTransactionsFailed through the command's apply instead of this loop.
        if (hasNotView()) {
            return;
        }

        // Calls each attached view with the same message and error references held by the queued
        // command.
        for (AccountTransactionsView view : views) {
            view.onAccountTransactionsFailed(message, error);
        }

        // Dropping the command only after the loop means a delivered failure is not replayed when
        // a view re-attaches.
        viewCommands.afterApply(onAccountTransactionsFailedCommand);

    }

    @Override
    public void onAccountTransactionsReceived(ResponseAccountTransactions transactions) {
        AccountTransactionsSuccessCommand onAccountTransactionsReceivedCommand = new AccountTransactionsSuccessCommand(transactions);
        // Registration happens before the view check, so the response is held even when nothing is
        // listening yet.
        viewCommands.beforeApply(onAccountTransactionsReceivedCommand);

        if (hasNotView()) {
            return;
        }

        for (AccountTransactionsView view : views) {
            view.onAccountTransactionsReceived(transactions);
        }

        viewCommands.afterApply(onAccountTransactionsReceivedCommand);

    }

    @Override
    public void hideLoading() {
        AccountTransactionsHideLoadingCommand hideLoadingCommand = new AccountTransactionsHideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (AccountTransactionsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        AccountTransactionsShowLoadingCommand showLoadingCommand = new AccountTransactionsShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (AccountTransactionsView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);

    }

    /**
     * Holds the received transactions for replay. apply calls the same interface method the live
     * path uses, so an attaching view cannot tell a replay from a direct call.
     */
    public class AccountTransactionsSuccessCommand extends ViewCommand<AccountTransactionsView> {
        public final ResponseAccountTransactions transactions;

        public AccountTransactionsSuccessCommand(ResponseAccountTransactions transactions) {
            super("onGetAccountTransactionsSuccess", OneExecutionStateStrategy.class);
            this.transactions = transactions;
        }

        @Override
        public void apply(AccountTransactionsView view) {
            view.onAccountTransactionsReceived(transactions);
        }
    }

    public class AccountTransactionsShowLoadingCommand extends ViewCommand<AccountTransactionsView> {

        public AccountTransactionsShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountTransactionsView view) {
            view.showLoading();
        }
    }

    public class AccountTransactionsHideLoadingCommand extends ViewCommand<AccountTransactionsView> {

        public AccountTransactionsHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountTransactionsView view) {
            view.hideLoading();
        }
    }

    /**
     * Carries both failure arguments so a delayed delivery matches the direct one.
     */
    public class AccountTransactionsFailedCommand extends ViewCommand<AccountTransactionsView> {

        public final String message;
        public final ErrorObj error;

        public AccountTransactionsFailedCommand(String message, ErrorObj error) {
            super("onGetAccountTransactionsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(AccountTransactionsView view) {
            view.onAccountTransactionsFailed(message, error);
        }
    }
}
