/*
 * Passes salary-date results, their failures and loading changes from a presenter to attached
 * PaymentsSalaryDatesView instances. A call creates a command holding its arguments, beforeApply
 * queues it, each attached view receives the call, and afterApply removes it. If no view is
 * attached, the method returns after queuing. The command is then replayed once to the next view
 * that attaches, and OneExecutionStateStrategy discards it afterwards.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PaymentsSalaryDatesView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentsSalaryDates;

public class PaymentsSalaryDatesView$$State extends MvpViewState<PaymentsSalaryDatesView> implements PaymentsSalaryDatesView {
    /**
     * The same dates object is passed to every attached view; nothing here copies it.
     */
    @Override
    public void onPaymentsSalaryDates(ResponsePaymentsSalaryDates dates) {
        PaymentsSalaryDatesSuccessCommand command = new PaymentsSalaryDatesSuccessCommand(dates);
        viewCommands.beforeApply(command);
        // Returning before afterApply keeps the command queued while no view is attached; it is
        // replayed when a view attaches.
        if (hasNotView()) return;
        for (PaymentsSalaryDatesView impl : views) {
            impl.onPaymentsSalaryDates(dates);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onPaymentsSalaryDatesFailed(String error, ErrorObj errorObj) {
        // A failure follows the same path as a success: it is queued, delivered if possible, then
        // dropped after one delivery.
        PaymentsSalaryDatesFailedCommand command = new PaymentsSalaryDatesFailedCommand(error, errorObj);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PaymentsSalaryDatesView impl : views) {
            impl.onPaymentsSalaryDatesFailed(error, errorObj);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        PaymentsSalaryDatesHideLoadingCommand command = new PaymentsSalaryDatesHideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PaymentsSalaryDatesView impl : views) {
            impl.hideLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        // Loading commands also go through the queue, so a late view still learns that the loading
        // state changed while it was away.
        PaymentsSalaryDatesShowLoadingCommand command = new PaymentsSalaryDatesShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PaymentsSalaryDatesView impl : views) {
            impl.showLoading();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Holds the dates in a final field so that apply, used on replay, passes the identical object.
     */
    public class PaymentsSalaryDatesSuccessCommand extends ViewCommand<PaymentsSalaryDatesView> {
        public final ResponsePaymentsSalaryDates dates;

        public PaymentsSalaryDatesSuccessCommand(ResponsePaymentsSalaryDates dates) {
            super("onPaymentsSalaryDatesSuccess", OneExecutionStateStrategy.class);
            this.dates = dates;
        }

        @Override
        public void apply(PaymentsSalaryDatesView impl) {
            impl.onPaymentsSalaryDates(dates);
        }
    }

    /**
     * Keeps both the message and the ErrorObj so that replay can rebuild the failure call in full.
     */
    public class PaymentsSalaryDatesFailedCommand extends ViewCommand<PaymentsSalaryDatesView> {
        public final String error;
        public final ErrorObj errorObj;

        public PaymentsSalaryDatesFailedCommand(String error, ErrorObj errorObj) {
            super("onPaymentsSalaryDatesFailed", OneExecutionStateStrategy.class);
            this.error = error;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(PaymentsSalaryDatesView impl) {
            impl.onPaymentsSalaryDatesFailed(error, errorObj);
        }
    }

    public class PaymentsSalaryDatesShowLoadingCommand extends ViewCommand<PaymentsSalaryDatesView> {
        public PaymentsSalaryDatesShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentsSalaryDatesView impl) {
            impl.showLoading();
        }
    }

    /**
     * A command with no state; only its type and strategy matter, and apply just hides loading on
     * the given view.
     */
    public class PaymentsSalaryDatesHideLoadingCommand extends ViewCommand<PaymentsSalaryDatesView> {
        public PaymentsSalaryDatesHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentsSalaryDatesView impl) {
            impl.hideLoading();
        }
    }
}
