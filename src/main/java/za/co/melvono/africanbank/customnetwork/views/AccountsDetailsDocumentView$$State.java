/*
 * Forwards the account document request's callbacks to attached views and holds them while none
 * are attached. Each call is wrapped in a command, queued through the inherited viewCommands,
 * passed to every attached view, and then dequeued. The failure callback is
 * onAccountsDetailsDocumentFailed2, and its command replays to that same method. Every command
 * uses OneExecutionStateStrategy. A callback missed by all views is applied once to the next view
 * that attaches, and a delivered one is not repeated.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.AccountsDetailsDocumentView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountsDetailsDocument;

public class AccountsDetailsDocumentView$$State extends MvpViewState<AccountsDetailsDocumentView> implements AccountsDetailsDocumentView {

    @Override
    public void onAccountsDetailsDocument(ResponseAccountsDetailsDocument document) {
        AccountsDetailsDocumentSuccessCommand onAccountsDetailsDocumentSuccessCommand = new AccountsDetailsDocumentSuccessCommand(document);
        // Queued before anything else so a document arriving while the screen is detached is still
        // delivered later.
        viewCommands.beforeApply(onAccountsDetailsDocumentSuccessCommand);

        // No view: stop with the command still queued for the next attach.
        if (hasNotView()) {
            return;
        }

        for (AccountsDetailsDocumentView view : views) {
            view.onAccountsDetailsDocument(document);
        }

        // Drops the document command after delivery so a re-attached view does not receive it
        // again.
        viewCommands.afterApply(onAccountsDetailsDocumentSuccessCommand);

    }

    @Override
    public void hideLoading() {
        AccountsDetailsDocumentHideLoadingCommand hideLoadingCommand = new AccountsDetailsDocumentHideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (AccountsDetailsDocumentView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onAccountsDetailsDocumentFailed2(String message, ErrorObj error) {
        // The failure command keeps both arguments. Like the success path, it is replayed if no
        // view is present now.
        AccountsDetailsDocumentFailedCommand onAccountsDetailsDocumentFailedCommand = new AccountsDetailsDocumentFailedCommand(message, error);
        viewCommands.beforeApply(onAccountsDetailsDocumentFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (AccountsDetailsDocumentView view : views) {
            view.onAccountsDetailsDocumentFailed2(message, error);
        }

        viewCommands.afterApply(onAccountsDetailsDocumentFailedCommand);

    }

    @Override
    public void showLoading() {
        AccountsDetailsDocumentShowLoadingCommand showLoadingCommand = new AccountsDetailsDocumentShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (AccountsDetailsDocumentView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);

    }

    /**
     * Holds the document response for replay through onAccountsDetailsDocument.
     */
    public class AccountsDetailsDocumentSuccessCommand extends ViewCommand<AccountsDetailsDocumentView> {
        public final ResponseAccountsDetailsDocument document;

        public AccountsDetailsDocumentSuccessCommand(ResponseAccountsDetailsDocument document) {
            super("onGetAccountsDetailsDocumentSuccess", OneExecutionStateStrategy.class);
            this.document = document;
        }

        @Override
        public void apply(AccountsDetailsDocumentView view) {
            view.onAccountsDetailsDocument(document);
        }
    }

    public class AccountsDetailsDocumentShowLoadingCommand extends ViewCommand<AccountsDetailsDocumentView> {

        public AccountsDetailsDocumentShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountsDetailsDocumentView view) {
            view.showLoading();
        }
    }

    public class AccountsDetailsDocumentHideLoadingCommand extends ViewCommand<AccountsDetailsDocumentView> {

        public AccountsDetailsDocumentHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountsDetailsDocumentView view) {
            view.hideLoading();
        }
    }

    /**
     * Failure command whose apply calls onAccountsDetailsDocumentFailed2, matching the live path
     * above.
     */
    public class AccountsDetailsDocumentFailedCommand extends ViewCommand<AccountsDetailsDocumentView> {

        public final String message;
        public final ErrorObj error;

        public AccountsDetailsDocumentFailedCommand(String message, ErrorObj error) {
            super("onGetAccountsDetailsDocumentFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(AccountsDetailsDocumentView view) {
            view.onAccountsDetailsDocumentFailed2(message, error);
        }
    }
}
