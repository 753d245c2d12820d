/*
 * Records and forwards the change-PIN-authorization screen's callbacks so that a presenter's calls
 * survive the view being detached. Each interface method creates a command with its arguments and
 * offers it to the inherited queue before touching any view. It then calls every attached view and
 * lets the strategy finish. With OneExecutionStateStrategy throughout, a command lives in the
 * queue only while no view has received it, and is replayed once to the next view that attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ChangePinAuthorizationView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseChangePinAuthorization;

/**
 * The views set and the viewCommands queue used by every method come from MvpViewState; the class
 * keeps no fields of its own.
 */
public class ChangePinAuthorizationView$$State extends MvpViewState<ChangePinAuthorizationView> implements ChangePinAuthorizationView {
    @Override
    public void showChangePinAuthorizationError(String message, ErrorObj error) {
        ChangePinAuthorizationView$$State.ChangePinAuthorizationFailedCommand failedCommand = new ChangePinAuthorizationView$$State.ChangePinAuthorizationFailedCommand(message, error);
        // The strategy appends the command here whether or not a view is attached.
        viewCommands.beforeApply(failedCommand);
        // With no view attached, the method stops here and the queued command is kept. Example: if
        // showLoading arrives while attached and this error arrives while detached, only the error
        // is queued, and the next view to attach sees just the error.
        if (hasNotView()) return;
        for (ChangePinAuthorizationView view : views) view.showChangePinAuthorizationError(message, error);
        // The command is removed now that the attached views have handled it, so it is not
        // replayed later.
        viewCommands.afterApply(failedCommand);
    }

    @Override
    public void hideLoading() {
        ChangePinAuthorizationView$$State.ChangePinAuthorizationHideLoadingCommand hideLoadingCommand = new ChangePinAuthorizationView$$State.ChangePinAuthorizationHideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);
        if (hasNotView()) return;
        for (ChangePinAuthorizationView view : views) view.hideLoading();
        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onChangePinAuthorizationReceived(ResponseChangePinAuthorization authorization) {
        ChangePinAuthorizationView$$State.ChangePinAuthorizationSuccessCommand successCommand = new ChangePinAuthorizationView$$State.ChangePinAuthorizationSuccessCommand(authorization);
        viewCommands.beforeApply(successCommand);
        if (hasNotView()) return;
        for (ChangePinAuthorizationView view : views) view.onChangePinAuthorizationReceived(authorization);
        // A response delivered to an attached view is not kept for replay; only one delivered
        // while detached is handed over on attach.
        viewCommands.afterApply(successCommand);
    }

    @Override
    public void showLoading() {
        ChangePinAuthorizationView$$State.ChangePinAuthorizationShowLoadingCommand showLoadingCommand = new ChangePinAuthorizationView$$State.ChangePinAuthorizationShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);
        if (hasNotView()) return;
        for (ChangePinAuthorizationView view : views) view.showLoading();
        viewCommands.afterApply(showLoadingCommand);
    }

    public class ChangePinAuthorizationSuccessCommand extends ViewCommand<ChangePinAuthorizationView> {
        public final ResponseChangePinAuthorization authorization;

        public ChangePinAuthorizationSuccessCommand(ResponseChangePinAuthorization authorization) {
            // This tag is a plain label; queuing and removal under this strategy use the command
            // instance.
            super("onChangePinAuthorizationSuccess", OneExecutionStateStrategy.class);
            this.authorization = authorization;
        }

        @Override
        public void apply(ChangePinAuthorizationView view) {
            // The replay path passes the stored response through unchanged, including null.
            view.onChangePinAuthorizationReceived(authorization);
        }
    }

    public class ChangePinAuthorizationFailedCommand extends ViewCommand<ChangePinAuthorizationView> {
        public final String message;
        public final ErrorObj error;

        public ChangePinAuthorizationFailedCommand(String message, ErrorObj error) {
            // The error command keeps both the message and the error object so that a replay
            // reproduces the presenter's call exactly.
            super("onChangePinAuthorizationFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ChangePinAuthorizationView view) {
            view.showChangePinAuthorizationError(message, error);
        }
    }

    public class ChangePinAuthorizationShowLoadingCommand extends ViewCommand<ChangePinAuthorizationView> {
        public ChangePinAuthorizationShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChangePinAuthorizationView view) {
            view.showLoading();
        }
    }

    public class ChangePinAuthorizationHideLoadingCommand extends ViewCommand<ChangePinAuthorizationView> {
        public ChangePinAuthorizationHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChangePinAuthorizationView view) {
            // Each hideLoading call creates a new command instance, so repeated calls while
            // detached each replay once, in order.
            view.hideLoading();
        }
    }
}
