/*
 * Passes transaction list results from a presenter to SelvonorTransactionsView: an error with
 * message and ErrorObj, a loaded ResponseSelvonorTransactions, and the two loading calls. Each
 * method wraps its arguments in a command, queues it on the inherited viewCommands, forwards the
 * call to every attached view, then dequeues it with afterApply. The methods share no fields of
 * their own; the order in which calls arrive is the order in which a later view receives them.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.views.SelvonorTransactionsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorTransactions;

/**
 * Moxy view state for SelvonorTransactionsView. Calls are recorded as commands so that views
 * attaching later still get each missed call once.
 */
public class SelvonorTransactionsView$$State extends MvpViewState<SelvonorTransactionsView> implements SelvonorTransactionsView {

    @Override
    public void onSelvonorTransactionsError(String message, ErrorObj error) {
        SelvonorTransactionsView$$State.TransactionsFailedCommand command =
                new SelvonorTransactionsView$$State.TransactionsFailedCommand(message, error);
        // Queued ahead of the view check; if placed after it, an error raised while detached would
        // be lost.
        viewCommands.beforeApply(command);

        // With no view attached the method stops here and afterApply never runs, which is what
        // leaves the command queued for replay.
        if (hasNotView()) return;

        for (SelvonorTransactionsView view : views) {
            view.onSelvonorTransactionsError(message, error);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds message and error in final fields so a replayed call passes the same values; being
     * non-static, it also refers to the enclosing state.
     */
    public class TransactionsFailedCommand extends ViewCommand<SelvonorTransactionsView> {

        public final String message;
        public final ErrorObj error;

        public TransactionsFailedCommand(String message, ErrorObj error) {
            // OneExecutionStateStrategy does not use the tag; it removes this exact instance after
            // delivery.
            super("onGetSelvonorTransactionsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(SelvonorTransactionsView view) {
            view.onSelvonorTransactionsError(message, error);
        }
    }

    @Override
    public void hideLoading() {
        SelvonorTransactionsView$$State.HideLoadingCommand command = new SelvonorTransactionsView$$State.HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SelvonorTransactionsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<SelvonorTransactionsView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelvonorTransactionsView view) {
            view.hideLoading();
        }
    }

    @Override
    public void onSelvonorTransactionsLoaded(ResponseSelvonorTransactions response) {
        SelvonorTransactionsView$$State.TransactionsSuccessCommand command =
                new SelvonorTransactionsView$$State.TransactionsSuccessCommand(response);
        // Same order as the error path; for example, a response received while detached is queued
        // here, the method returns early below, and the command is applied when a view attaches.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SelvonorTransactionsView view : views) {
            view.onSelvonorTransactionsLoaded(response);
        }

        // Removal after delivery means recreating the view does not load the same transactions
        // into it again.
        viewCommands.afterApply(command);
    }

    public class TransactionsSuccessCommand extends ViewCommand<SelvonorTransactionsView> {

        public final ResponseSelvonorTransactions response;

        public TransactionsSuccessCommand(ResponseSelvonorTransactions response) {
            super("onGetSelvonorTransactionsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(SelvonorTransactionsView view) {
            view.onSelvonorTransactionsLoaded(response);
        }
    }

    @Override
    public void showLoading() {
        SelvonorTransactionsView$$State.ShowLoadingCommand command = new SelvonorTransactionsView$$State.ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SelvonorTransactionsView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<SelvonorTransactionsView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelvonorTransactionsView view) {
            view.showLoading();
        }
    }
}
