/*
 * Queues and forwards the calls made on a payment-entity-products view using Moxy's view-state
 * mechanism. A caller invokes a method here instead of on a view; the method wraps the call in a
 * command, registers it with viewCommands, delivers it to each view in views, and then lets the
 * strategy drop it. When no view is attached, the command stays queued and its apply method
 * re-issues the call once a view attaches. All four commands use OneExecutionStateStrategy, so
 * each call reaches a given view at most once.
 */
package com.obledor.android.core.features.views.payments;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntitiesProducts;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PaymentsEntitiesProductsView$$State extends MvpViewState<PaymentsEntitiesProductsView> implements PaymentsEntitiesProductsView
{
    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // Registering the command first is what keeps it for a detached screen; the queue must
        // hold it before the early return below can happen.
        this.viewCommands.beforeApply(hideLoadingCommand);
        if (this.hasNotView()) {
            return;
        }
        // Delivery loops over the current views, so a view that attaches after this loop does not
        // receive the call again.
        for (PaymentsEntitiesProductsView paymentsEntitiesProductsView : this.views) {
            paymentsEntitiesProductsView.hideLoading();
        }
        // Skipped on the early-return path, which is why an undelivered call remains in the queue
        // while a delivered one is removed here.
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (PaymentsEntitiesProductsView paymentsEntitiesProductsView : views) {
            paymentsEntitiesProductsView.showLoading();
        }
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void onGetPaymentEntitiesProductsFailed(String errorMessage, ErrorObj errorObj) {
        OnGetPaymentEntitiesProductsFailedCommand onGetPaymentEntitiesProductsFailedCommand = new OnGetPaymentEntitiesProductsFailedCommand(errorMessage, errorObj);
        // Same order as the other methods: queue the command, deliver it if possible, then let the
        // strategy remove it.
        viewCommands.beforeApply(onGetPaymentEntitiesProductsFailedCommand);
        if (hasNotView()) {
            return;
        }
        for (PaymentsEntitiesProductsView paymentsEntitiesProductsView : views) {
            paymentsEntitiesProductsView.onGetPaymentEntitiesProductsFailed(errorMessage, errorObj);
        }
        viewCommands.afterApply(onGetPaymentEntitiesProductsFailedCommand);
    }

    @Override
    public void onGetPaymentEntitiesProductsSuccess(ResponsePaymentEntitiesProducts response) {
        OnGetPaymentEntitiesProductsSuccessCommand onGetPaymentEntitiesProductsSuccessCommand = new OnGetPaymentEntitiesProductsSuccessCommand(response);

        viewCommands.beforeApply(onGetPaymentEntitiesProductsSuccessCommand);
        if (hasNotView()) {
            return;
        }
        for (PaymentsEntitiesProductsView paymentsEntitiesProductsView : views) {
            paymentsEntitiesProductsView.onGetPaymentEntitiesProductsSuccess(response);
        }
        viewCommands.afterApply(onGetPaymentEntitiesProductsSuccessCommand);

    }

    public class HideLoadingCommand extends ViewCommand<PaymentsEntitiesProductsView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentsEntitiesProductsView paymentsEntitiesProductsView) {
            paymentsEntitiesProductsView.hideLoading();
        }
    }

    /**
     * Carries the failure arguments so that apply can repeat the exact call; errorMessage and
     * errorObj are final and set only in the constructor.
     */
    public class OnGetPaymentEntitiesProductsFailedCommand extends ViewCommand<PaymentsEntitiesProductsView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetPaymentEntitiesProductsFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetPaymentEntitiesProductsFailed", OneExecutionStateStrategy.class);

            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        /**
         * The queue calls this during replay, passing the view that has just attached.
         */
        @Override
        public void apply(PaymentsEntitiesProductsView paymentsEntitiesProductsView) {
            paymentsEntitiesProductsView.onGetPaymentEntitiesProductsFailed(errorMessage, errorObj);
        }
    }

    public class OnGetPaymentEntitiesProductsSuccessCommand extends ViewCommand<PaymentsEntitiesProductsView> {
        /**
         * The products response travels with the command until it is applied, and no copy is made
         * here.
         */
        public final ResponsePaymentEntitiesProducts response;

        public OnGetPaymentEntitiesProductsSuccessCommand(ResponsePaymentEntitiesProducts response) {
            super("onGetPaymentEntitiesProductsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PaymentsEntitiesProductsView paymentsEntitiesProductsView) {
            paymentsEntitiesProductsView.onGetPaymentEntitiesProductsSuccess(response);
        }
    }

    /**
     * No arguments are needed to replay showLoading, so this command stores only its tag and
     * strategy.
     */
    public class ShowLoadingCommand extends ViewCommand<PaymentsEntitiesProductsView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentsEntitiesProductsView paymentsEntitiesProductsView) {
            paymentsEntitiesProductsView.showLoading();
        }
    }

}
