/*
 * Keeps calls to SaveApplicationIndicatorsView from being lost while no view is attached. Each
 * interface method wraps its arguments in a matching ViewCommand and queues it through
 * viewCommands.beforeApply. It then calls the same method directly on every attached view and
 * clears the command with viewCommands.afterApply. If no view is attached, the method returns
 * right after queuing, so the command waits until Moxy replays it through its apply method on a
 * later attach. All four command classes use OneExecutionStateStrategy, so a queued command is
 * delivered once and then dropped from the queue.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.SaveApplicationIndicatorsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSaveApplicationIndicators;

public class SaveApplicationIndicatorsView$$State extends MvpViewState<SaveApplicationIndicatorsView> implements SaveApplicationIndicatorsView {
    @Override
    public void onRequestFailed(String message, ErrorObj errorObj) {

            // The command is built before the view check so the failure is queued even with no
            // view attached. message and errorObj are stored exactly as passed, null included.
            SaveApplicationIndicatorsFailedCommand saveApplicationIndicatorsFailedCommand
                    = new SaveApplicationIndicatorsFailedCommand(message, errorObj);
            viewCommands.beforeApply(saveApplicationIndicatorsFailedCommand);

            // Returning here skips afterApply, and that is what keeps the failure queued for
            // replay when a view attaches later.
            if (hasNotView()) {
                return;
            }

            for (SaveApplicationIndicatorsView view : views) {
                view.onRequestFailed(message, errorObj);
            }

            // Reached only after every attached view has had the call. Removing the command here
            // stops a view that attaches afterwards from seeing the same failure again.
            viewCommands.afterApply(saveApplicationIndicatorsFailedCommand);
    }

    @Override
    public void onResponseReceived(ResponseSaveApplicationIndicators responseSaveApplicationIndicators) {

            // Success follows the same queue, check, deliver, clear order as onRequestFailed. The
            // command keeps a reference to the response until it is delivered.
            SaveApplicationIndicatorsSuccessCommand saveApplicationIndicatorsSuccessCommand
                    = new SaveApplicationIndicatorsSuccessCommand(responseSaveApplicationIndicators);
            viewCommands.beforeApply(saveApplicationIndicatorsSuccessCommand);


            if (hasNotView()) {
                return;
            }

            for (SaveApplicationIndicatorsView view : views) {
                view.onResponseReceived(responseSaveApplicationIndicators);
            }

            viewCommands.afterApply(saveApplicationIndicatorsSuccessCommand);
    }

    @Override
    public void hideLoading() {

        HideLoadingCommand hideLoadingCommand
                = new HideLoadingCommand();
        // Hide and show are queued as separate commands at the end of the queue. If both arrive
        // while detached, both replay in the order they were called, so the last one decides the
        // final loading state.
        viewCommands.beforeApply(hideLoadingCommand);


        if (hasNotView()) {
            return;
        }

        for (SaveApplicationIndicatorsView view : views) {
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

        for (SaveApplicationIndicatorsView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Moxy calls apply when it replays a queued command to a newly attached view. It repeats the
     * exact call the live loop in onResponseReceived makes.
     */
    public class SaveApplicationIndicatorsSuccessCommand extends ViewCommand<SaveApplicationIndicatorsView> {

        public final ResponseSaveApplicationIndicators responseSaveApplicationIndicators;

        public SaveApplicationIndicatorsSuccessCommand(ResponseSaveApplicationIndicators responseSaveApplicationIndicators) {
            // Under OneExecutionStateStrategy this tag is only a label, because the strategy adds
            // and removes the command object itself rather than matching on the tag.
            super("onSaveApplicationIndicatorsSuccess", OneExecutionStateStrategy.class);
            this.responseSaveApplicationIndicators = responseSaveApplicationIndicators;
        }

        @Override
        public void apply(SaveApplicationIndicatorsView saveApplicationIndicatorsView)
        {
            saveApplicationIndicatorsView.onResponseReceived(responseSaveApplicationIndicators);
        }
    }

    public class SaveApplicationIndicatorsFailedCommand extends ViewCommand<SaveApplicationIndicatorsView> {

        /**
         * Final fields keep the original arguments, so a replayed failure shows the same message
         * and error details as the live call would have.
         */
        public final String message;
        public final ErrorObj errorObj;

        public SaveApplicationIndicatorsFailedCommand(String message, ErrorObj errorObj) {
            super("onSaveApplicationIndicatorsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(SaveApplicationIndicatorsView saveApplicationIndicatorsView)
        {
            saveApplicationIndicatorsView.onRequestFailed(message, errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<SaveApplicationIndicatorsView> {

        /**
         * Carries no data, so each showLoading call queues a fresh, empty command of its own.
         */
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }


        @Override
        public void apply(SaveApplicationIndicatorsView saveApplicationIndicatorsView)
        {
            saveApplicationIndicatorsView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<SaveApplicationIndicatorsView> {

        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }


        @Override
        public void apply(SaveApplicationIndicatorsView saveApplicationIndicatorsView)
        {
            saveApplicationIndicatorsView.hideLoading();
        }
    }
}
