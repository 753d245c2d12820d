/*
 * Connects a presenter to a screen that skips a pocket user's review step, passing on skipped,
 * skip failed, show loading and hide loading. Each method wraps its arguments in a command,
 * registers it with viewCommands, invokes the same method on every attached view and then calls
 * afterApply. OneExecutionStateStrategy keeps a command queued while no view is attached and
 * delivers it once to the next view that attaches. This lets the presenter report results at any
 * time in the screen's lifecycle.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.Iterator;

import app.view.callbacks.PocketsUserBeingReviewedSkipCallback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserBeingReviewedSkip;

public class PocketsUserBeingReviewedSkipView$$State extends MvpViewState<PocketsUserBeingReviewedSkipCallback> implements PocketsUserBeingReviewedSkipCallback {
    /**
     * Success path. The skip response is put into a command first, so the result is not lost if
     * the screen is gone when it arrives.
     */
    @Override
    public void onPocketsUserReviewSkipped(ResponsePocketsUserBeingReviewedSkip response) {
        PocketsUserBeingReviewedSkipView$$State.PocketsUserBeingReviewedSkipSuccessCommand command = new PocketsUserBeingReviewedSkipView$$State.
                PocketsUserBeingReviewedSkipSuccessCommand(response);
        // Must come before the delivery loop, because registering the command is what lets it be
        // replayed later.
        viewCommands.beforeApply(command);

        // Returning here leaves out afterApply, so the command remains queued. For example, a skip
        // that completes while the screen is recreated reaches the new screen once.
        if (hasNotView()) return;
        Iterator<PocketsUserBeingReviewedSkipCallback> iterator = views.iterator();

        while(iterator.hasNext()) {
            PocketsUserBeingReviewedSkipCallback view = iterator.next();
            view.onPocketsUserReviewSkipped(response);
        }

        // After every attached view has handled the call, the strategy drops the command, which
        // prevents a second delivery on reattach.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        PocketsUserBeingReviewedSkipView$$State.PocketsUserBeingReviewedSkipHideLoadingCommand command = new PocketsUserBeingReviewedSkipView$$State.
                PocketsUserBeingReviewedSkipHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        Iterator<PocketsUserBeingReviewedSkipCallback> iterator = views.iterator();

        while(iterator.hasNext()) {
            PocketsUserBeingReviewedSkipCallback view = iterator.next();
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Failure path. The message and error object are kept together in one command, so a replay
     * shows the same error.
     */
    @Override
    public void onPocketsUserReviewSkipFailed(String errorMessage, ErrorObj errorObject) {
        PocketsUserBeingReviewedSkipView$$State.PocketsUserBeingReviewedSkipFailedCommand command = new PocketsUserBeingReviewedSkipView$$State.PocketsUserBeingReviewedSkipFailedCommand(errorMessage, errorObject);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        Iterator<PocketsUserBeingReviewedSkipCallback> iterator = views.iterator();

        while(iterator.hasNext()) {
            PocketsUserBeingReviewedSkipCallback view = iterator.next();
            view.onPocketsUserReviewSkipFailed(errorMessage, errorObject);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        PocketsUserBeingReviewedSkipView$$State.PocketsUserBeingReviewedSkipShowLoadingCommand command = new PocketsUserBeingReviewedSkipView$$State.
                PocketsUserBeingReviewedSkipShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        Iterator<PocketsUserBeingReviewedSkipCallback> iterator = views.iterator();

        while(iterator.hasNext()) {
            PocketsUserBeingReviewedSkipCallback view = iterator.next();
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replayable failure. Its tag only labels the queue entry, and apply routes to
     * onPocketsUserReviewSkipFailed.
     */
    public class PocketsUserBeingReviewedSkipFailedCommand extends ViewCommand<PocketsUserBeingReviewedSkipCallback> {
        /**
         * Final fields keep the arguments exactly as passed, for a delivery that may happen after
         * the call returns.
         */
        public final String message;
        public final ErrorObj error;

        public PocketsUserBeingReviewedSkipFailedCommand(String message, ErrorObj error) {
            super("onGetPocketsUserBeingReviewedSkipFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(PocketsUserBeingReviewedSkipCallback view) {
            view.onPocketsUserReviewSkipFailed(message, error);
        }
    }

    public class PocketsUserBeingReviewedSkipShowLoadingCommand extends ViewCommand<PocketsUserBeingReviewedSkipCallback> {
        public PocketsUserBeingReviewedSkipShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsUserBeingReviewedSkipCallback view) {
            view.showLoading();
        }
    }

    /**
     * Hide loading carries no data. When it is queued after a show, the replay hides the loader
     * last.
     */
    public class PocketsUserBeingReviewedSkipHideLoadingCommand extends ViewCommand<PocketsUserBeingReviewedSkipCallback> {
        public PocketsUserBeingReviewedSkipHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsUserBeingReviewedSkipCallback view) {
            view.hideLoading();
        }
    }

    /**
     * Holds the skip response so apply can forward it unchanged to onPocketsUserReviewSkipped.
     */
    public class PocketsUserBeingReviewedSkipSuccessCommand extends ViewCommand<PocketsUserBeingReviewedSkipCallback> {
        public final ResponsePocketsUserBeingReviewedSkip response;

        public PocketsUserBeingReviewedSkipSuccessCommand(ResponsePocketsUserBeingReviewedSkip response) {
            super("onGetPocketsUserBeingReviewedSkipSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PocketsUserBeingReviewedSkipCallback view) {
            view.onPocketsUserReviewSkipped(response);
        }
    }
}
