/*
 * Moxy view state for RegisterAuthenticationView. It carries four calls: showLoading, hideLoading,
 * showRegisterCheck for a successful check, and showError57 for a failure. Each method records a
 * command in viewCommands before checking for views. If none are attached it stops there, leaving
 * the command for a one-time replay. Otherwise it calls the matching method on every attached view
 * and clears the command through afterApply. For instance, a showError57 call that arrives while
 * detached is applied on the next attach and then removed, so a second attach shows nothing.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.RegisterAuthenticationView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCheck;

/**
 * State for views of type RegisterAuthenticationView. Calls made on that interface are queued here and
 * delivered once.
 */
public class RegisterAuthenticationView$$State extends MvpViewState<RegisterAuthenticationView> implements RegisterAuthenticationView {

    @Override
    public void showError57(String message, ErrorObj error) {
        AuthErrorCommand authErrorCommand
                = new AuthErrorCommand(message, error);
        // Queued before the attach check so that a failure reported while no view exists still
        // reaches the next one.
        viewCommands.beforeApply(authErrorCommand);

        // The early exit keeps the command pending; it is applied when a view attaches.
        if (hasNotView()) {
            return;
        }

        // showError57 is called on each attached view with the original message and error.
        for (RegisterAuthenticationView view : views) {
            view.showError57(message, error);
        }

        // With the one-execution strategy this removes the delivered error. If a view throws
        // during the loop, this is skipped and the error stays queued.
        viewCommands.afterApply(authErrorCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand
                = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (RegisterAuthenticationView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showRegisterCheck(ResponseRegisterCheck response) {
        AuthSuccessCommand authSuccessCommand
                = new AuthSuccessCommand(response);
        // The success command holds a ResponseRegisterCheck, the same response type that the
        // register-check view state uses.
        viewCommands.beforeApply(authSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (RegisterAuthenticationView view : views) {
            view.showRegisterCheck(response);
        }

        viewCommands.afterApply(authSuccessCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand
                = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (RegisterAuthenticationView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    public class HideLoadingCommand
            extends ViewCommand<RegisterAuthenticationView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegisterAuthenticationView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class AuthSuccessCommand
            extends ViewCommand<RegisterAuthenticationView> {

        /**
         * Final, set at construction and read only by apply.
         */
        public final ResponseRegisterCheck response;

        public AuthSuccessCommand(ResponseRegisterCheck response) {
            // The tag is a plain label. The dispatch to showRegisterCheck comes from apply, not
            // from this string.
            super("onRegisterAuthenticationSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(RegisterAuthenticationView mvpView) {
            mvpView.showRegisterCheck(response);
        }
    }

    public class ShowLoadingCommand
            extends ViewCommand<RegisterAuthenticationView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegisterAuthenticationView mvpView) {
            mvpView.showLoading();
        }
    }

    public class AuthErrorCommand
            extends ViewCommand<RegisterAuthenticationView> {

        public final String message;
        public final ErrorObj error;

        public AuthErrorCommand(String message, ErrorObj error) {
            // The failure command forwards to showError57, whatever its tag text says.
            super("onRegisterAuthenticationFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(RegisterAuthenticationView mvpView) {
            mvpView.showError57(message, error);
        }
    }
}
