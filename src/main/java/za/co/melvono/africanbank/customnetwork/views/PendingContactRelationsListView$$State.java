/*
 * Mirrors the pending contact relations list calls into Moxy commands: a loaded response, an error
 * with message and ErrorObj, and the show and hide loading signals. Each public method builds its
 * command, queues it with beforeApply, loops over the attached views, and only then calls
 * afterApply to drop it. The drop is skipped when no view is attached, so calls made in that gap
 * wait in the queue and reach the next view that attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PendingContactRelationsListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingContactRelationsList;

public class PendingContactRelationsListView$$State extends MvpViewState<PendingContactRelationsListView> implements PendingContactRelationsListView {

    @Override
    public void onPendingContactRelationsListLoaded(ResponsePendingContactRelationsList response) {
        PendingContactRelationsListView$$State.ContactRelationsListSuccessCommand command =
                new PendingContactRelationsListView$$State.ContactRelationsListSuccessCommand(response);
        // Queueing happens before the view check so the list response is kept even when delivery
        // cannot happen yet.
        viewCommands.beforeApply(command);

        // With no view attached nothing is delivered and the command remains for replay; with two
        // views attached, both receive the same response object.
        if (hasNotView()) return;

        for (PendingContactRelationsListView view : views) {
            view.onPendingContactRelationsListLoaded(response);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the response so the call can be replayed later through apply; the field is final, so a
     * replay passes the same object that was first given.
     */
    public class ContactRelationsListSuccessCommand extends ViewCommand<PendingContactRelationsListView> {

        public final ResponsePendingContactRelationsList response;

        public ContactRelationsListSuccessCommand(ResponsePendingContactRelationsList response) {
            super("onPendingContactRelationsListSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PendingContactRelationsListView view) {
            view.onPendingContactRelationsListLoaded(response);
        }
    }

    @Override
    public void hideLoading() {
        PendingContactRelationsListView$$State.HideLoadingCommand command = new PendingContactRelationsListView$$State.HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (PendingContactRelationsListView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<PendingContactRelationsListView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingContactRelationsListView view) {
            view.hideLoading();
        }
    }

    @Override
    public void showLoading() {
        PendingContactRelationsListView$$State.ShowLoadingCommand command = new PendingContactRelationsListView$$State.ShowLoadingCommand();
        // If showLoading and hideLoading both arrive before a view attaches, both wait in the
        // queue and replay in call order, ending hidden.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (PendingContactRelationsListView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<PendingContactRelationsListView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingContactRelationsListView view) {
            view.showLoading();
        }
    }

    @Override
    public void onPendingContactRelationsListError(String message, ErrorObj error) {
        PendingContactRelationsListView$$State.ContactRelationsListFailedCommand command =
                new PendingContactRelationsListView$$State.ContactRelationsListFailedCommand(message, error);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (PendingContactRelationsListView view : views) {
            view.onPendingContactRelationsListError(message, error);
        }

        // Reached only when at least one view got the error, so the command is removed only after
        // delivery.
        viewCommands.afterApply(command);
    }

    public class ContactRelationsListFailedCommand extends ViewCommand<PendingContactRelationsListView> {

        public final String message;
        public final ErrorObj error;

        public ContactRelationsListFailedCommand(String message, ErrorObj error) {
            // OneExecutionStateStrategy removes this exact instance after delivery; the tag string
            // is not used for that match.
            super("onPendingContactRelationsListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(PendingContactRelationsListView view) {
            view.onPendingContactRelationsListError(message, error);
        }
    }
}
