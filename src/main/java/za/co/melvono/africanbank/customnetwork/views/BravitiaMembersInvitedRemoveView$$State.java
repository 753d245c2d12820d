/*
 * Reports loaded members, errors, and loading-indicator changes from a presenter to every attached
 * BravitiaMembersInvitedRemoveView, buffering calls made while no view is attached. Each of the
 * four methods wraps its arguments in a one-shot command and queues it in viewCommands. It then
 * returns if hasNotView is true. Otherwise it calls the matching view method on each attached view
 * and releases the command. Queued commands are replayed once through apply when a view attaches,
 * with the same arguments the presenter passed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.BravitiaMembersInvitedRemoveView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBravitiaMembers;

/**
 * Moxy view state for BravitiaMembersInvitedRemoveView. It queues one-shot commands and forwards each to every
 * attached view.
 */
public class BravitiaMembersInvitedRemoveView$$State extends MvpViewState<BravitiaMembersInvitedRemoveView> implements BravitiaMembersInvitedRemoveView {
    @Override
    public void onBravitiaMembersLoaded(ResponseBravitiaMembers members) {
        InvitedRemoveSuccessCommand command = new InvitedRemoveSuccessCommand(members);
        // The members are stored before the attach check, so a result that arrives during a detach
        // is not lost.
        viewCommands.beforeApply(command);

        // Example: with views empty, the method returns here and the command stays queued. On the
        // next attach onBravitiaMembersLoaded runs once with this same members object.
        if (hasNotView()) return;

        for (BravitiaMembersInvitedRemoveView view : views) {
            view.onBravitiaMembersLoaded(members);
        }

        // Releasing after delivery stops a later attach from replaying members the current views
        // have already received.
        viewCommands.afterApply(command);
    }
    public class InvitedRemoveSuccessCommand extends ViewCommand<BravitiaMembersInvitedRemoveView> {
        /**
         * The fully qualified type refers to the same ResponseBravitiaMembers class that is
         * imported at the top.
         */
        public final za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBravitiaMembers members;

        public InvitedRemoveSuccessCommand(ResponseBravitiaMembers members) {
            // The tag names an invited-remove success, but apply calls onBravitiaMembersLoaded.
            super("onBravitiaMembersInvitedRemoveSuccess", OneExecutionStateStrategy.class);
            this.members = members;
        }

        @Override
        public void apply(BravitiaMembersInvitedRemoveView view) {
            view.onBravitiaMembersLoaded(members);
        }
    }

    @Override
    public void hideLoading() {
        InvitedRemoveHideLoadingCommand command = new InvitedRemoveHideLoadingCommand();
        // Hide is queued ahead of the check too. Order against a pending show is therefore
        // preserved, and a view attaching later ends with the indicator hidden.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BravitiaMembersInvitedRemoveView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }
    public class InvitedRemoveHideLoadingCommand extends ViewCommand<BravitiaMembersInvitedRemoveView> {

        public InvitedRemoveHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BravitiaMembersInvitedRemoveView view) {
            view.hideLoading();
        }
    }

    @Override
    public void onBravitiaMembersError(String message, ErrorObj error) {
        // The message and ErrorObj are captured together before the check, so a view that attaches
        // later sees the same failure.
        InvitedRemoveFailedCommand command = new InvitedRemoveFailedCommand(message, error);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BravitiaMembersInvitedRemoveView view : views) {
            view.onBravitiaMembersError(message, error);
        }

        // Removed only after every attached view has handled the error, so the error is not
        // replayed on re-attach.
        viewCommands.afterApply(command);
    }
    public class InvitedRemoveFailedCommand extends ViewCommand<BravitiaMembersInvitedRemoveView> {
        public final String message;
        public final ErrorObj error;

        public InvitedRemoveFailedCommand(String message, ErrorObj error) {
            // This tag does not choose the view method; apply calls onBravitiaMembersError.
            super("onBravitiaMembersInvitedRemoveFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(BravitiaMembersInvitedRemoveView view) {
            view.onBravitiaMembersError(message, error);
        }
    }

    @Override
    public void showLoading() {
        InvitedRemoveShowLoadingCommand command = new InvitedRemoveShowLoadingCommand();
        // Queued first so a show issued during a detach is replayed on the next attach, unless a
        // hide queued after it reverses it.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BravitiaMembersInvitedRemoveView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }
    public class InvitedRemoveShowLoadingCommand extends ViewCommand<BravitiaMembersInvitedRemoveView> {

        public InvitedRemoveShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BravitiaMembersInvitedRemoveView view) {
            view.showLoading();
        }
    }
}
