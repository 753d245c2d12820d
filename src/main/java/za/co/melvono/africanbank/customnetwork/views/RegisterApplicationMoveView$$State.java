/*
 * Moxy view state that relays the application-move result to RegisterApplicationMoveView screens.
 * For each of the four interface methods, it creates a command carrying the arguments and
 * registers it with viewCommands. It then calls the same method on every attached view and finally
 * lets OneExecutionStateStrategy discard the command. Calls made with no view attached stay queued
 * and are applied once on the next attach. So a move result that arrives during a configuration
 * change is neither lost nor shown twice.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.RegisterApplicationMoveView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterApplicationMove;

/**
 * Used as the presenter's view. Calls on it are buffered or forwarded depending on whether views
 * are attached.
 */
public class RegisterApplicationMoveView$$State extends MvpViewState<RegisterApplicationMoveView> implements RegisterApplicationMoveView {

    @Override
    public void showApplicationMove(ResponseRegisterApplicationMove response) {
        MoveSuccessCommand moveSuccessCommand
                = new MoveSuccessCommand(response);
        // The command must enter the queue before the attach check; otherwise a result arriving
        // while detached would vanish.
        viewCommands.beforeApply(moveSuccessCommand);

        // No views: return with the command still queued for a single replay later.
        if (hasNotView()) {
            return;
        }

        // Forwards the response to each attached view directly, not through the command's apply.
        for (RegisterApplicationMoveView view : views) {
            view.showApplicationMove(response);
        }

        // Only reached after a successful delivery. It drops the command so reattaching does not
        // repeat the move result.
        viewCommands.afterApply(moveSuccessCommand);
    }

    @Override
    public void showError(String message, ErrorObj error) {
        MoveErrorCommand moveErrorCommand
                = new MoveErrorCommand(message, error);
        // The error command stores message and error now, so a deferred replay reports exactly
        // what failed at call time.
        viewCommands.beforeApply(moveErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (RegisterApplicationMoveView view : views) {
            view.showError(message, error);
        }

        viewCommands.afterApply(moveErrorCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand
                = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (RegisterApplicationMoveView view : views) {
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

        for (RegisterApplicationMoveView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    public class HideLoadingCommand
            extends ViewCommand<RegisterApplicationMoveView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegisterApplicationMoveView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class MoveSuccessCommand
            extends ViewCommand<RegisterApplicationMoveView> {

        /**
         * Final reference to the move response, reused unchanged if the command is replayed later.
         */
        public final ResponseRegisterApplicationMove response;

        public MoveSuccessCommand(ResponseRegisterApplicationMove response) {
            // The label passed to the base class differs from the method name. The dispatch target
            // is fixed in apply.
            super("onRegisterApplicationMoveSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(RegisterApplicationMoveView mvpView) {
            mvpView.showApplicationMove(response);
        }
    }

    public class ShowLoadingCommand
            extends ViewCommand<RegisterApplicationMoveView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegisterApplicationMoveView mvpView) {
            mvpView.showLoading();
        }
    }

    public class MoveErrorCommand
            extends ViewCommand<RegisterApplicationMoveView> {

        /**
         * Both failure values are final and are handed to showError together on apply.
         */
        public final String message;
        public final ErrorObj error;

        public MoveErrorCommand(String message, ErrorObj error) {
            super("onRegisterApplicationMoveFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(RegisterApplicationMoveView mvpView) {
            mvpView.showError(message, error);
        }
    }
}
