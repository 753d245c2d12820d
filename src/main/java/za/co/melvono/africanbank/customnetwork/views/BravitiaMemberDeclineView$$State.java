/*
 * Forwards the outcome of a member refresh, and loading-indicator changes, from a presenter to
 * each attached BravitiaMemberDeclineView, buffering calls made while none is attached. Each
 * public method builds a command from its arguments and queues it through viewCommands. It then
 * either stops because views is empty, or calls the matching method on every attached view before
 * releasing the command. Success and failure reach the view as onBravitiaMembersRefreshed and
 * onBravitiaMembersRefreshFailed, and each command's apply repeats exactly that call on replay.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.BravitiaMemberDeclineView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBravitiaMembers;

/**
 * Moxy view state for BravitiaMemberDeclineView. It follows the same record, check, deliver,
 * release sequence as the other view states.
 */
public class BravitiaMemberDeclineView$$State extends MvpViewState<BravitiaMemberDeclineView> implements BravitiaMemberDeclineView {
    @Override
    public void onBravitiaMembersRefreshed(ResponseBravitiaMembers members) {
        DeclineSuccessCommand command = new DeclineSuccessCommand(members);
        // Queuing comes first, so the refreshed members survive a moment with no attached view and
        // are handed to the next one that attaches.
        viewCommands.beforeApply(command);

        // With no view attached the command is left in the queue; afterApply below is what would
        // remove it.
        if (hasNotView()) return;

        for (BravitiaMemberDeclineView view : views) {
            view.onBravitiaMembersRefreshed(members);
        }

        // The release happens only after delivery to all attached views, so the same refresh is
        // not replayed to a view that attaches afterwards.
        viewCommands.afterApply(command);
    }
    /**
     * Carries the refreshed members for replay. The "onBravitiaMembersDeclineSuccess" tag only
     * labels the command and plays no part in dispatch.
     */
    public class DeclineSuccessCommand extends ViewCommand<BravitiaMemberDeclineView> {
        public final ResponseBravitiaMembers members;

        public DeclineSuccessCommand(ResponseBravitiaMembers members) {
            super("onBravitiaMembersDeclineSuccess", OneExecutionStateStrategy.class);
            this.members = members;
        }

        @Override
        public void apply(BravitiaMemberDeclineView view) {
            view.onBravitiaMembersRefreshed(members);
        }
    }

    @Override
    public void hideLoading() {
        DeclineHideLoadingCommand command = new DeclineHideLoadingCommand();
        // A hide issued while detached is queued behind any pending show. A view that attaches
        // later therefore ends with the indicator hidden rather than stuck on.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BravitiaMemberDeclineView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }
    public class DeclineHideLoadingCommand extends ViewCommand<BravitiaMemberDeclineView> {

        public DeclineHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BravitiaMemberDeclineView view) {
            view.hideLoading();
        }
    }

    @Override
    public void showLoading() {
        DeclineShowLoadingCommand command = new DeclineShowLoadingCommand();
        // Same queue, check and release order as hideLoading, so the relative order of show and
        // hide calls is kept across a detach.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BravitiaMemberDeclineView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }
    public class DeclineShowLoadingCommand extends ViewCommand<BravitiaMemberDeclineView> {

        public DeclineShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BravitiaMemberDeclineView view) {
            view.showLoading();
        }
    }

    @Override
    public void onBravitiaMembersRefreshFailed(String message, ErrorObj error) {
        DeclineFailedCommand command = new DeclineFailedCommand(message, error);
        // Both arguments are captured before the view check, so a failure reported while detached
        // still reaches the next view to attach, with the same message and ErrorObj.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BravitiaMemberDeclineView view : views) {
            view.onBravitiaMembersRefreshFailed(message, error);
        }

        viewCommands.afterApply(command);
    }
    public class DeclineFailedCommand extends ViewCommand<BravitiaMemberDeclineView> {
        public final String message;
        public final ErrorObj error;

        public DeclineFailedCommand(String message, ErrorObj error) {
            // This tag, like the others in this state, does not choose which view method runs;
            // apply below does.
            super("onBravitiaMemberDeclineFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(BravitiaMemberDeclineView view) {
            view.onBravitiaMembersRefreshFailed(message, error);
        }
    }
}
