/*
 * Buffers and forwards the card-details screen's callbacks between a presenter and its attached
 * views. Each interface method creates a command for its call and queues it through the inherited
 * viewCommands. It then invokes the same method on every attached view and removes the command
 * once they have all been called. With OneExecutionStateStrategy on every command, a call made
 * while no view is attached is replayed once to the next view that attaches. Calls already
 * delivered are not replayed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.AccountsCardsDetailsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountsCardsDetails;

public class AccountsCardsDetailsView$$State extends MvpViewState<AccountsCardsDetailsView> implements AccountsCardsDetailsView {

    @Override
    public void onAccountsCardsDetailsFailed(String message, ErrorObj error) {
        AccountsCardsDetailsFailedCommand onAccountsCardsDetailsFailedCommand = new AccountsCardsDetailsFailedCommand(message, error);
        // The failure is queued before the view check so it survives a period with no view
        // attached.
        viewCommands.beforeApply(onAccountsCardsDetailsFailedCommand);

        // Returning here skips afterApply, leaving the command for the next view that attaches.
        if (hasNotView()) {
            return;
        }

        for (AccountsCardsDetailsView view : views) {
            view.onAccountsCardsDetailsFailed(message, error);
        }

        // Removes the failure after each attached view has handled it, preventing a second display
        // on re-attach.
        viewCommands.afterApply(onAccountsCardsDetailsFailedCommand);

    }

    @Override
    public void hideLoading() {
        AccountsCardsDetailsHideLoadingCommand hideLoadingCommand = new AccountsCardsDetailsHideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (AccountsCardsDetailsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        AccountsCardsDetailsShowLoadingCommand showLoadingCommand = new AccountsCardsDetailsShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (AccountsCardsDetailsView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);

    }

    @Override
    public void onAccountsCardsDetailsReceived(ResponseAccountsCardsDetails details) {
        // The details object is held by reference inside the command, so a replay shows whatever
        // state that object has when apply runs.
        AccountsCardsDetailsSuccessCommand onAccountsCardsDetailsSuccessCommand = new AccountsCardsDetailsSuccessCommand(details);
        viewCommands.beforeApply(onAccountsCardsDetailsSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (AccountsCardsDetailsView view : views) {
            view.onAccountsCardsDetailsReceived(details);
        }

        viewCommands.afterApply(onAccountsCardsDetailsSuccessCommand);

    }

    /**
     * Replayable success call; apply forwards the stored details to
     * onAccountsCardsDetailsReceived.
     */
    public class AccountsCardsDetailsSuccessCommand extends ViewCommand<AccountsCardsDetailsView> {
        public final ResponseAccountsCardsDetails details;

        public AccountsCardsDetailsSuccessCommand(ResponseAccountsCardsDetails details) {
            super("onGetAccountsCardsDetailsSuccess", OneExecutionStateStrategy.class);
            this.details = details;
        }

        @Override
        public void apply(AccountsCardsDetailsView view) {
            view.onAccountsCardsDetailsReceived(details);
        }
    }

    /**
     * Failure command pairing the message with its error object for replay.
     */
    public class AccountsCardsDetailsFailedCommand extends ViewCommand<AccountsCardsDetailsView> {

        public final String message;
        public final ErrorObj error;

        public AccountsCardsDetailsFailedCommand(String message, ErrorObj error) {
            super("onGetAccountsCardsDetailsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(AccountsCardsDetailsView view) {
            view.onAccountsCardsDetailsFailed(message, error);
        }
    }

    public class AccountsCardsDetailsShowLoadingCommand extends ViewCommand<AccountsCardsDetailsView> {

        public AccountsCardsDetailsShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountsCardsDetailsView view) {
            view.showLoading();
        }
    }

    /**
     * Replayed hideLoading; when queued after a showLoading, it leaves an attaching view with the
     * indicator hidden.
     */
    public class AccountsCardsDetailsHideLoadingCommand extends ViewCommand<AccountsCardsDetailsView> {

        public AccountsCardsDetailsHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountsCardsDetailsView view) {
            view.hideLoading();
        }
    }
}
