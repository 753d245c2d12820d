/*
 * Delivers the loan-account-from lookup result, its failure and loading toggles from a presenter
 * to every attached PaymentsLoanAccountFromView. The presenter calls this class as if it were the
 * view, and each call becomes a command: beforeApply queues it, the current views run it, and
 * afterApply dequeues it. When no view is attached, both the run and the dequeue are skipped. The
 * queued command is then applied once on the next attach, after which OneExecutionStateStrategy
 * drops it.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PaymentsLoanAccountFromView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentsLoanAccountFrom;

public class PaymentsLoanAccountFromView$$State extends MvpViewState<PaymentsLoanAccountFromView> implements PaymentsLoanAccountFromView {
    /**
     * With a view attached, the response reaches it directly, and nothing stays behind in the
     * queue after this method returns.
     */
    @Override
    public void onPaymentsLoanAccountFrom(ResponsePaymentsLoanAccountFrom response) {
        PaymentsLoanAccountFromSuccessCommand command = new PaymentsLoanAccountFromSuccessCommand(response);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PaymentsLoanAccountFromView impl : views) {
            impl.onPaymentsLoanAccountFrom(response);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Hide and show commands are not merged or cancelled against each other; a show followed by a
     * hide while detached replays both, in that order.
     */
    @Override
    public void hideLoading() {
        PaymentsLoanAccountFromHideLoadingCommand command = new PaymentsLoanAccountFromHideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PaymentsLoanAccountFromView impl : views) {
            impl.hideLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        // With three views attached, each gets showLoading in turn, and afterApply then runs once,
        // not once per view.
        PaymentsLoanAccountFromShowLoadingCommand command = new PaymentsLoanAccountFromShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PaymentsLoanAccountFromView impl : views) {
            impl.showLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onPaymentsLoanAccountFromFailed(String error, ErrorObj errorObj) {
        // The failure follows the same queue rule as the success path: the command survives an
        // empty view list and is handed over on the next attach.
        PaymentsLoanAccountFromFailedCommand command = new PaymentsLoanAccountFromFailedCommand(error, errorObj);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PaymentsLoanAccountFromView impl : views) {
            impl.onPaymentsLoanAccountFromFailed(error, errorObj);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The response is kept in a public final field, fixed at construction, so a later replay uses
     * exactly what was passed.
     */
    public class PaymentsLoanAccountFromSuccessCommand extends ViewCommand<PaymentsLoanAccountFromView> {
        public final ResponsePaymentsLoanAccountFrom response;

        public PaymentsLoanAccountFromSuccessCommand(ResponsePaymentsLoanAccountFrom response) {
            super("onPaymentsLoanAccountFromSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PaymentsLoanAccountFromView impl) {
            impl.onPaymentsLoanAccountFrom(response);
        }
    }

    public class PaymentsLoanAccountFromFailedCommand extends ViewCommand<PaymentsLoanAccountFromView> {
        public final String error;
        public final ErrorObj errorObj;

        public PaymentsLoanAccountFromFailedCommand(String error, ErrorObj errorObj) {
            super("onPaymentsLoanAccountFromFailed", OneExecutionStateStrategy.class);
            this.error = error;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(PaymentsLoanAccountFromView impl) {
            impl.onPaymentsLoanAccountFromFailed(error, errorObj);
        }
    }

    public class PaymentsLoanAccountFromShowLoadingCommand extends ViewCommand<PaymentsLoanAccountFromView> {
        public PaymentsLoanAccountFromShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentsLoanAccountFromView impl) {
            impl.showLoading();
        }
    }

    /**
     * Carries no data; it exists only so that a hide issued while detached can still be replayed.
     */
    public class PaymentsLoanAccountFromHideLoadingCommand extends ViewCommand<PaymentsLoanAccountFromView> {
        public PaymentsLoanAccountFromHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentsLoanAccountFromView impl) {
            impl.hideLoading();
        }
    }
}
