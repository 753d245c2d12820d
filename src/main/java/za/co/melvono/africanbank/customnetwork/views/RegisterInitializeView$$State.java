/*
 * Delivers registration-initialization outcomes and loading toggles from a presenter to attached
 * views by way of Moxy's view-state queue. For each callback the method makes a command holding
 * its arguments, calls beforeApply, invokes the same method on every view in views, and calls
 * afterApply. If no view is attached the loop and afterApply are skipped. The command then waits
 * and, under OneExecutionStateStrategy, is applied a single time when a view attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.RegisterInitializeView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterInitialize;

public class RegisterInitializeView$$State
        extends MvpViewState<RegisterInitializeView>
        implements RegisterInitializeView {

    @Override
    public void onRegisterInitFailed(String str, ErrorObj errorObj) {
        // Building the command first means the failure can be stored even when no view exists to
        // show it yet.
        InitializeFailedCommand initializeFailedCommand = new InitializeFailedCommand(str, errorObj);
        viewCommands.beforeApply(initializeFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (RegisterInitializeView view : views) {
            view.onRegisterInitFailed(str, errorObj);
        }

        // Without this call the failure would stay queued and be shown again to the next view that
        // attaches.
        viewCommands.afterApply(initializeFailedCommand);
    }
    public class InitializeFailedCommand extends ViewCommand<RegisterInitializeView> {

        public final String message;
        public final ErrorObj error;

        public InitializeFailedCommand(String message, ErrorObj error) {
            super("onRegisterInitializeFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(RegisterInitializeView mvpView) {
            // Replay path: Moxy calls this with the attaching view, passing the stored message and
            // error unchanged.
            mvpView.onRegisterInitFailed(message, error);
        }
    }
    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {

            return;

        }

        for (RegisterInitializeView view : views) {

            view.hideLoading();

        }

        viewCommands.afterApply(hideLoadingCommand);

    }
    public class HideLoadingCommand extends ViewCommand<RegisterInitializeView> {

        public HideLoadingCommand() {

            super("hideLoading", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(RegisterInitializeView mvpView) {

            mvpView.hideLoading();

        }

    }

    @Override
    public void showLoading() {
        // showLoading has no arguments, so its command carries no state; only its place in the
        // queue matters on replay.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {

            return;

        }

        for (RegisterInitializeView view : views) {

            view.showLoading();

        }

        viewCommands.afterApply(showLoadingCommand);

    }
    public class ShowLoadingCommand extends ViewCommand<RegisterInitializeView> {

        public ShowLoadingCommand() {

            super("showLoading", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(RegisterInitializeView mvpView) {

            mvpView.showLoading();

        }

    }

    @Override
    public void onRegisterInitialized(ResponseRegisterInitialize responseRegisterInitialize) {
        // A null response is stored and forwarded as it is; nothing here checks it.
        InitializeSuccessCommand initializeSuccessCommand = new InitializeSuccessCommand(responseRegisterInitialize);
        viewCommands.beforeApply(initializeSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (RegisterInitializeView view : views) {
            view.onRegisterInitialized(responseRegisterInitialize);
        }

        // After afterApply the success command is gone from the queue, so only views attached at
        // this moment see it.
        viewCommands.afterApply(initializeSuccessCommand);
    }
    public class InitializeSuccessCommand extends ViewCommand<RegisterInitializeView> {

        public final ResponseRegisterInitialize initialize;

        public InitializeSuccessCommand(ResponseRegisterInitialize initialize) {
            super("onRegisterInitializeSuccess", OneExecutionStateStrategy.class);
            this.initialize = initialize;
        }

        @Override
        public void apply(RegisterInitializeView mvpView) {
            mvpView.onRegisterInitialized(initialize);
        }
    }
}
