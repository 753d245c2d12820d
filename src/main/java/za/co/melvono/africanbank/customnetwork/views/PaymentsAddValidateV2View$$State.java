/*
 * Relays PaymentsAddValidateV2View calls to the attached views and keeps those that could not be
 * delivered. Each override creates a command, registers it with beforeApply, and returns at once
 * if hasNotView is true. Otherwise it calls the matching method on every view and then calls
 * afterApply, which, under OneExecutionStateStrategy, takes the command back out of the queue. The
 * nested command classes hold the arguments so that apply can repeat the call for a view that
 * attaches later.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PaymentsAddValidateV2View;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentsAddValidateV2;

/**
 * State is kept in the inherited viewCommands queue and views set. This class adds no fields of
 * its own.
 */
public class PaymentsAddValidateV2View$$State extends MvpViewState<PaymentsAddValidateV2View> implements PaymentsAddValidateV2View {

    /**
     * beforeApply must come before the hasNotView check. If it did not, a response arriving with
     * no view attached would be lost rather than queued.
     */
    @Override
    public void onPaymentsAddValidateV2Received(ResponsePaymentsAddValidateV2 response) {
        PaymentsAddValidateV2SuccessCommand command = new PaymentsAddValidateV2SuccessCommand(response);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (PaymentsAddValidateV2View view : views) {
            view.onPaymentsAddValidateV2Received(response);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        PaymentsAddValidateV2HideLoadingCommand command = new PaymentsAddValidateV2HideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (PaymentsAddValidateV2View view : views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * With two views attached, both receive the failure, and the single queued command is removed
     * afterwards by afterApply.
     */
    @Override
    public void onPaymentsAddValidateV2Failed(String message, ErrorObj error) {
        PaymentsAddValidateV2FailedCommand command = new PaymentsAddValidateV2FailedCommand(message, error);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (PaymentsAddValidateV2View view : views) {
            view.onPaymentsAddValidateV2Failed(message, error);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * With no view attached, the return skips afterApply, so the show command waits in the queue
     * and is applied once on attach.
     */
    @Override
    public void showLoading() {
        PaymentsAddValidateV2ShowLoadingCommand command = new PaymentsAddValidateV2ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (PaymentsAddValidateV2View view : views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Keeps the response passed to onPaymentsAddValidateV2Received. Replay hands that same object
     * to the view.
     */
    public class PaymentsAddValidateV2SuccessCommand extends ViewCommand<PaymentsAddValidateV2View> {
        public final ResponsePaymentsAddValidateV2 response;

        public PaymentsAddValidateV2SuccessCommand(ResponsePaymentsAddValidateV2 response) {
            super("onPaymentsAddValidateV2Success", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PaymentsAddValidateV2View view) {
            view.onPaymentsAddValidateV2Received(response);
        }
    }

    /**
     * Stores message and error as final fields, so a replayed failure carries exactly the values
     * given to onPaymentsAddValidateV2Failed.
     */
    public class PaymentsAddValidateV2FailedCommand extends ViewCommand<PaymentsAddValidateV2View> {
        public final String message;
        public final ErrorObj error;

        public PaymentsAddValidateV2FailedCommand(String message, ErrorObj error) {
            super("onPaymentsAddValidateV2Failed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(PaymentsAddValidateV2View view) {
            view.onPaymentsAddValidateV2Failed(message, error);
        }
    }

    public class PaymentsAddValidateV2ShowLoadingCommand extends ViewCommand<PaymentsAddValidateV2View> {
        public PaymentsAddValidateV2ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentsAddValidateV2View view) {
            view.showLoading();
        }
    }

    /**
     * Takes no arguments and so keeps none. apply simply calls hideLoading on the view it
     * receives.
     */
    public class PaymentsAddValidateV2HideLoadingCommand extends ViewCommand<PaymentsAddValidateV2View> {
        public PaymentsAddValidateV2HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentsAddValidateV2View view) {
            view.hideLoading();
        }
    }
}
