/*
 * Mirrors DeclineAdviceView calls into Moxy's command queue so a view that is detached when a
 * result comes in still receives it on attach. For each call, a command is created and passed to
 * viewCommands.beforeApply. The call is then forwarded to each attached view, and the command is
 * passed to afterApply. The one-execution strategy appends the command on beforeApply and removes
 * it on afterApply, so only undelivered commands are left for Moxy to replay through apply.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.DeclineAdviceView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDeclineAdvice;

public class DeclineAdviceView$$State extends MvpViewState<DeclineAdviceView> implements DeclineAdviceView {

    @Override
    public void onDeclineAdviceFailed(String message,
                                      ErrorObj errorObj) {
        // The failure command is queued before checking for views. This is what lets a failure
        // survive a period with no view attached.
        DeclineAdviceFailedCommand DeclineAdviceFailedCommand
                = new DeclineAdviceFailedCommand(message, errorObj);
        viewCommands.beforeApply(DeclineAdviceFailedCommand);

        // Returning without afterApply leaves the failure queued for the next view that attaches.
        if (hasNotView()) {
            return;
        }

        for (DeclineAdviceView view : views) {
            view.onDeclineAdviceFailed(message, errorObj);
        }

        viewCommands.afterApply(DeclineAdviceFailedCommand);
    }

    @Override
    public void onDeclineAdvice(
            ResponseDeclineAdvice responseDeclineAdvice) {
        // Here the success callback is onDeclineAdvice rather than a Received-style name. The
        // command built here replays that same method.
        DeclineAdviceSuccessCommand
                DeclineAdviceSuccessCommand
                = new DeclineAdviceSuccessCommand(responseDeclineAdvice);
        viewCommands.beforeApply(DeclineAdviceSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (DeclineAdviceView view : views) {
            view.onDeclineAdvice(responseDeclineAdvice);
        }

        // Once every attached view has had the response, the command leaves the queue, so it is
        // not delivered again on a later attach.
        viewCommands.afterApply(DeclineAdviceSuccessCommand);
    }

    @Override
    public void hideLoading() {
        DeclineAdviceHideLoadingCommand DeclineAdviceHideLoadingCommand
                = new DeclineAdviceHideLoadingCommand();
        viewCommands.beforeApply(DeclineAdviceHideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (DeclineAdviceView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(DeclineAdviceHideLoadingCommand);
    }

    @Override
    public void showLoading() {
        DeclineAdviceShowLoadingCommand DeclineAdviceShowLoadingCommand
                = new DeclineAdviceShowLoadingCommand();
        // Example: a showLoading call while detached, followed by nothing else, leaves one queued
        // command. The attaching view then shows its loader and stays in that state until
        // hideLoading is called.
        viewCommands.beforeApply(DeclineAdviceShowLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (DeclineAdviceView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(DeclineAdviceShowLoadingCommand);
    }

    /**
     * This command stores the response and replays it by calling onDeclineAdvice on the view that
     * is attaching.
     */
    public class DeclineAdviceSuccessCommand extends ViewCommand<DeclineAdviceView> {
        public final ResponseDeclineAdvice responseDeclineAdvice;

        public DeclineAdviceSuccessCommand(ResponseDeclineAdvice responseDeclineAdvice) {
            super("onDeclineAdviceSuccess", OneExecutionStateStrategy.class);
            this.responseDeclineAdvice = responseDeclineAdvice;
        }

        @Override
        public void apply(DeclineAdviceView mvpView) {
            mvpView.onDeclineAdvice(responseDeclineAdvice);
        }
    }

    /**
     * The stored message and errorObj let a failure that happened while detached reach the view
     * unchanged when it attaches.
     */
    public class DeclineAdviceFailedCommand extends ViewCommand<DeclineAdviceView> {
        public final String message;
        public final ErrorObj errorObj;

        public DeclineAdviceFailedCommand(String message, ErrorObj errorObj) {
            super("onDeclineAdviceFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(DeclineAdviceView mvpView) {
            mvpView.onDeclineAdviceFailed(message, errorObj);
        }
    }

    /**
     * The loading commands take no data. Replay reproduces the loader toggles in the order they
     * were queued.
     */
    public class DeclineAdviceShowLoadingCommand extends ViewCommand<DeclineAdviceView> {
        public DeclineAdviceShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DeclineAdviceView mvpView) {
            mvpView.showLoading();
        }
    }

    public class DeclineAdviceHideLoadingCommand extends ViewCommand<DeclineAdviceView> {
        public DeclineAdviceHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DeclineAdviceView mvpView) {
            mvpView.hideLoading();
        }
    }
}
