/*
 * Carries DeletePocketView callbacks from a presenter to its views through Moxy's command queue.
 * Every method creates a command and queues it with viewCommands.beforeApply. If no view is
 * attached it returns and keeps the command queued. Otherwise it calls each view and then
 * afterApply, which under OneExecutionStateStrategy removes the command. Queued commands are
 * replayed once through apply when a view attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.DeletePocketView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDeletePocket;

public class DeletePocketView$$State extends MvpViewState<DeletePocketView> implements DeletePocketView {

    @Override
    public void onDeletePocket(ResponseDeletePocket response) {
        // The success command is queued before delivery, so a delete result that arrives while the
        // screen is detached is not dropped.
        DeletePocketSuccessCommand command
                = new DeletePocketSuccessCommand(response);
        viewCommands.beforeApply(command);

        // Leaving here skips afterApply, which keeps the command queued for replay on the next
        // attach.
        if (hasNotView()) {
            return;
        }

        for (DeletePocketView view : views) {
            view.onDeletePocket(response);
        }

        // This removes the delivered result from the queue, so the next attach does not repeat it.
        viewCommands.afterApply(command);
    }

    @Override
    public void onDeletePocketFailed(String message, ErrorObj errorObj) {
        DeletePocketFailedCommand command
                = new DeletePocketFailedCommand(message, errorObj);
        // The failure is queued in the same order as the success path, with the same replay
        // behaviour when no view is attached.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DeletePocketView view : views) {
            view.onDeletePocketFailed(message, errorObj);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        DeletePocketHideLoadingCommand command
                = new DeletePocketHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DeletePocketView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        DeletePocketShowLoadingCommand command
                = new DeletePocketShowLoadingCommand();
        // Example: showLoading, then hideLoading, then a failure, all while detached, queue three
        // commands. On attach they are replayed in exactly that order.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DeletePocketView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The stored response, held in the field named pocket, is handed to onDeletePocket when the
     * command is replayed.
     */
    public class DeletePocketSuccessCommand extends ViewCommand<DeletePocketView> {
        public final ResponseDeletePocket pocket;

        public DeletePocketSuccessCommand(ResponseDeletePocket pocket) {
            super("onDeletePocketSuccess", OneExecutionStateStrategy.class);
            this.pocket = pocket;
        }

        @Override
        public void apply(DeletePocketView mvpView) {
            mvpView.onDeletePocket(pocket);
        }
    }

    /**
     * This command holds both failure arguments for replay through onDeletePocketFailed.
     */
    public class DeletePocketFailedCommand extends ViewCommand<DeletePocketView> {
        public final String message;
        public final ErrorObj errorObj;

        public DeletePocketFailedCommand(String message, ErrorObj errorObj) {
            super("onDeletePocketFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(DeletePocketView mvpView) {
            mvpView.onDeletePocketFailed(message, errorObj);
        }
    }

    public class DeletePocketShowLoadingCommand extends ViewCommand<DeletePocketView> {
        public DeletePocketShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DeletePocketView mvpView) {
            mvpView.showLoading();
        }
    }

    public class DeletePocketHideLoadingCommand extends ViewCommand<DeletePocketView> {
        public DeletePocketHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DeletePocketView mvpView) {
            mvpView.hideLoading();
        }
    }
}
