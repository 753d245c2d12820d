/*
 * Passes each MessageDeleteView call from a presenter to every attached view, and remembers calls
 * made while no view is attached. Every method wraps its arguments in a command, offers it to the
 * Moxy command queue with beforeApply, calls the same method on each attached view, and then calls
 * afterApply. All commands use OneExecutionStateStrategy. A command that reaches a live view is
 * removed from the queue, and one issued with no view attached stays queued and is replayed once
 * through its apply when a view attaches.
 */
package com.obledor.android.core.features.views.messages;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.messages.MessageActionOutput;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class MessageDeleteView$$State extends MvpViewState<MessageDeleteView> implements MessageDeleteView {
    public MessageDeleteView$$State() {
    }

    @Override
    public void showLoading() {
        MessageDeleteView$$State.ShowLoadingCommand command = new MessageDeleteView$$State.ShowLoadingCommand();
        // beforeApply runs before the attach check so that the command is queued even when no view
        // is attached; a showLoading issued with no view attached would otherwise be lost.
        this.viewCommands.beforeApply(command);
        // With no view attached the method ends here and afterApply is skipped, so the command
        // stays queued for the next attach.
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                MessageDeleteView view = (MessageDeleteView)iterator.next();
                view.showLoading();
            }

            // This runs only after every attached view has received the call, so the one-shot
            // command leaves the queue and is not replayed on a later attach.
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void hideLoading() {
        MessageDeleteView$$State.HideLoadingCommand command = new MessageDeleteView$$State.HideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                MessageDeleteView view = (MessageDeleteView)iterator.next();
                view.hideLoading();
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void onDeleteMessageSuccess(MessageActionOutput response) {
        // The command keeps the same response reference, so a deferred replay hands the view
        // exactly the object the presenter passed here.
        MessageDeleteView$$State.OnDeleteMessageSuccessCommand command = new MessageDeleteView$$State.OnDeleteMessageSuccessCommand(response);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                MessageDeleteView view = (MessageDeleteView)iterator.next();
                view.onDeleteMessageSuccess(response);
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void onDeleteMessageFailed(String errorMessage, ErrorObj error) {
        // Both arguments are captured as given, nulls included, because apply passes them back
        // unchanged.
        MessageDeleteView$$State.OnDeleteMessageFailedCommand command = new MessageDeleteView$$State.OnDeleteMessageFailedCommand(errorMessage, error);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                MessageDeleteView view = (MessageDeleteView)iterator.next();
                view.onDeleteMessageFailed(errorMessage, error);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Delivers a delete failure to a view that attaches after the failure was reported; the fields
     * hold the original call's arguments.
     */
    public class OnDeleteMessageFailedCommand extends ViewCommand<MessageDeleteView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnDeleteMessageFailedCommand(String errorMessage, ErrorObj errorObj) {
            // The tag is the view method's name, and the strategy class makes the command run once
            // and then be dropped.
            super("onDeleteMessageFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(MessageDeleteView mvpView) {
            mvpView.onDeleteMessageFailed(this.errorMessage, this.errorObj);
        }
    }

    /**
     * Holds a successful delete result until a view can receive it, for the case where no view was
     * attached at the time.
     */
    public class OnDeleteMessageSuccessCommand extends ViewCommand<MessageDeleteView> {
        public final MessageActionOutput response;

        public OnDeleteMessageSuccessCommand(MessageActionOutput response) {
            super("onDeleteMessageSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(MessageDeleteView mvpView) {
            mvpView.onDeleteMessageSuccess(this.response);
        }
    }

    public class HideLoadingCommand extends ViewCommand<MessageDeleteView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MessageDeleteView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * Has no arguments to carry, so a replay only repeats the call itself.
     */
    public class ShowLoadingCommand extends ViewCommand<MessageDeleteView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MessageDeleteView mvpView) {
            mvpView.showLoading();
        }
    }
}
