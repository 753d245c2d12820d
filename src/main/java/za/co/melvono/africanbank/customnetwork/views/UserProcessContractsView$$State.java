/*
 * Moxy view-state proxy between a presenter and the views that display user process contracts.
 * Each UserProcessContractsCallback call is wrapped in a command and registered with viewCommands.
 * The method exits early if no view is attached; otherwise it fans the call out to every view and
 * unregisters the command. A queued command is replayed to the next attaching view and removed
 * after that one execution, per OneExecutionStateStrategy, so loaded contracts or errors appear
 * once rather than on every reattach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.UserProcessContractsCallback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseUserProcessContracts;

public class UserProcessContractsView$$State extends MvpViewState<UserProcessContractsCallback> implements UserProcessContractsCallback {

    
    /**
     * The response object is held by the command, so contracts loaded while the screen is detached
     * are still delivered when it returns.
     */
    @Override
    public void onUserProcessContractsLoaded(ResponseUserProcessContracts responseUserProcessContracts) {
        UserProcessContractsSuccessCommand command = new UserProcessContractsSuccessCommand(responseUserProcessContracts);
        // Registering before the view check means even an undelivered result sits in the queue,
        // ready for replay.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        // For example, with three attached views each receives the contracts once, and the loop
        // ends before the single dequeue below.
        for (UserProcessContractsCallback view : views) {
            view.onUserProcessContractsLoaded(responseUserProcessContracts);
        }

        // This runs only on direct delivery. Without it, the contracts would be applied again on
        // the next attach.
        viewCommands.afterApply(command);

    }

    
    @Override
    public void hideLoading() {
        UserProcessContractsHideLoadingCommand command = new UserProcessContractsHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (UserProcessContractsCallback view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);

    }

    
    /**
     * Mirrors the success path for errors. The message and ErrorObj are kept so a later replay
     * passes the same pair.
     */
    @Override
    public void onUserProcessContractsFailed(String message, ErrorObj errorObj) {
        UserProcessContractsFailedCommand command = new UserProcessContractsFailedCommand(message,errorObj);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (UserProcessContractsCallback view : views) {
            view.onUserProcessContractsFailed(message,errorObj);
        }

        viewCommands.afterApply(command);

    }

    
    /**
     * Loading state follows the same queue rules. A show issued while detached is applied on
     * attach, followed by any hide queued after it.
     */
    @Override
    public void showLoading() {
        UserProcessContractsShowLoadingCommand command = new UserProcessContractsShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (UserProcessContractsCallback view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);

    }

    /**
     * Wraps the success callback for storage in the queue. apply replays it against a view
     * supplied by the base.
     */
    public class UserProcessContractsSuccessCommand extends ViewCommand<UserProcessContractsCallback> {
        public final ResponseUserProcessContracts response;

        public UserProcessContractsSuccessCommand(ResponseUserProcessContracts responseUserProcessContracts) {
            // The tag is a label only; OneExecutionStateStrategy adds and removes the command by
            // identity.
            super("onGetUserProcessContractsSuccess", OneExecutionStateStrategy.class );
            this.response=responseUserProcessContracts;
        }

        @Override
        public void apply(UserProcessContractsCallback viewStateCommand) {
            viewStateCommand.onUserProcessContractsLoaded(response);
        }
    }

    /**
     * Failure arguments are stored as given, in final public fields.
     */
    public class UserProcessContractsFailedCommand extends ViewCommand<UserProcessContractsCallback> {
        public final String message;
        public final ErrorObj error;

        public UserProcessContractsFailedCommand(String messageobj, ErrorObj errorObj) {
            super("onGetUserProcessContractsFailed", OneExecutionStateStrategy.class );
            this.message=messageobj;
            this.error=errorObj;
        }

        @Override
        public void apply(UserProcessContractsCallback viewStateCommand) {
            viewStateCommand.onUserProcessContractsFailed(message,error);
        }
    }

    /**
     * Argument-free command whose apply simply calls showLoading on the target view.
     */
    public class UserProcessContractsShowLoadingCommand extends ViewCommand<UserProcessContractsCallback> {
        public UserProcessContractsShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class );
        }

        @Override
        public void apply(UserProcessContractsCallback viewStateCommand) {
            viewStateCommand.showLoading();
        }
    }

    public class UserProcessContractsHideLoadingCommand extends ViewCommand<UserProcessContractsCallback> {
        public UserProcessContractsHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class );
        }

        @Override
        public void apply(UserProcessContractsCallback viewStateCommand) {
            viewStateCommand.hideLoading();
        }
    }

}
