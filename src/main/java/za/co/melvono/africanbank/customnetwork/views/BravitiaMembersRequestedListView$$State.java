/*
 * Sends the roster list, roster errors, and loading-indicator changes from a presenter to every
 * attached BravitiaMembersRequestedListView, holding back calls made while nothing is attached.
 * Each method builds a command holding its arguments and queues it in viewCommands before any view
 * is touched. If views is empty the method returns and the command waits. Otherwise each view
 * receives the matching call and the command is released. On the next attach, each waiting
 * command's apply repeats its call once and the one-shot strategy then discards it.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.BravitiaMembersRequestedListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBravitiaManageMembersList;

/**
 * Moxy view state for BravitiaMembersRequestedListView. Every call becomes a queued one-shot command,
 * delivered now or when a view attaches.
 */
public class BravitiaMembersRequestedListView$$State extends MvpViewState<BravitiaMembersRequestedListView> implements BravitiaMembersRequestedListView {
    @Override
    public void onBravitiaMembersRosterLoaded(ResponseBravitiaManageMembersList list) {
        RequestedListSuccessCommand command = new RequestedListSuccessCommand(list);
        // Queuing before the attach check means a roster loaded during a detach is still delivered
        // later.
        viewCommands.beforeApply(command);

        // Example: the roster arrives with no view attached. The method returns here, the command
        // stays queued, and the next view to attach gets onBravitiaMembersRosterLoaded once.
        if (hasNotView()) return;

        for (BravitiaMembersRequestedListView view : views) {
            view.onBravitiaMembersRosterLoaded(list);
        }

        // Skipping this release would replay the roster to every view that attaches later; doing
        // it before the loop would leave a detached screen nothing to restore.
        viewCommands.afterApply(command);
    }
    public class RequestedListSuccessCommand extends ViewCommand<BravitiaMembersRequestedListView> {
        public final ResponseBravitiaManageMembersList list;

        public RequestedListSuccessCommand(ResponseBravitiaManageMembersList list) {
            // The tag is only a label for the strategy, and apply calls
            // onBravitiaMembersRosterLoaded.
            super("onBravitiaMembersRequestedListSuccess", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(BravitiaMembersRequestedListView view) {
            view.onBravitiaMembersRosterLoaded(list);
        }
    }

    @Override
    public void hideLoading() {
        RequestedListHideLoadingCommand command = new RequestedListHideLoadingCommand();
        // Hide commands are queued in call order with the others, so a pending show followed by a
        // hide replays as show then hide.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BravitiaMembersRequestedListView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }
    public class RequestedListHideLoadingCommand extends ViewCommand<BravitiaMembersRequestedListView> {

        public RequestedListHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BravitiaMembersRequestedListView view) {
            view.hideLoading();
        }
    }

    @Override
    public void showLoading() {
        RequestedListShowLoadingCommand command = new RequestedListShowLoadingCommand();
        // Stored first so that a show made while detached reaches the next attached view, unless a
        // later hide follows it.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BravitiaMembersRequestedListView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }
    public class RequestedListShowLoadingCommand extends ViewCommand<BravitiaMembersRequestedListView> {

        public RequestedListShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BravitiaMembersRequestedListView view) {
            view.showLoading();
        }
    }

    @Override
    public void onBravitiaMembersRosterError(String message, ErrorObj error) {
        RequestedListFailedCommand command = new RequestedListFailedCommand(message, error);
        // The error message and ErrorObj are kept in the command, so a view attaching after the
        // failure still receives both.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BravitiaMembersRequestedListView view : views) {
            view.onBravitiaMembersRosterError(message, error);
        }

        // Dropped only after all attached views have been told, so a re-attached view does not see
        // this roster error again.
        viewCommands.afterApply(command);
    }
    public class RequestedListFailedCommand extends ViewCommand<BravitiaMembersRequestedListView> {
        public final String message;
        public final ErrorObj error;

        public RequestedListFailedCommand(String message, ErrorObj error) {
            // The tag names a requested-list failure, but apply calls
            // onBravitiaMembersRosterError.
            super("onBravitiaMembersRequestedListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(BravitiaMembersRequestedListView view) {
            // Replays the error with the exact message and ErrorObj captured when the presenter
            // reported it.
            view.onBravitiaMembersRosterError(message, error);
        }
    }
}
