/*
 * Passes the outcome of fetching the pending-credit language list to a screen and keeps calls made
 * while no screen is attached. Each override wraps its arguments in a command, and
 * viewCommands.beforeApply queues it. The override then returns if hasNotView is true, or else
 * calls every attached view and lets afterApply remove the command. Commands still queued are
 * applied to a view when it attaches, in call order, and then removed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PendingCreditLanguagesGetCallback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditLanguagesGet;

/**
 * Presenter-side implementation of PendingCreditLanguagesGetCallback that records each call before
 * forwarding it to the views it holds.
 */
public class PendingCreditLanguagesGetView$$State extends MvpViewState<PendingCreditLanguagesGetCallback> implements PendingCreditLanguagesGetCallback {

    @Override
    public void onPendingCreditLanguagesLoaded(ResponsePendingCreditLanguagesGet responsePendingCreditLanguagesGet) {
        // Creating the command first means the language response is queued even if no view turns
        // out to be attached.
        LanguagesGetSuccessCommand languagesGetSuccessCommand = new LanguagesGetSuccessCommand(responsePendingCreditLanguagesGet);
        this.viewCommands.beforeApply(languagesGetSuccessCommand);
        // No screen: stop with the command queued, for example a language list that arrives during
        // a screen change is applied to the new screen on attach.
        if (hasNotView()) {
            return;
        }
        // With two views attached, both receive the same response instance.
        for (PendingCreditLanguagesGetCallback onPendingCreditLanguagesLoaded : this.views) {
            onPendingCreditLanguagesLoaded.onPendingCreditLanguagesLoaded(responsePendingCreditLanguagesGet);
        }
        // Taking the command off the queue here prevents a second delivery when a view reattaches.
        this.viewCommands.afterApply(languagesGetSuccessCommand);
    }

    @Override
    public void hideLoading() {
        LanguagesGetHideLoadingCommand languagesGetHideLoadingCommand = new LanguagesGetHideLoadingCommand();
        this.viewCommands.beforeApply(languagesGetHideLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (PendingCreditLanguagesGetCallback hideLoading : this.views) {
            hideLoading.hideLoading();
        }
        this.viewCommands.afterApply(languagesGetHideLoadingCommand);
    }

    @Override
    public void onPendingCreditLanguagesFailed(String str, ErrorObj errorObj) {
        // Failures queue the same way as successes, so an error raised while detached is not
        // silently dropped.
        LanguagesGetFailedCommand languagesGetFailedCommand = new LanguagesGetFailedCommand(str, errorObj);
        this.viewCommands.beforeApply(languagesGetFailedCommand);
        if (hasNotView()) {
            return;
        }
        for (PendingCreditLanguagesGetCallback onPendingCreditLanguagesFailed : this.views) {
            onPendingCreditLanguagesFailed.onPendingCreditLanguagesFailed(str, errorObj);
        }
        this.viewCommands.afterApply(languagesGetFailedCommand);
    }

    @Override
    public void showLoading() {
        // A show and a hide issued while detached stay in the queue in that order, so a late
        // screen ends with the indicator hidden.
        LanguagesGetShowLoadingCommand languagesGetShowLoadingCommand = new LanguagesGetShowLoadingCommand();
        this.viewCommands.beforeApply(languagesGetShowLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (PendingCreditLanguagesGetCallback showLoading : this.views) {
            showLoading.showLoading();
        }
        this.viewCommands.afterApply(languagesGetShowLoadingCommand);
    }

    /**
     * Stores the language response for replay; apply calls onPendingCreditLanguagesLoaded with it.
     */
    public class LanguagesGetSuccessCommand extends ViewCommand<PendingCreditLanguagesGetCallback> {
        public final ResponsePendingCreditLanguagesGet response;

        public LanguagesGetSuccessCommand(ResponsePendingCreditLanguagesGet responsePendingCreditLanguagesGet) {
            super("onPendingCreditLanguagesGetSuccess", OneExecutionStateStrategy.class);
            this.response = responsePendingCreditLanguagesGet;
        }

        @Override
        public void apply(PendingCreditLanguagesGetCallback pendingCreditLanguagesGetCallback) {
            pendingCreditLanguagesGetCallback.onPendingCreditLanguagesLoaded(this.response);
        }
    }

    /**
     * Stores message and error so a replayed failure reports the same pair the presenter passed
     * in.
     */
    public class LanguagesGetFailedCommand extends ViewCommand<PendingCreditLanguagesGetCallback> {
        public final ErrorObj error;
        public final String message;

        public LanguagesGetFailedCommand(String str, ErrorObj errorObj) {
            super("onPendingCreditLanguagesGetFailed", OneExecutionStateStrategy.class);
            this.message = str;
            this.error = errorObj;
        }

        @Override
        public void apply(PendingCreditLanguagesGetCallback pendingCreditLanguagesGetCallback) {
            pendingCreditLanguagesGetCallback.onPendingCreditLanguagesFailed(this.message, this.error);
        }
    }

    /**
     * Carries no data; replay just calls showLoading on the attaching view.
     */
    public class LanguagesGetShowLoadingCommand extends ViewCommand<PendingCreditLanguagesGetCallback> {
        public LanguagesGetShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingCreditLanguagesGetCallback pendingCreditLanguagesGetCallback) {
            pendingCreditLanguagesGetCallback.showLoading();
        }
    }

    public class LanguagesGetHideLoadingCommand extends ViewCommand<PendingCreditLanguagesGetCallback> {
        public LanguagesGetHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingCreditLanguagesGetCallback pendingCreditLanguagesGetCallback) {
            pendingCreditLanguagesGetCallback.hideLoading();
        }
    }
}
