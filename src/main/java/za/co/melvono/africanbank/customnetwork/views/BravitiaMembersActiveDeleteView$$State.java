/*
 * Passes member-detail results, and loading-indicator changes, from a presenter to every attached
 * BravitiaMembersActiveDeleteView, and keeps calls that arrive while no view is attached. Each of
 * the four methods creates a one-shot command holding its arguments and queues it through
 * viewCommands before checking hasNotView. If views are attached, the method calls the matching
 * view method on each one and then releases the command. Otherwise the command stays queued, and
 * its apply replays the call once when a view attaches. Success and failure reach the view as
 * onBravitiaMembersDetailLoaded and onBravitiaMembersDetailFailed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.BravitiaMembersActiveDeleteView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBravitiaMembers;

/**
 * Moxy view state for BravitiaMembersActiveDeleteView. Every method queues a one-shot command first, then
 * forwards it to the attached views.
 */
public class BravitiaMembersActiveDeleteView$$State extends MvpViewState<BravitiaMembersActiveDeleteView> implements BravitiaMembersActiveDeleteView {
    @Override
    public void onBravitiaMembersDetailFailed(String message, ErrorObj error) {
        ActiveDeleteFailedCommand command = new ActiveDeleteFailedCommand(message, error);
        // The failure is recorded before the check, so a detached screen does not miss it.
        viewCommands.beforeApply(command);

        // Returning here skips both the delivery loop and the release. The failure command
        // therefore waits for the next attach instead of being dropped.
        if (hasNotView()) return;

        for (BravitiaMembersActiveDeleteView view : views) {
            view.onBravitiaMembersDetailFailed(message, error);
        }

        // Once every attached view has been told of the failure, the one-shot command is removed,
        // so re-attaching does not show the error again.
        viewCommands.afterApply(command);
    }
    /**
     * The tag names an active-delete failure, but the command calls onBravitiaMembersDetailFailed.
     * Dispatch is by the apply method, not by the tag.
     */
    public class ActiveDeleteFailedCommand extends ViewCommand<BravitiaMembersActiveDeleteView> {
        public final String message;
        public final ErrorObj error;

        public ActiveDeleteFailedCommand(String message, ErrorObj error) {
            super("onBravitiaMembersActiveDeleteFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(BravitiaMembersActiveDeleteView view) {
            view.onBravitiaMembersDetailFailed(message, error);
        }
    }

    @Override
    public void onBravitiaMembersDetailLoaded(ResponseBravitiaMembers members) {
        ActiveDeleteSuccessCommand command = new ActiveDeleteSuccessCommand(members);
        // Example: detail arrives while the screen is detached. The command is queued, the method
        // returns, and on the next attach onBravitiaMembersDetailLoaded runs once with this
        // members object.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BravitiaMembersActiveDeleteView view : views) {
            view.onBravitiaMembersDetailLoaded(members);
        }

        // The release must follow the loop: releasing before delivery would leave nothing to
        // replay, and skipping it would replay already delivered detail to each later view.
        viewCommands.afterApply(command);
    }
    /**
     * Keeps the members response so onBravitiaMembersDetailLoaded can be replayed with the same
     * object reference.
     */
    public class ActiveDeleteSuccessCommand extends ViewCommand<BravitiaMembersActiveDeleteView> {
        public final ResponseBravitiaMembers members;

        public ActiveDeleteSuccessCommand(ResponseBravitiaMembers members) {
            super("onBravitiaMembersActiveDeleteSuccess", OneExecutionStateStrategy.class);
            this.members = members;
        }

        @Override
        public void apply(BravitiaMembersActiveDeleteView view) {
            view.onBravitiaMembersDetailLoaded(members);
        }
    }

    @Override
    public void hideLoading() {
        ActiveDeleteHideLoadingCommand command = new ActiveDeleteHideLoadingCommand();
        // Hide is queued like every other call, so its order relative to a pending show is kept
        // for replay.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BravitiaMembersActiveDeleteView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }
    public class ActiveDeleteHideLoadingCommand extends ViewCommand<BravitiaMembersActiveDeleteView> {

        public ActiveDeleteHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BravitiaMembersActiveDeleteView view) {
            view.hideLoading();
        }
    }

    @Override
    public void showLoading() {
        ActiveDeleteShowLoadingCommand command = new ActiveDeleteShowLoadingCommand();
        // The show command is stored ahead of the view check, so a view attaching after a detach
        // still sees the indicator if no hide has followed.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BravitiaMembersActiveDeleteView view : views) {
            view.showLoading();
        }

        // Reached only when at least one view was attached and has already been called.
        viewCommands.afterApply(command);
    }
    public class ActiveDeleteShowLoadingCommand extends ViewCommand<BravitiaMembersActiveDeleteView> {

        public ActiveDeleteShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BravitiaMembersActiveDeleteView view) {
            view.showLoading();
        }
    }
}
