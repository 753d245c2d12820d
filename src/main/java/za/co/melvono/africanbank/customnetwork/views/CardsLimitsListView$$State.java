/*
 * Relays the product summary result, its error and the loading indicator toggles from a presenter
 * to every attached CardsLimitsListView through Moxy's command queue. Each interface method wraps
 * its arguments in one of the nested ViewCommand classes and hands it to viewCommands. It then
 * calls the same method on each view in views and signals completion. All four commands use
 * OneExecutionStateStrategy, so a call made while no view is attached waits in the queue for the
 * next view. A call already delivered is dropped and is not replayed on reattach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import java.util.Iterator;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

import app.view.callbacks.CardsLimitsListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state for CardsLimitsListView: each call is recorded as a command before it reaches
 * the attached views, so a view that attaches later can be replayed per the command's strategy.
 */
public class CardsLimitsListView$$State extends MvpViewState<CardsLimitsListView> implements CardsLimitsListView {

    @Override
    public void showLoading() {
        CardsLimitsListView$$State.CardsLimitsShowLoadingCommand command = new CardsLimitsListView$$State.CardsLimitsShowLoadingCommand();
        // Queueing comes before the view check so the call is kept when no view is attached;
        // testing hasNotView first would lose it.
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        Iterator<CardsLimitsListView> it = views.iterator();
        while (it.hasNext()) {
            it.next().showLoading();
        }

        // Reached only after live delivery; the one-execution strategy removes the command here,
        // so the spinner call is not repeated when a view reattaches.
        viewCommands.afterApply(command);
    }

    @Override
    public void onProductsSummaryLoaded(ResponseCustomerProducts responseCustomerProducts) {
        // The command holds the same response reference for later replay; a null response is not
        // checked and is passed on as is.
        CardsLimitsListView$$State.CardsLimitsListSuccessCommand command = new CardsLimitsListView$$State.CardsLimitsListSuccessCommand(responseCustomerProducts);
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        Iterator<CardsLimitsListView> it = views.iterator();
        while (it.hasNext()) {
            // Each attached view receives the call in the iteration order of views, so two
            // attached screens both render the same response.
            it.next().onProductsSummaryLoaded(responseCustomerProducts);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onProductsSummaryError(String s, ErrorObj errorObj) {
        CardsLimitsListView$$State.CardsLimitsListFailedCommand command = new CardsLimitsListView$$State.CardsLimitsListFailedCommand(s, errorObj);
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        Iterator<CardsLimitsListView> it = views.iterator();
        while (it.hasNext()) {
            it.next().onProductsSummaryError(s, errorObj);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        CardsLimitsListView$$State.CardsLimitsHideLoadingCommand command = new CardsLimitsListView$$State.CardsLimitsHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        Iterator<CardsLimitsListView> it = views.iterator();
        while (it.hasNext()) {
            it.next().hideLoading();
        }

        viewCommands.afterApply(command);
    }

    public class CardsLimitsListSuccessCommand extends ViewCommand<CardsLimitsListView> {

        public final ResponseCustomerProducts products;

        public CardsLimitsListSuccessCommand(ResponseCustomerProducts products) {
            // The tag only labels the command inside the queue; replay behaviour comes from the
            // strategy class, not from the tag text.
            super("onCardsLimitsListSuccess", OneExecutionStateStrategy.class);
            this.products = products;
        }

        @Override
        public void apply(CardsLimitsListView view) {
            view.onProductsSummaryLoaded(products);
        }
    }

    public class CardsLimitsListFailedCommand extends ViewCommand<CardsLimitsListView> {

        public final String message;
        public final ErrorObj error;

        public CardsLimitsListFailedCommand(String message, ErrorObj error) {
            super("onCardsLimitsListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CardsLimitsListView view) {
            // Invoked by Moxy when a queued failure is replayed to a view that attached after the
            // error was reported.
            view.onProductsSummaryError(message, error);
        }
    }

    public class CardsLimitsShowLoadingCommand extends ViewCommand<CardsLimitsListView> {

        public CardsLimitsShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardsLimitsListView view) {
            view.showLoading();
        }
    }

    public class CardsLimitsHideLoadingCommand extends ViewCommand<CardsLimitsListView> {

        public CardsLimitsHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardsLimitsListView view) {
            view.hideLoading();
        }
    }
}
