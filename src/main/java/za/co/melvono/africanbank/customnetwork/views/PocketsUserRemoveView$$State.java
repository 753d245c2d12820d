/*
 * Carries the outcome of removing a pocket user to its screen through Moxy's view state: removed,
 * remove failed, show loading and hide loading. Each method wraps its arguments in a command and
 * queues it with viewCommands. It then calls the same method on every attached view and finishes
 * with afterApply. With OneExecutionStateStrategy, a result that arrives while detached waits in
 * the queue and is applied once when a view next attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.Iterator;

import app.view.callbacks.PocketsUserRemoveCallback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserRemove;

public class PocketsUserRemoveView$$State extends MvpViewState<PocketsUserRemoveCallback> implements PocketsUserRemoveCallback {
    /**
     * Success path. The response is wrapped first so that it can outlive a detached screen.
     */
    @Override
    public void onPocketsUserRemoved(ResponsePocketsUserRemove response) {
        PocketsUserRemoveView$$State.PocketsUserRemoveSuccessCommand command = new PocketsUserRemoveView$$State.PocketsUserRemoveSuccessCommand(response);
        // Queues the command. Without this step, a removal that completes while no view is
        // attached could not be replayed.
        viewCommands.beforeApply(command);

        // Returns early without afterApply, leaving the command queued. For example, a removal
        // that finishes during recreation is reported to the new screen once.
        if (hasNotView()) return;
        Iterator<PocketsUserRemoveCallback> iterator = views.iterator();

        while(iterator.hasNext()) {
            PocketsUserRemoveCallback view = iterator.next();
            view.onPocketsUserRemoved(response);
        }

        // The one-shot strategy drops the command after delivery, so a later attach does not
        // report the removal twice.
        viewCommands.afterApply(command);
    }

    /**
     * Failure path, following the same sequence with the error message and error object.
     */
    @Override
    public void onPocketsUserRemoveFailed(String errorMessage, ErrorObj errorObject) {
            PocketsUserRemoveView$$State.PocketsUserRemoveFailedCommand command = new PocketsUserRemoveView$$State.PocketsUserRemoveFailedCommand(errorMessage, errorObject);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        Iterator<PocketsUserRemoveCallback> iterator = views.iterator();

        while(iterator.hasNext()) {
            PocketsUserRemoveCallback view = iterator.next();
            view.onPocketsUserRemoveFailed(errorMessage, errorObject);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        PocketsUserRemoveView$$State.PocketsUserRemoveHideLoadingCommand command = new PocketsUserRemoveView$$State.PocketsUserRemoveHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        Iterator<PocketsUserRemoveCallback> iterator = views.iterator();

        while(iterator.hasNext()) {
            PocketsUserRemoveCallback view = iterator.next();
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        PocketsUserRemoveView$$State.PocketsUserRemoveShowLoadingCommand command = new PocketsUserRemoveView$$State.PocketsUserRemoveShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        Iterator<PocketsUserRemoveCallback> iterator = views.iterator();

        while(iterator.hasNext()) {
            PocketsUserRemoveCallback view = iterator.next();
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replayable failure. The tag labels the queue entry, and apply calls
     * onPocketsUserRemoveFailed with the stored values.
     */
    public class PocketsUserRemoveFailedCommand extends ViewCommand<PocketsUserRemoveCallback> {
        public final String message;
        public final ErrorObj error;

        public PocketsUserRemoveFailedCommand(String message, ErrorObj error) {
            super("onPocketUserRemoveFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(PocketsUserRemoveCallback view) {
            view.onPocketsUserRemoveFailed(message, error);
        }
    }

    public class PocketsUserRemoveShowLoadingCommand extends ViewCommand<PocketsUserRemoveCallback> {
        public PocketsUserRemoveShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsUserRemoveCallback view) {
            view.showLoading();
        }
    }

    public class PocketsUserRemoveHideLoadingCommand extends ViewCommand<PocketsUserRemoveCallback> {
        public PocketsUserRemoveHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsUserRemoveCallback view) {
            view.hideLoading();
        }
    }

    /**
     * Holds the removal response. apply forwards it unchanged to onPocketsUserRemoved.
     */
    public class PocketsUserRemoveSuccessCommand extends ViewCommand<PocketsUserRemoveCallback> {
        public final ResponsePocketsUserRemove response;

        public PocketsUserRemoveSuccessCommand(ResponsePocketsUserRemove response) {
            super("onPocketUserRemoveSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PocketsUserRemoveCallback view) {
            view.onPocketsUserRemoved(response);
        }
    }
}
