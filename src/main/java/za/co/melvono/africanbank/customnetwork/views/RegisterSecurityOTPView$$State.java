/*
 * Buffers RegisterSecurityOtpView callbacks with Moxy so that results and loading changes reach a
 * view even if it attaches after the call. Each interface method follows the same sequence: build
 * a command holding the arguments, queue it through viewCommands.beforeApply, return early if
 * there is no view, otherwise call each attached view and then release the command with
 * afterApply. The nested commands replay the same calls through apply when Moxy restores queued
 * state to a view.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.RegisterSecurityOtpView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterSecurityOTP;

/**
 * The presenter holds this state object; the inherited views set holds whichever views are
 * currently attached.
 */
public class RegisterSecurityOTPView$$State extends MvpViewState<RegisterSecurityOtpView> implements RegisterSecurityOtpView {

    @Override
    public void onRegisterSecurityOtpLoaded(ResponseRegisterSecurityOTP response) {
        // Creating and queuing the command first is required: if it were queued only after the
        // view check, a result arriving while detached would be dropped.
        RegisterSecurityOtpSuccessCommand registerSecurityOtpSuccessCommand = new RegisterSecurityOtpSuccessCommand(response);
        viewCommands.beforeApply(registerSecurityOtpSuccessCommand);

        // Early return leaves the command queued; afterApply runs only when at least one view
        // actually received the call.
        if (hasNotView()) {
            return;
        }

        // With two views attached, the loop calls onRegisterSecurityOtpLoaded on each, and
        // afterApply below then runs once for the pair.
        for (RegisterSecurityOtpView view : views) {
            view.onRegisterSecurityOtpLoaded(response);
        }

        // OneExecutionStateStrategy drops the command here, so the queue holds only calls that no
        // view has seen yet.
        viewCommands.afterApply(registerSecurityOtpSuccessCommand);
    }

    @Override
    public void onRegisterSecurityOtpError(String message, ErrorObj error) {
        // The error command keeps both the message and the error, so replay passes the view the
        // same two arguments.
        RegisterSecurityOtpFailedCommand registerSecurityOtpFailedCommand = new RegisterSecurityOtpFailedCommand(message, error);
        viewCommands.beforeApply(registerSecurityOtpFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (RegisterSecurityOtpView view : views) {
            view.onRegisterSecurityOtpError(message, error);
        }

        viewCommands.afterApply(registerSecurityOtpFailedCommand);
    }

    @Override
    public void hideLoading() {
        // Hide is queued like any result, so a view attaching after a detached hide still receives
        // it.
        RegisterSecurityOtpHideLoadingCommand registerSecurityOtpHideLoadingCommand = new RegisterSecurityOtpHideLoadingCommand();
        viewCommands.beforeApply(registerSecurityOtpHideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (RegisterSecurityOtpView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(registerSecurityOtpHideLoadingCommand);
    }

    @Override
    public void showLoading() {
        RegisterSecurityOtpShowLoadingCommand registerSecurityOtpShowLoadingCommand = new RegisterSecurityOtpShowLoadingCommand();
        viewCommands.beforeApply(registerSecurityOtpShowLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (RegisterSecurityOtpView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(registerSecurityOtpShowLoadingCommand);
    }

    /**
     * Apply is the replay path; it forwards the stored response just as the live loop does.
     */
    public class RegisterSecurityOtpSuccessCommand extends ViewCommand<RegisterSecurityOtpView> {
        public final ResponseRegisterSecurityOTP response;

        public RegisterSecurityOtpSuccessCommand(ResponseRegisterSecurityOTP response) {
            // The string passed here is the command's tag; the strategy class decides that the
            // command survives only until its first application.
            super("onRegisterSecurityOTPSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(RegisterSecurityOtpView view) {
            view.onRegisterSecurityOtpLoaded(response);
        }
    }

    public class RegisterSecurityOtpFailedCommand extends ViewCommand<RegisterSecurityOtpView> {
        public final String message;
        public final ErrorObj error;

        public RegisterSecurityOtpFailedCommand(String message, ErrorObj error) {
            // Same one-execution rule as the success command: once replayed or delivered live, the
            // error is not shown again.
            super("onRegisterSecurityOTPFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(RegisterSecurityOtpView view) {
            view.onRegisterSecurityOtpError(message, error);
        }
    }

    /**
     * No fields: showing loading needs no arguments, so the command only records that the call
     * happened.
     */
    public class RegisterSecurityOtpShowLoadingCommand extends ViewCommand<RegisterSecurityOtpView> {
        public RegisterSecurityOtpShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegisterSecurityOtpView view) {
            view.showLoading();
        }
    }

    /**
     * Like the show command, this holds no data and is replayed once if it was queued while
     * detached.
     */
    public class RegisterSecurityOtpHideLoadingCommand extends ViewCommand<RegisterSecurityOtpView> {

        public RegisterSecurityOtpHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegisterSecurityOtpView view) {
            view.hideLoading();
        }
    }
}
