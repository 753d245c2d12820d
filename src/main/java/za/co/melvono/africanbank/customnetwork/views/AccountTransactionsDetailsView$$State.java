/*
 * Queues and forwards the transaction-details screen's callbacks so a presenter can call them
 * whether or not a view is attached. Each interface method wraps its arguments in a command and
 * hands it to the inherited command queue. It then calls the same method on every attached view
 * and finally lets the queue drop the command. Every command here uses OneExecutionStateStrategy.
 * A command issued while no view is attached therefore stays queued and is replayed once, through
 * its apply method, to the next view that attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.AccountTransactionsDetailsCallback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountTransactionsDetails;

public class AccountTransactionsDetailsView$$State extends MvpViewState<AccountTransactionsDetailsCallback> implements AccountTransactionsDetailsCallback {

    @Override
    public void onAccountTransactionsDetailsLoaded(ResponseAccountTransactionsDetails details) {
        // The command captures details by reference before any view check, so the same object
        // reaches both live views and any later replay.
        AccountTransactionsDetailsSuccessCommand onAccountTransactionsDetailsLoadedCommand = new AccountTransactionsDetailsSuccessCommand(details);
        viewCommands.beforeApply(onAccountTransactionsDetailsLoadedCommand);

        // With no view attached the method stops here. The command queued by beforeApply stays in
        // place because afterApply is skipped, and the next attaching view receives it through
        // apply.
        if (hasNotView()) {
            return;
        }

        // Views are called in the order the inherited collection yields them. If one throws,
        // afterApply below is not reached and the command stays queued.
        for (AccountTransactionsDetailsCallback view : views) {
            view.onAccountTransactionsDetailsLoaded(details);
        }

        // Reached only after every attached view was called; it removes the command so it is not
        // delivered a second time.
        viewCommands.afterApply(onAccountTransactionsDetailsLoadedCommand);

    }

    @Override
    public void hideLoading() {
        AccountTransactionsDetailsHideLoadingCommand hideLoadingCommand = new AccountTransactionsDetailsHideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (AccountTransactionsDetailsCallback view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        // If showLoading and then hideLoading are both called while detached, both commands are
        // queued in call order. A later view then gets showLoading followed by hideLoading and
        // ends with the indicator hidden.
        AccountTransactionsDetailsShowLoadingCommand showLoadingCommand = new AccountTransactionsDetailsShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (AccountTransactionsDetailsCallback view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);

    }

    @Override
    public void onAccountTransactionsDetailsFailed(String message, ErrorObj error) {
        AccountTransactionsDetailsFailedCommand onAccountTransactionsDetailsFailedCommand = new AccountTransactionsDetailsFailedCommand(message, error);
        viewCommands.beforeApply(onAccountTransactionsDetailsFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (AccountTransactionsDetailsCallback view : views) {
            view.onAccountTransactionsDetailsFailed(message, error);
        }

        viewCommands.afterApply(onAccountTransactionsDetailsFailedCommand);

    }

    /**
     * Replayable form of a successful load, holding the response so apply can pass it to a view
     * that attaches later.
     */
    public class AccountTransactionsDetailsSuccessCommand extends ViewCommand<AccountTransactionsDetailsCallback> {

        public final ResponseAccountTransactionsDetails details;

        public AccountTransactionsDetailsSuccessCommand(ResponseAccountTransactionsDetails details) {
            super("onGetAccountTransactionsDetailsSuccess", OneExecutionStateStrategy.class);
            this.details = details;
        }

        @Override
        public void apply(AccountTransactionsDetailsCallback view) {
            view.onAccountTransactionsDetailsLoaded(details);
        }
    }

    public class AccountTransactionsDetailsShowLoadingCommand extends ViewCommand<AccountTransactionsDetailsCallback> {

        public AccountTransactionsDetailsShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountTransactionsDetailsCallback view) {
            view.showLoading();
        }
    }

    public class AccountTransactionsDetailsHideLoadingCommand extends ViewCommand<AccountTransactionsDetailsCallback> {

        public AccountTransactionsDetailsHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountTransactionsDetailsCallback view) {
            view.hideLoading();
        }
    }

    /**
     * Keeps the message and the error object together so a replay hands the view exactly the pair
     * the presenter supplied. Nothing here checks either value for null.
     */
    public class AccountTransactionsDetailsFailedCommand extends ViewCommand<AccountTransactionsDetailsCallback> {

        public final String message;
        public final ErrorObj error;

        public AccountTransactionsDetailsFailedCommand(String message, ErrorObj error) {
            super("onGetAccountTransactionsDetailsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(AccountTransactionsDetailsCallback view) {
            view.onAccountTransactionsDetailsFailed(message, error);
        }
    }
}
