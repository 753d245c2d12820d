/*
 * Relays each SecurityQuestionsView call from a presenter to the attached screens through Moxy's
 * command queue. A call becomes a ViewCommand, is recorded in viewCommands, and is then applied
 * directly to every view in views. Under OneExecutionStateStrategy a delivered command leaves the
 * queue, while one issued with no view attached stays queued until a view attaches and then runs
 * once. The inner command classes capture the arguments needed for that later replay.
 */
package com.obledor.android.core.features.views.passwordRecovery.defineQuestions;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.passwordRecovery.defineQuestions.ResponseRecoverQuestionGroup;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records SecurityQuestionsView calls as Moxy view commands and relays them to attached views.
 */
public class SecurityQuestionsView$$State extends MvpViewState<SecurityQuestionsView> implements SecurityQuestionsView {
    /**
     * The failure text and ErrorObj are stored as final fields, so a replay hands the view exactly
     * the values of the original call.
     */
    public class OnDefineRecoverQuestionsFailedCommand extends ViewCommand<SecurityQuestionsView> {
        public final String message;
        public final ErrorObj errorObj;

        public OnDefineRecoverQuestionsFailedCommand(String message, ErrorObj errorObj) {
            // The first argument is the method name used as the command's tag. The strategy class
            // makes the command apply once and then be removed.
            super("onDefineRecoverQuestionsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(SecurityQuestionsView mvpView) {
            mvpView.onDefineRecoverQuestionsFailed(message, errorObj);
        }
    }

    public class OnGetRecoverQuestionsGroupFailedCommand extends ViewCommand<SecurityQuestionsView> {
        public final String message;
        public final ErrorObj errorObj;

        public OnGetRecoverQuestionsGroupFailedCommand(String message, ErrorObj errorObj) {
            super("onGetRecoverQuestionsGroupFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(SecurityQuestionsView mvpView) {
            mvpView.onGetRecoverQuestionsGroupFailed(message, errorObj);
        }
    }

    /**
     * Holds the boolean outcome of defining the recover questions.
     */
    public class OnDefineRecoverQuestionsSuccessCommand extends ViewCommand<SecurityQuestionsView> {
        public final boolean result;

        public OnDefineRecoverQuestionsSuccessCommand(boolean result) {
            super("onDefineRecoverQuestionsSuccess", OneExecutionStateStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(SecurityQuestionsView mvpView) {
            mvpView.onDefineRecoverQuestionsSuccess(result);
        }
    }

    /**
     * Stores the question group response for replay; the constructor keeps the same object it was
     * given, with no copy made here.
     */
    public class OnGetRecoverQuestionsGroupSuccessCommand extends ViewCommand<SecurityQuestionsView> {
        public final ResponseRecoverQuestionGroup response;

        public OnGetRecoverQuestionsGroupSuccessCommand(ResponseRecoverQuestionGroup response) {
            super("onGetRecoverQuestionsGroupSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(SecurityQuestionsView mvpView) {
            mvpView.onGetRecoverQuestionsGroupSuccess(response);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<SecurityQuestionsView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SecurityQuestionsView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Neither loading command holds state; only its presence in the queue matters for a view that
     * attaches late.
     */
    public class HideLoadingCommand extends ViewCommand<SecurityQuestionsView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SecurityQuestionsView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void onDefineRecoverQuestionsFailed(String message, ErrorObj errorObj) {
        // Recording must come before the view check. If it came after, a call made while the
        // screen is detached would be lost.
        ViewCommand<SecurityQuestionsView> viewCommand = new OnDefineRecoverQuestionsFailedCommand(message, errorObj);
        this.viewCommands.beforeApply(viewCommand);
        // The early return skips afterApply, so the command stays queued for the next attached
        // view.
        if (this.hasNotView()) {
            return;
        }
        // Each view in views is held as an Object and cast back; all of them receive identical
        // arguments.
        for (Object mView : this.views) {
            SecurityQuestionsView view = (SecurityQuestionsView) mView;
            view.onDefineRecoverQuestionsFailed(message, errorObj);
        }
        // Tells the strategy the command was delivered, which lets it drop the command from the
        // queue.
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onGetRecoverQuestionsGroupFailed(String message, ErrorObj errorObj) {
        ViewCommand<SecurityQuestionsView> viewCommand = new OnGetRecoverQuestionsGroupFailedCommand(message, errorObj);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            SecurityQuestionsView view = (SecurityQuestionsView) mView;
            view.onGetRecoverQuestionsGroupFailed(message, errorObj);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    /**
     * The success paths mirror the failure ones: queue the command, deliver it if possible, then
     * mark it as applied.
     */
    @Override
    public void onDefineRecoverQuestionsSuccess(boolean result) {
        ViewCommand<SecurityQuestionsView> viewCommand = new OnDefineRecoverQuestionsSuccessCommand(result);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            SecurityQuestionsView view = (SecurityQuestionsView) mView;
            view.onDefineRecoverQuestionsSuccess(result);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onGetRecoverQuestionsGroupSuccess(ResponseRecoverQuestionGroup response) {
        ViewCommand<SecurityQuestionsView> viewCommand = new OnGetRecoverQuestionsGroupSuccessCommand(response);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            SecurityQuestionsView view = (SecurityQuestionsView) mView;
            view.onGetRecoverQuestionsGroupSuccess(response);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    /**
     * A loading change requested while detached is kept and shown to the next screen that
     * attaches.
     */
    @Override
    public void showLoading() {
        ViewCommand<SecurityQuestionsView> viewCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            SecurityQuestionsView view = (SecurityQuestionsView) mView;
            view.showLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }

    /**
     * hideLoading also goes through the queue, so a pending show and its hide both reach a view
     * that attaches late.
     */
    @Override
    public void hideLoading() {
        ViewCommand<SecurityQuestionsView> viewCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            SecurityQuestionsView view = (SecurityQuestionsView) mView;
            view.hideLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }
}
