/*
 * Relays PaymentTypesView calls for the payment types request to every attached view and records
 * each one in viewCommands. A method builds its command, passes it to beforeApply, and delivers
 * the call unless hasNotView is true. It ends with afterApply, which removes the command again
 * under OneExecutionStateStrategy. Calls made with no view attached remain queued and are applied
 * once when one attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PaymentTypesView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentTypes;

/**
 * The caller uses this object as the view. The real views are reached only through the views loop
 * and through command replay.
 */
public class PaymentTypesView$$State extends MvpViewState<PaymentTypesView> implements PaymentTypesView {

    /**
     * When a view is attached, it is called directly with responsePaymentTypes, and the command
     * stays in the queue only between beforeApply and afterApply.
     */
    @Override
    public void onPaymentTypesReceived(ResponsePaymentTypes responsePaymentTypes) {
        PaymentTypesSuccessCommand command = new PaymentTypesSuccessCommand(responsePaymentTypes);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (PaymentTypesView view : views) {
            view.onPaymentTypesReceived(responsePaymentTypes);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        PaymentTypesHideLoadingCommand command = new PaymentTypesHideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (PaymentTypesView view : views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Passes message and error through unchanged. If no view is attached, they are kept in the
     * command for later delivery.
     */
    @Override
    public void onPaymentTypesFailed(String message, ErrorObj error) {
        PaymentTypesFailedCommand command = new PaymentTypesFailedCommand(message, error);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (PaymentTypesView view : views) {
            view.onPaymentTypesFailed(message, error);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Example: showLoading with no view leaves one queued command, and a later hideLoading adds a
     * second. A view that attaches receives both, in that order.
     */
    @Override
    public void showLoading() {
        PaymentTypesShowLoadingCommand command = new PaymentTypesShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (PaymentTypesView view : views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Keeps the response by reference for apply, which calls onPaymentTypesReceived on replay.
     */
    public class PaymentTypesSuccessCommand extends ViewCommand<PaymentTypesView> {
        public final ResponsePaymentTypes response;

        public PaymentTypesSuccessCommand(ResponsePaymentTypes response) {
            super("onPaymentTypesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PaymentTypesView view) {
            view.onPaymentTypesReceived(response);
        }
    }

    /**
     * The tag matches the callback name here. Replay still relies on apply, not on the tag.
     */
    public class PaymentTypesFailedCommand extends ViewCommand<PaymentTypesView> {
        public final String message;
        public final ErrorObj error;

        public PaymentTypesFailedCommand(String message, ErrorObj error) {
            super("onPaymentTypesFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(PaymentTypesView view) {
            view.onPaymentTypesFailed(message, error);
        }
    }

    public class PaymentTypesShowLoadingCommand extends ViewCommand<PaymentTypesView> {
        public PaymentTypesShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentTypesView view) {
            view.showLoading();
        }
    }

    /**
     * Has no fields because hideLoading takes no arguments. Each call queues its own instance.
     */
    public class PaymentTypesHideLoadingCommand extends ViewCommand<PaymentTypesView> {
        public PaymentTypesHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentTypesView view) {
            view.hideLoading();
        }
    }
}
