/*
 * Routes the results of the contact save request ("Smn" in the type names) to the attached views,
 * holding any results that arrive while no view is attached. A call first becomes a command
 * registered with the inherited queue, then goes to every attached view, then is removed from the
 * queue. The commands all use OneExecutionStateStrategy. A command that found no view stays queued
 * and is applied once to the next view that attaches. A delivered command is not replayed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.AccountsDetailsContactSmnSaveView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountsDetailsContactSmnSave;

public class AccountsDetailsContactSmnSaveView$$State extends MvpViewState<AccountsDetailsContactSmnSaveView> implements AccountsDetailsContactSmnSaveView {

    @Override
    public void onAccountsDetailsContactSmnSaveReceived(ResponseAccountsDetailsContactSmnSave save) {
        AccountsDetailsContactSmnSaveSuccessCommand onAccountsDetailsContactSmnSaveSuccessCommand = new AccountsDetailsContactSmnSaveSuccessCommand(save);
        // Registered before the view check so the save result outlives a detach between request
        // and response.
        viewCommands.beforeApply(onAccountsDetailsContactSmnSaveSuccessCommand);

        // Returning leaves the command queued; afterApply is intentionally not reached on this
        // path.
        if (hasNotView()) {
            return;
        }

        for (AccountsDetailsContactSmnSaveView view : views) {
            view.onAccountsDetailsContactSmnSaveReceived(save);
        }

        // Only reached after every attached view handled the result, which is why removal is safe
        // here.
        viewCommands.afterApply(onAccountsDetailsContactSmnSaveSuccessCommand);

    }

    @Override
    public void onAccountsDetailsContactSmnSaveFailed(String message, ErrorObj error) {
        // A failure follows the same queue-deliver-remove order, so it is replayed to a late view
        // just like a success.
        AccountsDetailsContactSmnSaveFailedCommand onAccountsDetailsContactSmnSaveFailedCommand = new AccountsDetailsContactSmnSaveFailedCommand(message, error);
        viewCommands.beforeApply(onAccountsDetailsContactSmnSaveFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (AccountsDetailsContactSmnSaveView view : views) {
            view.onAccountsDetailsContactSmnSaveFailed(message, error);
        }

        viewCommands.afterApply(onAccountsDetailsContactSmnSaveFailedCommand);

    }

    @Override
    public void hideLoading() {
        AccountsDetailsContactSmnSaveHideLoadingCommand hideLoadingCommand = new AccountsDetailsContactSmnSaveHideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (AccountsDetailsContactSmnSaveView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        // Queued like the other commands, so a loading indicator requested while detached still
        // appears when a view attaches.
        AccountsDetailsContactSmnSaveShowLoadingCommand showLoadingCommand = new AccountsDetailsContactSmnSaveShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (AccountsDetailsContactSmnSaveView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);

    }

    /**
     * Success command; apply calls onAccountsDetailsContactSmnSaveReceived with the stored
     * response.
     */
    public class AccountsDetailsContactSmnSaveSuccessCommand extends ViewCommand<AccountsDetailsContactSmnSaveView> {
        public final ResponseAccountsDetailsContactSmnSave save;

        public AccountsDetailsContactSmnSaveSuccessCommand(ResponseAccountsDetailsContactSmnSave save) {
            super("onAccountsDetailsContactSmnSaveSuccess", OneExecutionStateStrategy.class);
            this.save = save;
        }

        @Override
        public void apply(AccountsDetailsContactSmnSaveView view) {
            view.onAccountsDetailsContactSmnSaveReceived(save);
        }
    }

    public class AccountsDetailsContactSmnSaveShowLoadingCommand extends ViewCommand<AccountsDetailsContactSmnSaveView> {

        public AccountsDetailsContactSmnSaveShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountsDetailsContactSmnSaveView view) {
            view.showLoading();
        }
    }

    public class AccountsDetailsContactSmnSaveHideLoadingCommand extends ViewCommand<AccountsDetailsContactSmnSaveView> {

        public AccountsDetailsContactSmnSaveHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountsDetailsContactSmnSaveView view) {
            view.hideLoading();
        }
    }

    /**
     * Failure command retaining the message and error exactly as passed, with no null checks.
     */
    public class AccountsDetailsContactSmnSaveFailedCommand extends ViewCommand<AccountsDetailsContactSmnSaveView> {

        public final String message;
        public final ErrorObj error;

        public AccountsDetailsContactSmnSaveFailedCommand(String message, ErrorObj error) {
            super("onAccountsDetailsContactSmnSaveFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(AccountsDetailsContactSmnSaveView view) {
            view.onAccountsDetailsContactSmnSaveFailed(message, error);
        }
    }
}
