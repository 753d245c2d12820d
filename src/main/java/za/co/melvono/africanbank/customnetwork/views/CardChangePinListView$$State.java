/*
 * Forwards the customer-products result, its failure and the loading indicator for
 * CardChangePinListView to every attached view, recording each call in viewCommands first. Each
 * method runs its steps in a fixed order: beforeApply, the hasNotView check, the loop over views,
 * then afterApply. A call made while nothing is attached is therefore kept, and a call that
 * reached the views is removed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

import app.view.callbacks.CardChangePinListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state for CardChangePinListView, the change-PIN card list. Each call is
 * queued as a command for replay to views that attach later.
 */
public class CardChangePinListView$$State extends MvpViewState<CardChangePinListView> implements CardChangePinListView {

    @Override
    public void onCustomerProductsLoaded(ResponseCustomerProducts res) {
        // The ResponseCustomerProducts is held in the command, so the queue keeps a reference to
        // it until the command runs and leaves the queue.
        CardChangePinListSuccessCommand cardChangePinListSuccessCommand = new CardChangePinListSuccessCommand(res);
        this.viewCommands.beforeApply(cardChangePinListSuccessCommand);
        if (hasNotView()) {
            return;
        }
        for (CardChangePinListView cardChangePinListView : views) {
            cardChangePinListView.onCustomerProductsLoaded(res);
        }
        // Removing the entry here stops the next attaching view from receiving the same product
        // list a second time.
        this.viewCommands.afterApply(cardChangePinListSuccessCommand);
    }

    @Override
    public void onCustomerProductsFailed(String msg, ErrorObj obj) {
        // Failure and success go into the same queue, so if both happen while detached the view
        // receives them in call order, for example onCustomerProductsFailed then
        // onCustomerProductsLoaded.
        CardChangePinListFailureCommand cardChangePinListFailureCommand = new CardChangePinListFailureCommand(msg, obj);
        this.viewCommands.beforeApply(cardChangePinListFailureCommand);
        if (hasNotView()) {
            return;
        }
        for (CardChangePinListView cardChangePinListView : views) {
            cardChangePinListView.onCustomerProductsFailed(msg, obj);
        }
        this.viewCommands.afterApply(cardChangePinListFailureCommand);
    }

    @Override
    public void hideLoading() {
        // The loading commands carry no state; if showLoading is queued and the view attaches
        // before hideLoading is called, the loader stays visible until hideLoading is called live.
        CardChangePinListHideLoadingCommand cardChangePinListHideLoadingCommand = new CardChangePinListHideLoadingCommand();
        this.viewCommands.beforeApply(cardChangePinListHideLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (CardChangePinListView cardChangePinListView : views) {
            cardChangePinListView.hideLoading();
        }
        this.viewCommands.afterApply(cardChangePinListHideLoadingCommand);
    }

    @Override
    public void showLoading() {
        CardChangePinListShowLoadingCommand cardChangePinListShowLoadingCommand = new CardChangePinListShowLoadingCommand();
        this.viewCommands.beforeApply(cardChangePinListShowLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (CardChangePinListView cardChangePinListView : views) {
            cardChangePinListView.showLoading();
        }
        this.viewCommands.afterApply(cardChangePinListShowLoadingCommand);
    }

    public class CardChangePinListSuccessCommand extends ViewCommand<CardChangePinListView> {
        public final ResponseCustomerProducts response;

        public CardChangePinListSuccessCommand(ResponseCustomerProducts ResponseCustomerProducts) {
            // The tag is a plain label passed to ViewCommand; nothing here compares it with the
            // interface method, which is onCustomerProductsLoaded.
            super("onCardChangePinListSuccess", OneExecutionStateStrategy.class);
            this.response = ResponseCustomerProducts;
        }

        @Override
        public void apply(CardChangePinListView cardChangePinListView) {
            cardChangePinListView.onCustomerProductsLoaded(this.response);
        }
    }

    public class CardChangePinListHideLoadingCommand extends ViewCommand<CardChangePinListView> {
        public CardChangePinListHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardChangePinListView cardChangePinListView) {
            cardChangePinListView.hideLoading();
        }
    }

    public class CardChangePinListShowLoadingCommand extends ViewCommand<CardChangePinListView> {
        public CardChangePinListShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardChangePinListView cardChangePinListView) {
            cardChangePinListView.showLoading();
        }
    }

    public class CardChangePinListFailureCommand extends ViewCommand<CardChangePinListView> {
        public final ErrorObj error;
        public final String message;

        public CardChangePinListFailureCommand(String message, ErrorObj error) {
            // Arguments are stored in message, error order and replayed the same way into
            // onCustomerProductsFailed.
            super("onCardChangePinListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CardChangePinListView cardChangePinListView) {
            cardChangePinListView.onCustomerProductsFailed(this.message, this.error);
        }
    }
}
