/*
 * Delivers product-overview results, errors and loading toggles to attached CardsActiveListView
 * instances. Every public method builds the corresponding inner command, registers it with
 * viewCommands and stops if no view is attached. Otherwise it calls the method on each attached
 * view and then marks the command applied. The commands rely on OneExecutionStateStrategy, which
 * appends on beforeApply and removes on afterApply, so each call reaches a view once, whether it
 * is delivered live or on a later attach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

import app.view.callbacks.CardsActiveListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * View state for CardsActiveListView; it queues calls as commands, and any call made while no
 * view is attached is replayed when a view attaches.
 */
public class CardsActiveListView$$State extends MvpViewState<CardsActiveListView> implements CardsActiveListView {
    @Override
    public void onProductsOverviewError(String str, ErrorObj errorObj) {
        // The command keeps str and errorObj exactly as received, null included.
        CardsActiveListFailedCommand CardsActiveListFailedCommand = new CardsActiveListFailedCommand(str, errorObj);
        viewCommands.beforeApply(CardsActiveListFailedCommand);
        // Returning before the loop also skips afterApply, so the error command is the one left
        // queued.
        if (hasNotView()) {
            return;
        }
        for (CardsActiveListView v : views) {
            v.onProductsOverviewError(str, errorObj);
        }
        viewCommands.afterApply(CardsActiveListFailedCommand);
    }

    @Override
    public void hideLoading() {
        // Loading commands hold no data; their position in the queue relative to the products
        // result decides what a late view sees.
        CardsActiveListHideLoadingCommand CardsActiveListHideLoadingCommand = new CardsActiveListHideLoadingCommand();
        viewCommands.beforeApply(CardsActiveListHideLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (CardsActiveListView v : views) {
            v.hideLoading();
        }
        viewCommands.afterApply(CardsActiveListHideLoadingCommand);
    }

    @Override
    public void onProductsOverviewLoaded(ResponseCustomerProducts responseCustomerProducts) {
        // Wraps the ResponseCustomerProducts so the overview can reach a view that is not attached
        // yet.
        CardsActiveListSuccessCommand getCardsActiveListSuccessCommand = new CardsActiveListSuccessCommand(responseCustomerProducts);
        viewCommands.beforeApply(getCardsActiveListSuccessCommand);
        if (hasNotView()) {
            return;
        }
        for (CardsActiveListView v : views) {
            v.onProductsOverviewLoaded(responseCustomerProducts);
        }
        // Drops the success command once live delivery has finished, so a later attach does not
        // reload the overview.
        viewCommands.afterApply(getCardsActiveListSuccessCommand);
    }

    @Override
    public void showLoading() {
        CardsActiveListShowLoadingCommand CardsActiveListShowLoadingCommand = new CardsActiveListShowLoadingCommand();
        viewCommands.beforeApply(CardsActiveListShowLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (CardsActiveListView v : views) {
            v.showLoading();
        }
        viewCommands.afterApply(CardsActiveListShowLoadingCommand);
    }

    public class CardsActiveListSuccessCommand extends ViewCommand<CardsActiveListView> {
        public final ResponseCustomerProducts responseCustomerProducts;

        public CardsActiveListSuccessCommand(ResponseCustomerProducts responseCustomerProducts) {
            // The tag text differs from the method it replays; OneExecutionStateStrategy does not
            // use it for matching.
            super("onGetCardsActiveListSuccess", OneExecutionStateStrategy.class);
            this.responseCustomerProducts = responseCustomerProducts;
        }

        @Override
        public void apply(CardsActiveListView cardsActiveListView) {
            // Replays onProductsOverviewLoaded on one view with the stored response.
            cardsActiveListView.onProductsOverviewLoaded(this.responseCustomerProducts);
        }
    }

    public class CardsActiveListFailedCommand extends ViewCommand<CardsActiveListView> {
        public final String str;


        public final com.obledor.android.core.model.network.objects.generic.ErrorObj errorObj;

        public CardsActiveListFailedCommand(String str, com.obledor.android.core.model.network.objects.generic.ErrorObj errorObj) {
            super("onGetCardsActiveListFailed", OneExecutionStateStrategy.class);
            this.str = str;

            this.errorObj = errorObj;
        }

        @Override
        public void apply(CardsActiveListView cardsActiveListView) {
            cardsActiveListView.onProductsOverviewError(this.str, this.errorObj);
        }
    }

    /**
     * Example: showLoading then onProductsOverviewError with no view attached queue two commands;
     * an attaching view runs showLoading, then onProductsOverviewError, and receives no
     * hideLoading unless that call was also made.
     */
    public class CardsActiveListShowLoadingCommand extends ViewCommand<CardsActiveListView> {
        public CardsActiveListShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardsActiveListView cardsActiveListView) {
            cardsActiveListView.showLoading();
        }
    }

    public class CardsActiveListHideLoadingCommand extends ViewCommand<CardsActiveListView> {
        public CardsActiveListHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardsActiveListView cardsActiveListView) {
            cardsActiveListView.hideLoading();
        }
    }
}
