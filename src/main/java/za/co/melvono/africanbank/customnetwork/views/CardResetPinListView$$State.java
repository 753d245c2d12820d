/*
 * Passes the results of a customer-products refresh, a failure callback and loading toggles on to
 * attached CardResetPinListView instances. Every public method follows one sequence: create the
 * inner command for that call, queue it with viewCommands.beforeApply, and stop if no view is
 * attached. Otherwise it invokes the method on each attached view and finishes with
 * viewCommands.afterApply. The inner command classes store the call's arguments and, in apply,
 * repeat the original call on a single view, which is how queued calls reach a view that attaches
 * later.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

import app.view.callbacks.CardResetPinListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * View state for CardResetPinListView; the views it
 * holds are typed as CardResetPinListView.
 */
public class CardResetPinListView$$State extends MvpViewState<CardResetPinListView> implements CardResetPinListView {
    @Override
    public void onCustomerProductsRefreshed(ResponseCustomerProducts responseCustomerProducts) {
        // The command stores the ResponseCustomerProducts reference as given, so a replay hands
        // the view the very same object.
        CardResetPinListSuccessCommand getCardResetPinListSuccessCommand = new CardResetPinListSuccessCommand(responseCustomerProducts);
        viewCommands.beforeApply(getCardResetPinListSuccessCommand);
        if (hasNotView()) {
            return;
        }
        for (CardResetPinListView v : views) {
            v.onCustomerProductsRefreshed(responseCustomerProducts);
        }
        // Called only after every attached view has been notified; under OneExecutionStateStrategy
        // it drops the command so it is not replayed.
        viewCommands.afterApply(getCardResetPinListSuccessCommand);
    }

    @Override
    public void hideLoading() {
        CardResetPinListHideLoadingCommand CardResetPinListHideLoadingCommand = new CardResetPinListHideLoadingCommand();
        viewCommands.beforeApply(CardResetPinListHideLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (CardResetPinListView v : views) {
            v.hideLoading();
        }
        viewCommands.afterApply(CardResetPinListHideLoadingCommand);
    }

    @Override
    public void onFailure(String str, ErrorObj errorObj) {
        // A null str or errorObj is stored and forwarded unchanged; nothing here checks either
        // value.
        CardResetPinListFailedCommand CardResetPinListFailedCommand = new CardResetPinListFailedCommand(str, errorObj);
        viewCommands.beforeApply(CardResetPinListFailedCommand);
        if (hasNotView()) {
            return;
        }
        for (CardResetPinListView v : views) {
            v.onFailure(str, errorObj);
        }
        viewCommands.afterApply(CardResetPinListFailedCommand);
    }

    @Override
    public void showLoading() {
        CardResetPinListShowLoadingCommand CardResetPinListShowLoadingCommand = new CardResetPinListShowLoadingCommand();
        viewCommands.beforeApply(CardResetPinListShowLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (CardResetPinListView v : views) {
            v.showLoading();
        }
        viewCommands.afterApply(CardResetPinListShowLoadingCommand);
    }

    public class CardResetPinListSuccessCommand extends ViewCommand<CardResetPinListView> {
        public final ResponseCustomerProducts responseCustomerProducts;

        public CardResetPinListSuccessCommand(ResponseCustomerProducts products) {
            // This tag text differs from the method the command replays; OneExecutionStateStrategy
            // does not use the tag to match or replace commands.
            super("onCardResetAcceptListSuccess", OneExecutionStateStrategy.class);
            this.responseCustomerProducts = products;
        }

        @Override
        public void apply(CardResetPinListView cardResetPinListView) {
            cardResetPinListView.onCustomerProductsRefreshed(this.responseCustomerProducts);
        }
    }

    public class CardResetPinListFailedCommand extends ViewCommand<CardResetPinListView> {
        public final String str;


        public final com.obledor.android.core.model.network.objects.generic.ErrorObj errorObj;

        public CardResetPinListFailedCommand(String str, com.obledor.android.core.model.network.objects.generic.ErrorObj errorObj) {
            super("onCardResetAcceptListFailed", OneExecutionStateStrategy.class);
            this.str = str;

            this.errorObj = errorObj;
        }

        @Override
        public void apply(CardResetPinListView cardResetPinListView) {
            cardResetPinListView.onFailure(this.str, this.errorObj);
        }
    }

    /**
     * If showLoading and then hideLoading are called while no view is attached, both commands stay
     * queued in that order, so a view attaching later runs showLoading then hideLoading and ends
     * with the indicator hidden.
     */
    public class CardResetPinListShowLoadingCommand extends ViewCommand<CardResetPinListView> {
        public CardResetPinListShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardResetPinListView cardResetPinListView) {
            cardResetPinListView.showLoading();
        }
    }

    public class CardResetPinListHideLoadingCommand extends ViewCommand<CardResetPinListView> {
        public CardResetPinListHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardResetPinListView cardResetPinListView) {
            cardResetPinListView.hideLoading();
        }
    }
}
