/*
 * Relays a ForgotPinValidateView screen's calls through Moxy's command queue so that PIN-reset
 * outcomes are not lost while no view is attached. Five calls are covered: the validated result,
 * an error carrying ErrorObj and an int code, a message with a code, and the show and hide loading
 * calls. Each call builds a command, queues it with beforeApply, returns early if no view is
 * attached, otherwise calls every attached view directly, and then clears the command with
 * afterApply. A command still queued is replayed later through apply, and
 * OneExecutionStateStrategy removes it once it has run.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ForgotPinValidateView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseForgotPinValidateV2;

public class SelfVerificationForgotPinView$$State extends MvpViewState<ForgotPinValidateView>
        implements ForgotPinValidateView {

    @Override
    public void showErrorWithRetry(String message, ErrorObj errorObj, int code) {

        // The error, its ErrorObj and its int code are all stored before the view check, so a
        // detached screen still receives the complete error on attach.
        SelfVerificationForgotPinFailedCommand selfVerificationForgotPinFailedCommand = new SelfVerificationForgotPinFailedCommand(message, errorObj, code);
        viewCommands.beforeApply(selfVerificationForgotPinFailedCommand);

        // Leaving before afterApply is what keeps this error queued until a view is present.
        if (hasNotView()) {
            return;
        }

        for (ForgotPinValidateView view : views) {
            view.showErrorWithRetry(message, errorObj, code);
        }

        // Removed only after every attached view has been called, so each queued error reaches
        // each view once.
        viewCommands.afterApply(selfVerificationForgotPinFailedCommand);
    }

    @Override
    public void hideLoading() {

        HideLoadingCommand hideLoadingCommand
                = new HideLoadingCommand();
        // Hide and show are queued as separate commands. If both arrive while detached, both
        // replay in order, and the later call sets the final state.
        viewCommands.beforeApply(hideLoadingCommand);


        if (hasNotView()) {
            return;
        }

        for (ForgotPinValidateView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showCodedMessage(String message, int code) {

        // showCodedMessage is queued under its own command, apart from showErrorWithRetry, so both
        // may be waiting at once and replay in call order.
        SelfVerificationForgotPinInternalFailedCommand selfVerificationForgotPinInternalFailedCommand = new SelfVerificationForgotPinInternalFailedCommand(message, code);
        viewCommands.beforeApply(selfVerificationForgotPinInternalFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (ForgotPinValidateView view : views) {
            view.showCodedMessage(message, code);
        }

        // Runs only when a view took the call. Skipping it on the early return is what keeps the
        // message queued.
        viewCommands.afterApply(selfVerificationForgotPinInternalFailedCommand);
    }

    @Override
    public void showLoading() {

        ShowLoadingCommand showLoadingCommand
                = new ShowLoadingCommand();
        // A loading call made while detached is not lost, and it replays in its place in the queue
        // among results and errors.
        viewCommands.beforeApply(showLoadingCommand);


        if (hasNotView()) {
            return;
        }

        for (ForgotPinValidateView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void showForgotPinValidated(ResponseForgotPinValidateV2 responseForgotPinValidateV2) {

        // The validation response is queued by reference first, so a result that arrives while the
        // screen is detached is delivered on the next attach.
        SelfVerificationForgotPinSuccessCommand selfVerificationForgotPinSuccessCommand
                = new SelfVerificationForgotPinSuccessCommand(responseForgotPinValidateV2);
        viewCommands.beforeApply(selfVerificationForgotPinSuccessCommand);


        if (hasNotView()) {
            return;
        }

        // Each attached view receives the same response object. The stored command is only used if
        // this is a replay.
        for (ForgotPinValidateView view : views) {
            view.showForgotPinValidated(responseForgotPinValidateV2);
        }

        // After this point the success command is gone from the queue, and later attaches will not
        // see it.
        viewCommands.afterApply(selfVerificationForgotPinSuccessCommand);
    }

    /**
     * On replay, apply gives the view the same showForgotPinValidated call the live path makes.
     */
    public class SelfVerificationForgotPinSuccessCommand extends ViewCommand<ForgotPinValidateView> {

        public final ResponseForgotPinValidateV2 responseForgotPinValidateV2;

        public SelfVerificationForgotPinSuccessCommand(ResponseForgotPinValidateV2 responseForgotPinValidateV2) {
            // This tag plays no part in queuing under OneExecutionStateStrategy, which tracks the
            // command object itself.
            super("onSelfVerificationForgotPinSuccess", OneExecutionStateStrategy.class);
            this.responseForgotPinValidateV2 = responseForgotPinValidateV2;
        }

        @Override
        public void apply(ForgotPinValidateView forgotPinValidateView) {
            forgotPinValidateView.showForgotPinValidated(responseForgotPinValidateV2);

        }
    }

    public class SelfVerificationForgotPinFailedCommand extends ViewCommand<ForgotPinValidateView> {

        public final String message;
        public final ErrorObj errorObj;
        /**
         * A primitive int, so the code is replayed as a number even if message or errorObj is
         * null.
         */
        public final int code;

        public SelfVerificationForgotPinFailedCommand(String message, ErrorObj errorObj, int code) {
            super("onSelfVerificationForgotPinFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
            this.code = code;
        }

        @Override
        public void apply(ForgotPinValidateView forgotPinValidateView) {
            forgotPinValidateView.showErrorWithRetry(message, errorObj, code);
        }
    }

    /**
     * Holds only message and code, with no ErrorObj, matching the arguments of showCodedMessage.
     */
    public class SelfVerificationForgotPinInternalFailedCommand extends ViewCommand<ForgotPinValidateView> {

        public final String message;
        public final int code;

        public SelfVerificationForgotPinInternalFailedCommand(String message, int code) {
            super("onSelfVerificationForgotPinInternalFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.code = code;
        }

        /**
         * Invoked by Moxy when replaying, and it passes the stored message and code unchanged.
         */
        @Override
        public void apply(ForgotPinValidateView forgotPinValidateView) {
            forgotPinValidateView.showCodedMessage(message, code);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<ForgotPinValidateView> {

        /**
         * No fields, because only the order of showLoading relative to other queued commands
         * matters.
         */
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }


        @Override
        public void apply(ForgotPinValidateView forgotPinValidateView) {
            forgotPinValidateView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<ForgotPinValidateView> {

        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }


        @Override
        public void apply(ForgotPinValidateView forgotPinValidateView) {
            forgotPinValidateView.hideLoading();
        }
    }

}
