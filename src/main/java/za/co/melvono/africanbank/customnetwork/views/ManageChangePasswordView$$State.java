/*
 * Sits between the presenter and ChangePasswordView so that password-change results, failures and
 * loading changes reach a view even if none is attached when they occur. Each method queues a
 * command with viewCommands.beforeApply, forwards the call to every attached view, and finally
 * calls afterApply. With OneExecutionStateStrategy, afterApply drops the command after delivery.
 * An undelivered command stays queued and is later applied once through its apply method.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ChangePasswordView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseManageChangePassword;

/**
 * Presenters call these four methods in place of a view; the inherited views collection holds
 * whichever views are attached.
 */
public class ManageChangePasswordView$$State extends MvpViewState<ChangePasswordView> implements ChangePasswordView {

    @Override
    public void onChangePasswordLoaded(ResponseManageChangePassword response) {
        ManageChangePasswordSuccessCommand manageChangePasswordSuccessCommand = new ManageChangePasswordSuccessCommand(response);
        // Queued before the view check so that a success reported while no view is attached is
        // still delivered later.
        viewCommands.beforeApply(manageChangePasswordSuccessCommand);

        // Leaving here means afterApply is not called, so the command remains queued for the next
        // view to attach.
        if (hasNotView()) {
            return;
        }

        for (ChangePasswordView changePasswordView : views) {
            changePasswordView.onChangePasswordLoaded(response);
        }

        // Removes the success command only after all attached views have it, so a later attach
        // does not deliver it again.
        viewCommands.afterApply(manageChangePasswordSuccessCommand);
    }

    @Override
    public void onChangePasswordFailed(String message, ErrorObj error) {
        ManageChangePasswordFailedCommand manageChangePasswordFailedCommand = new ManageChangePasswordFailedCommand(message, error);
        // The failure command carries both message and error, and a replay passes both unchanged
        // to onChangePasswordFailed.
        viewCommands.beforeApply(manageChangePasswordFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (ChangePasswordView changePasswordView : views) {
            changePasswordView.onChangePasswordFailed(message, error);
        }

        viewCommands.afterApply(manageChangePasswordFailedCommand);
    }

    @Override
    public void hideLoading() {
        ManageChangePasswordHideLoadingCommand manageChangePasswordHideLoadingCommand =
                new ManageChangePasswordHideLoadingCommand();
        // Loading commands do not replace earlier ones, so every showLoading and hideLoading made
        // while no view is attached is replayed in call order.
        viewCommands.beforeApply(manageChangePasswordHideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ChangePasswordView changePasswordView : views) {
            changePasswordView.hideLoading();
        }

        viewCommands.afterApply(manageChangePasswordHideLoadingCommand);
    }

    @Override
    public void showLoading() {
        ManageChangePasswordShowLoadingCommand manageChangePasswordShowLoadingCommand =
                new ManageChangePasswordShowLoadingCommand();
        viewCommands.beforeApply(manageChangePasswordShowLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ChangePasswordView changePasswordView : views) {
            changePasswordView.showLoading();
        }

        viewCommands.afterApply(manageChangePasswordShowLoadingCommand);
    }

    public class ManageChangePasswordSuccessCommand extends ViewCommand<ChangePasswordView> {

        /**
         * On replay the view receives this exact object; this code makes no copy of it.
         */
        public final ResponseManageChangePassword response;

        public ManageChangePasswordSuccessCommand(ResponseManageChangePassword response) {
            // This tag does not change delivery under OneExecutionStateStrategy, which tracks the
            // command instance rather than its tag.
            super("onManageChangePasswordSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ChangePasswordView changePasswordView) {
            // Called when the state replays to a newly attached view, not on the direct path in
            // onChangePasswordLoaded.
            changePasswordView.onChangePasswordLoaded(response);
        }
    }

    public class ManageChangePasswordFailedCommand extends ViewCommand<ChangePasswordView> {

        public final String message;
        public final ErrorObj error;

        public ManageChangePasswordFailedCommand(String message, ErrorObj error) {
            super("onManageChangePasswordFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ChangePasswordView changePasswordView) {
            changePasswordView.onChangePasswordFailed(message, error);
        }
    }

    public class ManageChangePasswordShowLoadingCommand extends ViewCommand<ChangePasswordView> {
        public ManageChangePasswordShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChangePasswordView changePasswordView) {
            changePasswordView.showLoading();
        }
    }

    public class ManageChangePasswordHideLoadingCommand extends ViewCommand<ChangePasswordView> {
        public ManageChangePasswordHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChangePasswordView changePasswordView) {
            changePasswordView.hideLoading();
        }
    }
}
