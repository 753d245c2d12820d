/*
 * Stands between a presenter and MessagesListView2 views, delivering message-list results,
 * failures and loading changes, and queuing any that arrive while no view is attached. Each method
 * wraps the call in a command, registers it via viewCommands.beforeApply, and calls the matching
 * method on every attached view before afterApply removes the command. Under
 * OneExecutionStateStrategy a command is delivered once: either directly here, or later through
 * its apply method when Moxy replays the queue to a newly attached view.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.MessagesListView2;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMessagesList;

/**
 * Typed on MessagesListView2, so both the views collection and every command target that
 * interface.
 */
public class MessagesListView$$State extends MvpViewState<MessagesListView2> implements
        MessagesListView2 {


    @Override
    public void onMessagesListFailed(String message, ErrorObj error) {
        MessagesListFailedCommand messagesListFailedCommand = new MessagesListFailedCommand(message, error);
        // Queues the failure before checking for views, so an error raised while no view is
        // attached is kept for the next one.
        viewCommands.beforeApply(messagesListFailedCommand);

        // The early return skips afterApply, which keeps the failure in the queue.
        if (hasNotView()) {
            return;
        }

        for (MessagesListView2 messagesListView : views) {
            messagesListView.onMessagesListFailed(message, error);
        }

        // Dequeues the failure once all attached views have it, so it is not replayed on a later
        // attach.
        viewCommands.afterApply(messagesListFailedCommand);
    }

    @Override
    public void hideLoading() {
        MessagesListHideLoadingCommand messagesListHideLoadingCommand =
                new MessagesListHideLoadingCommand();
        viewCommands.beforeApply(messagesListHideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (MessagesListView2 messagesListView : views) {
            messagesListView.hideLoading();
        }

        viewCommands.afterApply(messagesListHideLoadingCommand);
    }

    @Override
    public void onMessagesListLoaded(ResponseMessagesList response) {
        MessagesListSuccessCommand messagesListSuccessCommand = new MessagesListSuccessCommand(response);
        // The success command is queued separately from any pending failure; if both were reported
        // while no view was attached, the view receives them in call order.
        viewCommands.beforeApply(messagesListSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (MessagesListView2 messagesListView : views) {
            messagesListView.onMessagesListLoaded(response);
        }

        viewCommands.afterApply(messagesListSuccessCommand);
    }

    @Override
    public void showLoading() {
        MessagesListShowLoadingCommand messagesListShowLoadingCommand =
                new MessagesListShowLoadingCommand();
        // showLoading is queued even without a view, so a view that attaches mid-sequence still
        // gets it, followed by any queued hideLoading.
        viewCommands.beforeApply(messagesListShowLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (MessagesListView2 messagesListView : views) {
            messagesListView.showLoading();
        }

        viewCommands.afterApply(messagesListShowLoadingCommand);
    }

    public class MessagesListSuccessCommand extends ViewCommand<MessagesListView2> {

        public final ResponseMessagesList response;

        public MessagesListSuccessCommand(ResponseMessagesList response) {
            // OneExecutionStateStrategy tracks this instance rather than its tag, so the tag does
            // not affect delivery.
            super("onGetMessagesListSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(MessagesListView2 messagesListView) {
            messagesListView.onMessagesListLoaded(response);
        }
    }

    public class MessagesListFailedCommand extends ViewCommand<MessagesListView2> {

        public final String message;
        public final ErrorObj error;

        public MessagesListFailedCommand(String message, ErrorObj error) {
            super("onGetMessagesListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(MessagesListView2 messagesListView) {
            messagesListView.onMessagesListFailed(message, error);
        }
    }

    public class MessagesListShowLoadingCommand extends ViewCommand<MessagesListView2> {
        public MessagesListShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MessagesListView2 messagesListView) {
            messagesListView.showLoading();
        }
    }

    public class MessagesListHideLoadingCommand extends ViewCommand<MessagesListView2> {
        public MessagesListHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MessagesListView2 messagesListView) {
            messagesListView.hideLoading();
        }
    }

}
