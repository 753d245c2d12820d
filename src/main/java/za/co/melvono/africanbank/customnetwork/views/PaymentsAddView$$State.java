/*
 * Relays add-payment outcomes and loading changes from a presenter to every attached
 * PaymentsAddView, and keeps calls that arrive while no view is attached. Each override wraps its
 * arguments in a command, offers it to viewCommands, forwards the call to any live views, and then
 * lets the queue drop it. All four commands use OneExecutionStateStrategy. A call made while
 * detached is therefore shown once to the next view that attaches and then forgotten, rather than
 * replayed on every reattach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PaymentsAddView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentsAdd;

public class PaymentsAddView$$State extends MvpViewState<PaymentsAddView> implements PaymentsAddView {
    @Override
    public void hideLoading() {
        PaymentsAddHideLoadingCommand command = new PaymentsAddHideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PaymentsAddView impl : views) {
            impl.hideLoading();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The cached and refreshing flags pass through untouched; this class gives them no meaning and
     * forwards them in the same order.
     */
    @Override
    public void onPaymentsAdd(ResponsePaymentsAdd response, boolean cached, boolean refreshing) {
        PaymentsAddSuccessCommand command = new PaymentsAddSuccessCommand(response, cached, refreshing);
        viewCommands.beforeApply(command);
        // Returning here leaves the command queued, because afterApply is what removes a
        // one-execution command; a success that lands while no view is attached is still delivered
        // later.
        if (hasNotView()) return;
        for (PaymentsAddView impl : views) {
            impl.onPaymentsAdd(response, cached, refreshing);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onPaymentsAddFailed(String error, ErrorObj errorObj) {
        // Both the message and the ErrorObj are captured, so a replayed failure reaches a late
        // view with the same details.
        PaymentsAddFailedCommand command = new PaymentsAddFailedCommand(error, errorObj);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PaymentsAddView impl : views) {
            impl.onPaymentsAddFailed(error, errorObj);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        PaymentsAddShowLoadingCommand command = new PaymentsAddShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PaymentsAddView impl : views) {
            impl.showLoading();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Stores all three arguments because apply may run much later, after the original call has
     * returned.
     */
    public class PaymentsAddSuccessCommand extends ViewCommand<PaymentsAddView> {
        public final ResponsePaymentsAdd response;
        public final boolean cached;
        public final boolean refreshing;

        public PaymentsAddSuccessCommand(ResponsePaymentsAdd response, boolean cached, boolean refreshing) {
            super("onGetPaymentsAddSuccess", OneExecutionStateStrategy.class);
            this.response = response;
            this.cached = cached;
            this.refreshing = refreshing;
        }

        @Override
        public void apply(PaymentsAddView impl) {
            impl.onPaymentsAdd(response, cached, refreshing);
        }
    }

    public class PaymentsAddFailedCommand extends ViewCommand<PaymentsAddView> {
        public final String error;
        public final ErrorObj errorObj;

        public PaymentsAddFailedCommand(String error, ErrorObj errorObj) {
            super("onGetPaymentsAddFailed", OneExecutionStateStrategy.class);
            this.error = error;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(PaymentsAddView impl) {
            impl.onPaymentsAddFailed(error, errorObj);
        }
    }

    /**
     * Showing and hiding loading are separate commands with no link between them. If no view is
     * present, both stay queued independently and are replayed in the order they were issued.
     */
    public class PaymentsAddShowLoadingCommand extends ViewCommand<PaymentsAddView> {
        public PaymentsAddShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentsAddView impl) {
            impl.showLoading();
        }
    }

    public class PaymentsAddHideLoadingCommand extends ViewCommand<PaymentsAddView> {
        public PaymentsAddHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentsAddView impl) {
            impl.hideLoading();
        }
    }
}
