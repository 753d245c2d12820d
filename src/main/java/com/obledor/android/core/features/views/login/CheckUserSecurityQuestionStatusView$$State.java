/*
 * Passes the outcome of checking a user's security question status, and loading toggles, from a
 * presenter to the attached views through Moxy. Each method wraps its arguments in a command,
 * queues it, forwards the call to each attached view and then lets the strategy drop the command.
 * Because all four commands use OneExecutionStateStrategy, a call made while no view is attached
 * waits in the queue and is applied once when a view attaches.
 */
package com.obledor.android.core.features.views.login;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class CheckUserSecurityQuestionStatusView$$State extends MvpViewState<CheckUserSecurityQuestionStatusView> implements CheckUserSecurityQuestionStatusView {

    @Override
    public void onCheckUserSecurityQuestionStatusFailed(String errorMessage, ErrorObj errorObj) {
        OnCheckUserSecurityQuestionStatusFailedCommand arg = new OnCheckUserSecurityQuestionStatusFailedCommand(errorMessage, errorObj);
        // Queueing comes before the attachment check; without it, a failure reported while the
        // view is detached would be lost.
        viewCommands.beforeApply(arg);
        if (hasNotView()) return;

        // If several views are attached, each receives the same errorMessage and ErrorObj in turn.
        for (CheckUserSecurityQuestionStatusView v : views) {
            v.onCheckUserSecurityQuestionStatusFailed(errorMessage, errorObj);
        }

        // Called only after all attached views have handled the call, so the command leaves the
        // queue only once it has been delivered.
        viewCommands.afterApply(arg);
    }

    @Override
    public void onCheckUserSecurityQuestionStatusSuccess(ResponseGenericConfirmation response) {
        OnCheckUserSecurityQuestionStatusSuccessCommand arg = new OnCheckUserSecurityQuestionStatusSuccessCommand(response);
        // The success response is wrapped before the view check so that it can be replayed if no
        // view is present yet.
        viewCommands.beforeApply(arg);
        if (hasNotView()) return;

        for (CheckUserSecurityQuestionStatusView v : views) {
            v.onCheckUserSecurityQuestionStatusSuccess(response);
        }

        viewCommands.afterApply(arg);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);
        // Without a view the method exits here and the pending show command is applied on the next
        // attach.
        if (hasNotView()) return;

        for (CheckUserSecurityQuestionStatusView v : views) {
            v.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }


    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);
        if (hasNotView()) return;

        for (CheckUserSecurityQuestionStatusView v : views) {
            v.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }


    public class OnCheckUserSecurityQuestionStatusFailedCommand extends ViewCommand<CheckUserSecurityQuestionStatusView> {

        public final String errorMessage;

        public final ErrorObj errorObj;

        public OnCheckUserSecurityQuestionStatusFailedCommand(String errorMessage, ErrorObj errorObj) {
            // Tag and strategy are fixed per command type; the strategy class tells the queue to
            // keep this failure only until it has been delivered once.
            super("onCheckUserSecurityQuestionStatusFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        /**
         * Invoked by the queue during replay to a newly attached view, passing back the stored
         * error fields.
         */
        @Override
        public void apply(CheckUserSecurityQuestionStatusView mvpView) {
            mvpView.onCheckUserSecurityQuestionStatusFailed(errorMessage, errorObj);
        }
    }

    public class OnCheckUserSecurityQuestionStatusSuccessCommand extends ViewCommand<CheckUserSecurityQuestionStatusView> {

        public final ResponseGenericConfirmation response;

        public OnCheckUserSecurityQuestionStatusSuccessCommand(ResponseGenericConfirmation response) {
            // The tag matches the view method name so that a queued command identifies which
            // callback it replays.
            super("onCheckUserSecurityQuestionStatusSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CheckUserSecurityQuestionStatusView mvpView) {
            mvpView.onCheckUserSecurityQuestionStatusSuccess(response);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<CheckUserSecurityQuestionStatusView> {

        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CheckUserSecurityQuestionStatusView mvpView) {
            mvpView.showLoading();
        }
    }


    public class HideLoadingCommand extends ViewCommand<CheckUserSecurityQuestionStatusView> {

        /**
         * Stores no data because hideLoading takes no arguments.
         */
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CheckUserSecurityQuestionStatusView mvpView) {
            mvpView.hideLoading();
        }
    }
}
