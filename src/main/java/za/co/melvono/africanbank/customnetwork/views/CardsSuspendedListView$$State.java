/*
 * Delivers the customer products result for the suspended cards screen, its failure and the
 * loading indicator toggles to every attached CardsSuspendedListView. Each interface method
 * creates the matching nested ViewCommand, registers it and exits early when no view is attached.
 * Otherwise it calls each view in views and then confirms delivery. Every command uses
 * OneExecutionStateStrategy, so a call made during detachment runs once on the next attach and one
 * already delivered is not run again.
 */
package za.co.melvono.africanbank.customnetwork.views;

import java.util.Iterator;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

import app.view.callbacks.CardsSuspendedListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state for CardsSuspendedListView, used for the suspended cards list; queues each call
 * and delivers it to attached views.
 */
public class CardsSuspendedListView$$State extends MvpViewState<CardsSuspendedListView> implements CardsSuspendedListView {

    @Override
    public void onCustomerProductsSuccess(ResponseCustomerProducts responseCustomerProducts) {
        CardsSuspendedListView$$State.CardsSuspendedListSuccessCommand command = new CardsSuspendedListView$$State.CardsSuspendedListSuccessCommand(responseCustomerProducts);
        // Must come before hasNotView; a products response arriving while detached would otherwise
        // never reach the screen.
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        Iterator<CardsSuspendedListView> it = views.iterator();
        while (it.hasNext()) {
            // Each attached view gets the same response object, in the iteration order of views.
            it.next().onCustomerProductsSuccess(responseCustomerProducts);
        }

        // Delivery is confirmed here, and the one-execution strategy then drops the command so it
        // is not replayed on reattach.
        viewCommands.afterApply(command);
    }

    @Override
    public void onCustomerProductsError(String s, ErrorObj errorObj) {
        // The message and ErrorObj go into the command as received, null included, for live use or
        // later replay.
        CardsSuspendedListView$$State.CardsSuspendedListFailedCommand command = new CardsSuspendedListView$$State.CardsSuspendedListFailedCommand(s, errorObj);
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        Iterator<CardsSuspendedListView> it = views.iterator();
        while (it.hasNext()) {
            it.next().onCustomerProductsError(s, errorObj);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        CardsSuspendedListView$$State.CardsSuspendedHideLoadingCommand command = new CardsSuspendedListView$$State.CardsSuspendedHideLoadingCommand();
        // Queued first so a hide issued while detached still clears the indicator once a view
        // attaches.
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        Iterator<CardsSuspendedListView> it = views.iterator();
        while (it.hasNext()) {
            it.next().hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        CardsSuspendedListView$$State.CardsSuspendedShowLoadingCommand command = new CardsSuspendedListView$$State.CardsSuspendedShowLoadingCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        Iterator<CardsSuspendedListView> it = views.iterator();
        while (it.hasNext()) {
            it.next().showLoading();
        }

        viewCommands.afterApply(command);
    }

    public class CardsSuspendedListSuccessCommand extends ViewCommand<CardsSuspendedListView> {

        /**
         * Keeps the products response so a view attaching later can still receive it.
         */
        public final ResponseCustomerProducts products;

        public CardsSuspendedListSuccessCommand(ResponseCustomerProducts products) {
            // The tag is only the command's label in the queue; apply calls
            // onCustomerProductsSuccess regardless of its text.
            super("onGetCardsSuspendedListSuccess", OneExecutionStateStrategy.class);
            this.products = products;
        }

        @Override
        public void apply(CardsSuspendedListView view) {
            view.onCustomerProductsSuccess(products);
        }
    }

    public class CardsSuspendedListFailedCommand extends ViewCommand<CardsSuspendedListView> {

        public final String message;
        public final ErrorObj error;

        public CardsSuspendedListFailedCommand(String message, ErrorObj error) {
            super("onGetCardsSuspendedListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CardsSuspendedListView view) {
            // Replays the stored failure with the original message and error object.
            view.onCustomerProductsError(message, error);
        }
    }

    public class CardsSuspendedShowLoadingCommand extends ViewCommand<CardsSuspendedListView> {

        public CardsSuspendedShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardsSuspendedListView view) {
            view.showLoading();
        }
    }

    public class CardsSuspendedHideLoadingCommand extends ViewCommand<CardsSuspendedListView> {

        public CardsSuspendedHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardsSuspendedListView view) {
            // Replays a hide request; when a show was queued earlier while detached, both run in
            // call order on attach.
            view.hideLoading();
        }
    }
}
