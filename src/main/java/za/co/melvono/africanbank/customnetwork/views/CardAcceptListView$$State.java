/*
 * Sits between a presenter and the screens implementing CardAcceptListView, turning each of its
 * four calls into a command object and sending it to all attached views.
 * showCustomerProductsRefresh and onCardAcceptListFailed carry data, while showLoading and
 * hideLoading carry none. All four call beforeApply on the inherited viewCommands queue first and
 * afterApply only once the views have been called. A command made with no view attached therefore
 * waits and runs a single time later.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

import app.view.callbacks.CardAcceptListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state for CardAcceptListView. Calls are
 * queued as commands for replay to views that attach later.
 */
public class CardAcceptListView$$State extends MvpViewState<CardAcceptListView> implements CardAcceptListView {

    @Override
    public void showCustomerProductsRefresh(ResponseCustomerProducts res) {
        // apply on this command calls showCustomerProductsRefresh, so a replay reaches the same
        // method as the live call below.
        CardAcceptListSuccessCommand cardAcceptListSuccessCommand = new CardAcceptListSuccessCommand(res);
        this.viewCommands.beforeApply(cardAcceptListSuccessCommand);
        // hasNotView is true when the views set is empty; the command has already been queued by
        // beforeApply and is left there for the next attach.
        if (hasNotView()) {
            return;
        }
        for (CardAcceptListView cardAcceptListView : views) {
            cardAcceptListView.showCustomerProductsRefresh(res);
        }
        this.viewCommands.afterApply(cardAcceptListSuccessCommand);
    }

    @Override
    public void onCardAcceptListFailed(String msg, ErrorObj obj) {
        CardAcceptListFailureCommand cardAcceptListFailureCommand = new CardAcceptListFailureCommand(msg, obj);
        this.viewCommands.beforeApply(cardAcceptListFailureCommand);
        if (hasNotView()) {
            return;
        }
        for (CardAcceptListView cardAcceptListView : views) {
            cardAcceptListView.onCardAcceptListFailed(msg, obj);
        }
        this.viewCommands.afterApply(cardAcceptListFailureCommand);
    }

    @Override
    public void hideLoading() {
        // A hideLoading made while detached replays after any earlier showLoading still in the
        // queue. For example, showLoading then hideLoading queue two commands that run in that
        // order, leaving an attaching view with the loader hidden.
        CardAcceptListHideLoadingCommand cardAcceptListHideLoadingCommand = new CardAcceptListHideLoadingCommand();
        this.viewCommands.beforeApply(cardAcceptListHideLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (CardAcceptListView cardAcceptListView : views) {
            cardAcceptListView.hideLoading();
        }
        this.viewCommands.afterApply(cardAcceptListHideLoadingCommand);
    }

    @Override
    public void showLoading() {
        CardAcceptListShowLoadingCommand cardAcceptListShowLoadingCommand = new CardAcceptListShowLoadingCommand();
        this.viewCommands.beforeApply(cardAcceptListShowLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (CardAcceptListView cardAcceptListView : views) {
            cardAcceptListView.showLoading();
        }
        this.viewCommands.afterApply(cardAcceptListShowLoadingCommand);
    }

    public class CardAcceptListSuccessCommand extends ViewCommand<CardAcceptListView> {
        public final ResponseCustomerProducts response;

        public CardAcceptListSuccessCommand(ResponseCustomerProducts ResponseCustomerProducts) {
            // Each call creates a new command, and this strategy does not merge entries by tag, so
            // three refreshes made while detached replay as three separate
            // showCustomerProductsRefresh calls.
            super("onCardAcceptListSuccess", OneExecutionStateStrategy.class);
            this.response = ResponseCustomerProducts;
        }

        @Override
        public void apply(CardAcceptListView cardAcceptListView) {
            cardAcceptListView.showCustomerProductsRefresh(this.response);
        }
    }

    public class CardAcceptListHideLoadingCommand extends ViewCommand<CardAcceptListView> {
        public CardAcceptListHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardAcceptListView cardAcceptListView) {
            cardAcceptListView.hideLoading();
        }
    }

    public class CardAcceptListShowLoadingCommand extends ViewCommand<CardAcceptListView> {
        public CardAcceptListShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardAcceptListView cardAcceptListView) {
            cardAcceptListView.showLoading();
        }
    }

    public class CardAcceptListFailureCommand extends ViewCommand<CardAcceptListView> {
        public final ErrorObj error;
        public final String message;

        public CardAcceptListFailureCommand(String message, ErrorObj error) {
            // message and error are stored as given, null included, and passed back to
            // onCardAcceptListFailed in that order on replay.
            super("onCardAcceptListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CardAcceptListView cardAcceptListView) {
            cardAcceptListView.onCardAcceptListFailed(this.message, this.error);
        }
    }
}
