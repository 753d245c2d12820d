/*
 * Delivers the outcome of a voucher resend request, plus loading show and hide calls, to attached
 * VouchersResendView screens through Moxy's command queue. Each override builds a command from its
 * arguments and queues it with viewCommands.beforeApply. If any view is attached, the call goes to
 * each one and the command is cleared with afterApply. Otherwise it waits in the queue and is
 * applied once to the next view that attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.VouchersResendView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVouchersResend;

public class VouchersResendView$$State extends MvpViewState<VouchersResendView> implements VouchersResendView {

    @Override
    public void onResponseReceived(ResponseVouchersResend vouchersResend) {
        ViewCommand<VouchersResendView> command = new VouchersResendSuccessCommand(vouchersResend);
        // Queuing first means a resend result that arrives while the screen is detached is not
        // lost; OneExecutionStateStrategy adds it to the end of the queue.
        viewCommands.beforeApply(command);
        // With no view attached there is nothing to call, so the method stops and leaves the
        // command for replay. afterApply must not run here, or the result would be dropped.
        if (hasNotView())
            return;

        for (VouchersResendView view : views) {
            view.onResponseReceived(vouchersResend);
        }

        // Clears the command once every attached view has it, so the same resend result is not
        // delivered a second time on a later attach.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        ViewCommand<VouchersResendView> command = new HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (VouchersResendView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onRequestFailed(String status, ErrorObj error) {
        ViewCommand<VouchersResendView> command = new VouchersResendFailedCommand(status, error);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (VouchersResendView view : views) {
            view.onRequestFailed(status, error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ViewCommand<VouchersResendView> command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView())
            return;

        for (VouchersResendView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The tag passed to super labels the command in the queue. apply repeats the
     * onResponseReceived call when the queue restores state to a newly attached view.
     */
    public class VouchersResendSuccessCommand extends ViewCommand<VouchersResendView> {

        public final ResponseVouchersResend vouchersResend;

        public VouchersResendSuccessCommand(ResponseVouchersResend vouchersResend) {
            super("onVouchersResendSuccess", OneExecutionStateStrategy.class);
            this.vouchersResend = vouchersResend;
        }

        @Override
        public void apply(VouchersResendView view) {
            view.onResponseReceived(vouchersResend);
        }
    }

    /**
     * Both fields are final and set once, so a replayed failure carries the same status and error
     * the live call had.
     */
    public class VouchersResendFailedCommand extends ViewCommand<VouchersResendView> {

        public final String status;
        public final ErrorObj error;

        public VouchersResendFailedCommand(String status, ErrorObj error) {
            super("onVouchersResendFailed", OneExecutionStateStrategy.class);
            this.status = status;
            this.error = error;
        }

        @Override
        public void apply(VouchersResendView view) {
            view.onRequestFailed(status, error);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<VouchersResendView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VouchersResendView view) {
            view.showLoading();
        }
    }

    /**
     * Needs no arguments. Replaying it after a queued ShowLoadingCommand leaves a late-attaching
     * view with its loading indicator hidden.
     */
    public class HideLoadingCommand extends ViewCommand<VouchersResendView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VouchersResendView view) {
            view.hideLoading();
        }
    }
}
