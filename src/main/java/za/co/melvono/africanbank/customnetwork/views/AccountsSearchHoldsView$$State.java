/*
 * Passes the hold-search screen's callbacks from a presenter to the attached views, queuing any
 * that arrive while no view is attached. Each method builds a command, registers it through the
 * inherited viewCommands, calls every attached view, and then removes the command. All four
 * commands use OneExecutionStateStrategy. A missed callback is applied once to the next view that
 * attaches, and a delivered one is not replayed. Commands queued while detached replay in the
 * order they were issued.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.AccountsSearchHoldsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountsSearchHolds;

public class AccountsSearchHoldsView$$State extends MvpViewState<AccountsSearchHoldsView> implements AccountsSearchHoldsView {

    @Override
    public void hideLoading() {
        AccountsSearchHoldsHideLoadingCommand hideLoadingCommand = new AccountsSearchHoldsHideLoadingCommand();
        // Queued before the view check so a hide request made while detached is still applied
        // later.
        viewCommands.beforeApply(hideLoadingCommand);

        // Early return keeps the command queued, since afterApply is skipped.
        if (hasNotView()) {
            return;
        }

        for (AccountsSearchHoldsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onAccountsSearchHoldsFailed(String message, ErrorObj error) {

        // Captures the message and error before any view check so a failure is kept for a late
        // view.
        AccountsSearchHoldsFailedCommand onAccountsSearchHoldsFailedCommand = new AccountsSearchHoldsFailedCommand(message, error);
        viewCommands.beforeApply(onAccountsSearchHoldsFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (AccountsSearchHoldsView view : views) {
            view.onAccountsSearchHoldsFailed(message, error);
        }

        viewCommands.afterApply(onAccountsSearchHoldsFailedCommand);
    }

    @Override
    public void showLoading() {
        AccountsSearchHoldsShowLoadingCommand showLoadingCommand = new AccountsSearchHoldsShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (AccountsSearchHoldsView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void onAccountsSearchHolds(ResponseAccountsSearchHolds holds) {
        // The holds response is stored in the command so a replay delivers the same object a live
        // view would get.
        AccountsSearchHoldsSuccessCommand onAccountsSearchHoldsSuccessCommand = new AccountsSearchHoldsSuccessCommand(holds);
        viewCommands.beforeApply(onAccountsSearchHoldsSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (AccountsSearchHoldsView view : views) {
            view.onAccountsSearchHolds(holds);
        }

        // Removal after the loop means the search result is shown once per delivery, not again on
        // re-attach.
        viewCommands.afterApply(onAccountsSearchHoldsSuccessCommand);
    }

    /**
     * Success command; apply forwards the stored holds to onAccountsSearchHolds.
     */
    public class AccountsSearchHoldsSuccessCommand extends ViewCommand<AccountsSearchHoldsView> {
        public final ResponseAccountsSearchHolds holds;

        public AccountsSearchHoldsSuccessCommand(ResponseAccountsSearchHolds holds) {
            super("onAccountsSearchHoldsSuccess", OneExecutionStateStrategy.class);
            this.holds = holds;
        }

        @Override
        public void apply(AccountsSearchHoldsView view) {
            view.onAccountsSearchHolds(holds);
        }
    }

    public class AccountsSearchHoldsShowLoadingCommand extends ViewCommand<AccountsSearchHoldsView> {

        public AccountsSearchHoldsShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountsSearchHoldsView view) {
            view.showLoading();
        }
    }

    public class AccountsSearchHoldsHideLoadingCommand extends ViewCommand<AccountsSearchHoldsView> {

        public AccountsSearchHoldsHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountsSearchHoldsView view) {
            view.hideLoading();
        }
    }

    /**
     * Failure command holding message and error for a delayed onAccountsSearchHoldsFailed call.
     */
    public class AccountsSearchHoldsFailedCommand extends ViewCommand<AccountsSearchHoldsView> {

        public final String message;
        public final ErrorObj error;

        public AccountsSearchHoldsFailedCommand(String message, ErrorObj error) {
            super("onAccountsSearchHoldsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(AccountsSearchHoldsView view) {
            view.onAccountsSearchHoldsFailed(message, error);
        }
    }
}
