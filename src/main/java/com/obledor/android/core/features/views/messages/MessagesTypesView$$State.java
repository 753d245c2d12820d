/*
 * Relays MessagesTypesView calls from a presenter to all attached views through Moxy's command
 * queue. Each call becomes a command that beforeApply queues. If a view is attached, the call is
 * then made on every attached view and afterApply takes the command back out. With
 * OneExecutionStateStrategy on every command, a types result or failure reported while no view is
 * attached is held and applied once when a view attaches. After that it is gone, so a later attach
 * does not see it again.
 */
package com.obledor.android.core.features.views.messages;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.messages.MessagesTypesOutput;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class MessagesTypesView$$State extends MvpViewState<MessagesTypesView> implements MessagesTypesView {
    public MessagesTypesView$$State() {
    }

    @Override
    public void showLoading() {
        MessagesTypesView$$State.ShowLoadingCommand command = new MessagesTypesView$$State.ShowLoadingCommand();
        // beforeApply has to come before the view check, or a call made with no view attached
        // would be dropped instead of queued.
        this.viewCommands.beforeApply(command);
        // An empty view set ends the method with the command still queued, and afterApply does not
        // run.
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                MessagesTypesView view = (MessagesTypesView)iterator.next();
                view.showLoading();
            }

            // Clearing happens after every attached view has been called, so the one-shot command
            // does not reach those views a second time.
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void hideLoading() {
        MessagesTypesView$$State.HideLoadingCommand command = new MessagesTypesView$$State.HideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                MessagesTypesView view = (MessagesTypesView)iterator.next();
                view.hideLoading();
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void onGetMessagesTypesSuccess(MessagesTypesOutput response) {
        // The types output is held by reference, so a later replay passes the very same object.
        MessagesTypesView$$State.OnGetMessagesTypesSuccessCommand command = new MessagesTypesView$$State.OnGetMessagesTypesSuccessCommand(response);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                MessagesTypesView view = (MessagesTypesView)iterator.next();
                view.onGetMessagesTypesSuccess(response);
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void onGetMessagesTypesFailed(String errorMessage, ErrorObj error) {
        // The failure text and error object are wrapped together and handed back unchanged, null
        // values included.
        MessagesTypesView$$State.OnGetMessagesTypesFailedCommand command = new MessagesTypesView$$State.OnGetMessagesTypesFailedCommand(errorMessage, error);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                MessagesTypesView view = (MessagesTypesView)iterator.next();
                view.onGetMessagesTypesFailed(errorMessage, error);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Replays a failed types request on a view that attaches after the failure was reported.
     */
    public class OnGetMessagesTypesFailedCommand extends ViewCommand<MessagesTypesView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetMessagesTypesFailedCommand(String errorMessage, ErrorObj errorObj) {
            // The tag names the view method, and the strategy class makes the command run once
            // only.
            super("onGetMessagesTypesFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(MessagesTypesView mvpView) {
            mvpView.onGetMessagesTypesFailed(this.errorMessage, this.errorObj);
        }
    }

    /**
     * Holds a types response until an attached view can take it through apply.
     */
    public class OnGetMessagesTypesSuccessCommand extends ViewCommand<MessagesTypesView> {
        public final MessagesTypesOutput response;

        public OnGetMessagesTypesSuccessCommand(MessagesTypesOutput response) {
            super("onGetMessagesTypesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(MessagesTypesView mvpView) {
            mvpView.onGetMessagesTypesSuccess(this.response);
        }
    }

    /**
     * Replays hideLoading, which has no arguments, for a view that attaches after the call was
     * made.
     */
    public class HideLoadingCommand extends ViewCommand<MessagesTypesView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MessagesTypesView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<MessagesTypesView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MessagesTypesView mvpView) {
            mvpView.showLoading();
        }
    }
}
