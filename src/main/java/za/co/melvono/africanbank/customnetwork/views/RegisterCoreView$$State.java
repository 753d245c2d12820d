/*
 * Forwards a Moxy view's result, error and loading calls to each attached view and keeps a replay
 * queue for detached periods. Each method creates a command with its arguments, queues it in
 * viewCommands, and returns early if no view is attached. Otherwise it calls each view and then
 * removes the command. A queued command is applied once to the next view that attaches, with the
 * same argument objects the presenter passed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import views.RegisterCoreView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCore;

public class RegisterCoreView$$State extends MvpViewState<RegisterCoreView> implements RegisterCoreView {
    @Override
    public void showRegisterCore(ResponseRegisterCore response) {
        RegisterCoreSuccessCommand command = new RegisterCoreSuccessCommand(response);
        // Queued before the view check, so a result that arrives while detached is delivered on
        // the next attach.
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }

        for (RegisterCoreView view : this.views) {
            view.showRegisterCore(response);
        }

        // Only after a live delivery is the command removed, which stops a re-attach from showing
        // the result twice.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }

        for (RegisterCoreView view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showError(String message, ErrorObj error) {
        // Message and error are captured in the command so a replay passes the same values, null
        // included.
        RegisterCoreFailedCommand command = new RegisterCoreFailedCommand(message, error);
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }

        for (RegisterCoreView view : this.views) {
            view.showError(message, error);
        }

        // Dequeued here once the error has reached the live views, so it is not repeated on
        // re-attach.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }

        for (RegisterCoreView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<RegisterCoreView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegisterCoreView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<RegisterCoreView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegisterCoreView mvpView) {
            mvpView.showLoading();
        }
    }

    public class RegisterCoreFailedCommand extends ViewCommand<RegisterCoreView> {
        /**
         * Final copies of the showError arguments; apply passes them back unchanged.
         */
        public final String message;
        public final ErrorObj error;

        public RegisterCoreFailedCommand(String message, ErrorObj error) {
            // The tag differs from the showError method that apply invokes; one-execution handling
            // adds and removes the command object and does not match on this tag.
            super("onRegisterCoreFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(RegisterCoreView mvpView) {
            mvpView.showError(this.message, this.error);
        }
    }

    public class RegisterCoreSuccessCommand extends ViewCommand<RegisterCoreView> {
        /**
         * The response that apply passes to showRegisterCore, set once when the command is built.
         */
        public final ResponseRegisterCore response;

        public RegisterCoreSuccessCommand(ResponseRegisterCore response) {
            // With OneExecutionStateStrategy, a queued success is applied a single time on attach
            // and then discarded.
            super("onRegisterCoreSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(RegisterCoreView mvpView) {
            mvpView.showRegisterCore(this.response);
        }
    }
}
