/*
 * Relays the third password-recovery step's view calls to attached screens and keeps each call as
 * a queued command so events raised while no screen is attached still arrive. The step reports
 * loading state, the outcome of sending the recovery token, of recovering the password, of logging
 * in, and missing mandatory permissions. Every method builds a command from its arguments, passes
 * it to viewCommands.beforeApply, calls the same method on each attached view, then calls
 * afterApply. All commands use OneExecutionStateStrategy, so queued events replay in issue order
 * on the next attach and are removed after delivery.
 */
package com.obledor.android.core.features.views.passwordRecovery.recover;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.login.ResponseLogin;
import com.obledor.android.core.model.network.response.passwordRecovery.ResponseOtpTokenPasswordRecovery;
import com.obledor.android.core.model.output.passwordRecovery.PasswordRecoveryOutput;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Serves as the presenter's view. Because every call goes through the queue, events raised while
 * detached are not lost. For example, if onRecoverPasswordSuccess and then onLoginSuccess occur
 * while detached, both replay in that order on attach.
 */
public class PasswordRecoveryStep3View$$State extends MvpViewState<PasswordRecoveryStep3View> implements PasswordRecoveryStep3View {
    @Override
    public void hideLoading() {
        PasswordRecoveryStep3View$$State.HideLoadingCommand hideLoadingCommand = new PasswordRecoveryStep3View$$State.HideLoadingCommand();
        // Queuing first is what lets the early return below keep the command; skipping it would
        // drop hideLoading for a detached screen and leave the loader visible.
        viewCommands.beforeApply(hideLoadingCommand);

        // No attached view: the command stays queued and afterApply is not reached, so it remains
        // pending for the next attach.
        if (hasNotView()) {
            return;
        }

        PasswordRecoveryStep3View view;
        // Each attached view is called directly with the live arguments; the command is only
        // needed for later replay.
        for (Object aView : views) {
            view = (PasswordRecoveryStep3View) aView;
            view.hideLoading();
        }

        // afterApply after delivery removes the command under the one-execution strategy, so the
        // same event is not shown twice.
        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetSendRecoverTokenFailed(String errorMessage, ErrorObj error) {
        PasswordRecoveryStep3View$$State.OnGetSendRecoverTokenFailedCommand onGetSendRecoverTokenFailedCommand =
                new PasswordRecoveryStep3View$$State.OnGetSendRecoverTokenFailedCommand(errorMessage, error);
        // errorMessage and error are stored as given, null included, so a replayed token failure
        // carries the same values as the live one.
        viewCommands.beforeApply(onGetSendRecoverTokenFailedCommand);

        if (hasNotView()) {
            return;
        }

        PasswordRecoveryStep3View view;
        for (Object aView : views) {
            view = (PasswordRecoveryStep3View) aView;
            view.onGetSendRecoverTokenFailed(errorMessage, error);
        }

        viewCommands.afterApply(onGetSendRecoverTokenFailedCommand);
    }

    @Override
    public void onGetSendRecoverTokenSuccess(ResponseOtpTokenPasswordRecovery response) {
        PasswordRecoveryStep3View$$State.OnGetSendRecoverTokenSuccessCommand onGetSendRecoverTokenSuccessCommand =
                new PasswordRecoveryStep3View$$State.OnGetSendRecoverTokenSuccessCommand(response);
        // The response object is held by reference until replay; the view receives the same
        // instance it would have received live.
        viewCommands.beforeApply(onGetSendRecoverTokenSuccessCommand);

        if (hasNotView()) {
            return;
        }

        PasswordRecoveryStep3View view;
        for (Object aView : views) {
            view = (PasswordRecoveryStep3View) aView;
            view.onGetSendRecoverTokenSuccess(response);
        }

        viewCommands.afterApply(onGetSendRecoverTokenSuccessCommand);
    }

    @Override
    public void onLoginFailed(String errorMessage, ErrorObj error) {
        PasswordRecoveryStep3View$$State.OnLoginFailedCommand onLoginFailedCommand =
                new PasswordRecoveryStep3View$$State.OnLoginFailedCommand(errorMessage, error);
        // Login failure queues like the other failures; a screen attaching later still gets
        // onLoginFailed once.
        viewCommands.beforeApply(onLoginFailedCommand);

        if (hasNotView()) {
            return;
        }

        PasswordRecoveryStep3View view;
        for (Object aView : views) {
            view = (PasswordRecoveryStep3View) aView;
            view.onLoginFailed(errorMessage, error);
        }

        viewCommands.afterApply(onLoginFailedCommand);
    }

    @Override
    public void onLoginSuccess(ResponseLogin response) {
        PasswordRecoveryStep3View$$State.OnLoginSuccessCommand onLoginSuccessCommand =
                new PasswordRecoveryStep3View$$State.OnLoginSuccessCommand(response);
        // Queued first so a login that completes while the screen is detached is still delivered
        // when it attaches, then removed.
        viewCommands.beforeApply(onLoginSuccessCommand);

        if (hasNotView()) {
            return;
        }

        PasswordRecoveryStep3View view;
        for (Object aView : views) {
            view = (PasswordRecoveryStep3View) aView;
            view.onLoginSuccess(response);
        }

        viewCommands.afterApply(onLoginSuccessCommand);
    }

    @Override
    public void onMandatoryPermissionsFailed(String errorMessage, ErrorObj error, List<String> deniedPermissions) {
        PasswordRecoveryStep3View$$State.OnMandatoryPermissionsFailedCommand onMandatoryPermissionsFailedCommand =
                new PasswordRecoveryStep3View$$State.OnMandatoryPermissionsFailedCommand(errorMessage, error, deniedPermissions);
        // deniedPermissions is kept by reference, so changes to the list before a queued replay
        // are visible to the view.
        viewCommands.beforeApply(onMandatoryPermissionsFailedCommand);

        if (hasNotView()) {
            return;
        }

        PasswordRecoveryStep3View view;
        for (Object aView : views) {
            view = (PasswordRecoveryStep3View) aView;
            view.onMandatoryPermissionsFailed(errorMessage, error, deniedPermissions);
        }

        viewCommands.afterApply(onMandatoryPermissionsFailedCommand);
    }

    @Override
    public void onRecoverPasswordFailed(String errorMessage, ErrorObj error) {
        PasswordRecoveryStep3View$$State.OnRecoverPasswordFailedCommand onRecoverPasswordFailedCommand =
                new PasswordRecoveryStep3View$$State.OnRecoverPasswordFailedCommand(errorMessage, error);
        // Same order as every method here: queue the command, return if detached, deliver to all
        // views, then mark it applied.
        viewCommands.beforeApply(onRecoverPasswordFailedCommand);

        if (hasNotView()) {
            return;
        }

        PasswordRecoveryStep3View view;
        for (Object aView : views) {
            view = (PasswordRecoveryStep3View) aView;
            view.onRecoverPasswordFailed(errorMessage, error);
        }

        viewCommands.afterApply(onRecoverPasswordFailedCommand);
    }

    @Override
    public void onRecoverPasswordSuccess(PasswordRecoveryOutput passwordRecoveryOutput) {
        PasswordRecoveryStep3View$$State.OnRecoverPasswordSuccessCommand onRecoverPasswordSuccessCommand =
                new PasswordRecoveryStep3View$$State.OnRecoverPasswordSuccessCommand(passwordRecoveryOutput);
        // The recovery output is stored unchanged in the command; nothing here reads or checks it
        // before the view does.
        viewCommands.beforeApply(onRecoverPasswordSuccessCommand);

        if (hasNotView()) {
            return;
        }

        PasswordRecoveryStep3View view;
        for (Object aView : views) {
            view = (PasswordRecoveryStep3View) aView;
            view.onRecoverPasswordSuccess(passwordRecoveryOutput);
        }

        viewCommands.afterApply(onRecoverPasswordSuccessCommand);
    }

    @Override
    public void showLoading() {
        PasswordRecoveryStep3View$$State.ShowLoadingCommand showLoadingCommand = new PasswordRecoveryStep3View$$State.ShowLoadingCommand();
        // If showLoading queues while detached and hideLoading follows, both replay on attach in
        // issue order, leaving loading hidden.
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        PasswordRecoveryStep3View view;
        for (Object aView : views) {
            view = (PasswordRecoveryStep3View) aView;
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * The tag passed to super matches the view method name; the queue keeps it together with the
     * strategy that decides when to remove the command.
     */
    public class OnGetSendRecoverTokenSuccessCommand extends ViewCommand<PasswordRecoveryStep3View> {
        public final ResponseOtpTokenPasswordRecovery response;

        public OnGetSendRecoverTokenSuccessCommand(ResponseOtpTokenPasswordRecovery response) {
            super("onGetSendRecoverTokenSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        /**
         * Invoked by the queue when replaying to an attached view; it repeats the original call
         * with the stored response.
         */
        @Override
        public void apply(PasswordRecoveryStep3View mvpView) {
            mvpView.onGetSendRecoverTokenSuccess(response);
        }
    }

    public class OnGetSendRecoverTokenFailedCommand extends ViewCommand<PasswordRecoveryStep3View> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetSendRecoverTokenFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetSendRecoverTokenFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(PasswordRecoveryStep3View mvpView) {
            mvpView.onGetSendRecoverTokenFailed(errorMessage, errorObj);
        }
    }

    /**
     * Holds the login response so a delayed delivery passes the same object as the live call.
     */
    public class OnLoginSuccessCommand extends ViewCommand<PasswordRecoveryStep3View> {
        public final ResponseLogin response;

        public OnLoginSuccessCommand(ResponseLogin response) {
            super("onLoginSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PasswordRecoveryStep3View mvpView) {
            mvpView.onLoginSuccess(response);
        }
    }

    public class OnLoginFailedCommand extends ViewCommand<PasswordRecoveryStep3View> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnLoginFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onLoginFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(PasswordRecoveryStep3View mvpView) {
            mvpView.onLoginFailed(errorMessage, errorObj);
        }
    }

    /**
     * The field is final and set once, so every replay of this command passes the same output
     * reference.
     */
    public class OnRecoverPasswordSuccessCommand extends ViewCommand<PasswordRecoveryStep3View> {
        public final PasswordRecoveryOutput passwordRecoveryOutput;

        public OnRecoverPasswordSuccessCommand(PasswordRecoveryOutput passwordRecoveryOutput) {
            super("onRecoverPasswordSuccess", OneExecutionStateStrategy.class);
            this.passwordRecoveryOutput = passwordRecoveryOutput;
        }

        @Override
        public void apply(PasswordRecoveryStep3View mvpView) {
            mvpView.onRecoverPasswordSuccess(passwordRecoveryOutput);
        }
    }

    public class OnRecoverPasswordFailedCommand extends ViewCommand<PasswordRecoveryStep3View> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnRecoverPasswordFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onRecoverPasswordFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(PasswordRecoveryStep3View mvpView) {
            mvpView.onRecoverPasswordFailed(errorMessage, errorObj);
        }
    }

    /**
     * Keeps all three permission-failure arguments so replay matches the live call exactly.
     */
    public class OnMandatoryPermissionsFailedCommand extends ViewCommand<PasswordRecoveryStep3View> {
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
        public void apply(PasswordRecoveryStep3View mvpView) {
            mvpView.onMandatoryPermissionsFailed(errorMessage, errorObj, deniedPermissions);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<PasswordRecoveryStep3View> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PasswordRecoveryStep3View mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Carries no data; apply only asks the view to hide its loading indicator.
     */
    public class HideLoadingCommand extends ViewCommand<PasswordRecoveryStep3View> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PasswordRecoveryStep3View mvpView) {
            mvpView.hideLoading();
        }
    }
}
