/*
 * Delivers the manage-members list, its errors, and loading-indicator changes from a presenter to
 * each attached BravitiaMembersManageView, under a class named for an invited list. Every method
 * stores a one-shot command with its arguments in viewCommands before testing whether any view is
 * attached. If none is, the method returns and the command waits. If some are, each one gets the
 * matching call and the command is then released. A waiting command's apply makes exactly the same
 * call once when a view attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.BravitiaMembersManageView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBravitiaManageMembersList;

/**
 * Moxy view state for BravitiaMembersManageView. It records every call as a one-shot command and
 * forwards it to the attached views.
 */
public class BravitiaMembersInvitedListView$$State extends MvpViewState<BravitiaMembersManageView> implements BravitiaMembersManageView {

    @Override
    public void onBravitiaMembersManageLoaded(ResponseBravitiaManageMembersList list) {
        InvitedListSuccessCommand command = new InvitedListSuccessCommand(list);
        // Queuing first keeps the loaded list available for a view that attaches after this call.
        viewCommands.beforeApply(command);

        // Leaving here without afterApply is what keeps the command pending for replay.
        if (hasNotView()) return;

        for (BravitiaMembersManageView view : views) {
            view.onBravitiaMembersManageLoaded(list);
        }

        // The command is dropped after delivery, so the list is not pushed again to a view that
        // attaches later.
        viewCommands.afterApply(command);
    }
    public class InvitedListSuccessCommand extends ViewCommand<BravitiaMembersManageView> {
        public final ResponseBravitiaManageMembersList list;

        public InvitedListSuccessCommand(ResponseBravitiaManageMembersList list) {
            // The tag mentions invited-list success, but apply calls
            // onBravitiaMembersManageLoaded, which is the method this state forwards.
            super("onBravitiaMembersInvitedListSuccess", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(BravitiaMembersManageView view) {
            view.onBravitiaMembersManageLoaded(list);
        }
    }

    @Override
    public void onBravitiaMembersManageError(String message, ErrorObj error) {
        InvitedListFailedCommand command = new InvitedListFailedCommand(message, error);
        // Example: an error arrives with no view attached. The command with its message and
        // ErrorObj is queued, the method returns, and the next view to attach gets
        // onBravitiaMembersManageError once.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BravitiaMembersManageView view : views) {
            view.onBravitiaMembersManageError(message, error);
        }

        // The release follows the loop, so every attached view has seen the error before it is
        // forgotten.
        viewCommands.afterApply(command);
    }
    public class InvitedListFailedCommand extends ViewCommand<BravitiaMembersManageView> {
        public final String message;
        public final ErrorObj error;

        public InvitedListFailedCommand(String message, ErrorObj error) {
            super("onBravitiaMembersInvitedListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(BravitiaMembersManageView view) {
            view.onBravitiaMembersManageError(message, error);
        }
    }

    @Override
    public void hideLoading() {
        InvitedListHideLoadingCommand command = new InvitedListHideLoadingCommand();
        // Queued like the others, so a hide called while detached is replayed after any show that
        // came before it.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BravitiaMembersManageView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }
    public class InvitedListHideLoadingCommand extends ViewCommand<BravitiaMembersManageView> {

        public InvitedListHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BravitiaMembersManageView view) {
            view.hideLoading();
        }
    }

    @Override
    public void showLoading() {
        InvitedListShowLoadingCommand command = new InvitedListShowLoadingCommand();
        // If showLoading is called with no view and nothing follows it, the next attached view
        // shows the indicator on restore.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BravitiaMembersManageView view : views) {
            view.showLoading();
        }

        // Only reached when views were present and have been called.
        viewCommands.afterApply(command);
    }
    public class InvitedListShowLoadingCommand extends ViewCommand<BravitiaMembersManageView> {

        public InvitedListShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BravitiaMembersManageView view) {
            view.showLoading();
        }
    }
}
