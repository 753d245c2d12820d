/*
 * Moxy view state for RegisterCheckView. It forwards showLoading, hideLoading,
 * showRegisterCheckResult and showError60 to attached views through queued commands. Each method
 * queues its command with beforeApply, then returns early when no view is attached so the command
 * survives for one replay. When views exist, it calls the method on each of them and then clears
 * the command via afterApply. A result that arrives mid-detach therefore appears once on the next
 * attach and no more.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.RegisterCheckView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCheck;

/**
 * This state serves RegisterCheckView. Each call is queued and then applied once.
 */
public class RegisterCheckView$$State extends MvpViewState<RegisterCheckView> implements RegisterCheckView {

    @Override
    public void showError60(String message, ErrorObj error) {
        CheckErrorCommand checkErrorCommand
                = new CheckErrorCommand(message, error);
        // The failure is recorded before the attach check, so it is not lost while no view exists.
        viewCommands.beforeApply(checkErrorCommand);

        // No attached view: the command stays pending and afterApply does not run.
        if (hasNotView()) {
            return;
        }

        // Each attached view receives showError60 with the same arguments.
        for (RegisterCheckView view : views) {
            view.showError60(message, error);
        }

        // Runs only after every view handled the call; the one-execution strategy then removes the
        // command.
        viewCommands.afterApply(checkErrorCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand
                = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (RegisterCheckView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand
                = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (RegisterCheckView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void showRegisterCheckResult(ResponseRegisterCheck response) {
        CheckSuccessCommand checkSuccessCommand
                = new CheckSuccessCommand(response);
        // The response is stored in the command so a deferred replay passes the same object.
        viewCommands.beforeApply(checkSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (RegisterCheckView view : views) {
            view.showRegisterCheckResult(response);
        }

        viewCommands.afterApply(checkSuccessCommand);
    }

    public class CheckSuccessCommand
            extends ViewCommand<RegisterCheckView> {

        /**
         * Final field; apply hands it to showRegisterCheckResult unchanged.
         */
        public final ResponseRegisterCheck response;

        public CheckSuccessCommand(ResponseRegisterCheck response) {
            // The tag differs from the method name and is only a label. apply fixes the target
            // method.
            super("onRegisterCheckSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(RegisterCheckView mvpView) {
            mvpView.showRegisterCheckResult(response);
        }
    }

    public class CheckErrorCommand
            extends ViewCommand<RegisterCheckView> {

        /**
         * Both values are final and are passed together to showError60 when the command is
         * applied.
         */
        public final String message;
        public final ErrorObj error;

        public CheckErrorCommand(String message, ErrorObj error) {
            super("onRegisterCheckFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(RegisterCheckView mvpView) {
            mvpView.showError60(message, error);
        }
    }

    public class ShowLoadingCommand
            extends ViewCommand<RegisterCheckView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegisterCheckView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand
            extends ViewCommand<RegisterCheckView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegisterCheckView mvpView) {
            mvpView.hideLoading();
        }
    }
}
