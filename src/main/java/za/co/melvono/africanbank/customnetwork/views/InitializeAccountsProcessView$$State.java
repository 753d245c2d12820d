/*
 * Turns each call on the account-process initialisation view into a queued Moxy command and then
 * delivers it to the attached views. A failure carries a message and an ErrorObj, a success
 * carries the process response, and the loading calls carry nothing. beforeApply queues the
 * command, the hasNotView check decides whether it is delivered now or at the next attach, and
 * afterApply drops it after live delivery. Replayed commands are likewise dropped after their one
 * application because of OneExecutionStateStrategy.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.InitializeAccountsProcessView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInitializeAccountsProcess;

/**
 * The class implements the view interface it wraps, so callers use it exactly as they would use
 * the view.
 */
public class InitializeAccountsProcessView$$State extends MvpViewState<InitializeAccountsProcessView> implements InitializeAccountsProcessView {

    @Override
    public void onInitializeAccountsProcessFailed(String message, ErrorObj error) {
        // The arguments are bound into the command now; a later replay uses these values, not
        // newer ones.
        InitializeAccountsProcessView$$State.FailureCommand command = new InitializeAccountsProcessView$$State.FailureCommand(message, error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (InitializeAccountsProcessView view : views) {
            view.onInitializeAccountsProcessFailed(message, error);
        }
        // This is reached only after at least one view has received the call.
        viewCommands.afterApply(command);
    }
    public class FailureCommand extends ViewCommand<InitializeAccountsProcessView> {
        public final String message;
        public final ErrorObj error;
        public FailureCommand( String message, ErrorObj error) {
            // The tag matches the method name here, but nothing in this strategy reads it.
            super("onInitializeAccountsProcessFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(InitializeAccountsProcessView mvpView) {
            mvpView.onInitializeAccountsProcessFailed(message, error);
        }
    }

    @Override
    public void hideLoading() {
        InitializeAccountsProcessView$$State.HideLoadingCommand command = new InitializeAccountsProcessView$$State.HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (InitializeAccountsProcessView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(command);
    }
    public class HideLoadingCommand extends ViewCommand<InitializeAccountsProcessView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }
        @Override
        public void apply(InitializeAccountsProcessView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * A success after a detached failure leaves both commands queued, and both are replayed in
     * that order.
     */
    @Override
    public void onInitializeAccountsProcessLoaded(ResponseInitializeAccountsProcess response) {
        InitializeAccountsProcessView$$State.SuccessCommand command = new InitializeAccountsProcessView$$State.SuccessCommand(response);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (InitializeAccountsProcessView view : views) {
            view.onInitializeAccountsProcessLoaded(response);
        }
        // If this line were skipped, the same response would be applied again to every view that
        // attaches later.
        viewCommands.afterApply(command);
    }
    public class SuccessCommand extends ViewCommand<InitializeAccountsProcessView> {
        public final ResponseInitializeAccountsProcess response;
        public SuccessCommand(ResponseInitializeAccountsProcess response) {
            // The tag ends in Success while the method ends in Loaded. Delivery does not depend on
            // the tag.
            super("onInitializeAccountsProcessSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }
        @Override
        public void apply(InitializeAccountsProcessView mvpView) {
            mvpView.onInitializeAccountsProcessLoaded(response);
        }
    }

    @Override
    public void showLoading() {
        InitializeAccountsProcessView$$State.ShowLoadingCommand command = new InitializeAccountsProcessView$$State.ShowLoadingCommand();
        // Each showLoading call queues a new command. Repeated calls while detached replay as
        // repeated calls.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (InitializeAccountsProcessView view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(command);
    }
    public class ShowLoadingCommand extends ViewCommand<InitializeAccountsProcessView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }
        @Override
        public void apply(InitializeAccountsProcessView mvpView) {
            mvpView.showLoading();
        }
    }
}
