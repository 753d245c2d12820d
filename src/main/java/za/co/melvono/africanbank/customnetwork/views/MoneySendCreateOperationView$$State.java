/*
 * Records and forwards the debit-account callbacks of MoneySendCreateOperationView to attached
 * Moxy views. Every override builds a fresh command, queues it with beforeApply, delivers the call
 * directly to each view in views, and dequeues the command with afterApply once the loop finishes.
 * OneExecutionStateStrategy keeps a command only between those two calls. Anything sent while no
 * view is attached therefore waits in the queue and is applied once when a view attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.MoneySendCreateOperationView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendDebitAccounts;

/**
 * This state class serves MoneySendCreateOperationView; it handles debit account callbacks under
 * CreateOperation command names.
 */
public class MoneySendCreateOperationView$$State extends MvpViewState<MoneySendCreateOperationView>
        implements MoneySendCreateOperationView {

    @Override
    public void onMoneySendDebitAccountsError(String message, ErrorObj error) {
        CreateOperationFailedCommand onMoneySendCreateOperationFailedCommand =
                new CreateOperationFailedCommand(message, error);
        // Queuing first is what lets a result reach a view that attaches after the request has
        // finished.
        viewCommands.beforeApply(onMoneySendCreateOperationFailedCommand);

        // With no view attached the method stops here, so the queued command is replayed later
        // instead of being dropped.
        if (hasNotView()) return;

        for (MoneySendCreateOperationView view : views) {
            view.onMoneySendDebitAccountsError(message, error);
        }
        // After direct delivery the command leaves the queue, so a view that re-attaches later
        // does not receive it again.
        viewCommands.afterApply(onMoneySendCreateOperationFailedCommand);
    }

    @Override
    public void onMoneySendDebitAccountsLoaded(ResponseMoneySendDebitAccounts accounts) {
        CreateOperationSuccessCommand onMoneySendCreateOperationSuccessCommand =
                new CreateOperationSuccessCommand(accounts);
        viewCommands.beforeApply(onMoneySendCreateOperationSuccessCommand);

        if (hasNotView()) return;

        for (MoneySendCreateOperationView view : views) {
            view.onMoneySendDebitAccountsLoaded(accounts);
        }
        viewCommands.afterApply(onMoneySendCreateOperationSuccessCommand);
    }

    @Override
    public void hideLoading() {
        // Each call creates a new instance, so duplicates queue separately: showLoading twice and
        // then hideLoading while detached replays show, show, hide in that order on attach.
        CreateOperationHideLoadingCommand hideLoadingCommand =
                new CreateOperationHideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for (MoneySendCreateOperationView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        CreateOperationShowLoadingCommand showLoadingCommand =
                new CreateOperationShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (MoneySendCreateOperationView view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Carries the debit-accounts response to views that attach late. apply calls
     * onMoneySendDebitAccountsLoaded with the stored reference, which may be null since nothing
     * checks it.
     */
    public class CreateOperationSuccessCommand extends ViewCommand<MoneySendCreateOperationView> {

        public final ResponseMoneySendDebitAccounts accounts;

        public CreateOperationSuccessCommand(ResponseMoneySendDebitAccounts accounts) {
            super("onMoneySendCreateOperationSuccess", OneExecutionStateStrategy.class);
            this.accounts = accounts;
        }

        @Override
        public void apply(MoneySendCreateOperationView view) {
            view.onMoneySendDebitAccountsLoaded(accounts);
        }
    }

    /**
     * Keeps the message and error exactly as passed, so the replayed onMoneySendDebitAccountsError
     * matches a direct call.
     */
    public class CreateOperationFailedCommand extends ViewCommand<MoneySendCreateOperationView> {

        public final String message;
        public final ErrorObj error;

        public CreateOperationFailedCommand(String message, ErrorObj error) {
            super("onMoneySendCreateOperationFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(MoneySendCreateOperationView view) {
            view.onMoneySendDebitAccountsError(message, error);
        }
    }

    /**
     * There are no arguments to keep; the command exists only to stand in the queue so that a late
     * view still gets showLoading.
     */
    public class CreateOperationShowLoadingCommand extends ViewCommand<MoneySendCreateOperationView> {

        public CreateOperationShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MoneySendCreateOperationView view) {
            view.showLoading();
        }
    }

    public class CreateOperationHideLoadingCommand extends ViewCommand<MoneySendCreateOperationView> {

        public CreateOperationHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MoneySendCreateOperationView view) {
            view.hideLoading();
        }
    }
}
