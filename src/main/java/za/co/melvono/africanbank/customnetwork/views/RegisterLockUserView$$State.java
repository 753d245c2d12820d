/*
 * Mediates between a presenter and RegisterLockUserView screens for the lock-user request's
 * loading and result calls. Each of the four methods builds a command carrying its arguments, lets
 * viewCommands queue it, and forwards the call to every attached view. All four commands use
 * OneExecutionStateStrategy, so they are delivered exactly once: immediately when views are
 * attached, or on replay at the next attach otherwise. Once delivered to live views, a command is
 * taken off the queue.
 */
package za.co.melvono.africanbank.customnetwork.views;

import ao.RegisterLockUserView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterLockUser;

public class RegisterLockUserView$$State extends MvpViewState<RegisterLockUserView> implements RegisterLockUserView {

    @Override
    public void hideLoading() {
        RegisterLockUserHideLoadingCommand hideLoadingCommand
                = new RegisterLockUserHideLoadingCommand();
        // Queueing comes before the attachment check, so calls made while no screen exists are
        // still recorded.
        this.viewCommands.beforeApply(hideLoadingCommand);

        // An early return leaves the command in the queue, because afterApply is never called on
        // this path.
        if(hasNotView()) {
            return;
        }

        // All attached views get the call in the order the views collection gives them.
        for(RegisterLockUserView view : this.views) {
            view.hideLoading();
        }

        // The queue entry is cleared only after the loop finishes, so a view that throws leaves
        // the command pending.
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        RegisterLockUserShowLoadingCommand showLoadingCommand
                = new RegisterLockUserShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);

        if(hasNotView()) {
            return;
        }

        for(RegisterLockUserView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void onGetRegisterLockUserFailed(String message, ErrorObj error) {
        // The failure command stores message and error in final fields, so replaying it later
        // passes the same pair to onGetRegisterLockUserFailed.
        RegisterLockUserFailedCommand onGetRegisterLockUserFailedCommand
                = new RegisterLockUserFailedCommand(message, error);
        this.viewCommands.beforeApply(onGetRegisterLockUserFailedCommand);

        if(hasNotView()) {
            return;
        }

        for(RegisterLockUserView view : this.views) {
            view.onGetRegisterLockUserFailed(message, error);
        }

        this.viewCommands.afterApply(onGetRegisterLockUserFailedCommand);
    }

    @Override
    public void onGetRegisterLockUserSuccess(ResponseRegisterLockUser response) {
        // The success command holds this response reference, and a screen attaching after the call
        // receives the same object once.
        RegisterLockUserSuccessCommand onGetRegisterLockUserSuccessCommand
                = new RegisterLockUserSuccessCommand(response);
        this.viewCommands.beforeApply(onGetRegisterLockUserSuccessCommand);

        if(hasNotView()) {
            return;
        }

        for(RegisterLockUserView view : this.views) {
            view.onGetRegisterLockUserSuccess(response);
        }

        this.viewCommands.afterApply(onGetRegisterLockUserSuccessCommand);
    }

    /**
     * @see RegisterLockUserView#hideLoading()
     */
    public class RegisterLockUserHideLoadingCommand extends ViewCommand<RegisterLockUserView> {
        public RegisterLockUserHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegisterLockUserView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * @see RegisterLockUserView#showLoading()
     */
    public class RegisterLockUserShowLoadingCommand extends ViewCommand<RegisterLockUserView> {
        public RegisterLockUserShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegisterLockUserView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * @see RegisterLockUserView#onGetRegisterLockUserFailed(String, ErrorObj)
     */
    public class RegisterLockUserFailedCommand extends ViewCommand<RegisterLockUserView> {
        public final String message;
        public final ErrorObj error;
        public RegisterLockUserFailedCommand(String message, ErrorObj error) {
            // The tag is the interface method name onGetRegisterLockUserFailed, which differs from
            // the command's class name, and the strategy discards the command after one use.
            super("onGetRegisterLockUserFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(RegisterLockUserView mvpView) {
            mvpView.onGetRegisterLockUserFailed(message, error);
        }
    }

    /**
     * @see RegisterLockUserView#onGetRegisterLockUserSuccess(ResponseRegisterLockUser)
     */
    public class RegisterLockUserSuccessCommand extends ViewCommand<RegisterLockUserView> {
        public final ResponseRegisterLockUser response;
        public RegisterLockUserSuccessCommand(ResponseRegisterLockUser response) {
            // The tag and strategy here give the same single-delivery behaviour as the failure
            // command.
            super("onGetRegisterLockUserSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(RegisterLockUserView mvpView) {
            mvpView.onGetRegisterLockUserSuccess(response);
        }
    }

}
