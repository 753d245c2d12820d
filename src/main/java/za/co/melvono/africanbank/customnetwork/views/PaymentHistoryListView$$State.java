/*
 * Passes each PaymentHistoryListView call to the attached views and records it in viewCommands
 * around that delivery. A call wraps its arguments in a command and passes it to beforeApply. It
 * then either stops because hasNotView is true, or calls the same method on every view and then
 * calls afterApply. Because afterApply runs only after delivery, the record is dropped for calls
 * that reached a view and kept for calls made while none was attached.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

import app.view.callbacks.PaymentHistoryListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * View state for the payment history list, which receives customer products through
 * PaymentHistoryListView. Calls are queued as one-shot commands and replayed to views that attach
 * later.
 */
public class PaymentHistoryListView$$State extends MvpViewState<PaymentHistoryListView> implements PaymentHistoryListView {

    /**
     * afterApply is reached only after the loop, and that is what clears the command. Any return
     * before it leaves hideLoading queued.
     */
    @Override
    public void hideLoading() {
        PaymentHistoryListHideLoadingCommand command = new PaymentHistoryListHideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (PaymentHistoryListView view : views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Example: a failure that arrives while no view is attached skips the loop. When a view
     * attaches, it gets onCustomerProductsFailed3 with the same message and error, once.
     */
    @Override
    public void onCustomerProductsFailed3(String message, ErrorObj error) {
        PaymentHistoryListFailedCommand command = new PaymentHistoryListFailedCommand(message, error);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (PaymentHistoryListView view : views) {
            view.onCustomerProductsFailed3(message, error);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        PaymentHistoryListShowLoadingCommand command = new PaymentHistoryListShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (PaymentHistoryListView view : views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * With several views attached, each gets the same ResponseCustomerProducts reference, while
     * only one command is recorded for all of them.
     */
    @Override
    public void onCustomerProductsReceived(ResponseCustomerProducts responseCustomerProducts) {
        PaymentHistoryListSuccessCommand command = new PaymentHistoryListSuccessCommand(responseCustomerProducts);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (PaymentHistoryListView view : views) {
            view.onCustomerProductsReceived(responseCustomerProducts);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * The tag names payment history, but apply replays onCustomerProductsReceived, so only apply
     * determines which method runs.
     */
    public class PaymentHistoryListSuccessCommand extends ViewCommand<PaymentHistoryListView> {
        public final ResponseCustomerProducts response;

        public PaymentHistoryListSuccessCommand(ResponseCustomerProducts response) {
            super("onGetPaymentHistoryListSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PaymentHistoryListView view) {
            view.onCustomerProductsReceived(response);
        }
    }

    /**
     * message and error are final, so a queued failure replays the values it was built with, even
     * if null.
     */
    public class PaymentHistoryListFailedCommand extends ViewCommand<PaymentHistoryListView> {
        public final String message;
        public final ErrorObj error;

        public PaymentHistoryListFailedCommand(String message, ErrorObj error) {
            super("onGetPaymentHistoryListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(PaymentHistoryListView view) {
            view.onCustomerProductsFailed3(message, error);
        }
    }

    public class PaymentHistoryListShowLoadingCommand extends ViewCommand<PaymentHistoryListView> {
        public PaymentHistoryListShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentHistoryListView view) {
            view.showLoading();
        }
    }

    /**
     * Carries no data. apply only calls hideLoading on the view handed to it during replay.
     */
    public class PaymentHistoryListHideLoadingCommand extends ViewCommand<PaymentHistoryListView> {
        public PaymentHistoryListHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentHistoryListView view) {
            view.hideLoading();
        }
    }
}
