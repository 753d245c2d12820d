/*
 * Carries card-account-from results, failures and loading toggles from a presenter to any
 * PaymentsCardAccountFromView instances currently attached. Calls are funnelled through commands:
 * beforeApply queues one, the loop delivers it to live views, and afterApply takes it off the
 * queue. If no view is attached, the method stops before afterApply, so the command stays queued.
 * It is applied when a view next attaches, and only once, because OneExecutionStateStrategy
 * removes it after that replay.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PaymentsCardAccountFromView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentsCardAccountFrom;

public class PaymentsCardAccountFromView$$State extends MvpViewState<PaymentsCardAccountFromView> implements PaymentsCardAccountFromView {
    /**
     * A response that reaches this method while the view list is empty is not dropped; it waits as
     * a queued command.
     */
    @Override
    public void onPaymentsCardAccountFrom(ResponsePaymentsCardAccountFrom response) {
        PaymentsCardAccountFromSuccessCommand command = new PaymentsCardAccountFromSuccessCommand(response);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        // The loop calls the views in the set's iteration order and skips none. An exception
        // thrown by one view stops delivery to the rest and skips afterApply.
        for (PaymentsCardAccountFromView impl : views) {
            impl.onPaymentsCardAccountFrom(response);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onPaymentsCardAccountFromFailed(String error, ErrorObj errorObj) {
        // Error text and ErrorObj are stored together in the command, whatever their values, null
        // included.
        PaymentsCardAccountFromFailedCommand command = new PaymentsCardAccountFromFailedCommand(error, errorObj);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PaymentsCardAccountFromView impl : views) {
            impl.onPaymentsCardAccountFromFailed(error, errorObj);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        PaymentsCardAccountFromHideLoadingCommand command = new PaymentsCardAccountFromHideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PaymentsCardAccountFromView impl : views) {
            impl.hideLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        PaymentsCardAccountFromShowLoadingCommand command = new PaymentsCardAccountFromShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PaymentsCardAccountFromView impl : views) {
            impl.showLoading();
        }
        viewCommands.afterApply(command);
    }

    public class PaymentsCardAccountFromSuccessCommand extends ViewCommand<PaymentsCardAccountFromView> {
        public final ResponsePaymentsCardAccountFrom response;

        public PaymentsCardAccountFromSuccessCommand(ResponsePaymentsCardAccountFrom response) {
            // The first constructor argument is a tag label; queue handling is chosen by the
            // strategy class passed beside it, not by the tag.
            super("onPaymentsCardAccountFromSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PaymentsCardAccountFromView impl) {
            impl.onPaymentsCardAccountFrom(response);
        }
    }

    public class PaymentsCardAccountFromFailedCommand extends ViewCommand<PaymentsCardAccountFromView> {
        public final String error;
        public final ErrorObj errorObj;

        public PaymentsCardAccountFromFailedCommand(String error, ErrorObj errorObj) {
            super("onPaymentsCardAccountFromFailed", OneExecutionStateStrategy.class);
            this.error = error;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(PaymentsCardAccountFromView impl) {
            impl.onPaymentsCardAccountFromFailed(error, errorObj);
        }
    }

    /**
     * Takes no arguments, yet each show-loading call still creates a fresh command, so repeated
     * calls while detached are each queued and replayed.
     */
    public class PaymentsCardAccountFromShowLoadingCommand extends ViewCommand<PaymentsCardAccountFromView> {
        public PaymentsCardAccountFromShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentsCardAccountFromView impl) {
            impl.showLoading();
        }
    }

    /**
     * Replay follows call order, so a hide queued after a show leaves loading hidden on the newly
     * attached view.
     */
    public class PaymentsCardAccountFromHideLoadingCommand extends ViewCommand<PaymentsCardAccountFromView> {
        public PaymentsCardAccountFromHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentsCardAccountFromView impl) {
            impl.hideLoading();
        }
    }
}
