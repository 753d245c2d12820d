/*
 * Queues and forwards the change-password-authorization screen's callbacks for a presenter. Every
 * interface method builds a command holding its arguments, registers it with the inherited queue,
 * calls the same method on each attached view and then lets the strategy clean up. All commands
 * use OneExecutionStateStrategy. Calls made with no view attached wait in the queue and are
 * delivered once on attach, while calls that reached a view are not replayed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ChangePasswordAuthorizationView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseChangePasswordAuthorization;

/**
 * No state is added here; the views set and the viewCommands queue both belong to MvpViewState.
 */
public class ChangePasswordAuthorizationView$$State extends MvpViewState<ChangePasswordAuthorizationView> implements ChangePasswordAuthorizationView {
    @Override
    public void showError(String message, ErrorObj error) {
        ChangePasswordAuthorizationView$$State.ChangePasswordAuthorizationFailedCommand failedCommand = new ChangePasswordAuthorizationView$$State.ChangePasswordAuthorizationFailedCommand(message, error);
        // Queuing comes first so that an error reported while the screen is detached is not lost.
        viewCommands.beforeApply(failedCommand);
        // hasNotView is true when no view is attached. The early return leaves the command queued
        // for the next attach.
        if (hasNotView()) return;
        // Each attached view receives the same message and error objects, unchecked, so a null
        // from the presenter reaches the view as null.
        for (ChangePasswordAuthorizationView view : views) view.showError(message, error);
        // afterApply runs once after the loop, so the command is removed only after every attached
        // view got it. Rotating or reattaching then does not show the same error twice.
        viewCommands.afterApply(failedCommand);
    }

    @Override
    public void onChangePasswordAuthorizationReceived(ResponseChangePasswordAuthorization authorization) {
        ChangePasswordAuthorizationView$$State.ChangePasswordAuthorizationSuccessCommand successCommand = new ChangePasswordAuthorizationView$$State.ChangePasswordAuthorizationSuccessCommand(authorization);
        viewCommands.beforeApply(successCommand);
        if (hasNotView()) return;
        for (ChangePasswordAuthorizationView view : views) view.onChangePasswordAuthorizationReceived(authorization);
        // If a view's handler throws inside the loop, this line is not reached and the command
        // stays queued, so it is replayed on the next attach.
        viewCommands.afterApply(successCommand);
    }

    @Override
    public void hideLoading() {
        ChangePasswordAuthorizationView$$State.ChangePasswordAuthorizationHideLoadingCommand hideLoadingCommand = new ChangePasswordAuthorizationView$$State.ChangePasswordAuthorizationHideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);
        if (hasNotView()) return;
        for (ChangePasswordAuthorizationView view : views) view.hideLoading();
        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        ChangePasswordAuthorizationView$$State.ChangePasswordAuthorizationShowLoadingCommand showLoadingCommand = new ChangePasswordAuthorizationView$$State.ChangePasswordAuthorizationShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);
        if (hasNotView()) return;
        for (ChangePasswordAuthorizationView view : views) view.showLoading();
        viewCommands.afterApply(showLoadingCommand);
    }

    public class ChangePasswordAuthorizationSuccessCommand extends ViewCommand<ChangePasswordAuthorizationView> {
        public final ResponseChangePasswordAuthorization authorization;

        public ChangePasswordAuthorizationSuccessCommand(ResponseChangePasswordAuthorization authorization) {
            // The strategy matches this command by instance rather than by tag, so the tag's
            // wording has no effect on queuing.
            super("onChangePasswordAuthorizationSuccess", OneExecutionStateStrategy.class);
            this.authorization = authorization;
        }

        @Override
        public void apply(ChangePasswordAuthorizationView view) {
            // The queue calls this during replay with the authorization object stored at
            // construction.
            view.onChangePasswordAuthorizationReceived(authorization);
        }
    }

    public class ChangePasswordAuthorizationFailedCommand extends ViewCommand<ChangePasswordAuthorizationView> {
        public final String message;
        public final ErrorObj error;

        public ChangePasswordAuthorizationFailedCommand(String message, ErrorObj error) {
            // The arguments are stored in final fields so a later replay shows exactly what the
            // presenter reported.
            super("onChangePasswordAuthorizationFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ChangePasswordAuthorizationView view) {
            view.showError(message, error);
        }
    }

    public class ChangePasswordAuthorizationShowLoadingCommand extends ViewCommand<ChangePasswordAuthorizationView> {
        public ChangePasswordAuthorizationShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChangePasswordAuthorizationView view) {
            view.showLoading();
        }
    }

    /**
     * Show and hide loading are separate commands. If both are issued while detached, both replay
     * in issue order, so the last one issued decides the final loading state.
     */
    public class ChangePasswordAuthorizationHideLoadingCommand extends ViewCommand<ChangePasswordAuthorizationView> {
        public ChangePasswordAuthorizationHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChangePasswordAuthorizationView view) {
            view.hideLoading();
        }
    }
}
