/*
 * Moxy view-state proxy for the screen that closes user documents. Calls on
 * UserDocumentsCloseCallback are turned into command objects, which viewCommands queues before
 * anything is shown. When views are attached, each gets the call directly and the command is then
 * dequeued. When none are attached, the command remains queued until a view attaches, gets it
 * once, and the command is discarded under OneExecutionStateStrategy.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.UserDocumentsCloseCallback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseUserDocumentsClose;

public class UserDocumentsCloseView$$State extends MvpViewState<UserDocumentsCloseCallback> implements UserDocumentsCloseCallback {

    
    /**
     * Same sequence as every method here: queue, check for views, deliver to each, dequeue.
     */
    @Override
    public void hideLoading() {
        UserDocumentsCloseHideLoadingCommand command = new UserDocumentsCloseHideLoadingCommand();
        // Queuing first matters. A hideLoading issued while detached still reaches the view on
        // attach, so the spinner shown by an earlier queued showLoading does not stay visible.
        viewCommands.beforeApply(command);

        // Early return leaves the command in the queue for replay. It does not discard the call.
        if (hasNotView()) {
            return;
        }

        for (UserDocumentsCloseCallback view : views) {
            view.hideLoading();
        }

        // Skipping this step would leave the command queued, and the next view to attach would
        // receive it a second time.
        viewCommands.afterApply(command);

    }

    
    @Override
    public void showLoading() {
        UserDocumentsCloseShowLoadingCommand command = new UserDocumentsCloseShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (UserDocumentsCloseCallback view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);

    }

    
    /**
     * Success path. The response is captured so it can be replayed if the screen is not attached
     * when the close result arrives.
     */
    @Override
    public void onUserDocumentsClosed(ResponseUserDocumentsClose responseUserDocumentsClose) {
        UserDocumentsCloseSuccessCommand command = new UserDocumentsCloseSuccessCommand(responseUserDocumentsClose);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (UserDocumentsCloseCallback view : views) {
            view.onUserDocumentsClosed(responseUserDocumentsClose);
        }

        viewCommands.afterApply(command);

    }

    
    /**
     * Failure path. The message and ErrorObj travel together in one command, and either may be
     * null, since nothing here checks them.
     */
    @Override
    public void onUserDocumentsCloseFailed(String message, ErrorObj errorObj) {
        UserDocumentsCloseFailedCommand command = new UserDocumentsCloseFailedCommand(message,errorObj);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (UserDocumentsCloseCallback view : views) {
            view.onUserDocumentsCloseFailed(message,errorObj);
        }

        viewCommands.afterApply(command);

    }

    /**
     * The base invokes apply when replaying the queued success to a view that attached after the
     * result arrived.
     */
    public class UserDocumentsCloseSuccessCommand extends ViewCommand<UserDocumentsCloseCallback> {
        public final ResponseUserDocumentsClose response;

        public UserDocumentsCloseSuccessCommand(ResponseUserDocumentsClose responseUserDocumentsClose) {
            // The tag differs from the callback name. That has no effect here, because this
            // strategy matches queued commands by instance, not by tag.
            super("onGetUserDocumentsCloseSuccess", OneExecutionStateStrategy.class );
            this.response=responseUserDocumentsClose;
        }

        @Override
        public void apply(UserDocumentsCloseCallback viewStateCommand) {
            viewStateCommand.onUserDocumentsClosed(response);
        }
    }

    /**
     * Final fields pin the failure arguments at the moment of the call, so a replay shows exactly
     * what the presenter reported.
     */
    public class UserDocumentsCloseFailedCommand extends ViewCommand<UserDocumentsCloseCallback> {
        public final String message;
        public final ErrorObj error;

        public UserDocumentsCloseFailedCommand(String messageobj, ErrorObj errorObj) {
            super("onGetUserDocumentsCloseFailed", OneExecutionStateStrategy.class );
            this.message=messageobj;
            this.error=errorObj;
        }

        @Override
        public void apply(UserDocumentsCloseCallback viewStateCommand) {
            viewStateCommand.onUserDocumentsCloseFailed(message,error);
        }
    }

    /**
     * The show and hide loading commands hold no state; they only forward to the matching view
     * method.
     */
    public class UserDocumentsCloseShowLoadingCommand extends ViewCommand<UserDocumentsCloseCallback> {
        public UserDocumentsCloseShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class );
        }

        @Override
        public void apply(UserDocumentsCloseCallback viewStateCommand) {
            viewStateCommand.showLoading();
        }
    }

    public class UserDocumentsCloseHideLoadingCommand extends ViewCommand<UserDocumentsCloseCallback> {
        public UserDocumentsCloseHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class );
        }

        @Override
        public void apply(UserDocumentsCloseCallback viewStateCommand) {
            viewStateCommand.hideLoading();
        }
    }

}
