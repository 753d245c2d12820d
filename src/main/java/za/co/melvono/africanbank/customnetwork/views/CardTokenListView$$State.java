/*
 * Hands card token list results, errors and loading toggles to attached CardTokenListView
 * instances through a command queue. Each public method wraps its call in the matching inner
 * ViewCommand and passes it to viewCommands.beforeApply, exiting if no view is attached. Otherwise
 * it calls the method on every attached view and ends with viewCommands.afterApply. Because all
 * commands use OneExecutionStateStrategy, a delivered call is removed right away, while an
 * undelivered one is kept and applied once to the next view that attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CardTokenListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardTokenList;

/**
 * Presenters call this object as their CardTokenListView; it fans each call out to the inherited
 * views collection.
 */
public class CardTokenListView$$State extends MvpViewState<CardTokenListView> implements CardTokenListView {
    @Override
    public void onCardTokenListLoaded(ResponseCardTokenList responseCardTokenList) {
        // The list response is stored by reference, so a replay after attach shows the same
        // ResponseCardTokenList instance.
        CardTokenListSuccessCommand getCardTokenListSuccessCommand = new CardTokenListSuccessCommand(responseCardTokenList);
        viewCommands.beforeApply(getCardTokenListSuccessCommand);
        // When no view is attached the method ends here, and the queued command becomes the only
        // record of this list result.
        if (hasNotView()) {
            return;
        }
        for (CardTokenListView v : views) {
            v.onCardTokenListLoaded(responseCardTokenList);
        }
        viewCommands.afterApply(getCardTokenListSuccessCommand);
    }

    @Override
    public void onCardTokenListError(String str, ErrorObj errorObj) {
        // The error text and ErrorObj are kept together so onCardTokenListError receives the same
        // pair on replay.
        CardTokenListFailedCommand CardTokenListFailedCommand = new CardTokenListFailedCommand(str, errorObj);
        viewCommands.beforeApply(CardTokenListFailedCommand);
        if (hasNotView()) {
            return;
        }
        for (CardTokenListView v : views) {
            v.onCardTokenListError(str, errorObj);
        }
        // Removes the error command after live delivery so it is shown only once per call.
        viewCommands.afterApply(CardTokenListFailedCommand);
    }

    @Override
    public void hideLoading() {
        CardTokenListHideLoadingCommand CardTokenListHideLoadingCommand = new CardTokenListHideLoadingCommand();
        viewCommands.beforeApply(CardTokenListHideLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (CardTokenListView v : views) {
            v.hideLoading();
        }
        viewCommands.afterApply(CardTokenListHideLoadingCommand);
    }

    @Override
    public void showLoading() {
        CardTokenListShowLoadingCommand CardTokenListShowLoadingCommand = new CardTokenListShowLoadingCommand();
        viewCommands.beforeApply(CardTokenListShowLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (CardTokenListView v : views) {
            v.showLoading();
        }
        viewCommands.afterApply(CardTokenListShowLoadingCommand);
    }

    public class CardTokenListSuccessCommand extends ViewCommand<CardTokenListView> {
        public final ResponseCardTokenList responseCardTokenList;

        public CardTokenListSuccessCommand(ResponseCardTokenList responseCardTokenList) {
            // This tag does not match the method name, and OneExecutionStateStrategy does not rely
            // on it.
            super("onGetCardTokenListSuccess", OneExecutionStateStrategy.class);
            this.responseCardTokenList = responseCardTokenList;
        }

        @Override
        public void apply(CardTokenListView cardTokenListView) {
            cardTokenListView.onCardTokenListLoaded(this.responseCardTokenList);
        }
    }

    public class CardTokenListFailedCommand extends ViewCommand<CardTokenListView> {
        public final String str;


        public final com.obledor.android.core.model.network.objects.generic.ErrorObj errorObj;

        public CardTokenListFailedCommand(String str, com.obledor.android.core.model.network.objects.generic.ErrorObj errorObj) {
            super("onGetCardTokenListFailed", OneExecutionStateStrategy.class);
            this.str = str;

            this.errorObj = errorObj;
        }

        @Override
        public void apply(CardTokenListView cardTokenListView) {
            cardTokenListView.onCardTokenListError(this.str, this.errorObj);
        }
    }

    /**
     * Example: showLoading, onCardTokenListLoaded and hideLoading called with no view attached
     * queue three commands; a view attaching then receives them in that order and the queue is
     * emptied.
     */
    public class CardTokenListShowLoadingCommand extends ViewCommand<CardTokenListView> {
        public CardTokenListShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardTokenListView cardTokenListView) {
            cardTokenListView.showLoading();
        }
    }

    public class CardTokenListHideLoadingCommand extends ViewCommand<CardTokenListView> {
        public CardTokenListHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardTokenListView cardTokenListView) {
            cardTokenListView.hideLoading();
        }
    }
}
