/*
 * Buffers calls to a RegisterNewBiometricAccessCodeView so that they reach every attached view at
 * once, or the next view to attach if none is attached. Each view method builds a matching command
 * and hands it to the inherited viewCommands queue before dispatch. It then forwards the call to
 * each attached view and hands the command back after dispatch. All commands use Moxy's
 * one-execution strategy, so a call made while detached is replayed on the next attach and then
 * dropped.
 */
package com.obledor.android.core.features.views.biometric;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.biometric.ResponseRegisterNewBiometricAccessCode;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Presenters call this object instead of the real view; the inherited views set and viewCommands
 * queue decide who gets each call and what is kept for replay.
 */
public class RegisterNewBiometricAccessCodeView$$State extends MvpViewState<RegisterNewBiometricAccessCodeView> implements RegisterNewBiometricAccessCodeView {


    @Override
    public void showLoading() {
        ShowLoadingCommand  showLoadingCommand = new ShowLoadingCommand();
        // Queueing before the attached-view check is what lets a call made with no view attached
        // wait until one attaches; under the one-execution strategy the command is appended here.
        viewCommands.beforeApply(showLoadingCommand);

        // hasNotView is true when the views set is null or empty; returning here skips afterApply,
        // so the command stays queued for replay.
        if (hasNotView())
            return;

        for (RegisterNewBiometricAccessCodeView view: views) {
            view.showLoading();
        }
        // Under the one-execution strategy this removes the command again, so a view attaching
        // later does not get the loading indicator a second time.
        viewCommands.afterApply(showLoadingCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<RegisterNewBiometricAccessCodeView> {
        public ShowLoadingCommand() {
            // The tag is the view method's name; the strategy class decides how this command is
            // added to and removed from the queue.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegisterNewBiometricAccessCodeView view) {
            view.showLoading();
        }
    }


    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView())
            return;

        for (RegisterNewBiometricAccessCodeView view: views) {
            view.hideLoading();
        }
        viewCommands.afterApply(hideLoadingCommand);
    }

    public class HideLoadingCommand extends ViewCommand<RegisterNewBiometricAccessCodeView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegisterNewBiometricAccessCodeView view) {
            view.hideLoading();
        }
    }

    @Override
    public void onRegisterNewBiometricAccessFailed(String message, ErrorObj errorObj) {
        // Message and error object are captured in the command so that a replay to a later view
        // passes the same values the presenter sent.
        OnRegisterNewBiometricAccessFailedCommand onRegisterNewBiometricAccessFailedCommand = new OnRegisterNewBiometricAccessFailedCommand(message, errorObj);
        viewCommands.beforeApply(onRegisterNewBiometricAccessFailedCommand);

        if (hasNotView())
            return;

        for (RegisterNewBiometricAccessCodeView view: views) {
            view.onRegisterNewBiometricAccessFailed(message, errorObj);
        }
        viewCommands.afterApply(onRegisterNewBiometricAccessFailedCommand);
    }

    public class OnRegisterNewBiometricAccessFailedCommand extends ViewCommand<RegisterNewBiometricAccessCodeView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnRegisterNewBiometricAccessFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onRegisterNewBiometricAccessFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(RegisterNewBiometricAccessCodeView view) {
            view.onRegisterNewBiometricAccessFailed(errorMessage, errorObj);
        }
    }

    @Override
    public void onRegisterNewBiometricAccessSuccess(ResponseRegisterNewBiometricAccessCode response) {
        OnRegisterNewBiometricAccessSuccessCommand onRegisterNewBiometricAccessSuccessCommand = new OnRegisterNewBiometricAccessSuccessCommand(response);
        viewCommands.beforeApply(onRegisterNewBiometricAccessSuccessCommand);

        if (hasNotView())
            return;

        for (RegisterNewBiometricAccessCodeView view: views) {
            view.onRegisterNewBiometricAccessSuccess(response);
        }
        viewCommands.afterApply(onRegisterNewBiometricAccessSuccessCommand);
    }

    public class OnRegisterNewBiometricAccessSuccessCommand extends ViewCommand<RegisterNewBiometricAccessCodeView> {
        public final ResponseRegisterNewBiometricAccessCode response;

        public OnRegisterNewBiometricAccessSuccessCommand(ResponseRegisterNewBiometricAccessCode response) {
            super("onRegisterNewBiometricAccessSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(RegisterNewBiometricAccessCodeView view) {
            view.onRegisterNewBiometricAccessSuccess(response);
        }
    }
}
