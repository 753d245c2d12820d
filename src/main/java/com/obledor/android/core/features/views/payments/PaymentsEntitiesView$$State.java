/*
 * Stands between a presenter and the payment-entities views, turning every view call into a queued
 * Moxy command so that the call is delivered to attached views now or replayed to one that
 * attaches later. Each method follows the same order: create the command, call beforeApply on
 * viewCommands, return early when hasNotView reports no view, otherwise invoke the method on every
 * view in views, and finish with afterApply. Under OneExecutionStateStrategy, this order makes
 * each call arrive exactly once per delivery path.
 */
package com.obledor.android.core.features.views.payments;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntities;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PaymentsEntitiesView$$State extends MvpViewState<PaymentsEntitiesView> implements PaymentsEntitiesView
{
    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // Must come before hasNotView, otherwise a hideLoading issued while detached would never
        // reach a view.
        this.viewCommands.beforeApply(hideLoadingCommand);
        // Returning here deliberately skips afterApply; the queued command is what carries the
        // call to a future view.
        if (this.hasNotView()) {
            return;
        }
        // With one view attached, it is called once and the command is then removed; with none,
        // this loop is never reached.
        for (PaymentsEntitiesView paymentsEntitiesView : this.views) {
            paymentsEntitiesView.hideLoading();
        }
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (PaymentsEntitiesView paymentsEntitiesView : views) {
            paymentsEntitiesView.showLoading();
        }
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void onGetPaymentEntitiesFailed(String errorMessage, ErrorObj errorObj) {
        // The command snapshots both failure arguments, so later changes to the caller's variables
        // do not alter a replayed call.
        OnGetPaymentEntitiesFailedCommand onGetPaymentEntitiesFailedCommand = new OnGetPaymentEntitiesFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(onGetPaymentEntitiesFailedCommand);
        if (hasNotView()) {
            return;
        }
        for (PaymentsEntitiesView paymentsEntitiesView : views) {
            paymentsEntitiesView.onGetPaymentEntitiesFailed(errorMessage, errorObj);
        }
        viewCommands.afterApply(onGetPaymentEntitiesFailedCommand);
    }

    @Override
    public void onGetPaymentEntitiesSuccess(ResponsePaymentEntities response) {
        OnGetPaymentEntitiesSuccessCommand onGetPaymentEntitiesSuccessCommand = new OnGetPaymentEntitiesSuccessCommand(response);

        viewCommands.beforeApply(onGetPaymentEntitiesSuccessCommand);
        if (hasNotView()) {
            return;
        }
        for (PaymentsEntitiesView paymentsEntitiesView : views) {
            paymentsEntitiesView.onGetPaymentEntitiesSuccess(response);
        }
        // Called only after the loop finishes, so the success command is removed from the queue
        // only once all attached views have received the response.
        viewCommands.afterApply(onGetPaymentEntitiesSuccessCommand);

    }

    /**
     * Commands built from these nested classes are what the queue stores; apply is their only
     * behaviour besides holding arguments.
     */
    public class HideLoadingCommand extends ViewCommand<PaymentsEntitiesView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentsEntitiesView paymentsEntitiesView) {
            paymentsEntitiesView.hideLoading();
        }
    }

    public class OnGetPaymentEntitiesFailedCommand extends ViewCommand<PaymentsEntitiesView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetPaymentEntitiesFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetPaymentEntitiesFailed", OneExecutionStateStrategy.class);

            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(PaymentsEntitiesView paymentsEntitiesView) {
            paymentsEntitiesView.onGetPaymentEntitiesFailed(errorMessage, errorObj);
        }
    }

    public class OnGetPaymentEntitiesSuccessCommand extends ViewCommand<PaymentsEntitiesView> {
        /**
         * Kept final so that the response replayed is the one originally passed in.
         */
        public final ResponsePaymentEntities response;

        public OnGetPaymentEntitiesSuccessCommand(ResponsePaymentEntities response) {
            super("onGetPaymentEntitiesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PaymentsEntitiesView paymentsEntitiesView) {
            paymentsEntitiesView.onGetPaymentEntitiesSuccess(response);
        }
    }

    /**
     * Paired with HideLoadingCommand; since both execute once and are then removed, the queue
     * holds neither after they are delivered.
     */
    public class ShowLoadingCommand extends ViewCommand<PaymentsEntitiesView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentsEntitiesView paymentsEntitiesView) {
            paymentsEntitiesView.showLoading();
        }
    }

}
