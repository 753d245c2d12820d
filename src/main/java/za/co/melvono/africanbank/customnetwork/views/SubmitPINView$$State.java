/*
 * Forwards SubmitPINView calls from a presenter to every attached view and holds them in Moxy's
 * command queue while none is attached. Each method wraps its arguments in an inner command,
 * queues it, delivers it to every view, and removes it once delivered. With
 * OneExecutionStateStrategy on every command, a call made while detached is applied once on the
 * next attach and then dropped.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import callbacks.SubmitPINView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSubmitPIN;

public class SubmitPINView$$State extends MvpViewState<SubmitPINView> implements SubmitPINView {
    @Override
    public void onSubmitPinError(String message, ErrorObj error) {
        SubmitPINFailedCommand command = new SubmitPINFailedCommand(message, error);
        // beforeApply queues the failure first, so it survives the early return below.
        viewCommands.beforeApply(command);

        // With no view attached the error waits in the queue. Moxy calls apply on the next
        // attached view and then removes the command.
        if (hasNotView()) return;

        for (SubmitPINView v : views) {
            v.onSubmitPinError(message, error);
        }

        // The command leaves the queue only after every attached view has received
        // onSubmitPinError.
        viewCommands.afterApply(command);
    }

    @Override
    public void onSubmitPinSuccess(ResponseSubmitPIN responseSubmitPIN) {
        // The same queue, deliver and remove order applies. A success that arrives while the
        // screen is detached is delivered once on return.
        SubmitPINSuccessCommand command = new SubmitPINSuccessCommand(responseSubmitPIN);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SubmitPINView v : views) {
            v.onSubmitPinSuccess(responseSubmitPIN);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        SubmitPINHideLoadingCommand command = new SubmitPINHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SubmitPINView v : views) {
            v.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        SubmitPINShowLoadingCommand command = new SubmitPINShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SubmitPINView v : views) {
            v.showLoading();
        }

        viewCommands.afterApply(command);
    }


    /**
     * Stores the ResponseSubmitPIN for replay through onSubmitPinSuccess.
     */
    public class SubmitPINSuccessCommand extends ViewCommand<SubmitPINView> {
        public final ResponseSubmitPIN response;

        public SubmitPINSuccessCommand(ResponseSubmitPIN response) {
            super("onSubmitPINSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(SubmitPINView view) {
            view.onSubmitPinSuccess(response);
        }
    }

    /**
     * Keeps message and error paired. The tag string plays no part in how
     * OneExecutionStateStrategy queues it.
     */
    public class SubmitPINFailedCommand extends ViewCommand<SubmitPINView> {
        public final String message;
        public final ErrorObj error;


        public SubmitPINFailedCommand(String message, ErrorObj error) {
            super("onSubmitPINFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(SubmitPINView view) {
            view.onSubmitPinError(message, error);
        }
    }

    /**
     * Each show is queued as its own instance and replayed once on attach.
     */
    public class SubmitPINShowLoadingCommand extends ViewCommand<SubmitPINView> {
        public SubmitPINShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SubmitPINView view) {
            view.showLoading();
        }
    }

    /**
     * When queued after a show, this replays last and leaves the view without the loading
     * indicator.
     */
    public class SubmitPINHideLoadingCommand extends ViewCommand<SubmitPINView> {
        public SubmitPINHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SubmitPINView view) {
            view.hideLoading();
        }
    }

}
