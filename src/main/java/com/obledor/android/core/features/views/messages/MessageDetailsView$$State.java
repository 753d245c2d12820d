/*
 * Sits between a presenter and every attached MessageDetailsView and records each view call as a
 * command in the Moxy queue. Each call goes through the same three steps: beforeApply queues the
 * command, the call is made on each attached view if there is one, and afterApply then removes it.
 * Because every command uses OneExecutionStateStrategy, a details result or failure that arrives
 * while no view is attached is delivered exactly once, through apply, when a view attaches. A
 * result that is delivered live is not shown again.
 */
package com.obledor.android.core.features.views.messages;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.messages.MessageDetailsOutput;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class MessageDetailsView$$State extends MvpViewState<MessageDetailsView> implements MessageDetailsView {
    public MessageDetailsView$$State() {
    }

    @Override
    public void showLoading() {
        MessageDetailsView$$State.ShowLoadingCommand command = new MessageDetailsView$$State.ShowLoadingCommand();
        // The command is queued first, whether or not a view is present, so that a view attaching
        // later still sees the loading state.
        this.viewCommands.beforeApply(command);
        // If no view is attached the command is only queued; the loop and afterApply are skipped
        // and the later replay delivers it.
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                MessageDetailsView view = (MessageDetailsView)iterator.next();
                view.showLoading();
            }

            // Removal happens only after the live fan-out, so no attached view receives
            // showLoading twice.
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void hideLoading() {
        MessageDetailsView$$State.HideLoadingCommand command = new MessageDetailsView$$State.HideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                MessageDetailsView view = (MessageDetailsView)iterator.next();
                view.hideLoading();
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void onMessageDetailsSuccess(MessageDetailsOutput response) {
        // The details output is stored by reference in the command, and a replay gives the view
        // that same object.
        MessageDetailsView$$State.OnMessageDetailsSuccessCommand command = new MessageDetailsView$$State.OnMessageDetailsSuccessCommand(response);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                MessageDetailsView view = (MessageDetailsView)iterator.next();
                view.onMessageDetailsSuccess(response);
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void onMessageDetailsFailed(String errorMessage, ErrorObj error) {
        // The message text and error object travel together in one command, so a replay restores
        // both at once.
        MessageDetailsView$$State.OnMessageDetailsFailedCommand command = new MessageDetailsView$$State.OnMessageDetailsFailedCommand(errorMessage, error);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                MessageDetailsView view = (MessageDetailsView)iterator.next();
                view.onMessageDetailsFailed(errorMessage, error);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Replays a failed details request on a view that was not attached when the failure was
     * reported.
     */
    public class OnMessageDetailsFailedCommand extends ViewCommand<MessageDetailsView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnMessageDetailsFailedCommand(String errorMessage, ErrorObj errorObj) {
            // The tag matches the view method name, and OneExecutionStateStrategy makes the
            // command one-shot.
            super("onMessageDetailsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(MessageDetailsView mvpView) {
            mvpView.onMessageDetailsFailed(this.errorMessage, this.errorObj);
        }
    }

    /**
     * Holds a details response until apply can hand it to an attached view.
     */
    public class OnMessageDetailsSuccessCommand extends ViewCommand<MessageDetailsView> {
        public final MessageDetailsOutput response;

        public OnMessageDetailsSuccessCommand(MessageDetailsOutput response) {
            super("onMessageDetailsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(MessageDetailsView mvpView) {
            mvpView.onMessageDetailsSuccess(this.response);
        }
    }

    /**
     * Replays hideLoading for a view that attaches after the presenter called it with no view
     * attached.
     */
    public class HideLoadingCommand extends ViewCommand<MessageDetailsView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MessageDetailsView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<MessageDetailsView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MessageDetailsView mvpView) {
            mvpView.showLoading();
        }
    }
}
