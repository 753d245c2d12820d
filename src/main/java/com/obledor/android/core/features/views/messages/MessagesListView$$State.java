/*
 * Stands in for every MessagesListView attached to a presenter and queues each call in Moxy's
 * command queue before passing it on. There is a success and failure pair for each of three lists
 * (inbox, outbox and deleted), plus showLoading and hideLoading. All of them follow one order: the
 * command is queued with beforeApply, sent to each attached view when at least one is attached,
 * and then cleared with afterApply. Every command uses OneExecutionStateStrategy. A result
 * reported while no view is attached is therefore replayed exactly once when a view attaches, and
 * a result already delivered live is dropped. Results for different lists are separate commands,
 * so queued inbox and outbox results both replay.
 */
package com.obledor.android.core.features.views.messages;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.messages.MessageListOutput;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class MessagesListView$$State extends MvpViewState<MessagesListView> implements MessagesListView {
    public MessagesListView$$State() {
    }

    @Override
    public void showLoading() {
        MessagesListView$$State.ShowLoadingCommand command = new MessagesListView$$State.ShowLoadingCommand();
        // Queueing first means that a loading call made with no view attached survives until a
        // view attaches.
        this.viewCommands.beforeApply(command);
        // When no view is attached the method only queues the command; the loop and afterApply are
        // skipped and the replay delivers it later.
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                MessagesListView view = (MessagesListView)iterator.next();
                view.showLoading();
            }

            // Once every attached view has the call, afterApply removes this one-shot command so a
            // later attach does not show it again.
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void hideLoading() {
        MessagesListView$$State.HideLoadingCommand command = new MessagesListView$$State.HideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                MessagesListView view = (MessagesListView)iterator.next();
                view.hideLoading();
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void onGetInboxMessagesSuccess(MessageListOutput response) {
        // The inbox list is captured by reference; a deferred replay hands over the same
        // MessageListOutput.
        MessagesListView$$State.OnGetInboxMessagesSuccessCommand command = new MessagesListView$$State.OnGetInboxMessagesSuccessCommand(response);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                MessagesListView view = (MessagesListView)iterator.next();
                view.onGetInboxMessagesSuccess(response);
            }

            // The inbox result is cleared from the queue only after delivery, so a view that
            // attaches later does not receive it again.
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void onGetInboxMessagesFailed(String errorMessage, ErrorObj error) {
        // The inbox failure keeps its message text and error object together for a possible
        // replay.
        MessagesListView$$State.OnGetInboxMessagesFailedCommand command = new MessagesListView$$State.OnGetInboxMessagesFailedCommand(errorMessage, error);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                MessagesListView view = (MessagesListView)iterator.next();
                view.onGetInboxMessagesFailed(errorMessage, error);
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void onGetOutboxMessagesSuccess(MessageListOutput response) {
        // The outbox result uses its own command type, separate from inbox and deleted, so each
        // list's result is replayed through its own view method.
        MessagesListView$$State.OnGetOutboxMessagesSuccessCommand command = new MessagesListView$$State.OnGetOutboxMessagesSuccessCommand(response);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                MessagesListView view = (MessagesListView)iterator.next();
                view.onGetOutboxMessagesSuccess(response);
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void onGetOutboxMessagesFailed(String errorMessage, ErrorObj error) {
        // An outbox failure is captured with both arguments as given and passed back unchanged in
        // apply.
        MessagesListView$$State.OnGetOutboxMessagesFailedCommand command = new MessagesListView$$State.OnGetOutboxMessagesFailedCommand(errorMessage, error);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                MessagesListView view = (MessagesListView)iterator.next();
                view.onGetOutboxMessagesFailed(errorMessage, error);
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void onGetDeletedMessagesSuccess(MessageListOutput response) {
        // Deleted-list results use the same queue, fan-out and clear steps as the other two lists.
        MessagesListView$$State.OnGetDeletedMessagesSuccessCommand command = new MessagesListView$$State.OnGetDeletedMessagesSuccessCommand(response);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                MessagesListView view = (MessagesListView)iterator.next();
                view.onGetDeletedMessagesSuccess(response);
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void onGetDeletedMessagesFailed(String errorMessage, ErrorObj error) {
        // A deleted-list failure reported with no view attached stays queued until a view attaches
        // and is then applied once.
        MessagesListView$$State.OnGetDeletedMessagesFailedCommand command = new MessagesListView$$State.OnGetDeletedMessagesFailedCommand(errorMessage, error);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                MessagesListView view = (MessagesListView)iterator.next();
                view.onGetDeletedMessagesFailed(errorMessage, error);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Replays a deleted-list failure, with the original message text and error object, on a view
     * that attaches after the failure.
     */
    public class OnGetDeletedMessagesFailedCommand extends ViewCommand<MessagesListView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetDeletedMessagesFailedCommand(String errorMessage, ErrorObj errorObj) {
            // The tag is the view method's name, and OneExecutionStateStrategy removes the command
            // after it has run once.
            super("onGetDeletedMessagesFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(MessagesListView mvpView) {
            mvpView.onGetDeletedMessagesFailed(this.errorMessage, this.errorObj);
        }
    }

    /**
     * Holds a deleted-list response until apply can pass it to an attached view.
     */
    public class OnGetDeletedMessagesSuccessCommand extends ViewCommand<MessagesListView> {
        public final MessageListOutput response;

        public OnGetDeletedMessagesSuccessCommand(MessageListOutput response) {
            super("onGetDeletedMessagesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(MessagesListView mvpView) {
            mvpView.onGetDeletedMessagesSuccess(this.response);
        }
    }

    /**
     * Keeps an outbox failure for a view that attaches later; apply calls the outbox failure
     * method, not the inbox one.
     */
    public class OnGetOutboxMessagesFailedCommand extends ViewCommand<MessagesListView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetOutboxMessagesFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetOutboxMessagesFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(MessagesListView mvpView) {
            mvpView.onGetOutboxMessagesFailed(this.errorMessage, this.errorObj);
        }
    }

    /**
     * Carries an outbox response that arrived with no view attached, to be delivered once on
     * attach.
     */
    public class OnGetOutboxMessagesSuccessCommand extends ViewCommand<MessagesListView> {
        public final MessageListOutput response;

        public OnGetOutboxMessagesSuccessCommand(MessageListOutput response) {
            super("onGetOutboxMessagesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(MessagesListView mvpView) {
            mvpView.onGetOutboxMessagesSuccess(this.response);
        }
    }

    /**
     * Carries an inbox failure, with both original arguments, to a view that attaches after it was
     * reported.
     */
    public class OnGetInboxMessagesFailedCommand extends ViewCommand<MessagesListView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetInboxMessagesFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetInboxMessagesFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(MessagesListView mvpView) {
            mvpView.onGetInboxMessagesFailed(this.errorMessage, this.errorObj);
        }
    }

    /**
     * Keeps an inbox response until a view attaches, then passes the same object to
     * onGetInboxMessagesSuccess.
     */
    public class OnGetInboxMessagesSuccessCommand extends ViewCommand<MessagesListView> {
        public final MessageListOutput response;

        public OnGetInboxMessagesSuccessCommand(MessageListOutput response) {
            super("onGetInboxMessagesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(MessagesListView mvpView) {
            mvpView.onGetInboxMessagesSuccess(this.response);
        }
    }

    /**
     * A command with no arguments that replays hideLoading for a late-attaching view.
     */
    public class HideLoadingCommand extends ViewCommand<MessagesListView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MessagesListView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * A command with no arguments that replays showLoading for a late-attaching view.
     */
    public class ShowLoadingCommand extends ViewCommand<MessagesListView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MessagesListView mvpView) {
            mvpView.showLoading();
        }
    }
}
