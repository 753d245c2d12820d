/*
 * Keeps the transaction-history screen's calls, defined by CardTransactionsHistoryView, in Moxy's
 * command queue so a loaded ResponseCardAccountsTransactionsHistory or a failure is not lost while
 * the screen is detached. For each of the four methods the code builds a command with the call's
 * arguments and queues it through viewCommands.beforeApply. It then forwards the call to every
 * view in the views set, and afterApply takes the command out. If hasNotView reports no views, the
 * method returns right after queuing; the command then waits until a view attaches, runs once
 * there and is dropped.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CardTransactionsHistoryView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardAccountsTransactionsHistory;

/**
 * The class is typed on CardTransactionsHistoryView, so that interface, not the class name,
 * decides which methods must be forwarded.
 */
public class CardAccountsTransactionsHistoryViewList$$State extends MvpViewState<CardTransactionsHistoryView> implements CardTransactionsHistoryView {

    @Override
    public void onCardTransactionsHistoryFailed(String msg, ErrorObj obj) {
        // Both message and ErrorObj are captured before the view check, so an error raised while
        // the view is detached reaches it on attach with the same two values.
        CardAccountsTransactionsHistoryFailureCommand cardAccountsTransactionsHistoryFailureCommand = new CardAccountsTransactionsHistoryFailureCommand(msg, obj);
        this.viewCommands.beforeApply(cardAccountsTransactionsHistoryFailureCommand);
        if (hasNotView()) {
            return;
        }
        for (CardTransactionsHistoryView cardTransactionsHistoryView : views) {
            cardTransactionsHistoryView.onCardTransactionsHistoryFailed(msg, obj);
        }
        this.viewCommands.afterApply(cardAccountsTransactionsHistoryFailureCommand);
    }

    @Override
    public void hideLoading() {
        CardAccountsTransactionsHistoryHideLoadingCommand cardAccountsTransactionsHistoryHideLoadingCommand = new CardAccountsTransactionsHistoryHideLoadingCommand();
        // Queued like the data calls, so on attach the loader is shown or hidden in the same
        // sequence as the live calls; for example showLoading, onCardTransactionsHistoryLoaded and
        // hideLoading replay in that order.
        this.viewCommands.beforeApply(cardAccountsTransactionsHistoryHideLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (CardTransactionsHistoryView cardTransactionsHistoryView : views) {
            cardTransactionsHistoryView.hideLoading();
        }
        this.viewCommands.afterApply(cardAccountsTransactionsHistoryHideLoadingCommand);
    }

    @Override
    public void showLoading() {
        CardAccountsTransactionsHistoryShowLoadingCommand cardAccountsTransactionsHistoryShowLoadingCommand = new CardAccountsTransactionsHistoryShowLoadingCommand();
        this.viewCommands.beforeApply(cardAccountsTransactionsHistoryShowLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (CardTransactionsHistoryView cardTransactionsHistoryView : views) {
            cardTransactionsHistoryView.showLoading();
        }
        this.viewCommands.afterApply(cardAccountsTransactionsHistoryShowLoadingCommand);
    }

    @Override
    public void onCardTransactionsHistoryLoaded(ResponseCardAccountsTransactionsHistory res) {
        // If this arrives with no view attached, any later hideLoading queues after it, so the
        // view gets the data before the loader is hidden.
        CardAccountsTransactionsHistorySuccessCommand cardAccountsTransactionsHistorySuccessCommand = new CardAccountsTransactionsHistorySuccessCommand(res);
        this.viewCommands.beforeApply(cardAccountsTransactionsHistorySuccessCommand);
        if (hasNotView()) {
            return;
        }
        for (CardTransactionsHistoryView cardTransactionsHistoryView : views) {
            cardTransactionsHistoryView.onCardTransactionsHistoryLoaded(res);
        }
        // Reached only when every view returned normally; the command then leaves the queue and a
        // reattaching view does not get the history again.
        this.viewCommands.afterApply(cardAccountsTransactionsHistorySuccessCommand);
    }

    public class CardAccountsTransactionsHistorySuccessCommand extends ViewCommand<CardTransactionsHistoryView> {
        public final ResponseCardAccountsTransactionsHistory response;

        public CardAccountsTransactionsHistorySuccessCommand(ResponseCardAccountsTransactionsHistory ResponseCardAccountsTransactionsHistory) {
            super("onGetCardAccountsTransactionsSuccess", OneExecutionStateStrategy.class);
            this.response = ResponseCardAccountsTransactionsHistory;
        }

        @Override
        public void apply(CardTransactionsHistoryView cardTransactionsHistoryView) {
            cardTransactionsHistoryView.onCardTransactionsHistoryLoaded(this.response);
        }
    }

    public class CardAccountsTransactionsHistoryHideLoadingCommand extends ViewCommand<CardTransactionsHistoryView> {
        public CardAccountsTransactionsHistoryHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardTransactionsHistoryView cardTransactionsHistoryView) {
            cardTransactionsHistoryView.hideLoading();
        }
    }

    public class CardAccountsTransactionsHistoryShowLoadingCommand extends ViewCommand<CardTransactionsHistoryView> {
        public CardAccountsTransactionsHistoryShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardTransactionsHistoryView cardTransactionsHistoryView) {
            cardTransactionsHistoryView.showLoading();
        }
    }

    public class CardAccountsTransactionsHistoryFailureCommand extends ViewCommand<CardTransactionsHistoryView> {
        public final ErrorObj error;
        public final String message;

        public CardAccountsTransactionsHistoryFailureCommand(String message, ErrorObj error) {
            super("onGetCardAccountsTransactionsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CardTransactionsHistoryView cardTransactionsHistoryView) {
            cardTransactionsHistoryView.onCardTransactionsHistoryFailed(this.message, this.error);
        }
    }
}
