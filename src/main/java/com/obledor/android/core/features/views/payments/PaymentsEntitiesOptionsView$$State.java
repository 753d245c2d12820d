/*
 * Records each call made on a payment-entity-options view as a Moxy command and forwards it to the
 * attached views, so a result reached while no view is attached is kept rather than lost. Each
 * public method builds its command, passes it to the shared viewCommands queue through
 * beforeApply, calls the same method on every attached view, and then calls afterApply. The nested
 * command classes hold the call's arguments and repeat the call in apply when the queue replays
 * them to a view that attaches later.
 */
package com.obledor.android.core.features.views.payments;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntitiesOptions;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PaymentsEntitiesOptionsView$$State extends MvpViewState<PaymentsEntitiesOptionsView> implements PaymentsEntitiesOptionsView
{
    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // beforeApply runs before the attached-view check so that, under
        // OneExecutionStateStrategy, the command enters the queue even when no view can receive it
        // yet; moving it below the check would drop calls made while the screen is detached.
        this.viewCommands.beforeApply(hideLoadingCommand);
        // With no view attached the method returns before afterApply, so the command stays queued
        // until a view attaches and the queue replays it through apply.
        if (this.hasNotView()) {
            return;
        }
        // Each attached view gets the call directly; with two views attached, both receive it
        // once.
        for (PaymentsEntitiesOptionsView paymentsEntitiesOptionsView : this.views) {
            paymentsEntitiesOptionsView.hideLoading();
        }
        // afterApply lets OneExecutionStateStrategy take the command back out of the queue, so a
        // call already delivered is not replayed to views that attach later.
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (PaymentsEntitiesOptionsView paymentsEntitiesOptionsView : views) {
            paymentsEntitiesOptionsView.showLoading();
        }
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void onGetPaymentEntitiesOptionsFailed(String errorMessage, ErrorObj errorObj) {
        // The error text and error object are captured in the command so a later replay passes the
        // same pair; neither is checked for null here.
        OnGetPaymentEntitiesOptionsFailedCommand onGetPaymentEntitiesOptionsFailedCommand = new OnGetPaymentEntitiesOptionsFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(onGetPaymentEntitiesOptionsFailedCommand);
        if (hasNotView()) {
            return;
        }
        for (PaymentsEntitiesOptionsView paymentsEntitiesOptionsView : views) {
            paymentsEntitiesOptionsView.onGetPaymentEntitiesOptionsFailed(errorMessage, errorObj);
        }
        viewCommands.afterApply(onGetPaymentEntitiesOptionsFailedCommand);
    }

    @Override
    public void onGetPaymentEntitiesOptionsSuccess(ResponsePaymentEntitiesOptions response) {
        OnGetPaymentEntitiesOptionsSuccessCommand onGetPaymentEntitiesOptionsSuccessCommand = new OnGetPaymentEntitiesOptionsSuccessCommand(response);

        viewCommands.beforeApply(onGetPaymentEntitiesOptionsSuccessCommand);
        if (hasNotView()) {
            return;
        }
        for (PaymentsEntitiesOptionsView paymentsEntitiesOptionsView : views) {
            paymentsEntitiesOptionsView.onGetPaymentEntitiesOptionsSuccess(response);
        }
        viewCommands.afterApply(onGetPaymentEntitiesOptionsSuccessCommand);

    }

    /**
     * The tag names the view method and the strategy class decides how long the command stays
     * queued; as a non-static inner class, each command also keeps a reference to this state
     * object.
     */
    public class HideLoadingCommand extends ViewCommand<PaymentsEntitiesOptionsView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentsEntitiesOptionsView paymentsEntitiesOptionsView) {
            paymentsEntitiesOptionsView.hideLoading();
        }
    }

    public class OnGetPaymentEntitiesOptionsFailedCommand extends ViewCommand<PaymentsEntitiesOptionsView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetPaymentEntitiesOptionsFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetPaymentEntitiesOptionsFailed", OneExecutionStateStrategy.class);

            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(PaymentsEntitiesOptionsView paymentsEntitiesOptionsView) {
            paymentsEntitiesOptionsView.onGetPaymentEntitiesOptionsFailed(errorMessage, errorObj);
        }
    }

    public class OnGetPaymentEntitiesOptionsSuccessCommand extends ViewCommand<PaymentsEntitiesOptionsView> {
        /**
         * Held by reference until the command is applied; the response is passed on unread.
         */
        public final ResponsePaymentEntitiesOptions response;

        public OnGetPaymentEntitiesOptionsSuccessCommand(ResponsePaymentEntitiesOptions response) {
            super("onGetPaymentEntitiesOptionsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PaymentsEntitiesOptionsView paymentsEntitiesOptionsView) {
            paymentsEntitiesOptionsView.onGetPaymentEntitiesOptionsSuccess(response);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<PaymentsEntitiesOptionsView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentsEntitiesOptionsView paymentsEntitiesOptionsView) {
            paymentsEntitiesOptionsView.showLoading();
        }
    }

}
