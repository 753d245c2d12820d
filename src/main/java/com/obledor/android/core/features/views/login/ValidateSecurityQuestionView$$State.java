/*
 * Forwards ValidateSecurityQuestionView calls from a presenter to the attached views and keeps
 * them pending while no view is attached. Each of the six methods builds a command holding its
 * arguments, hands it to viewCommands.beforeApply, returns if hasNotView(), otherwise calls the
 * same method on each view in views, then calls afterApply. Every command uses
 * OneExecutionStateStrategy: beforeApply adds it to the queue and afterApply takes it out, so a
 * call made while detached is delivered once, through apply, when a view attaches. Calls queued
 * together are replayed in the order they were made.
 */
package com.obledor.android.core.features.views.login;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ValidateSecurityQuestionView$$State extends MvpViewState<ValidateSecurityQuestionView> implements ValidateSecurityQuestionView {

    @Override
    public void onCheckValidateSecurityQuestionSuccess(ResponseGenericConfirmation response) {
        OnCheckValidateSecurityQuestionSuccessCommand command = new OnCheckValidateSecurityQuestionSuccessCommand(response);
        // Adding the command before the view check is what lets a detached call wait for the next
        // attach.
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        // Every attached view gets the call with the same response instance.
        for (ValidateSecurityQuestionView view : this.views) {
            view.onCheckValidateSecurityQuestionSuccess(response);
        }

        // Removes the delivered command so reattaching does not confirm the answer again.
        this.viewCommands.afterApply(command);
    }

    /**
     * Holds the confirmation so apply can pass it to a view that attaches after the check
     * finished.
     */
    public class OnCheckValidateSecurityQuestionSuccessCommand extends ViewCommand<ValidateSecurityQuestionView> {
        public final ResponseGenericConfirmation response;

        public OnCheckValidateSecurityQuestionSuccessCommand(ResponseGenericConfirmation response) {
            // The tag repeats the view method name; the strategy class lets this command be
            // applied only once.
            super("onCheckValidateSecurityQuestionSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ValidateSecurityQuestionView view) {
            view.onCheckValidateSecurityQuestionSuccess(response);
        }
    }

    @Override
    public void onCheckValidateSecurityQuestionFailed(String message, ErrorObj error) {
        OnCheckValidateSecurityQuestionFailedCommand command = new OnCheckValidateSecurityQuestionFailedCommand(message, error);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (ValidateSecurityQuestionView view : this.views) {
            view.onCheckValidateSecurityQuestionFailed(message, error);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Keeps message and error unchecked, null included, and replays them in the order the view
     * method expects.
     */
    public class OnCheckValidateSecurityQuestionFailedCommand extends ViewCommand<ValidateSecurityQuestionView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnCheckValidateSecurityQuestionFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onCheckValidateSecurityQuestionFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(ValidateSecurityQuestionView view) {
            view.onCheckValidateSecurityQuestionFailed(errorMessage, errorObj);
        }
    }

    /**
     * A show then hide issued while detached are both queued and replayed in that order, leaving
     * loading hidden on attach.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (ValidateSecurityQuestionView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<ValidateSecurityQuestionView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ValidateSecurityQuestionView view) {
            view.showLoading();
        }
    }

    /**
     * Queued and removed like showLoading; only the view method called differs.
     */
    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (ValidateSecurityQuestionView view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<ValidateSecurityQuestionView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ValidateSecurityQuestionView view) {
            view.hideLoading();
        }
    }

    /**
     * The parameter s is stored as errorMessage; the arguments pass to each view as received.
     */
    @Override
    public void onMandatoryPermissionsFailed(String s, ErrorObj error, List<String> deniedPermissions) {
        OnMandatoryPermissionsFailedCommand command = new OnMandatoryPermissionsFailedCommand(s, error, deniedPermissions);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (ValidateSecurityQuestionView view : this.views) {
            view.onMandatoryPermissionsFailed(s, error, deniedPermissions);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Replays the denied-permissions failure with the same three values it was created with.
     */
    public class OnMandatoryPermissionsFailedCommand extends ViewCommand<ValidateSecurityQuestionView> {
        public final String errorMessage;
        public final ErrorObj errorObj;
        public final List<String> deniedPermissions;

        public OnMandatoryPermissionsFailedCommand(String errorMessage, ErrorObj errorObj, List<String> deniedPermissions) {
            super("onMandatoryPermissionsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
            this.deniedPermissions = deniedPermissions;
        }

        @Override
        public void apply(ValidateSecurityQuestionView view) {
            view.onMandatoryPermissionsFailed(errorMessage, errorObj, deniedPermissions);
        }
    }

    /**
     * Same relay pattern as onMandatoryPermissionsFailed, but it calls
     * userInvalidateMandatoryPermission on the views; the two commands are queued separately.
     */
    @Override
    public void userInvalidateMandatoryPermission(String s, ErrorObj error, List<String> deniedPermissions) {
        UserInvalidateMandatoryPermissionCommand command = new UserInvalidateMandatoryPermissionCommand(s, error, deniedPermissions);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (ValidateSecurityQuestionView view : this.views) {
            view.userInvalidateMandatoryPermission(s, error, deniedPermissions);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * A queued instance waits for the next attach like the others; its tag differs from
     * OnMandatoryPermissionsFailedCommand's.
     */
    public class UserInvalidateMandatoryPermissionCommand extends ViewCommand<ValidateSecurityQuestionView> {
        public final String errorMessage;
        public final ErrorObj errorObj;
        /**
         * Holds the caller's list itself, not a copy; later changes to that list show up on
         * replay, and an empty list arrives empty.
         */
        public final List<String> deniedPermissions;

        public UserInvalidateMandatoryPermissionCommand(String errorMessage, ErrorObj errorObj, List<String> deniedPermissions) {
            super("userInvalidateMandatoryPermission", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
            this.deniedPermissions = deniedPermissions;
        }

        @Override
        public void apply(ValidateSecurityQuestionView view) {
            view.userInvalidateMandatoryPermission(errorMessage, errorObj, deniedPermissions);
        }
    }

}
