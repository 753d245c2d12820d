/*
 * Sits between a presenter and its PaymentsAddValidateView screens, turning each view call into a
 * command object so the call can be delivered now and also held for later. Every override builds a
 * command, registers it through viewCommands.beforeApply, hands the call to each attached view,
 * then calls afterApply. The command classes carry the call's arguments, so a queued call can be
 * replayed on a view that attaches later. They use OneExecutionStateStrategy, which keeps a
 * command only until it has been applied once.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PaymentsAddValidateView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PaymentsAddValidateView$$State extends MvpViewState<PaymentsAddValidateView> implements PaymentsAddValidateView {
    /**
     * The result is passed through as a plain Object with no check, and a null is carried
     * unchanged to every view.
     */
    @Override
    public void onResultReceived(Object response) {
        PaymentsAddValidateSuccessCommand command = new PaymentsAddValidateSuccessCommand(response);
        // The command is queued before the view check so that the call is not lost when no view is
        // attached: the early return skips afterApply, and the command waits in the queue until a
        // view attaches and it is replayed.
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        // Each attached view gets the same response; with two views attached, both see it once.
        for (PaymentsAddValidateView impl : views) {
            impl.onResultReceived(response);
        }
        // Under the one-execution strategy this removes the command again, so a view that attaches
        // after delivery will not receive the result a second time.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        PaymentsAddValidateHideLoadingCommand command = new PaymentsAddValidateHideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PaymentsAddValidateView impl : views) {
            impl.hideLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onObjectResultFailed(String error, ErrorObj errorObj) {
        PaymentsAddValidateFailedCommand command = new PaymentsAddValidateFailedCommand(error, errorObj);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PaymentsAddValidateView impl : views) {
            impl.onObjectResultFailed(error, errorObj);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        PaymentsAddValidateShowLoadingCommand command = new PaymentsAddValidateShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PaymentsAddValidateView impl : views) {
            impl.showLoading();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The response is held in a final field so that a replayed command hands the later view the
     * exact object given to onResultReceived.
     */
    public class PaymentsAddValidateSuccessCommand extends ViewCommand<PaymentsAddValidateView> {
        public final Object response;

        public PaymentsAddValidateSuccessCommand(Object response) {
            super("onGetPaymentsAddValidateSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PaymentsAddValidateView impl) {
            impl.onResultReceived(response);
        }
    }

    public class PaymentsAddValidateFailedCommand extends ViewCommand<PaymentsAddValidateView> {
        public final String error;
        public final ErrorObj errorObj;

        public PaymentsAddValidateFailedCommand(String error, ErrorObj errorObj) {
            super("onGetPaymentsAddValidateFailed", OneExecutionStateStrategy.class);
            this.error = error;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(PaymentsAddValidateView impl) {
            impl.onObjectResultFailed(error, errorObj);
        }
    }

    public class PaymentsAddValidateShowLoadingCommand extends ViewCommand<PaymentsAddValidateView> {
        public PaymentsAddValidateShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentsAddValidateView impl) {
            impl.showLoading();
        }
    }

    public class PaymentsAddValidateHideLoadingCommand extends ViewCommand<PaymentsAddValidateView> {
        public PaymentsAddValidateHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentsAddValidateView impl) {
            impl.hideLoading();
        }
    }
}
