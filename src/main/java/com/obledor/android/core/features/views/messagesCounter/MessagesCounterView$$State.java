/*
 * Buffers and forwards the messages-counter screen's four callbacks (loading on, loading off,
 * counter result and counter failure), so a presenter can call them whether or not a screen is
 * attached. Each interface method wraps its arguments in a matching inner command, hands it to
 * viewCommands.beforeApply, delivers it straight to every attached view, and then drops it with
 * afterApply. The shared state is the inherited views set and the viewCommands queue. Keeping the
 * order beforeApply, delivery, afterApply is what lets a command that arrives with no view wait in
 * the queue and be applied once when a view later attaches.
 */
package com.obledor.android.core.features.views.messagesCounter;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.messages.ResponseMessageNewCount;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class MessagesCounterView$$State extends MvpViewState<com.obledor.android.core.features.views.messagesCounter.MessagesCounterView> implements com.obledor.android.core.features.views.messagesCounter.MessagesCounterView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Queuing comes first so the command is kept even if the early return below leaves no view
        // to receive it.
        this.viewCommands.beforeApply(showLoadingCommand);

        // With zero views attached, for example while the screen is being recreated, the method
        // stops here. The command stays queued and is applied when a view attaches, rather than
        // being lost.
        if (hasNotView()) return;

        for(com.obledor.android.core.features.views.messagesCounter.MessagesCounterView view : this.views) {
            view.showLoading();
        }

        // Under the one-execution strategy this removes the command, so a view that attaches after
        // this point does not get the spinner call replayed.
        this.viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Replay form of showLoading, holding no data; the name string and strategy class passed to
     * super tell the queue how to treat it.
     */
    public class ShowLoadingCommand extends ViewCommand<com.obledor.android.core.features.views.messagesCounter.MessagesCounterView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.obledor.android.core.features.views.messagesCounter.MessagesCounterView view) {
            view.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for(com.obledor.android.core.features.views.messagesCounter.MessagesCounterView view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(hideLoadingCommand);
    }

    public class HideLoadingCommand extends ViewCommand<com.obledor.android.core.features.views.messagesCounter.MessagesCounterView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.obledor.android.core.features.views.messagesCounter.MessagesCounterView view) {
            view.hideLoading();
        }
    }

    @Override
    public void onGetMessagesCounterSuccess(ResponseMessageNewCount response) {
        // The response reference is captured in the command without any null check here, so a
        // later replay passes the same object, null included.
        OnGetMessagesCounterSuccessCommand onGetMessagesCounterSuccessCommand = new OnGetMessagesCounterSuccessCommand(response);
        this.viewCommands.beforeApply(onGetMessagesCounterSuccessCommand);

        if (hasNotView()) return;

        for(com.obledor.android.core.features.views.messagesCounter.MessagesCounterView view : this.views) {
            // With two attached views, each receives the same response object once, in the order
            // the views set yields them.
            view.onGetMessagesCounterSuccess(response);
        }

        this.viewCommands.afterApply(onGetMessagesCounterSuccessCommand);
    }

    public class OnGetMessagesCounterSuccessCommand extends ViewCommand<com.obledor.android.core.features.views.messagesCounter.MessagesCounterView> {

        /**
         * Final, so a replayed call gets exactly the value given to the original call.
         */
        public final ResponseMessageNewCount response;

        public OnGetMessagesCounterSuccessCommand( ResponseMessageNewCount response) {
            super("onGetMessagesCounterSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(com.obledor.android.core.features.views.messagesCounter.MessagesCounterView view) {
            view.onGetMessagesCounterSuccess(response);
        }
    }

    @Override
    public void onGetMessagesCounterFailed(String error, ErrorObj errorObj) {
        // The caller's error argument becomes the command's errorMessage field; both it and
        // errorObj reach the view unchanged.
        OnGetMessagesCounterFailedCommand onGetMessagesCounterFailedCommand = new OnGetMessagesCounterFailedCommand(error, errorObj);
        this.viewCommands.beforeApply(onGetMessagesCounterFailedCommand);

        if (hasNotView()) return;

        for(com.obledor.android.core.features.views.messagesCounter.MessagesCounterView view : this.views) {
            view.onGetMessagesCounterFailed(error, errorObj);
        }

        this.viewCommands.afterApply(onGetMessagesCounterFailedCommand);
    }

    public class OnGetMessagesCounterFailedCommand extends ViewCommand<com.obledor.android.core.features.views.messagesCounter.MessagesCounterView> {

        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetMessagesCounterFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetMessagesCounterFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(com.obledor.android.core.features.views.messagesCounter.MessagesCounterView view) {
            view.onGetMessagesCounterFailed(errorMessage, errorObj);
        }
    }
}
