/*
 * Buffers the presenter's forgot-PIN authorization results and loading-indicator calls and hands
 * them to the attached views. A call becomes a command and is added to the inherited queue. If any
 * view is attached, each one is called directly and the command is then removed. Otherwise the
 * command waits and is run through apply, with its stored arguments, when a view attaches, after
 * which the strategy discards it.
 */
package za.co.melvono.africanbank.customnetwork.views;

import ao.ForgotPinAuthorizationMvpView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseForgotPinAuthorization;

public class ForgotPinAuthorizationView$$State extends MvpViewState<ForgotPinAuthorizationMvpView> implements ForgotPinAuthorizationMvpView {

    /**
     * Keeps the failure message and error object so the failure can be replayed unchanged to a
     * view that attaches later. Neither field is checked for null.
     */
    public class AuthorizationFailedCommand extends ViewCommand<ForgotPinAuthorizationMvpView> {
        public final String message;
        public final ErrorObj error;

        public AuthorizationFailedCommand(String message, ErrorObj error) {
            // OneExecutionStateStrategy runs the command once and then removes it, so a reattached
            // view does not see the failure again.
            super("onForgotPinAuthorizationFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ForgotPinAuthorizationMvpView w) {
            w.onAuthorizationFailed(this.message, this.error);
        }
    }

    @Override
    public void onAuthorizationFailed(String message, ErrorObj error) {
        AuthorizationFailedCommand command = new AuthorizationFailedCommand(message, error);
        // Queued before the view check. Without this ordering, a failure reported while no view is
        // attached would never reach the screen.
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            // No view is attached, so afterApply is skipped and the command stays queued for the
            // next attach.
            return;
        }
        // Every attached view is called with the same message and error that the command stores
        // for replay.
        for (ForgotPinAuthorizationMvpView w : this.views) {
            w.onAuthorizationFailed(message, error);
        }
        // Only reached after every view has returned, at which point the strategy drops the
        // command.
        this.viewCommands.afterApply(command);
    }

    public class AuthorizationLoadedCommand extends ViewCommand<ForgotPinAuthorizationMvpView> {
        /**
         * Holds the authorization response for a later replay, passed exactly as given to
         * onAuthorizationLoaded.
         */
        public final ResponseForgotPinAuthorization authorization;

        public AuthorizationLoadedCommand(ResponseForgotPinAuthorization authorization) {
            super("onForgotPinAuthorizationSuccess", OneExecutionStateStrategy.class);
            this.authorization = authorization;
        }

        @Override
        public void apply(ForgotPinAuthorizationMvpView w) {
            w.onAuthorizationLoaded(this.authorization);
        }
    }

    @Override
    public void onAuthorizationLoaded(ResponseForgotPinAuthorization authorization) {
        // Follows the same sequence as the failure path. For example, a success that arrives while
        // detached is delivered once on attach and then leaves the queue.
        AuthorizationLoadedCommand command = new AuthorizationLoadedCommand(authorization);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ForgotPinAuthorizationMvpView w : this.views) {
            w.onAuthorizationLoaded(authorization);
        }
        this.viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<ForgotPinAuthorizationMvpView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ForgotPinAuthorizationMvpView w) {
            w.showLoading();
        }
    }

    @Override
    public void showLoading() {
        // The command carries no data, so queuing it while detached only records that showLoading
        // was requested.
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ForgotPinAuthorizationMvpView w : this.views) {
            w.showLoading();
        }
        this.viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<ForgotPinAuthorizationMvpView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ForgotPinAuthorizationMvpView w) {
            w.hideLoading();
        }
    }

    @Override
    public void hideLoading() {
        // Queued after any earlier showLoading, so a replay runs both calls in arrival order and
        // leaves the indicator hidden.
        HideLoadingCommand command = new HideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ForgotPinAuthorizationMvpView w : this.views) {
            w.hideLoading();
        }
        this.viewCommands.afterApply(command);
    }
}
