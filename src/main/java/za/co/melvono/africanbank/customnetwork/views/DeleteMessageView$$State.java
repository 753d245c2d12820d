/*
 * Buffers and forwards DeleteMessageView callbacks using Moxy view commands. Each method wraps its
 * call in a command, queues it with viewCommands.beforeApply, and stops there if no view is
 * attached. Otherwise it calls every attached view and then afterApply. With
 * OneExecutionStateStrategy the queue holds only commands not yet delivered. Moxy runs them
 * through apply when a view attaches, then removes them.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.DeleteMessageView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDeleteMessage;

public class DeleteMessageView$$State extends MvpViewState<DeleteMessageView> implements DeleteMessageView {

    @Override
    public void hideLoading() {
        // Even hiding the loader is queued, so a view attaching later does not stay stuck on a
        // loader whose hide call it missed.
        DeleteMessageHideLoadingCommand loadingCommand
                = new DeleteMessageHideLoadingCommand();
        viewCommands.beforeApply(loadingCommand);

        // No attached view means the command stays queued, because afterApply is reached only
        // after a live delivery.
        if (hasNotView()) {
            return;
        }

        for (DeleteMessageView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(loadingCommand);
    }

    @Override
    public void onDeleteMessage(ResponseDeleteMessage responseDeleteMessage) {
        // The delete result is queued before the check, so a view that is away when the result
        // arrives still receives it on attach.
        DeleteMessageSuccessCommand command
                = new DeleteMessageSuccessCommand(responseDeleteMessage);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        // Each attached view gets the same response object. The command is removed from the queue
        // once, after the loop finishes.
        for (DeleteMessageView view : views) {
            view.onDeleteMessage(responseDeleteMessage);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onDeleteMessageFailed(String message, ErrorObj errorObj) {
        DeleteMessageFailedCommand DeleteMessageFailedCommand
                = new DeleteMessageFailedCommand(message, errorObj);
        // The failure is recorded in the queue first. That way a failure that arrives while no
        // view is attached can still be replayed.
        viewCommands.beforeApply(DeleteMessageFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (DeleteMessageView view : views) {
            view.onDeleteMessageFailed(message, errorObj);
        }

        viewCommands.afterApply(DeleteMessageFailedCommand);
    }

    @Override
    public void showLoading() {
        DeleteMessageShowLoadingCommand DeleteMessageShowLoadingCommand
                = new DeleteMessageShowLoadingCommand();
        viewCommands.beforeApply(DeleteMessageShowLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (DeleteMessageView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(DeleteMessageShowLoadingCommand);
    }

    /**
     * This command keeps the delete response for replay. Its apply calls onDeleteMessage, the same
     * callback the live path uses.
     */
    public class DeleteMessageSuccessCommand extends ViewCommand<DeleteMessageView> {
        public final ResponseDeleteMessage responseDeleteMessage;

        public DeleteMessageSuccessCommand(ResponseDeleteMessage responseDeleteMessage) {
            super("onDeleteMessageSuccess", OneExecutionStateStrategy.class);
            this.responseDeleteMessage = responseDeleteMessage;
        }

        @Override
        public void apply(DeleteMessageView mvpView) {
            mvpView.onDeleteMessage(responseDeleteMessage);
        }
    }

    /**
     * This command carries the message and errorObj, so a replayed failure matches what the
     * presenter reported.
     */
    public class DeleteMessageFailedCommand extends ViewCommand<DeleteMessageView> {
        public final String message;
        public final ErrorObj errorObj;

        public DeleteMessageFailedCommand(String message, ErrorObj errorObj) {
            super("onDeleteMessageFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(DeleteMessageView mvpView) {
            mvpView.onDeleteMessageFailed(message, errorObj);
        }
    }

    public class DeleteMessageShowLoadingCommand extends ViewCommand<DeleteMessageView> {
        public DeleteMessageShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DeleteMessageView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Replaying this command hides the loader on a view that attaches after hideLoading was
     * called.
     */
    public class DeleteMessageHideLoadingCommand extends ViewCommand<DeleteMessageView> {
        public DeleteMessageHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DeleteMessageView mvpView) {
            mvpView.hideLoading();
        }
    }
}
