/*
 * Records each call on StopCardReasonsView as a Moxy command and sends it to every attached view,
 * queuing it when none is attached. Each of the four methods builds its inner command, lets the
 * queue see it, loops over the views, and then removes the command again. Because all commands use
 * OneExecutionStateStrategy, the queue only fills while no view is attached. Each queued command
 * is applied once on the next attach and then discarded.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.StopCardReasonsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseStopCardReasons;

public class StopCardReasonsView$$State extends MvpViewState<StopCardReasonsView> implements StopCardReasonsView {
    @Override
    public void hideLoading() {
        StopCardReasonsHideLoadingCommand command = new StopCardReasonsHideLoadingCommand();
        // The command must enter the queue before the attach check below. Otherwise a call made
        // while detached would be lost.
        viewCommands.beforeApply(command);

        // Example: say showLoading, onStopCardReasonsLoaded and hideLoading all fire while
        // detached. The queue then holds three commands, and the next view to attach receives them
        // in that order, leaving the queue empty.
        if (hasNotView()) return;

        // With two views attached, both get hideLoading, and the command is still removed only
        // once, after the loop.
        for (StopCardReasonsView v : views) {
            v.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onStopCardReasonsLoaded(ResponseStopCardReasons responseStopCardReasons) {
        // The response object is stored in the command as is. A replay later hands the view the
        // same instance that was passed here.
        StopCardReasonsSuccessCommand command = new StopCardReasonsSuccessCommand(responseStopCardReasons);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (StopCardReasonsView v : views) {
            v.onStopCardReasonsLoaded(responseStopCardReasons);
        }

        // Removing the command here keeps a reasons list that was already shown from being
        // delivered again when the view re-attaches.
        viewCommands.afterApply(command);
    }

    @Override
    public void onStopCardReasonsError(String message, ErrorObj error) {
        StopCardReasonsFailedCommand command = new StopCardReasonsFailedCommand(message, error);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (StopCardReasonsView v : views) {
            v.onStopCardReasonsError(message, error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        StopCardReasonsShowLoadingCommand command = new StopCardReasonsShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (StopCardReasonsView v : views) {
            v.showLoading();
        }

        viewCommands.afterApply(command);
    }


    /**
     * Replays onStopCardReasonsLoaded with the stored response when Moxy restores state into a
     * newly attached view.
     */
    public class StopCardReasonsSuccessCommand extends ViewCommand<StopCardReasonsView> {
        public final ResponseStopCardReasons response;

        public StopCardReasonsSuccessCommand(ResponseStopCardReasons response) {
            // The tag does not affect queuing under OneExecutionStateStrategy, which tracks
            // commands by instance.
            super("onGetStopCardReasonsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(StopCardReasonsView view) {
            view.onStopCardReasonsLoaded(response);
        }
    }

    /**
     * Stores both error values so that the delayed delivery matches what a view attached at the
     * time would have received.
     */
    public class StopCardReasonsFailedCommand extends ViewCommand<StopCardReasonsView> {
        public final String message;
        public final ErrorObj error;


        public StopCardReasonsFailedCommand(String message, ErrorObj error) {
            super("onGetStopCardReasonsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(StopCardReasonsView view) {
            view.onStopCardReasonsError(message, error);
        }
    }

    /**
     * Every show is its own queued instance. Three shows sent while detached produce three
     * showLoading calls on attach.
     */
    public class StopCardReasonsShowLoadingCommand extends ViewCommand<StopCardReasonsView> {
        public StopCardReasonsShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StopCardReasonsView view) {
            view.showLoading();
        }
    }

    /**
     * Queued after any earlier show, so replay order leaves the loading indicator hidden.
     */
    public class StopCardReasonsHideLoadingCommand extends ViewCommand<StopCardReasonsView> {
        public StopCardReasonsHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StopCardReasonsView view) {
            view.hideLoading();
        }
    }

}
