/*
 * Lets a presenter drive a RegisterSavePopiaView through Moxy even while no view is attached.
 * Success, error, show-loading and hide-loading calls each become a command that is registered
 * with viewCommands before the attached views are called and released afterwards. With
 * OneExecutionStateStrategy on every command, a call made while detached waits in the queue and is
 * applied once, in queue order, to the next attaching view; a call that already reached a live
 * view is not repeated.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.RegisterSavePopiaView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterSavePopia;

/**
 * Implements the view interface itself, so the presenter talks to this object rather than to any
 * concrete view.
 */
public class RegisterSavePopiaView$$State extends MvpViewState<RegisterSavePopiaView> implements RegisterSavePopiaView {

    @Override
    public void onRegisterSavePopiaLoaded(ResponseRegisterSavePopia response) {
        // Queued before anything else so that a success arriving with no view attached is kept for
        // replay instead of being lost.
        RegisterSavePopiaSuccessCommand receivedDigitalLimitsSuccessCommand = new RegisterSavePopiaSuccessCommand(response);
        viewCommands.beforeApply(receivedDigitalLimitsSuccessCommand);

        // With no view attached the method stops here, before afterApply, and the command stays in
        // the queue.
        if (hasNotView()) {
            return;
        }

        for (RegisterSavePopiaView view : views) {
            view.onRegisterSavePopiaLoaded(response);
        }

        // Removes the command once every attached view has handled it, so the same success is not
        // replayed to a view attached later.
        viewCommands.afterApply(receivedDigitalLimitsSuccessCommand);
    }

    @Override
    public void onRegisterSavePopiaError(String message, ErrorObj error) {
        // Error path mirrors the success path; the message and error are kept exactly as given,
        // including null values.
        RegisterSavePopiaFailedCommand receivedDigitalLimitsFailedCommand = new RegisterSavePopiaFailedCommand(message, error);
        viewCommands.beforeApply(receivedDigitalLimitsFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (RegisterSavePopiaView view : views) {
            view.onRegisterSavePopiaError(message, error);
        }

        viewCommands.afterApply(receivedDigitalLimitsFailedCommand);
    }

    @Override
    public void hideLoading() {
        // Loading commands carry no data, but queuing them still matters: a view attaching after a
        // detached show or hide receives that call on replay.
        RegisterSavePopiaHideLoadingCommand hideLoadingCommand = new RegisterSavePopiaHideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (RegisterSavePopiaView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        RegisterSavePopiaShowLoadingCommand showLoadingCommand = new RegisterSavePopiaShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (RegisterSavePopiaView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Used only for replay, where apply forwards the stored response to the view being restored.
     */
    public class RegisterSavePopiaSuccessCommand extends ViewCommand<RegisterSavePopiaView> {
        public final ResponseRegisterSavePopia response;

        public RegisterSavePopiaSuccessCommand(ResponseRegisterSavePopia response) {
            super("onRegisterSavePopiaSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(RegisterSavePopiaView view) {
            view.onRegisterSavePopiaLoaded(response);
        }
    }

    public class RegisterSavePopiaFailedCommand extends ViewCommand<RegisterSavePopiaView> {
        public final String message;
        public final ErrorObj error;

        public RegisterSavePopiaFailedCommand(String message, ErrorObj error) {
            super("onRegisterSavePopiaFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(RegisterSavePopiaView view) {
            view.onRegisterSavePopiaError(message, error);
        }
    }

    /**
     * Hide and show are separate commands, each queued on its own; a detached show followed by a
     * detached hide is replayed as both calls, show first.
     */
    public class RegisterSavePopiaHideLoadingCommand extends ViewCommand<RegisterSavePopiaView> {
        public RegisterSavePopiaHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegisterSavePopiaView view) {
            view.hideLoading();
        }
    }

    public class RegisterSavePopiaShowLoadingCommand extends ViewCommand<RegisterSavePopiaView> {
        public RegisterSavePopiaShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegisterSavePopiaView view) {
            view.showLoading();
        }
    }
}
