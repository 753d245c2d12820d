/*
 * Relays facial-authentication callbacks from a Moxy presenter to the attached views, and keeps
 * each call as a command so a view that attaches later still receives it. Each overriding method
 * wraps its arguments in a command, passes it to viewCommands.beforeApply, calls the same method
 * on every view in views when one is attached, and finishes with afterApply. All four commands use
 * OneExecutionStateStrategy, so a call made while no view is attached waits in the queue. It is
 * applied once, through the command's apply, when a view attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.FacialAuthenticationView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterFacialAuthentication;

public class RegisterFacialAuthenticationView$$State
        extends MvpViewState<FacialAuthenticationView>
        implements FacialAuthenticationView {

    @Override
    public void onFacialAuthenticationFailed(String str, ErrorObj errorObj) {
        // The command keeps both arguments exactly as passed, null included, so a later replay
        // hands the view the same values.
        AuthenticationFailedCommand authenticationFailedCommand = new AuthenticationFailedCommand(str, errorObj);
        // beforeApply has to come before the view check, because it is what queues the command
        // that the early return below leaves waiting.
        viewCommands.beforeApply(authenticationFailedCommand);

        // With no view attached the method stops here and afterApply is skipped, so the failure
        // stays queued for the next view to attach.
        if (hasNotView()) {
            return;
        }

        for (FacialAuthenticationView view : views) {
            view.onFacialAuthenticationFailed(str, errorObj);
        }

        // afterApply lets the one-execution strategy drop the command, so a view attaching later
        // is not told of this failure again.
        viewCommands.afterApply(authenticationFailedCommand);
    }

    public class AuthenticationFailedCommand extends ViewCommand<FacialAuthenticationView> {
        public final String message;
        public final ErrorObj error;

        public AuthenticationFailedCommand(String message, ErrorObj error) {
            // With OneExecutionStateStrategy this tag is only a label; the command leaves the
            // queue through afterApply, not by tag matching.
            super("onRegisterFacialAuthenticationFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(FacialAuthenticationView mvpView) {
            mvpView.onFacialAuthenticationFailed(message, error);
        }
    }

    @Override
    public void hideLoading() {
        // Each call builds a new command, so two hideLoading calls made while detached both stay
        // queued and both replay, in call order.
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {

            return;

        }

        for (FacialAuthenticationView view : views) {

            view.hideLoading();

        }

        viewCommands.afterApply(hideLoadingCommand);

    }
    public class HideLoadingCommand extends ViewCommand<FacialAuthenticationView> {

        public HideLoadingCommand() {

            super("hideLoading", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(FacialAuthenticationView mvpView) {

            mvpView.hideLoading();

        }

    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {

            return;

        }

        for (FacialAuthenticationView view : views) {

            view.showLoading();

        }

        viewCommands.afterApply(showLoadingCommand);

    }
    public class ShowLoadingCommand extends ViewCommand<FacialAuthenticationView> {

        public ShowLoadingCommand() {

            super("showLoading", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(FacialAuthenticationView mvpView) {

            mvpView.showLoading();

        }

    }

    @Override
    public void onFacialAuthenticationLoaded(ResponseRegisterFacialAuthentication responseRegisterFacialAuthentication) {
        // The command holds a reference to the response, so the view that finally receives it sees
        // the object in whatever state it is in then.
        AuthenticationSuccessCommand authenticationSuccessCommand = new AuthenticationSuccessCommand(responseRegisterFacialAuthentication);
        viewCommands.beforeApply(authenticationSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (FacialAuthenticationView view : views) {
            view.onFacialAuthenticationLoaded(responseRegisterFacialAuthentication);
        }

        viewCommands.afterApply(authenticationSuccessCommand);
    }

    public class AuthenticationSuccessCommand extends ViewCommand<FacialAuthenticationView> {

        public final ResponseRegisterFacialAuthentication authentication;

        public AuthenticationSuccessCommand(ResponseRegisterFacialAuthentication authentication) {
            super("onRegisterFacialAuthenticationSuccess", OneExecutionStateStrategy.class);
            this.authentication = authentication;
        }

        @Override
        public void apply(FacialAuthenticationView mvpView) {
            mvpView.onFacialAuthenticationLoaded(authentication);
        }
    }

}
