/*
 * Routes new-loan payment results, failures and loading states from a presenter to attached
 * PaymentsLoanNewView screens. Each call is turned into a command, offered to viewCommands,
 * forwarded to every live view, and then released from the queue. If no view is attached, the
 * release is skipped, and the command is applied once when a view next attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.views.PaymentsLoanNewView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentsLoanNew;

public class PaymentsLoanNewView$$State extends MvpViewState<PaymentsLoanNewView> implements PaymentsLoanNewView {
    /**
     * Loading calls are queued like result calls, so a view that attaches later still gets the
     * loading changes it missed.
     */
    @Override
    public void hideLoading() {
        PaymentsLoanNewHideLoadingCommand command = new PaymentsLoanNewHideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PaymentsLoanNewView impl : views) {
            impl.hideLoading();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The error and ErrorObj are stored as given; nothing here checks or alters them.
     */
    @Override
    public void onPaymentsLoanNewFailed(String error, ErrorObj errorObj) {
        PaymentsLoanNewFailedCommand command = new PaymentsLoanNewFailedCommand(error, errorObj);
        viewCommands.beforeApply(command);
        // The early return keeps a detached call alive. Without it, the empty loop would fall
        // through to afterApply, the command would be dropped, and the next attached view would
        // never see the failure.
        if (hasNotView()) return;
        for (PaymentsLoanNewView impl : views) {
            impl.onPaymentsLoanNewFailed(error, errorObj);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        PaymentsLoanNewShowLoadingCommand command = new PaymentsLoanNewShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PaymentsLoanNewView impl : views) {
            impl.showLoading();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The response is captured before delivery so that the same object can be replayed if no view
     * receives it now.
     */
    @Override
    public void onPaymentsLoanNew(ResponsePaymentsLoanNew response) {
        PaymentsLoanNewSuccessCommand command = new PaymentsLoanNewSuccessCommand(response);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PaymentsLoanNewView impl : views) {
            impl.onPaymentsLoanNew(response);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Tag and strategy are fixed per command class, so every success command is treated alike
     * whatever its response.
     */
    public class PaymentsLoanNewSuccessCommand extends ViewCommand<PaymentsLoanNewView> {
        public final ResponsePaymentsLoanNew response;

        public PaymentsLoanNewSuccessCommand(ResponsePaymentsLoanNew response) {
            super("onPaymentsLoanNewSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PaymentsLoanNewView impl) {
            impl.onPaymentsLoanNew(response);
        }
    }

    public class PaymentsLoanNewFailedCommand extends ViewCommand<PaymentsLoanNewView> {
        public final String error;
        public final ErrorObj errorObj;

        public PaymentsLoanNewFailedCommand(String error, ErrorObj errorObj) {
            super("onPaymentsLoanNewFailed", OneExecutionStateStrategy.class);
            this.error = error;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(PaymentsLoanNewView impl) {
            impl.onPaymentsLoanNewFailed(error, errorObj);
        }
    }

    /**
     * Each showLoading call yields a new instance, so repeated calls while detached queue repeated
     * commands.
     */
    public class PaymentsLoanNewShowLoadingCommand extends ViewCommand<PaymentsLoanNewView> {
        public PaymentsLoanNewShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentsLoanNewView impl) {
            impl.showLoading();
        }
    }

    public class PaymentsLoanNewHideLoadingCommand extends ViewCommand<PaymentsLoanNewView> {
        public PaymentsLoanNewHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentsLoanNewView impl) {
            impl.hideLoading();
        }
    }
}
