/*
 * Queues RegisterSelfiePollView calls with Moxy so that a view attaching after a selfie poll
 * result or loading change still receives it once. For each method, the state object builds a
 * command holding the arguments, registers it with viewCommands, returns if no view is attached,
 * and otherwise calls every attached view before releasing the command. The four nested command
 * classes are the replay form, and each one's apply calls the matching interface method.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.RegisterSelfiePollView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterSelfiePoll;

/**
 * Presenters call this object in place of the view; the inherited views collection and command
 * queue handle delivery and replay.
 */
public class RegisterSelfiePollView$$State extends MvpViewState<RegisterSelfiePollView> implements RegisterSelfiePollView {

    @Override
    public void hideLoading() {
        RegisterSelfiePollHideLoadingCommand registerSelfiePollHideLoadingCommand = new RegisterSelfiePollHideLoadingCommand();
        // Hide is queued before the attachment check, so a hide issued with no view attached is
        // replayed when one attaches.
        viewCommands.beforeApply(registerSelfiePollHideLoadingCommand);

        // No view means the command stays queued, because afterApply below is never reached.
        if (hasNotView()) {
            return;
        }

        for (RegisterSelfiePollView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(registerSelfiePollHideLoadingCommand);
    }

    @Override
    public void onRegisterSelfiePollError(String message, ErrorObj error) {
        // Message and error go into one command, so replay delivers them together in a single
        // call.
        RegisterSelfiePollFailedCommand registerSelfiePollFailedCommand = new RegisterSelfiePollFailedCommand(message, error);
        viewCommands.beforeApply(registerSelfiePollFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (RegisterSelfiePollView view : views) {
            view.onRegisterSelfiePollError(message, error);
        }

        // Delivered live, the error command is released here and is not replayed to a view
        // attached afterwards.
        viewCommands.afterApply(registerSelfiePollFailedCommand);
    }

    @Override
    public void onRegisterSelfiePollSuccess(ResponseRegisterSelfiePoll response) {
        // The response object is held as given, null included, and reused for both live delivery
        // and any later replay.
        RegisterSelfiePollSuccessCommand registerSelfiePollSuccessCommand = new RegisterSelfiePollSuccessCommand(response);
        viewCommands.beforeApply(registerSelfiePollSuccessCommand);

        if (hasNotView()) {
            return;
        }

        // Every attached view receives the same response instance.
        for (RegisterSelfiePollView view : views) {
            view.onRegisterSelfiePollSuccess(response);
        }

        viewCommands.afterApply(registerSelfiePollSuccessCommand);
    }

    @Override
    public void showLoading() {
        RegisterSelfiePollShowLoadingCommand registerSelfiePollShowLoadingCommand = new RegisterSelfiePollShowLoadingCommand();
        // With a view attached, showLoading reaches it right away and the command is then dropped;
        // with none attached, the command waits for the next view.
        viewCommands.beforeApply(registerSelfiePollShowLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (RegisterSelfiePollView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(registerSelfiePollShowLoadingCommand);
    }

    /**
     * Replay form of showLoading; Moxy calls apply when restoring queued state.
     */
    public class RegisterSelfiePollShowLoadingCommand extends ViewCommand<RegisterSelfiePollView> {
        public RegisterSelfiePollShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegisterSelfiePollView mvpView) {
            mvpView.showLoading();
        }
    }

    public class RegisterSelfiePollHideLoadingCommand extends ViewCommand<RegisterSelfiePollView> {
        public RegisterSelfiePollHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegisterSelfiePollView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * Keeps the poll response until replay; apply passes it to the restored view unchanged.
     */
    public class RegisterSelfiePollSuccessCommand extends ViewCommand<RegisterSelfiePollView> {
        public final ResponseRegisterSelfiePoll response;

        public RegisterSelfiePollSuccessCommand(ResponseRegisterSelfiePoll response) {
            // The tag is the first argument; the one-execution strategy discards the command after
            // it has been applied once.
            super("onRegisterSelfiePollSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(RegisterSelfiePollView mvpView) {
            mvpView.onRegisterSelfiePollSuccess(response);
        }
    }

    /**
     * Holds an error pair queued while detached; once applied, the one-execution strategy drops
     * it.
     */
    public class RegisterSelfiePollFailedCommand extends ViewCommand<RegisterSelfiePollView> {
        public final String message;
        public final ErrorObj error;

        public RegisterSelfiePollFailedCommand(String message, ErrorObj error) {
            super("onRegisterSelfiePollFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(RegisterSelfiePollView mvpView) {
            mvpView.onRegisterSelfiePollError(message, error);
        }
    }
}
