/*
 * Sits between the presenter and any attached SaveDocumentsUserView so that save-documents results
 * survive periods with no view. Every method follows the same path: create the command,
 * viewCommands.beforeApply, return early on hasNotView, call each attached view directly, then
 * viewCommands.afterApply. A command left queued by the early return is delivered later through
 * its apply method. Each command uses OneExecutionStateStrategy, so it leaves the queue once it
 * has been applied.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.SaveDocumentsUserView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSaveDocumentsUser;

public class SaveDocumentsUserView$$State extends MvpViewState<SaveDocumentsUserView>
        implements SaveDocumentsUserView {

    @Override
    public void onResponseReceived(ResponseSaveDocumentsUser responseSaveDocumentsUser) {
        // The response is captured in the command first, so a detached screen can still show the
        // result once a view attaches.
        SaveDocumentsUserSuccessCommand saveDocumentsUserSuccessCommand
                = new SaveDocumentsUserSuccessCommand(responseSaveDocumentsUser);
        viewCommands.beforeApply(saveDocumentsUserSuccessCommand);


        // afterApply is what clears the command, so skipping it here leaves the result pending
        // instead of discarding it.
        if (hasNotView()) {
            return;
        }

        // If several views are attached, each gets the same response reference from the loop.
        for (SaveDocumentsUserView view : views) {
            view.onResponseReceived(responseSaveDocumentsUser);
        }

        viewCommands.afterApply(saveDocumentsUserSuccessCommand);
    }

    @Override
    public void hideLoading() {

        HideLoadingCommand hideLoadingCommand
                = new HideLoadingCommand();
        // Loading changes are queued like results, so a screen that was detached replays its hide
        // and show calls in their original order.
        viewCommands.beforeApply(hideLoadingCommand);


        if (hasNotView()) {
            return;
        }

        for (SaveDocumentsUserView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onRequestFailed(String message, ErrorObj errorObj) {

        // No null check happens here: message and errorObj reach the view, live or replayed,
        // unchanged.
        SaveDocumentsUserFailedCommand saveDocumentsUserFailedCommand = new SaveDocumentsUserFailedCommand(message, errorObj);
        viewCommands.beforeApply(saveDocumentsUserFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (SaveDocumentsUserView view : views) {
            view.onRequestFailed(message, errorObj);
        }

        viewCommands.afterApply(saveDocumentsUserFailedCommand);
    }

    @Override
    public void showLoading() {

        ShowLoadingCommand showLoadingCommand
                = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);


        if (hasNotView()) {
            return;
        }

        for (SaveDocumentsUserView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    public class SaveDocumentsUserSuccessCommand extends ViewCommand<SaveDocumentsUserView> {

        public final ResponseSaveDocumentsUser responseSaveDocumentsUser;

        public SaveDocumentsUserSuccessCommand(ResponseSaveDocumentsUser responseSaveDocumentsUser) {
            // The tag text does not affect delivery under OneExecutionStateStrategy, which queues
            // and removes by the command object.
            super("onGetSaveDocumentsUserSuccess", OneExecutionStateStrategy.class);
            this.responseSaveDocumentsUser = responseSaveDocumentsUser;
        }

        /**
         * Used on replay. It makes the same call the live loop in onResponseReceived makes, so the
         * view cannot tell a replayed result from a live one.
         */
        @Override
        public void apply(SaveDocumentsUserView saveDocumentsUserView) {
            saveDocumentsUserView.onResponseReceived(responseSaveDocumentsUser);

        }
    }

    public class SaveDocumentsUserFailedCommand extends ViewCommand<SaveDocumentsUserView> {

        public final String message;
        public final ErrorObj errorObj;

        /**
         * Both arguments are fixed at construction, so a later replay shows the failure exactly as
         * it was reported.
         */
        public SaveDocumentsUserFailedCommand(String message, ErrorObj errorObj) {
            super("onGetSaveDocumentsUserFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(SaveDocumentsUserView saveDocumentsUserView) {
            saveDocumentsUserView.onRequestFailed(message, errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<SaveDocumentsUserView> {

        /**
         * Holds no fields. Showing the loading state needs no data, so only the order of this
         * command in the queue matters.
         */
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }


        @Override
        public void apply(SaveDocumentsUserView saveDocumentsUserView) {
            saveDocumentsUserView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<SaveDocumentsUserView> {

        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }


        @Override
        public void apply(SaveDocumentsUserView saveDocumentsUserView) {
            saveDocumentsUserView.hideLoading();
        }
    }

}
