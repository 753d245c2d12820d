/*
 * Forwards TokenView calls from a presenter to every attached view and holds each call in Moxy's
 * command queue while no view is attached. Each method wraps its arguments in an inner command and
 * queues it. If views are attached it delivers the call to each and then removes the command. The
 * error path goes through TokenView's showError rather than a method named after the token call.
 * All four commands use OneExecutionStateStrategy, so a held call is applied once on the next
 * attach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.TokenView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseToken;

public class TokenView$$State extends MvpViewState<TokenView> implements TokenView {
    @Override
    public void showError(String message, ErrorObj error) {
        TokenFailedCommand command = new TokenFailedCommand(message, error);
        // Queued before the attach check, so a token error raised while detached is shown when a
        // view attaches.
        viewCommands.beforeApply(command);

        // Returning here leaves the command for Moxy to apply once on the next attach and then
        // remove.
        if (hasNotView()) return;

        for (TokenView v : views) {
            v.showError(message, error);
        }

        // Removed only after every attached view has run showError, so it is not shown again on
        // re-attach.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        TokenHideLoadingCommand command = new TokenHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (TokenView v : views) {
            v.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onTokenReceived(ResponseToken responseToken) {
        // A token received while detached stays queued and is passed to onTokenReceived on attach.
        TokenSuccessCommand command = new TokenSuccessCommand(responseToken);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (TokenView v : views) {
            v.onTokenReceived(responseToken);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        TokenShowLoadingCommand command = new TokenShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (TokenView v : views) {
            v.showLoading();
        }

        viewCommands.afterApply(command);
    }


    /**
     * Stores the ResponseToken so apply can hand it to a view that attaches later.
     */
    public class TokenSuccessCommand extends ViewCommand<TokenView> {
        public final ResponseToken response;

        public TokenSuccessCommand(ResponseToken response) {
            super("onGetTokenSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(TokenView view) {
            view.onTokenReceived(response);
        }
    }

    /**
     * Its apply calls showError, matching what the outer showError forwards. The tag string is a
     * label that OneExecutionStateStrategy does not use.
     */
    public class TokenFailedCommand extends ViewCommand<TokenView> {
        public final String message;
        public final ErrorObj error;


        public TokenFailedCommand(String message, ErrorObj error) {
            super("onGetTokenFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(TokenView view) {
            view.showError(message, error);
        }
    }

    /**
     * Each show is a separate queued instance, applied once on attach.
     */
    public class TokenShowLoadingCommand extends ViewCommand<TokenView> {
        public TokenShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TokenView view) {
            view.showLoading();
        }
    }

    /**
     * Queued after a show, this replays last and leaves loading hidden.
     */
    public class TokenHideLoadingCommand extends ViewCommand<TokenView> {
        public TokenHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TokenView view) {
            view.hideLoading();
        }
    }

}
