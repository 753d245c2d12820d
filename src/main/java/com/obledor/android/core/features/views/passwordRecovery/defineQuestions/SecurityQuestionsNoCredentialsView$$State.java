/*
 * Stands between a presenter and its SecurityQuestionsNoCredentialsView screens: every interface
 * call is wrapped in a ViewCommand, handed to the viewCommands queue, then forwarded to each view
 * currently in views. Each command uses Moxy's OneExecutionStateStrategy, so it is queued before
 * delivery and dropped once delivered. A call made while no view is attached therefore waits in
 * the queue and reaches the next view that attaches, once. The nested command classes hold each
 * call's arguments so that delayed delivery can replay the call through apply.
 */
package com.obledor.android.core.features.views.passwordRecovery.defineQuestions;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.passwordRecovery.defineQuestions.ResponseRecoverQuestionGroup;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records SecurityQuestionsNoCredentialsView calls as Moxy view commands and relays them to attached views.
 */
public class SecurityQuestionsNoCredentialsView$$State extends MvpViewState<SecurityQuestionsNoCredentialsView> implements SecurityQuestionsNoCredentialsView {
    /**
     * Keeps the failure message and ErrorObj as final fields, so a call that could not be
     * delivered yet is later replayed with the same values.
     */
    public class OnDefineSecurityQuestionsFailedCommand extends ViewCommand<SecurityQuestionsNoCredentialsView> {
        public final String message;
        public final ErrorObj errorObj;

        public OnDefineSecurityQuestionsFailedCommand(String message, ErrorObj errorObj) {
            // The tag names the view method. OneExecutionStateStrategy makes the queue discard
            // this command after its first delivery, so a screen that attaches afterwards does not
            // see the same failure twice.
            super("onDefineSecurityQuestionsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(SecurityQuestionsNoCredentialsView mvpView) {
            // The queue uses this when it replays the command to a view attached after the
            // original call.
            mvpView.onDefineSecurityQuestionsFailed(message, errorObj);
        }
    }

    public class OnGetSecurityQuestionsGroupFailedCommand extends ViewCommand<SecurityQuestionsNoCredentialsView> {
        public final String message;
        public final ErrorObj errorObj;

        public OnGetSecurityQuestionsGroupFailedCommand(String message, ErrorObj errorObj) {
            super("onGetSecurityQuestionsGroupFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(SecurityQuestionsNoCredentialsView mvpView) {
            mvpView.onGetSecurityQuestionsGroupFailed(message, errorObj);
        }
    }

    /**
     * Carries only the boolean outcome of the define request.
     */
    public class OnDefineSecurityQuestionsSuccessCommand extends ViewCommand<SecurityQuestionsNoCredentialsView> {
        public final boolean result;

        public OnDefineSecurityQuestionsSuccessCommand(boolean result) {
            super("onDefineSecurityQuestionsSuccess", OneExecutionStateStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(SecurityQuestionsNoCredentialsView mvpView) {
            mvpView.onDefineSecurityQuestionsSuccess(result);
        }
    }

    /**
     * Keeps the question group response by reference for later delivery.
     */
    public class OnGetSecurityQuestionsGroupSuccessCommand extends ViewCommand<SecurityQuestionsNoCredentialsView> {
        public final ResponseRecoverQuestionGroup response;

        public OnGetSecurityQuestionsGroupSuccessCommand(ResponseRecoverQuestionGroup response) {
            super("onGetSecurityQuestionsGroupSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(SecurityQuestionsNoCredentialsView mvpView) {
            mvpView.onGetSecurityQuestionsGroupSuccess(response);
        }
    }

    /**
     * Neither loading command carries data, yet each still goes through the queue. With the
     * one-execution strategy, a screen that attaches late receives any of them still pending.
     */
    public class ShowLoadingCommand extends ViewCommand<SecurityQuestionsNoCredentialsView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SecurityQuestionsNoCredentialsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<SecurityQuestionsNoCredentialsView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SecurityQuestionsNoCredentialsView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void onDefineSecurityQuestionsFailed(String message, ErrorObj errorObj) {
        // The command is recorded before the view check. If no view is attached, the early return
        // below leaves the command in the queue for the next view; otherwise it is delivered now.
        ViewCommand<SecurityQuestionsNoCredentialsView> viewCommand = new OnDefineSecurityQuestionsFailedCommand(message, errorObj);
        this.viewCommands.beforeApply(viewCommand);
        // Returning here skips afterApply, which is what keeps the command pending. When views are
        // attached, the loop delivers directly and afterApply then lets the strategy remove it.
        if (this.hasNotView()) {
            return;
        }
        // The views collection is iterated as plain Objects, hence the cast. Every attached view
        // receives the same arguments.
        for (Object mView : this.views) {
            SecurityQuestionsNoCredentialsView view = (SecurityQuestionsNoCredentialsView) mView;
            view.onDefineSecurityQuestionsFailed(message, errorObj);
        }
        // This runs only after every view was called, so the command leaves the queue only once it
        // has actually been delivered.
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onGetSecurityQuestionsGroupFailed(String message, ErrorObj errorObj) {
        ViewCommand<SecurityQuestionsNoCredentialsView> viewCommand = new OnGetSecurityQuestionsGroupFailedCommand(message, errorObj);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            SecurityQuestionsNoCredentialsView view = (SecurityQuestionsNoCredentialsView) mView;
            view.onGetSecurityQuestionsGroupFailed(message, errorObj);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    /**
     * Follows the same queue-then-deliver sequence as the failure callbacks, carrying the boolean
     * result.
     */
    @Override
    public void onDefineSecurityQuestionsSuccess(boolean result) {
        ViewCommand<SecurityQuestionsNoCredentialsView> viewCommand = new OnDefineSecurityQuestionsSuccessCommand(result);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            SecurityQuestionsNoCredentialsView view = (SecurityQuestionsNoCredentialsView) mView;
            view.onDefineSecurityQuestionsSuccess(result);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onGetSecurityQuestionsGroupSuccess(ResponseRecoverQuestionGroup response) {
        ViewCommand<SecurityQuestionsNoCredentialsView> viewCommand = new OnGetSecurityQuestionsGroupSuccessCommand(response);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            SecurityQuestionsNoCredentialsView view = (SecurityQuestionsNoCredentialsView) mView;
            view.onGetSecurityQuestionsGroupSuccess(response);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    /**
     * A loading toggle issued with no view attached is not lost. It is applied when a view
     * attaches, in the same way as the data callbacks.
     */
    @Override
    public void showLoading() {
        ViewCommand<SecurityQuestionsNoCredentialsView> viewCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            SecurityQuestionsNoCredentialsView view = (SecurityQuestionsNoCredentialsView) mView;
            view.showLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void hideLoading() {
        ViewCommand<SecurityQuestionsNoCredentialsView> viewCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            SecurityQuestionsNoCredentialsView view = (SecurityQuestionsNoCredentialsView) mView;
            view.hideLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }
}
