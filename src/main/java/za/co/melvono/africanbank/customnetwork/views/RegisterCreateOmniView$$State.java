/*
 * Records and forwards the calls of RegisterCreateOmniView so that a presenter can make them
 * whether or not a screen is attached. Each interface method wraps its arguments in a matching
 * ViewCommand, passes it to the shared viewCommands queue, and then calls the same method on every
 * view in views. All four commands use OneExecutionStateStrategy. A command issued while no view
 * is attached stays queued and is replayed once on the next attach. A command delivered to live
 * views is removed from the queue afterwards.
 */
package za.co.melvono.africanbank.customnetwork.views;

import views.RegisterCreateOmniView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCreateOmni;

public class RegisterCreateOmniView$$State extends MvpViewState<RegisterCreateOmniView> implements RegisterCreateOmniView {

    @Override
    public void hideLoading() {
        RegisterCreateOmniHideLoadingCommand hideLoadingCommand
                = new RegisterCreateOmniHideLoadingCommand();
        // beforeApply runs ahead of the view check so that the command is queued even when nothing
        // is attached. Moving it below the early return would lose any call made while the screen
        // is detached.
        this.viewCommands.beforeApply(hideLoadingCommand);

        // With no view attached the method stops here and never reaches afterApply, so the command
        // stays queued until a view attaches and it is replayed.
        if(hasNotView()) {
            return;
        }

        for(RegisterCreateOmniView view : this.views) {
            view.hideLoading();
        }

        // This is reached only after every attached view has taken the call. afterApply then
        // removes the command so it is not replayed on a later attach. If a view throws inside the
        // loop, this line is skipped and the command stays queued.
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        RegisterCreateOmniShowLoadingCommand showLoadingCommand
                = new RegisterCreateOmniShowLoadingCommand();
        // For example, if showLoading and then hideLoading are called while detached, both
        // commands are queued in that order. Attaching a view replays show and then hide, which
        // leaves the loader hidden.
        this.viewCommands.beforeApply(showLoadingCommand);

        if(hasNotView()) {
            return;
        }

        for(RegisterCreateOmniView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void onRegisterCreateOmniFailed(String message, ErrorObj error) {
        // The command captures message and error at call time, so a delayed replay delivers
        // exactly these two values.
        RegisterCreateOmniFailedCommand onRegisterCreateOmniFailedCommand
                = new RegisterCreateOmniFailedCommand(message, error);
        this.viewCommands.beforeApply(onRegisterCreateOmniFailedCommand);

        if(hasNotView()) {
            return;
        }

        for(RegisterCreateOmniView view : this.views) {
            view.onRegisterCreateOmniFailed(message, error);
        }

        this.viewCommands.afterApply(onRegisterCreateOmniFailedCommand);
    }

    @Override
    public void onRegisterCreateOmniSuccess(ResponseRegisterCreateOmni response) {
        // The command keeps the response reference while it sits in the queue, so a screen that
        // attaches later still receives this same object.
        RegisterCreateOmniSuccessCommand onRegisterCreateOmniSuccessCommand
                = new RegisterCreateOmniSuccessCommand(response);
        this.viewCommands.beforeApply(onRegisterCreateOmniSuccessCommand);

        if(hasNotView()) {
            return;
        }

        for(RegisterCreateOmniView view : this.views) {
            view.onRegisterCreateOmniSuccess(response);
        }

        this.viewCommands.afterApply(onRegisterCreateOmniSuccessCommand);
    }

    /**
     * @see RegisterCreateOmniView#hideLoading()
     */
    public class RegisterCreateOmniHideLoadingCommand extends ViewCommand<RegisterCreateOmniView> {
        public RegisterCreateOmniHideLoadingCommand() {
            // The tag is the view method name. OneExecutionStateStrategy makes the command apply
            // once and then be discarded rather than be kept for every attach.
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegisterCreateOmniView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * @see RegisterCreateOmniView#showLoading()
     */
    public class RegisterCreateOmniShowLoadingCommand extends ViewCommand<RegisterCreateOmniView> {
        public RegisterCreateOmniShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegisterCreateOmniView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * @see RegisterCreateOmniView#onRegisterCreateOmniFailed(String, ErrorObj)
     */
    public class RegisterCreateOmniFailedCommand extends ViewCommand<RegisterCreateOmniView> {
        /**
         * These final fields are set once in the constructor, and apply hands them to the view
         * unchanged.
         */
        public final String message;
        public final ErrorObj error;
        public RegisterCreateOmniFailedCommand(String message, ErrorObj error) {
            super("onRegisterCreateOmniFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(RegisterCreateOmniView mvpView) {
            mvpView.onRegisterCreateOmniFailed(message, error);
        }
    }

    /**
     * @see RegisterCreateOmniView#onRegisterCreateOmniSuccess(ResponseRegisterCreateOmni)
     */
    public class RegisterCreateOmniSuccessCommand extends ViewCommand<RegisterCreateOmniView> {
        public final ResponseRegisterCreateOmni response;
        public RegisterCreateOmniSuccessCommand(ResponseRegisterCreateOmni response) {
            super("onRegisterCreateOmniSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(RegisterCreateOmniView mvpView) {
            mvpView.onRegisterCreateOmniSuccess(response);
        }
    }

}
