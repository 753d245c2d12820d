/*
 * Forwards UserLoginQuestionsView calls from a presenter to attached views and keeps them queued
 * while no view is present. Each method wraps its arguments in a command, passes it to
 * viewCommands.beforeApply, returns if hasNotView(), otherwise invokes the same method on each
 * view in views and then calls afterApply. All five commands use OneExecutionStateStrategy, which
 * adds a command on beforeApply and removes it on afterApply. A call made while detached is
 * therefore replayed once, through the command's apply, when a view attaches. The beforeApply call
 * must stay ahead of the early return for that replay to happen.
 */
package com.obledor.android.core.features.views.login;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.login.ResponseUserLoginQuestions;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class UserLoginQuestionsView$$State extends MvpViewState<UserLoginQuestionsView> implements UserLoginQuestionsView {

    @Override
    public void onGetUserLoginQuestionsSuccess(ResponseUserLoginQuestions response) {
        OnGetUserLoginQuestionsSuccessCommand command = new OnGetUserLoginQuestionsSuccessCommand(response);
        // Queue the command before checking for views, so it survives a detached moment.
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        // Each attached view receives the same response instance; none is copied per view.
        for (UserLoginQuestionsView view : this.views) {
            view.onGetUserLoginQuestionsSuccess(response);
        }

        // Delivered, so the strategy removes the command and a later attach will not replay it.
        this.viewCommands.afterApply(command);
    }

    /**
     * Wraps the success call; the queue calls apply with a newly attached view when the call was
     * made with none attached.
     */
    public class OnGetUserLoginQuestionsSuccessCommand extends ViewCommand<UserLoginQuestionsView> {
        public final ResponseUserLoginQuestions response;

        public OnGetUserLoginQuestionsSuccessCommand(ResponseUserLoginQuestions response) {
            // The tag names the view method this command replays; the strategy class limits it to
            // one delivery.
            super("onGetUserLoginQuestionsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(UserLoginQuestionsView view) {
            view.onGetUserLoginQuestionsSuccess(response);
        }
    }

    @Override
    public void onGetUserLoginQuestionsFailed(String message, ErrorObj error) {
        OnGetUserLoginQuestionsFailedCommand command = new OnGetUserLoginQuestionsFailedCommand(message, error);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (UserLoginQuestionsView view : this.views) {
            view.onGetUserLoginQuestionsFailed(message, error);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Message and error are stored as passed, null included, and given back in the same order on
     * replay.
     */
    public class OnGetUserLoginQuestionsFailedCommand extends ViewCommand<UserLoginQuestionsView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetUserLoginQuestionsFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetUserLoginQuestionsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(UserLoginQuestionsView view) {
            view.onGetUserLoginQuestionsFailed(errorMessage, errorObj);
        }
    }

    /**
     * Show and hide loading each queue separately while detached and replay in issue order, so the
     * last one issued decides the final state.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (UserLoginQuestionsView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<UserLoginQuestionsView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UserLoginQuestionsView view) {
            view.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (UserLoginQuestionsView view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<UserLoginQuestionsView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UserLoginQuestionsView view) {
            view.hideLoading();
        }
    }

    /**
     * The parameter s becomes the command's errorMessage; the arguments reach the views unchanged.
     */
    @Override
    public void onMandatoryPermissionsFailed(String s, ErrorObj error, List<String> deniedPermissions) {
        OnMandatoryPermissionsFailedCommand command = new OnMandatoryPermissionsFailedCommand(s, error, deniedPermissions);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (UserLoginQuestionsView view : this.views) {
            view.onMandatoryPermissionsFailed(s, error, deniedPermissions);
        }

        this.viewCommands.afterApply(command);
    }

    public class OnMandatoryPermissionsFailedCommand extends ViewCommand<UserLoginQuestionsView> {
        public final String errorMessage;
        public final ErrorObj errorObj;
        /**
         * Stores the caller's list without copying, so edits to it before replay are what the view
         * sees.
         */
        public final List<String> deniedPermissions;

        public OnMandatoryPermissionsFailedCommand(String errorMessage, ErrorObj errorObj, List<String> deniedPermissions) {
            super("onMandatoryPermissionsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
            this.deniedPermissions = deniedPermissions;
        }

        @Override
        public void apply(UserLoginQuestionsView view) {
            view.onMandatoryPermissionsFailed(errorMessage, errorObj, deniedPermissions);
        }
    }

}
