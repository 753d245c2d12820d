/*
 * Delivers the results of an account validation request to the attached view or views, and holds
 * them for later if none is attached. Each callback becomes a command that is queued before any
 * view is touched. It is then passed straight to each attached view and removed from the queue
 * afterwards. Under OneExecutionStateStrategy a command that missed every view is kept and applied
 * once to the next attaching view. A command that reached the views is not replayed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.AccountValidateView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountValidate;

public class AccountValidateView$$State extends MvpViewState<AccountValidateView> implements AccountValidateView {

    @Override
    public void onAccountValidateReceived(ResponseAccountValidate resp) {
        AccountValidateSuccessCommand onAccountValidateSuccessCommand = new AccountValidateSuccessCommand(resp);
        // Queuing first is what lets a validation result arriving while the screen is detached
        // still reach it later.
        viewCommands.beforeApply(onAccountValidateSuccessCommand);

        // No view: return with the command still queued, so the next view to attach receives
        // onAccountValidateReceived once.
        if (hasNotView()) {
            return;
        }

        for (AccountValidateView view : views) {
            view.onAccountValidateReceived(resp);
        }

        // Runs only when the loop finishes, so the queue forgets a result that every attached view
        // has already seen.
        viewCommands.afterApply(onAccountValidateSuccessCommand);

    }

    @Override
    public void hideLoading() {
        AccountValidateHideLoadingCommand hideLoadingCommand = new AccountValidateHideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (AccountValidateView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onAccountValidateFailed(String message, ErrorObj error) {
        AccountValidateFailedCommand onAccountValidateFailedCommand = new AccountValidateFailedCommand(message, error);
        // Two failures reported while detached are both queued and later replayed in the order
        // they arrived.
        viewCommands.beforeApply(onAccountValidateFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (AccountValidateView view : views) {
            view.onAccountValidateFailed(message, error);
        }

        viewCommands.afterApply(onAccountValidateFailedCommand);

    }

    @Override
    public void showLoading() {
        AccountValidateShowLoadingCommand showLoadingCommand = new AccountValidateShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (AccountValidateView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);

    }

    /**
     * Stores the validation response that apply hands to a view attaching after the callback was
     * made.
     */
    public class AccountValidateSuccessCommand extends ViewCommand<AccountValidateView> {
        public final ResponseAccountValidate resp;

        public AccountValidateSuccessCommand(ResponseAccountValidate resp) {
            super("onAccountValidateSuccess", OneExecutionStateStrategy.class);
            this.resp = resp;
        }

        @Override
        public void apply(AccountValidateView view) {
            view.onAccountValidateReceived(resp);
        }
    }

    public class AccountValidateShowLoadingCommand extends ViewCommand<AccountValidateView> {

        public AccountValidateShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountValidateView view) {
            view.showLoading();
        }
    }

    public class AccountValidateHideLoadingCommand extends ViewCommand<AccountValidateView> {

        public AccountValidateHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountValidateView view) {
            view.hideLoading();
        }
    }

    /**
     * Holds the failure message and error so the replayed call passes the view the same arguments
     * as a live one.
     */
    public class AccountValidateFailedCommand extends ViewCommand<AccountValidateView> {

        public final String message;
        public final ErrorObj error;

        public AccountValidateFailedCommand(String message, ErrorObj error) {
            super("onAccountValidateFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(AccountValidateView view) {
            view.onAccountValidateFailed(message, error);
        }
    }
}
