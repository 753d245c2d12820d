/*
 * Turns each SelvonorRejectReasonsView call into a command object that Moxy can keep and replay:
 * the reject reasons response, a failure with message and ErrorObj, and the two loading signals.
 * Presenter code calls these methods on the state object. Each method queues its command, hands
 * the call to every attached view, and then removes the command. The only state the methods share
 * is the inherited queue and views collection, so calls replay in the order they were made.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.SelvonorRejectReasonsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorPaymentRequestRejectReasons;

/**
 * Moxy view state for SelvonorRejectReasonsView. It queues each call as a command so that views
 * attached later still get calls they missed, each one time only.
 */
public class SelvonorPaymentRequestRejectReasonsView$$State extends MvpViewState<SelvonorRejectReasonsView> implements SelvonorRejectReasonsView {

    @Override
    public void onSelvonorRejectReasonsLoaded2(ResponseSelvonorPaymentRequestRejectReasons response) {
        SelvonorPaymentRequestRejectReasonsView$$State.RejectReasonsSuccessCommand command = new SelvonorPaymentRequestRejectReasonsView$$State.RejectReasonsSuccessCommand(response);
        // Queued before checking for views, so a result that arrives while the screen is detached
        // is kept instead of lost.
        viewCommands.beforeApply(command);

        // The early exit skips afterApply, so the queued command survives; the next view to attach
        // receives it via apply.
        if (hasNotView()) return;

        for (SelvonorRejectReasonsView view : views) {
            view.onSelvonorRejectReasonsLoaded2(response);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Non-static inner class, so each command also keeps a reference to this state object
     * alongside the stored response.
     */
    public class RejectReasonsSuccessCommand extends ViewCommand<SelvonorRejectReasonsView> {

        public final ResponseSelvonorPaymentRequestRejectReasons response;

        public RejectReasonsSuccessCommand(ResponseSelvonorPaymentRequestRejectReasons response) {
            super("onSelvonorPaymentRequestRejectReasonsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(SelvonorRejectReasonsView view) {
            view.onSelvonorRejectReasonsLoaded2(response);
        }
    }

    @Override
    public void onSelvonorRejectReasonsFailed2(String message, ErrorObj error) {
        SelvonorPaymentRequestRejectReasonsView$$State.RejectReasonsFailedCommand command =
                new SelvonorPaymentRequestRejectReasonsView$$State.RejectReasonsFailedCommand(message, error);
        // Example: a failure arrives with no view attached and stays queued; a view attaches,
        // apply delivers message and error, and the strategy removes the command.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SelvonorRejectReasonsView view : views) {
            view.onSelvonorRejectReasonsFailed2(message, error);
        }

        viewCommands.afterApply(command);
    }

    public class RejectReasonsFailedCommand extends ViewCommand<SelvonorRejectReasonsView> {

        public final String message;
        public final ErrorObj error;

        public RejectReasonsFailedCommand(String message, ErrorObj error) {
            super("onSelvonorPaymentRequestRejectReasonsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(SelvonorRejectReasonsView view) {
            view.onSelvonorRejectReasonsFailed2(message, error);
        }
    }

    @Override
    public void hideLoading() {
        SelvonorPaymentRequestRejectReasonsView$$State.HideLoadingCommand command = new SelvonorPaymentRequestRejectReasonsView$$State.HideLoadingCommand();
        // Hide and show are queued separately, so calling showLoading then hideLoading before
        // attach replays both, in that order.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SelvonorRejectReasonsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<SelvonorRejectReasonsView> {
        public HideLoadingCommand() {
            // Under OneExecutionStateStrategy the tag string does not affect removal; the strategy
            // removes this exact instance.
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelvonorRejectReasonsView view) {
            view.hideLoading();
        }
    }

    @Override
    public void showLoading() {
        SelvonorPaymentRequestRejectReasonsView$$State.ShowLoadingCommand command = new SelvonorPaymentRequestRejectReasonsView$$State.ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SelvonorRejectReasonsView view : views) {
            view.showLoading();
        }

        // Removal after delivery means a loading state shown once is not shown again when the view
        // is recreated.
        viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<SelvonorRejectReasonsView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelvonorRejectReasonsView view) {
            view.showLoading();
        }
    }
}
