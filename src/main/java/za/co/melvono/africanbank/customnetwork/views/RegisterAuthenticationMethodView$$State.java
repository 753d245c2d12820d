/*
 * Relays a Moxy view's loading, success and error calls to each attached view, and queues them for
 * replay when none are attached. Each method wraps its arguments in a command and queues it in
 * viewCommands before checking for views. If views exist, the call is forwarded and the command is
 * then dequeued. If none exist, the command waits and is applied once on the next attach. The
 * success and error commands store their arguments in final fields, so a replay repeats the
 * original call.
 */
package za.co.melvono.africanbank.customnetwork.views;

import ao.RegisterAuthenticationMethodView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterAuthenticationMethod;

public class RegisterAuthenticationMethodView$$State extends MvpViewState<RegisterAuthenticationMethodView> implements RegisterAuthenticationMethodView {
    @Override
    public void showError(String message, ErrorObj error) {
        RegisterAuthenticationMethodFailedCommand command = new RegisterAuthenticationMethodFailedCommand(message, error);
        // Queued before the view check, so an error reported while detached is still shown once a
        // view attaches.
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }

        for (RegisterAuthenticationMethodView view : this.views) {
            view.showError(message, error);
        }

        // Reached only after forwarding; this removes the command so the error is not shown again
        // on re-attach.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        // Same queue-first order as the other methods, so a hide issued while detached is replayed
        // on attach.
        HideLoadingCommand command = new HideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }

        for (RegisterAuthenticationMethodView view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }

        for (RegisterAuthenticationMethodView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showAuthenticationMethod(ResponseRegisterAuthenticationMethod response) {
        // The response object is held by the command; both a direct call and a later replay pass
        // this same instance.
        RegisterAuthenticationMethodSuccessCommand command = new RegisterAuthenticationMethodSuccessCommand(response);
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }

        for (RegisterAuthenticationMethodView view : this.views) {
            view.showAuthenticationMethod(response);
        }

        // Dequeued after a live delivery, so a re-attached view does not receive this result
        // twice.
        this.viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<RegisterAuthenticationMethodView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegisterAuthenticationMethodView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<RegisterAuthenticationMethodView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegisterAuthenticationMethodView mvpView) {
            mvpView.showLoading();
        }
    }

    public class RegisterAuthenticationMethodFailedCommand extends ViewCommand<RegisterAuthenticationMethodView> {
        /**
         * Stored as given, null included, so that apply reproduces the original showError
         * arguments.
         */
        public final String message;
        public final ErrorObj error;

        public RegisterAuthenticationMethodFailedCommand(String message, ErrorObj error) {
            // The tag names a callback that differs from the showError method apply calls; this
            // strategy tracks the command object, not the tag.
            super("onRegisterAuthenticationMethodFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(RegisterAuthenticationMethodView mvpView) {
            mvpView.showError(this.message, this.error);
        }
    }

    public class RegisterAuthenticationMethodSuccessCommand extends ViewCommand<RegisterAuthenticationMethodView> {
        /**
         * The result that apply passes to showAuthenticationMethod; it is final and set once.
         */
        public final ResponseRegisterAuthenticationMethod response;

        public RegisterAuthenticationMethodSuccessCommand(ResponseRegisterAuthenticationMethod response) {
            // Applied at most once through a replay, then dropped by OneExecutionStateStrategy.
            super("onRegisterAuthenticationMethodSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(RegisterAuthenticationMethodView mvpView) {
            mvpView.showAuthenticationMethod(this.response);
        }
    }
}
