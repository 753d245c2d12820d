/*
 * Moxy view state for CardTransactionsListView, turning each call about the card transaction list
 * into a queued command. These calls are the loaded ResponseCardAccountsTransactionsList, its
 * failure and the loading indicator. Each command is forwarded straight to attached views or kept
 * until one attaches. The forwarding methods differ only in the command they build and the view
 * method they call, and they share viewCommands and views from MvpViewState. Every command uses
 * OneExecutionStateStrategy, so it is not replayed once it has run.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CardTransactionsListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardAccountsTransactionsList;

public class CardAccountsTransactionsListView$$State extends MvpViewState<CardTransactionsListView> implements CardTransactionsListView {

    @Override
    public void onCardTransactionsListFailed(String msg, ErrorObj obj) {
        // Creating the command first gives beforeApply an object to queue; the same object goes to
        // afterApply, so exactly this entry is removed and no other failure command.
        CardAccountsTransactionsListFailureCommand cardAccountsTransactionsListFailureCommand = new CardAccountsTransactionsListFailureCommand(msg, obj);
        this.viewCommands.beforeApply(cardAccountsTransactionsListFailureCommand);
        if (hasNotView()) {
            return;
        }
        // views may hold more than one view; each gets the call with the same msg and obj, in the
        // set's iteration order.
        for (CardTransactionsListView cardTransactionsListView : views) {
            cardTransactionsListView.onCardTransactionsListFailed(msg, obj);
        }
        this.viewCommands.afterApply(cardAccountsTransactionsListFailureCommand);
    }

    @Override
    public void hideLoading() {
        CardAccountsTransactionsListHideLoadingCommand cardAccountsTransactionsListHideLoadingCommand = new CardAccountsTransactionsListHideLoadingCommand();
        this.viewCommands.beforeApply(cardAccountsTransactionsListHideLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (CardTransactionsListView cardTransactionsListView : views) {
            cardTransactionsListView.hideLoading();
        }
        this.viewCommands.afterApply(cardAccountsTransactionsListHideLoadingCommand);
    }

    @Override
    public void onCardTransactionsListLoaded(ResponseCardAccountsTransactionsList res) {
        // The response passes through unchanged; this class never reads it, so an empty or null
        // list reaches the view as given.
        CardAccountsTransactionsListSuccessCommand cardAccountsTransactionsListSuccessCommand = new CardAccountsTransactionsListSuccessCommand(res);
        this.viewCommands.beforeApply(cardAccountsTransactionsListSuccessCommand);
        if (hasNotView()) {
            return;
        }
        for (CardTransactionsListView cardTransactionsListView : views) {
            cardTransactionsListView.onCardTransactionsListLoaded(res);
        }
        this.viewCommands.afterApply(cardAccountsTransactionsListSuccessCommand);
    }

    @Override
    public void showLoading() {
        CardAccountsTransactionsListShowLoadingCommand cardAccountsTransactionsListShowLoadingCommand = new CardAccountsTransactionsListShowLoadingCommand();
        this.viewCommands.beforeApply(cardAccountsTransactionsListShowLoadingCommand);
        if (hasNotView()) {
            // Returning keeps the show-loading command queued, so a view that attaches mid-request
            // starts by showing its loader.
            return;
        }
        for (CardTransactionsListView cardTransactionsListView : views) {
            cardTransactionsListView.showLoading();
        }
        this.viewCommands.afterApply(cardAccountsTransactionsListShowLoadingCommand);
    }

    public class CardAccountsTransactionsListSuccessCommand extends ViewCommand<CardTransactionsListView> {
        public final ResponseCardAccountsTransactionsList response;

        public CardAccountsTransactionsListSuccessCommand(ResponseCardAccountsTransactionsList ResponseCardAccountsTransactionsList) {
            super("onGetCardAccountsTransactionsListSuccess", OneExecutionStateStrategy.class);
            this.response = ResponseCardAccountsTransactionsList;
        }

        @Override
        public void apply(CardTransactionsListView cardTransactionsListView) {
            cardTransactionsListView.onCardTransactionsListLoaded(this.response);
        }
    }

    public class CardAccountsTransactionsListHideLoadingCommand extends ViewCommand<CardTransactionsListView> {
        public CardAccountsTransactionsListHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardTransactionsListView cardTransactionsListView) {
            cardTransactionsListView.hideLoading();
        }
    }

    public class CardAccountsTransactionsListShowLoadingCommand extends ViewCommand<CardTransactionsListView> {
        public CardAccountsTransactionsListShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardTransactionsListView cardTransactionsListView) {
            cardTransactionsListView.showLoading();
        }
    }

    public class CardAccountsTransactionsListFailureCommand extends ViewCommand<CardTransactionsListView> {
        public final ErrorObj error;
        public final String message;

        public CardAccountsTransactionsListFailureCommand(String message, ErrorObj error) {
            // OneExecutionStateStrategy does not use tags like this one to replace earlier
            // entries, so repeated failures while detached all replay.
            super("onGetCardAccountsTransactionsListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CardTransactionsListView cardTransactionsListView) {
            cardTransactionsListView.onCardTransactionsListFailed(this.message, this.error);
        }
    }
}
