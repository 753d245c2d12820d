/*
 * Forwards SaveUserClientView calls from a presenter to attached views and holds them in Moxy's
 * command queue when no view is attached. Each method wraps its arguments in a ViewCommand, queues
 * it, calls every attached view directly, and clears it only after that delivery. The early return
 * on hasNotView leaves the command queued so that apply can replay it when a view attaches.
 * OneExecutionStateStrategy on every command means each one is applied once and then removed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.SaveUserClientView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSaveUserClient;

public class SaveUserClientView$$State extends MvpViewState<SaveUserClientView>
        implements SaveUserClientView {

    @Override
    public void onResponseReceived(ResponseSaveUserClient responseSaveUserClient) {

        // Queued before the view check, so a save-user-client result arriving while the screen is
        // detached is kept, not dropped.
        SaveUserClientSuccessCommand saveUserClientSuccessCommand
                = new SaveUserClientSuccessCommand(responseSaveUserClient);
        viewCommands.beforeApply(saveUserClientSuccessCommand);


        // Stopping before afterApply is deliberate, because the queued command is the only record
        // of this result until a view returns.
        if (hasNotView()) {
            return;
        }

        for (SaveUserClientView view : views) {
            view.onResponseReceived(responseSaveUserClient);
        }

        // Clearing after delivery stops the same result from being replayed to a view that
        // attaches later.
        viewCommands.afterApply(saveUserClientSuccessCommand);
    }

    @Override
    public void onRequestFailed(String message, ErrorObj errorObj) {

        // Failure takes the same route as success. The command keeps message and errorObj by
        // reference, with no checks on either.
        SaveUserClientFailedCommand saveUserClientFailedCommand = new SaveUserClientFailedCommand(message, errorObj);
        viewCommands.beforeApply(saveUserClientFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (SaveUserClientView view : views) {
            view.onRequestFailed(message, errorObj);
        }

        viewCommands.afterApply(saveUserClientFailedCommand);
    }

    @Override
    public void hideLoading() {

        HideLoadingCommand hideLoadingCommand
                = new HideLoadingCommand();
        // Loading commands queue at the end in call order, so show then hide while detached
        // replays as show then hide.
        viewCommands.beforeApply(hideLoadingCommand);


        if (hasNotView()) {
            return;
        }

        for (SaveUserClientView view : views) {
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

        for (SaveUserClientView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * apply is the replay path. It passes the stored response to the view with the same call the
     * live loop uses.
     */
    public class SaveUserClientSuccessCommand extends ViewCommand<SaveUserClientView> {

        public final ResponseSaveUserClient responseSaveUserClient;

        public SaveUserClientSuccessCommand(ResponseSaveUserClient responseSaveUserClient) {
            // This tag is not used to match or replace commands, since OneExecutionStateStrategy
            // adds and removes the command object itself.
            super("onGetSaveUserClientSuccess", OneExecutionStateStrategy.class);
            this.responseSaveUserClient = responseSaveUserClient;
        }

        @Override
        public void apply(SaveUserClientView saveUserClientView) {
            saveUserClientView.onResponseReceived(responseSaveUserClient);

        }
    }

    public class SaveUserClientFailedCommand extends ViewCommand<SaveUserClientView> {

        public final String message;
        public final ErrorObj errorObj;

        /**
         * Final fields mean a replayed failure carries the original arguments even if the
         * presenter reports another error later.
         */
        public SaveUserClientFailedCommand(String message, ErrorObj errorObj) {
            super("onGetSaveUserClientFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(SaveUserClientView saveUserClientView) {
            saveUserClientView.onRequestFailed(message, errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<SaveUserClientView> {

        /**
         * No arguments are needed. Every call creates a new command, and each one is queued and
         * removed on its own.
         */
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }


        @Override
        public void apply(SaveUserClientView saveUserClientView) {
            saveUserClientView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<SaveUserClientView> {

        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }


        @Override
        public void apply(SaveUserClientView saveUserClientView) {
            saveUserClientView.hideLoading();
        }
    }

}
