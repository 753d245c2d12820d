/*
 * Forwards MessageSendView calls from a presenter to the attached views and keeps any call that
 * finds no view attached. Each method builds a command from its arguments and queues it with
 * beforeApply. Only when a view is present does it call the method on every attached view and then
 * clear the command with afterApply. With OneExecutionStateStrategy, a send result reported with
 * no view attached is replayed once by the command's apply when a view attaches; a result that was
 * already delivered is not replayed.
 */
package com.obledor.android.core.features.views.messages;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.messages.MessageActionOutput;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class MessageSendView$$State extends MvpViewState<MessageSendView> implements MessageSendView {
    public MessageSendView$$State() {
    }

    @Override
    public void showLoading() {
        MessageSendView$$State.ShowLoadingCommand command = new MessageSendView$$State.ShowLoadingCommand();
        // Queueing must come before the attach check; if the order were reversed, calls made with
        // no view attached would never reach a view.
        this.viewCommands.beforeApply(command);
        // An empty view set leaves the command in the queue for the next attach, and afterApply is
        // not called.
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                MessageSendView view = (MessageSendView)iterator.next();
                view.showLoading();
            }

            // afterApply is reached only after the live calls, and it drops the one-shot command
            // so a later attach does not repeat it.
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void hideLoading() {
        MessageSendView$$State.HideLoadingCommand command = new MessageSendView$$State.HideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                MessageSendView view = (MessageSendView)iterator.next();
                view.hideLoading();
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void onSendMessageSuccess(MessageActionOutput response) {
        // The send response is captured by reference, so a replayed command delivers the same
        // object.
        MessageSendView$$State.OnSendMessageSuccessCommand command = new MessageSendView$$State.OnSendMessageSuccessCommand(response);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                MessageSendView view = (MessageSendView)iterator.next();
                view.onSendMessageSuccess(response);
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void onSendMessageFailed(String errorMessage, ErrorObj error) {
        // Both failure arguments are captured as given and passed back unchanged, null values
        // included.
        MessageSendView$$State.OnSendMessageFailedCommand command = new MessageSendView$$State.OnSendMessageFailedCommand(errorMessage, error);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                MessageSendView view = (MessageSendView)iterator.next();
                view.onSendMessageFailed(errorMessage, error);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Carries a send failure to a view that attaches after the failure, using the original message
     * text and error object.
     */
    public class OnSendMessageFailedCommand extends ViewCommand<MessageSendView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnSendMessageFailedCommand(String errorMessage, ErrorObj errorObj) {
            // The tag names the view method, and the strategy makes this a one-time command.
            super("onSendMessageFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(MessageSendView mvpView) {
            mvpView.onSendMessageFailed(this.errorMessage, this.errorObj);
        }
    }

    /**
     * Keeps a successful send result until some view can receive it.
     */
    public class OnSendMessageSuccessCommand extends ViewCommand<MessageSendView> {
        public final MessageActionOutput response;

        public OnSendMessageSuccessCommand(MessageActionOutput response) {
            super("onSendMessageSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(MessageSendView mvpView) {
            mvpView.onSendMessageSuccess(this.response);
        }
    }

    public class HideLoadingCommand extends ViewCommand<MessageSendView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MessageSendView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * A command with no arguments that replays showLoading on a view that attaches later.
     */
    public class ShowLoadingCommand extends ViewCommand<MessageSendView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MessageSendView mvpView) {
            mvpView.showLoading();
        }
    }
}
