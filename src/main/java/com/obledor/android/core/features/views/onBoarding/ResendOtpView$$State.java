/*
 * Stands between the OTP-resend presenter and its screen, turning each of the four view callbacks
 * into a command that can be delivered now or held for later. A call is first handed to the
 * inherited viewCommands queue. If any views are attached, it is invoked on each of them and then
 * removed from the queue. Nothing is kept after delivery, so a screen that re-attaches sees only
 * the calls that arrived while no view was present.
 */
package com.obledor.android.core.features.views.onBoarding;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.generic.GenericOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ResendOtpView$$State extends MvpViewState<com.obledor.android.core.features.views.onBoarding.ResendOtpView> implements com.obledor.android.core.features.views.onBoarding.ResendOtpView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);

        // Example: the resend request finishes while the screen is detached. showLoading and
        // onResendOtpSuccess both return here and remain queued, and the new screen gets both,
        // each once, when it attaches.
        if (hasNotView()) return;

        // The loop calls the interface method directly rather than the command's apply; both reach
        // the same view method with the same arguments.
        for(com.obledor.android.core.features.views.onBoarding.ResendOtpView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Carries no arguments, so any two instances behave the same; the name string passed to super
     * identifies it in the queue.
     */
    public class ShowLoadingCommand extends ViewCommand<com.obledor.android.core.features.views.onBoarding.ResendOtpView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.obledor.android.core.features.views.onBoarding.ResendOtpView view) {
            view.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for(com.obledor.android.core.features.views.onBoarding.ResendOtpView view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(hideLoadingCommand);
    }

    public class HideLoadingCommand extends ViewCommand<com.obledor.android.core.features.views.onBoarding.ResendOtpView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.obledor.android.core.features.views.onBoarding.ResendOtpView view) {
            view.hideLoading();
        }
    }

    @Override
    public void onResendOtpSuccess(GenericOutput response) {
        // The success output is stored by reference, with no copy made here, and is handed to the
        // view unchanged now or on replay.
        OnResendOtpSuccessCommand onResendOtpSuccessCommand = new OnResendOtpSuccessCommand(response);
        this.viewCommands.beforeApply(onResendOtpSuccessCommand);

        if (hasNotView()) return;

        for(com.obledor.android.core.features.views.onBoarding.ResendOtpView view : this.views) {
            view.onResendOtpSuccess(response);
        }

        // Skipped on the early return above; this step is what decides whether the command is
        // discarded or left waiting.
        this.viewCommands.afterApply(onResendOtpSuccessCommand);
    }

    public class OnResendOtpSuccessCommand extends ViewCommand<com.obledor.android.core.features.views.onBoarding.ResendOtpView> {

        public final GenericOutput response;

        public OnResendOtpSuccessCommand( GenericOutput response) {
            super("onResendOtpSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(com.obledor.android.core.features.views.onBoarding.ResendOtpView view) {
            view.onResendOtpSuccess(response);
        }
    }

    @Override
    public void onResendOtpFailed(String error, ErrorObj errorObj) {
        // Both failure values are bound into the command before the view check, so a detached
        // screen still gets the error once it attaches.
        OnResendOtpFailedCommand onResendOtpFailedCommand = new OnResendOtpFailedCommand(error, errorObj);
        this.viewCommands.beforeApply(onResendOtpFailedCommand);

        if (hasNotView()) return;

        for(com.obledor.android.core.features.views.onBoarding.ResendOtpView view : this.views) {
            view.onResendOtpFailed(error, errorObj);
        }

        this.viewCommands.afterApply(onResendOtpFailedCommand);
    }

    /**
     * The error fields are public and final, readable by anything that inspects the queued command
     * but fixed after construction.
     */
    public class OnResendOtpFailedCommand extends ViewCommand<com.obledor.android.core.features.views.onBoarding.ResendOtpView> {

        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnResendOtpFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onResendOtpFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(com.obledor.android.core.features.views.onBoarding.ResendOtpView view) {
            view.onResendOtpFailed(errorMessage, errorObj);
        }
    }
}
