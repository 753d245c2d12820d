/*
 * Carries the loaded manage-members list, its errors, and loading-indicator changes from a
 * presenter to every attached BravitiaMembersListView; the class name says active list, but the
 * interface it serves is BravitiaMembersListView. Each method puts a one-shot command holding its
 * arguments into viewCommands first, then returns if views is empty. Otherwise it calls the same
 * method on each view and releases the command afterwards. A command that finds no view stays
 * queued, and its apply repeats the call once on the next attach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.BravitiaMembersListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBravitiaManageMembersList;

/**
 * Moxy view state for BravitiaMembersListView. It queues each call as a one-shot command before
 * delivering it to the attached views.
 */
public class BravitiaMembersActiveListView$$State extends MvpViewState<BravitiaMembersListView> implements BravitiaMembersListView {
    @Override
    public void onBravitiaManageMembersLoaded(ResponseBravitiaManageMembersList list) {
        ActiveListSuccessCommand command = new ActiveListSuccessCommand(list);
        // The list is queued even when no view is attached. This lets a list loaded during a
        // detach still reach the screen later.
        viewCommands.beforeApply(command);

        // hasNotView is true when views is empty, and in that case the command remains pending for
        // replay.
        if (hasNotView()) return;

        for (BravitiaMembersListView view : views) {
            view.onBravitiaManageMembersLoaded(list);
        }

        // Removing the delivered command here prevents a second view, or a re-attached one, from
        // receiving the same list again.
        viewCommands.afterApply(command);
    }
    public class ActiveListSuccessCommand extends ViewCommand<BravitiaMembersListView> {
        public final ResponseBravitiaManageMembersList list;

        public ActiveListSuccessCommand(ResponseBravitiaManageMembersList list) {
            // The tag is a label only; apply calls onBravitiaManageMembersLoaded with the stored
            // list.
            super("onBravitiaMembersActiveListSuccess", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(BravitiaMembersListView view) {
            view.onBravitiaManageMembersLoaded(list);
        }
    }

    @Override
    public void onBravitiaManageMembersError(String message, ErrorObj error) {
        ActiveListFailedCommand command = new ActiveListFailedCommand(message, error);
        // Example: the list request fails while the screen is detached. The command holding the
        // message and ErrorObj is queued and survives the return below, and
        // onBravitiaManageMembersError runs once on the next attach.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BravitiaMembersListView view : views) {
            view.onBravitiaManageMembersError(message, error);
        }

        // Released only after every attached view has handled the error.
        viewCommands.afterApply(command);
    }
    public class ActiveListFailedCommand extends ViewCommand<BravitiaMembersListView> {
        public final String message;
        public final ErrorObj error;

        public ActiveListFailedCommand(String message, ErrorObj error) {
            super("onBravitiaMembersActiveListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(BravitiaMembersListView view) {
            view.onBravitiaManageMembersError(message, error);
        }
    }

    @Override
    public void hideLoading() {
        ActiveListHideLoadingCommand command = new ActiveListHideLoadingCommand();
        // A hide queued after a pending show is replayed after it, so the indicator ends hidden.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BravitiaMembersListView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }
    public class ActiveListHideLoadingCommand extends ViewCommand<BravitiaMembersListView> {

        public ActiveListHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BravitiaMembersListView view) {
            view.hideLoading();
        }
    }

    @Override
    public void showLoading() {
        ActiveListShowLoadingCommand command = new ActiveListShowLoadingCommand();
        // The same order applies here: queue, check for views, deliver, release.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BravitiaMembersListView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }
    public class ActiveListShowLoadingCommand extends ViewCommand<BravitiaMembersListView> {

        public ActiveListShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BravitiaMembersListView view) {
            view.showLoading();
        }
    }
}
