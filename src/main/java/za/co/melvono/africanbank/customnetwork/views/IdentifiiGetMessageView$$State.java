/*
 * Wraps the view for the message request so that each of its four callbacks is recorded before it
 * is delivered. A call builds a command holding its arguments, queues it, and then either stops
 * because no view is attached or invokes the callback on every attached view and dequeues the
 * command. Queued commands are applied to a view when it attaches and are removed once applied, so
 * each undelivered call is shown once.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.IdentifiiGetMessageView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseIdentifiiGetMessage;

public class IdentifiiGetMessageView$$State extends MvpViewState<IdentifiiGetMessageView> implements IdentifiiGetMessageView {

    @Override
    public void onIdentifiiGetMessageFailed(String message, ErrorObj error) {
        IdentifiiGetMessageView$$State.FailureCommand command = new IdentifiiGetMessageView$$State.FailureCommand(message, error);
        viewCommands.beforeApply(command);
        // When no view is attached, the method ends after queuing, and the callback reaches a view
        // only through replay.
        if (hasNotView()) {
            return;
        }
        for (IdentifiiGetMessageView view : views) {
            view.onIdentifiiGetMessageFailed(message, error);
        }
        viewCommands.afterApply(command);
    }
    /**
     * The public final fields let the queued arguments be read but never reassigned after
     * construction.
     */
    public class FailureCommand extends ViewCommand<IdentifiiGetMessageView> {
        public final String message;
        public final ErrorObj error;
        public FailureCommand( String message, ErrorObj error) {
            super("onIdentifiiGetMessageFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(IdentifiiGetMessageView mvpView) {
            mvpView.onIdentifiiGetMessageFailed(message, error);
        }
    }

    @Override
    public void onIdentifiiGetMessageLoaded(ResponseIdentifiiGetMessage response) {
        IdentifiiGetMessageView$$State.SuccessCommand command = new IdentifiiGetMessageView$$State.SuccessCommand(response);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (IdentifiiGetMessageView view : views) {
            view.onIdentifiiGetMessageLoaded(response);
        }
        viewCommands.afterApply(command);
    }
    public class SuccessCommand extends ViewCommand<IdentifiiGetMessageView> {
        public final ResponseIdentifiiGetMessage response;
        public SuccessCommand(ResponseIdentifiiGetMessage response) {
            // Here the tag and the method name differ, unlike in the failure command. The strategy
            // in use matches commands by instance, not by tag.
            super("onIdentifiiGetMessageSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }
        @Override
        public void apply(IdentifiiGetMessageView mvpView) {
            mvpView.onIdentifiiGetMessageLoaded(response);
        }
    }

    @Override
    public void hideLoading() {
        // hideLoading is queued like any result, so a view that attaches after the request ends
        // still receives it.
        IdentifiiGetMessageView$$State.HideLoadingCommand command = new IdentifiiGetMessageView$$State.HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (IdentifiiGetMessageView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(command);
    }
    public class HideLoadingCommand extends ViewCommand<IdentifiiGetMessageView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }
        @Override
        public void apply(IdentifiiGetMessageView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void showLoading() {
        IdentifiiGetMessageView$$State.ShowLoadingCommand command = new IdentifiiGetMessageView$$State.ShowLoadingCommand();
        viewCommands.beforeApply(command);
        // The hasNotView check comes after queuing in every method here; only afterApply is
        // skipped when it returns.
        if (hasNotView()) {
            return;
        }
        for (IdentifiiGetMessageView view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(command);
    }
    public class ShowLoadingCommand extends ViewCommand<IdentifiiGetMessageView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }
        @Override
        public void apply(IdentifiiGetMessageView mvpView) {
            mvpView.showLoading();
        }
    }
}
