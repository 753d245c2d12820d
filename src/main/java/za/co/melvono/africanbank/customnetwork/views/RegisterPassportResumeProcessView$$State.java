/*
 * Carries the outcome and loading state of the passport resume step from a presenter to
 * RegisterPassportResumeProcessView screens, including screens that attach later. Each call
 * becomes a command holding its arguments, goes through viewCommands.beforeApply, is sent to every
 * attached view, and is then cleared through afterApply. With no view attached, the method returns
 * right after queueing, and the command is replayed once on attach. All four commands use
 * OneExecutionStateStrategy, so none of them is kept after it has been applied.
 */
package za.co.melvono.africanbank.customnetwork.views;

import ao.RegisterPassportResumeProcessView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterPassportResumeProcess;

public class RegisterPassportResumeProcessView$$State extends MvpViewState<RegisterPassportResumeProcessView> implements RegisterPassportResumeProcessView {

    @Override
    public void onRegisterPassportResumeProcessSuccess(ResponseRegisterPassportResumeProcess response) {
        RegisterPassportResumeSuccessCommand onRegisterPassportResumeSuccessCommand
                = new RegisterPassportResumeSuccessCommand(response);
        // The success command is queued before views are checked, so a result that arrives while
        // detached is not dropped.
        this.viewCommands.beforeApply(onRegisterPassportResumeSuccessCommand);

        // This path skips afterApply, and that is what leaves the command queued for the next
        // attach.
        if(hasNotView()) {
            return;
        }

        // Every attached view receives the same response instance.
        for(RegisterPassportResumeProcessView view : this.views) {
            view.onRegisterPassportResumeProcessSuccess(response);
        }

        // Clears the command after live delivery. Without this, a re-attaching screen would see
        // the success again.
        this.viewCommands.afterApply(onRegisterPassportResumeSuccessCommand);
    }

    @Override
    public void hideLoading() {
        RegisterPassportResumeHideLoadingCommand hideLoadingCommand
                = new RegisterPassportResumeHideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);

        if(hasNotView()) {
            return;
        }

        for(RegisterPassportResumeProcessView view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        RegisterPassportResumeShowLoadingCommand showLoadingCommand
                = new RegisterPassportResumeShowLoadingCommand();
        // Calls made while detached are replayed in queue order. For example, showLoading followed
        // by onRegisterPassportResumeProcessFailed queues two commands, and on attach the view
        // shows the loader and then receives the failure.
        this.viewCommands.beforeApply(showLoadingCommand);

        if(hasNotView()) {
            return;
        }

        for(RegisterPassportResumeProcessView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void onRegisterPassportResumeProcessFailed(String message, ErrorObj error) {
        // Message and error are fixed in the command at this point, and apply later passes exactly
        // these two values.
        RegisterPassportResumeFailedCommand onRegisterPassportResumeFailedCommand
                = new RegisterPassportResumeFailedCommand(message, error);
        this.viewCommands.beforeApply(onRegisterPassportResumeFailedCommand);

        if(hasNotView()) {
            return;
        }

        for(RegisterPassportResumeProcessView view : this.views) {
            view.onRegisterPassportResumeProcessFailed(message, error);
        }

        this.viewCommands.afterApply(onRegisterPassportResumeFailedCommand);
    }

    /**
     * @see RegisterPassportResumeProcessView#onRegisterPassportResumeProcessSuccess(ResponseRegisterPassportResumeProcess)
     */
    public class RegisterPassportResumeSuccessCommand extends ViewCommand<RegisterPassportResumeProcessView> {
        public final ResponseRegisterPassportResumeProcess response;
        public RegisterPassportResumeSuccessCommand(ResponseRegisterPassportResumeProcess response) {
            // The tag names the view method, which differs from the command class name, and
            // OneExecutionStateStrategy applies the command a single time.
            super("onRegisterPassportResumeProcessSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(RegisterPassportResumeProcessView mvpView) {
            mvpView.onRegisterPassportResumeProcessSuccess(response);
        }
    }

    /**
     * @see RegisterPassportResumeProcessView#hideLoading()
     */
    public class RegisterPassportResumeHideLoadingCommand extends ViewCommand<RegisterPassportResumeProcessView> {
        public RegisterPassportResumeHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegisterPassportResumeProcessView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * @see RegisterPassportResumeProcessView#showLoading()
     */
    public class RegisterPassportResumeShowLoadingCommand extends ViewCommand<RegisterPassportResumeProcessView> {
        public RegisterPassportResumeShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegisterPassportResumeProcessView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * @see RegisterPassportResumeProcessView#onRegisterPassportResumeProcessFailed(String, ErrorObj)
     */
    public class RegisterPassportResumeFailedCommand extends ViewCommand<RegisterPassportResumeProcessView> {
        /**
         * These fields are final and public, and the constructor sets them from the arguments of
         * onRegisterPassportResumeProcessFailed.
         */
        public final String message;
        public final ErrorObj error;
        public RegisterPassportResumeFailedCommand(String message, ErrorObj error) {
            super("onRegisterPassportResumeProcessFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(RegisterPassportResumeProcessView mvpView) {
            mvpView.onRegisterPassportResumeProcessFailed(message, error);
        }
    }

}
