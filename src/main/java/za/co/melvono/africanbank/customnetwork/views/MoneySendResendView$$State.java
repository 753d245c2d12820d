/*
 * Records and forwards the money-send resend callbacks of MoneySendResendView to attached Moxy
 * views. Each override builds a command holding its arguments, queues it with beforeApply, calls
 * every view in views, and removes the command with afterApply. OneExecutionStateStrategy keeps a
 * command only between those two calls. Anything sent while no view is attached is therefore
 * replayed once, in call order, when a view attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.MoneySendResendView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendResend;

public class MoneySendResendView$$State
        extends MvpViewState<MoneySendResendView> implements MoneySendResendView {

    @Override
    public void onMoneySendResendLoaded(ResponseMoneySendResend resend) {
        ResendSuccessCommand onMoneySendResendSuccessCommand =
                new ResendSuccessCommand(resend);
        // Queuing first means that if no view is attached, the resend result waits in the queue
        // instead of being dropped.
        viewCommands.beforeApply(onMoneySendResendSuccessCommand);

        // Returning before afterApply is what keeps the command for the next view that attaches.
        if (hasNotView()) return;

        for (MoneySendResendView view : views) {
            view.onMoneySendResendLoaded(resend);
        }
        // Removing the command after delivery stops the same resend result from being shown again
        // on re-attach.
        viewCommands.afterApply(onMoneySendResendSuccessCommand);
    }

    @Override
    public void hideLoading() {
        ResendHideLoadingCommand hideLoadingCommand =
                new ResendHideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for (MoneySendResendView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onMoneySendResendError(String message, ErrorObj error) {
        ResendFailedCommand onMoneySendResendFailedCommand =
                new ResendFailedCommand(message, error);
        // Errors queue like successes, so a detached screen receives both a failed and a later
        // successful resend, in the order they arrived.
        viewCommands.beforeApply(onMoneySendResendFailedCommand);

        if (hasNotView()) return;

        for (MoneySendResendView view : views) {
            view.onMoneySendResendError(message, error);
        }
        viewCommands.afterApply(onMoneySendResendFailedCommand);
    }

    @Override
    public void showLoading() {
        ResendShowLoadingCommand showLoadingCommand =
                new ResendShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (MoneySendResendView view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Captures the resend response by reference. OneExecutionStateStrategy removes commands by
     * instance, so the tag plays no part in queueing.
     */
    public class ResendSuccessCommand extends ViewCommand<MoneySendResendView> {

        public final ResponseMoneySendResend resend;

        public ResendSuccessCommand(ResponseMoneySendResend resend) {
            super("onMoneySendResendSuccess", OneExecutionStateStrategy.class);
            this.resend = resend;
        }

        @Override
        public void apply(MoneySendResendView view) {
            view.onMoneySendResendLoaded(resend);
        }
    }

    /**
     * Holds the message and error unchanged for replay; null values pass straight through to the
     * view.
     */
    public class ResendFailedCommand extends ViewCommand<MoneySendResendView> {

        public final String message;
        public final ErrorObj error;

        public ResendFailedCommand(String message, ErrorObj error) {
            super("onMoneySendResendFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(MoneySendResendView view) {
            view.onMoneySendResendError(message, error);
        }
    }

    /**
     * Takes no arguments and lets showLoading wait in the queue for a view.
     */
    public class ResendShowLoadingCommand extends ViewCommand<MoneySendResendView> {

        public ResendShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MoneySendResendView view) {
            view.showLoading();
        }
    }

    public class ResendHideLoadingCommand extends ViewCommand<MoneySendResendView> {

        public ResendHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MoneySendResendView view) {
            view.hideLoading();
        }
    }
}
