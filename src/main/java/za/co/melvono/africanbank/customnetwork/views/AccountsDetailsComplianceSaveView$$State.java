/*
 * Carries the outcome of a compliance save to the screen that requested it, whether or not that
 * screen is currently attached. Every callback becomes a command registered with the inherited
 * queue before any view is contacted. Attached views are then called directly, and the command is
 * removed once that loop completes. Each command uses OneExecutionStateStrategy. A result produced
 * while detached is therefore applied once to the next view that attaches, and a delivered result
 * is not replayed. Loading commands queue alongside the results, so a replay reproduces the full
 * sequence of calls in order.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.AccountsDetailsComplianceSaveView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountsDetailsComplianceSave;

public class AccountsDetailsComplianceSaveView$$State extends MvpViewState<AccountsDetailsComplianceSaveView> implements AccountsDetailsComplianceSaveView {

    @Override
    public void onAccountsDetailsComplianceSaveReceived(ResponseAccountsDetailsComplianceSave save) {
        AccountsDetailsComplianceSaveSuccessCommand onAccountsDetailsComplianceSaveSuccessCommand = new AccountsDetailsComplianceSaveSuccessCommand(save);
        // The save response is queued before the view check so it is not lost if the screen is
        // detached when the request finishes.
        viewCommands.beforeApply(onAccountsDetailsComplianceSaveSuccessCommand);

        // Exit path for the detached case; the queued command is applied later instead of being
        // removed.
        if (hasNotView()) {
            return;
        }

        for (AccountsDetailsComplianceSaveView view : views) {
            view.onAccountsDetailsComplianceSaveReceived(save);
        }

        // Clearing the command here keeps a screen that re-attaches from seeing the same save
        // result twice.
        viewCommands.afterApply(onAccountsDetailsComplianceSaveSuccessCommand);

    }

    @Override
    public void hideLoading() {
        AccountsDetailsComplianceSaveHideLoadingCommand hideLoadingCommand = new AccountsDetailsComplianceSaveHideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (AccountsDetailsComplianceSaveView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onAccountsDetailsComplianceSaveFailed(String message, ErrorObj error) {
        AccountsDetailsComplianceSaveFailedCommand onAccountsDetailsComplianceSaveFailedCommand = new AccountsDetailsComplianceSaveFailedCommand(message, error);
        // Built and queued the same way as the success path, so a failure is also held until a
        // view can show it.
        viewCommands.beforeApply(onAccountsDetailsComplianceSaveFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (AccountsDetailsComplianceSaveView view : views) {
            view.onAccountsDetailsComplianceSaveFailed(message, error);
        }

        viewCommands.afterApply(onAccountsDetailsComplianceSaveFailedCommand);

    }

    @Override
    public void showLoading() {
        // Example: if showLoading, then the save result, then hideLoading all arrive while
        // detached, the next view receives all three in that order.
        AccountsDetailsComplianceSaveShowLoadingCommand showLoadingCommand = new AccountsDetailsComplianceSaveShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (AccountsDetailsComplianceSaveView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);

    }

    /**
     * Stores the save response so apply can deliver it to a view that attaches after the call.
     */
    public class AccountsDetailsComplianceSaveSuccessCommand extends ViewCommand<AccountsDetailsComplianceSaveView> {
        public final ResponseAccountsDetailsComplianceSave save;

        public AccountsDetailsComplianceSaveSuccessCommand(ResponseAccountsDetailsComplianceSave save) {
            super("onAccountsDetailsComplianceSaveSuccess", OneExecutionStateStrategy.class);
            this.save = save;
        }

        @Override
        public void apply(AccountsDetailsComplianceSaveView view) {
            view.onAccountsDetailsComplianceSaveReceived(save);
        }
    }

    public class AccountsDetailsComplianceSaveShowLoadingCommand extends ViewCommand<AccountsDetailsComplianceSaveView> {

        public AccountsDetailsComplianceSaveShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountsDetailsComplianceSaveView view) {
            view.showLoading();
        }
    }

    public class AccountsDetailsComplianceSaveHideLoadingCommand extends ViewCommand<AccountsDetailsComplianceSaveView> {

        public AccountsDetailsComplianceSaveHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountsDetailsComplianceSaveView view) {
            view.hideLoading();
        }
    }

    /**
     * Keeps the failure message and error together so the replayed call receives both.
     */
    public class AccountsDetailsComplianceSaveFailedCommand extends ViewCommand<AccountsDetailsComplianceSaveView> {

        public final String message;
        public final ErrorObj error;

        public AccountsDetailsComplianceSaveFailedCommand(String message, ErrorObj error) {
            super("onAccountsDetailsComplianceSaveFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(AccountsDetailsComplianceSaveView view) {
            view.onAccountsDetailsComplianceSaveFailed(message, error);
        }
    }
}
