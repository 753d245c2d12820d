/*
 * Relays the results of a member approval, and loading-indicator changes, from a presenter to
 * every attached BravitiaMemberApproveView. Each of the four methods wraps its arguments in a
 * command and hands it to the inherited viewCommands queue. It then returns early if no view is
 * attached; otherwise it calls the same method on each entry in views and asks the queue to
 * release the command. All commands use OneExecutionStateStrategy, so a delivered command is
 * dropped and an undelivered one waits to be replayed once.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.BravitiaMemberApproveView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBravitiaMembers;

/**
 * Moxy view state for BravitiaMemberApproveView. Each call is queued as a command, then sent to every
 * attached view, so views that attach later can still receive it.
 */
public class BravitiaMemberApproveView$$State extends MvpViewState<BravitiaMemberApproveView> implements BravitiaMemberApproveView {
    @Override
    public void onBravitiaMembersLoaded2(ResponseBravitiaMembers members) {
        ApproveSuccessCommand command = new ApproveSuccessCommand(members);
        // The command is queued before the view check so it is already stored if nothing is
        // attached. If this call moved below the early return, results arriving while the screen
        // is detached would be lost.
        viewCommands.beforeApply(command);

        // Example: members arrive while views is empty, so the method returns here with the
        // command still queued. The next view to attach then receives onBravitiaMembersLoaded2
        // once, from the queue.
        if (hasNotView()) return;

        for (BravitiaMemberApproveView view : views) {
            view.onBravitiaMembersLoaded2(members);
        }

        // This runs only after every attached view has been called. The one-shot strategy then
        // removes the command, so a view attaching later does not get these members a second time.
        viewCommands.afterApply(command);
    }
    public class ApproveSuccessCommand extends ViewCommand<BravitiaMemberApproveView> {
        public final ResponseBravitiaMembers members;

        public ApproveSuccessCommand(ResponseBravitiaMembers members) {
            // The tag differs from the method name; replay goes through apply, which calls
            // onBravitiaMembersLoaded2 with the stored members.
            super("onBravitiaMembersApproveSuccess", OneExecutionStateStrategy.class);
            this.members = members;
        }

        @Override
        public void apply(BravitiaMemberApproveView view) {
            view.onBravitiaMembersLoaded2(members);
        }
    }

    @Override
    public void onBravitiaMembersFailed(String message, ErrorObj error) {
        ApproveFailedCommand command = new ApproveFailedCommand(message, error);
        // The message and the error object travel together in the command, so a view that attaches
        // late receives the same pair the presenter passed in.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BravitiaMemberApproveView view : views) {
            view.onBravitiaMembersFailed(message, error);
        }

        viewCommands.afterApply(command);
    }
    public class ApproveFailedCommand extends ViewCommand<BravitiaMemberApproveView> {
        public final String message;
        public final ErrorObj error;

        public ApproveFailedCommand(String message, ErrorObj error) {
            super("onBravitiaMemberApproveFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(BravitiaMemberApproveView view) {
            view.onBravitiaMembersFailed(message, error);
        }
    }

    @Override
    public void hideLoading() {
        ApproveHideLoadingCommand command = new ApproveHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BravitiaMemberApproveView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }
    public class ApproveHideLoadingCommand extends ViewCommand<BravitiaMemberApproveView> {

        public ApproveHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BravitiaMemberApproveView view) {
            view.hideLoading();
        }
    }

    @Override
    public void showLoading() {
        ApproveShowLoadingCommand command = new ApproveShowLoadingCommand();
        // If showLoading and then hideLoading are both called with no view attached, both commands
        // stay queued in that order. A view that attaches shows the indicator and then hides it,
        // ending hidden.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BravitiaMemberApproveView view : views) {
            view.showLoading();
        }

        // Skipped by the early return when no view is attached, which keeps the show command
        // pending until a view arrives.
        viewCommands.afterApply(command);
    }
    public class ApproveShowLoadingCommand extends ViewCommand<BravitiaMemberApproveView> {

        public ApproveShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BravitiaMemberApproveView view) {
            view.showLoading();
        }
    }
}
