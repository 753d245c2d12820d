/*
 * Queues and forwards calls to the credential challenge screen. Each method builds a command,
 * registers it with viewCommands.beforeApply, calls the method on every attached view when any
 * exist, and then passes the command to afterApply. Under OneExecutionStateStrategy, a command
 * made while no view is attached waits in the queue and is replayed on attach. It is dropped after
 * that first delivery, so a challenge result is shown once rather than on every reattach.
 */
package com.obledor.android.core.features.views.generic;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.generic.ChallengeOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ChallengeCredentialsView$$State extends MvpViewState<ChallengeCredentialsView> implements ChallengeCredentialsView {

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for (ChallengeCredentialsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onChallengeFailed(String errorMessage, ErrorObj erroObj) {
        OnChallengeFailedCommand onChallengeFailedCommand = new OnChallengeFailedCommand(errorMessage, erroObj);
        // Registering before the view check keeps a challenge failure that arrives while detached,
        // so it is still shown once a view attaches.
        viewCommands.beforeApply(onChallengeFailedCommand);

        // With no view, the method ends before afterApply and leaves the command queued.
        if (hasNotView()) return;

        for (ChallengeCredentialsView view : views) {
            view.onChallengeFailed(errorMessage, erroObj);
        }

        viewCommands.afterApply(onChallengeFailedCommand);
    }

    @Override
    public void onChallengeSuccess(ChallengeOutput challengeOutput) {
        OnChallengeSuccessCommand onChallengeSuccessCommand = new OnChallengeSuccessCommand(challengeOutput);
        viewCommands.beforeApply(onChallengeSuccessCommand);

        if (hasNotView()) return;

        for (ChallengeCredentialsView view : views) {
            view.onChallengeSuccess(challengeOutput);
        }

        // Removes the success command after delivery, so recreating the view does not call
        // onChallengeSuccess a second time with the same output.
        viewCommands.afterApply(onChallengeSuccessCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (ChallengeCredentialsView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    public class OnChallengeFailedCommand extends ViewCommand<ChallengeCredentialsView> {

        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnChallengeFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onChallengeFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(ChallengeCredentialsView mvpView) {
            mvpView.onChallengeFailed(errorMessage, errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<ChallengeCredentialsView> {

        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChallengeCredentialsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<ChallengeCredentialsView> {

        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChallengeCredentialsView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * Stores the challenge result under the field name output; apply passes that stored value, not
     * any newer result.
     */
    public class OnChallengeSuccessCommand extends ViewCommand<ChallengeCredentialsView> {

        public final ChallengeOutput output;

        public OnChallengeSuccessCommand(ChallengeOutput output) {
            // The tag names the command; OneExecutionStateStrategy makes it leave the queue after
            // its first delivery.
            super("onChallengeSuccess", OneExecutionStateStrategy.class);
            this.output = output;
        }

        @Override
        public void apply(ChallengeCredentialsView mvpView) {
            mvpView.onChallengeSuccess(output);
        }
    }
}
