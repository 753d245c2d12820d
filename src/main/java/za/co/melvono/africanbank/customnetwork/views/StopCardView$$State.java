/*
 * Relays StopCardView calls from a presenter to every attached view through Moxy's command queue.
 * Each method wraps its arguments in an inner command and queues it. It then stops early if no
 * view is attached, and otherwise delivers the call and removes the command. Under
 * OneExecutionStateStrategy a command waits only until the next attach and is applied exactly once
 * there.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.views.StopCardView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseStopCard;

public class StopCardView$$State extends MvpViewState<StopCardView> implements StopCardView {
    @Override
    public void onStopCardSuccess(ResponseStopCard responseStopCard) {
        StopCardSuccessCommand command = new StopCardSuccessCommand(responseStopCard);
        // This queues the command first, so that the early return below still leaves it pending
        // for a later view.
        viewCommands.beforeApply(command);

        // No attached view means the outcome is held back. The next attached view gets
        // onStopCardSuccess through the stored command.
        if (hasNotView()) return;

        for (StopCardView v : views) {
            v.onStopCardSuccess(responseStopCard);
        }

        // Once every current view has handled the success, the command leaves the queue, so
        // re-attaching does not repeat it.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        StopCardHideLoadingCommand command = new StopCardHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (StopCardView v : views) {
            v.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onStopCardError(String message, ErrorObj error) {
        // The same order applies to errors: queue, deliver if possible, then remove.
        StopCardFailedCommand command = new StopCardFailedCommand(message, error);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (StopCardView v : views) {
            v.onStopCardError(message, error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        StopCardShowLoadingCommand command = new StopCardShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (StopCardView v : views) {
            v.showLoading();
        }

        viewCommands.afterApply(command);
    }


    /**
     * Keeps the ResponseStopCard so a view that attaches after the request finished still gets
     * onStopCardSuccess.
     */
    public class StopCardSuccessCommand extends ViewCommand<StopCardView> {
        public final ResponseStopCard response;

        public StopCardSuccessCommand(ResponseStopCard response) {
            super("onStopCardSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(StopCardView view) {
            view.onStopCardSuccess(response);
        }
    }

    /**
     * Stores message and error so onStopCardError can be replayed with both values.
     */
    public class StopCardFailedCommand extends ViewCommand<StopCardView> {
        public final String message;
        public final ErrorObj error;


        public StopCardFailedCommand(String message, ErrorObj error) {
            // The tag string is a label only. Two failures sent while detached are two separate
            // queued commands, and both replay in order.
            super("onStopCardFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(StopCardView view) {
            view.onStopCardError(message, error);
        }
    }

    /**
     * Replayed in the order it was queued relative to results and hides, which decides the final
     * loading state.
     */
    public class StopCardShowLoadingCommand extends ViewCommand<StopCardView> {
        public StopCardShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StopCardView view) {
            view.showLoading();
        }
    }

    /**
     * If hide is queued after show while detached, the attaching view ends with loading hidden.
     */
    public class StopCardHideLoadingCommand extends ViewCommand<StopCardView> {
        public StopCardHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StopCardView view) {
            view.hideLoading();
        }
    }

}
