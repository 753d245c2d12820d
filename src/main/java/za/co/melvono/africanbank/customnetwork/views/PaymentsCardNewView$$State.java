/*
 * Forwards new-card payment results, failures and loading changes from a presenter to attached
 * PaymentsCardNewView screens, and holds them when none is attached. Every method follows the same
 * order: build a command, call beforeApply, deliver to the views, call afterApply.
 * OneExecutionStateStrategy keeps that queue short-lived: a command stays in it only between
 * beforeApply and afterApply, or until a later attach replays it.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PaymentsCardNewView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentsCardNew;

public class PaymentsCardNewView$$State extends MvpViewState<PaymentsCardNewView> implements PaymentsCardNewView {
    /**
     * Hiding loading goes through the queue like the data calls, so a view attached later still
     * receives the hide.
     */
    @Override
    public void hideLoading() {
        PaymentsCardNewHideLoadingCommand command = new PaymentsCardNewHideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PaymentsCardNewView impl : views) {
            impl.hideLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onPaymentsCardNewFailed(String error, ErrorObj errorObj) {
        // The command is created before anything else, so the failure exists as a replayable
        // object even if no view can take it now.
        PaymentsCardNewFailedCommand command = new PaymentsCardNewFailedCommand(error, errorObj);
        viewCommands.beforeApply(command);
        // With no view attached, the method stops here and the command stays queued; calling
        // afterApply now would remove the failure before any view saw it.
        if (hasNotView()) return;
        for (PaymentsCardNewView impl : views) {
            impl.onPaymentsCardNewFailed(error, errorObj);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        PaymentsCardNewShowLoadingCommand command = new PaymentsCardNewShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PaymentsCardNewView impl : views) {
            impl.showLoading();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Declared last but handled the same way; the order of methods in this class does not affect
     * delivery order, which follows call order.
     */
    @Override
    public void onPaymentsCardNew(ResponsePaymentsCardNew response) {
        PaymentsCardNewSuccessCommand command = new PaymentsCardNewSuccessCommand(response);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PaymentsCardNewView impl : views) {
            impl.onPaymentsCardNew(response);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Each success command keeps its own response, so two results issued while detached are both
     * replayed, oldest first.
     */
    public class PaymentsCardNewSuccessCommand extends ViewCommand<PaymentsCardNewView> {
        public final ResponsePaymentsCardNew response;

        public PaymentsCardNewSuccessCommand(ResponsePaymentsCardNew response) {
            super("onPaymentsCardNewSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PaymentsCardNewView impl) {
            impl.onPaymentsCardNew(response);
        }
    }

    public class PaymentsCardNewFailedCommand extends ViewCommand<PaymentsCardNewView> {
        public final String error;
        public final ErrorObj errorObj;

        public PaymentsCardNewFailedCommand(String error, ErrorObj errorObj) {
            super("onPaymentsCardNewFailed", OneExecutionStateStrategy.class);
            this.error = error;
            this.errorObj = errorObj;
        }

        /**
         * Replay uses apply, which calls the same view method as the live path, so a view cannot
         * tell a replayed failure from a fresh one.
         */
        @Override
        public void apply(PaymentsCardNewView impl) {
            impl.onPaymentsCardNewFailed(error, errorObj);
        }
    }

    public class PaymentsCardNewShowLoadingCommand extends ViewCommand<PaymentsCardNewView> {
        public PaymentsCardNewShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentsCardNewView impl) {
            impl.showLoading();
        }
    }

    public class PaymentsCardNewHideLoadingCommand extends ViewCommand<PaymentsCardNewView> {
        public PaymentsCardNewHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentsCardNewView impl) {
            impl.hideLoading();
        }
    }
}
