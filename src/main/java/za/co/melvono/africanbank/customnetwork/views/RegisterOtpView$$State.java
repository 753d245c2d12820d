/*
 * Sends consent-poll results and loading toggles from a presenter to attached views through Moxy's
 * command queue. Each callback wraps its arguments in a command, runs beforeApply, calls the same
 * method on each view in views, then runs afterApply. With no view attached the method returns
 * after beforeApply. Because every command uses OneExecutionStateStrategy, the queued call is then
 * applied once to the next view that attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.RegisterOtpView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetConsentPoll;

/**
 * Moxy view state for RegisterOtpView. The Otp command names and tags belong to the consent poll
 * callbacks.
 */
public class RegisterOtpView$$State
        extends MvpViewState<RegisterOtpView>
        implements RegisterOtpView {

    @Override
    public void hideLoading() {

        // The hide command is queued even with no view attached, so a screen that attaches later
        // still receives hideLoading.
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {

            return;

        }

        for (RegisterOtpView view : views) {

            view.hideLoading();

        }

        viewCommands.afterApply(hideLoadingCommand);

    }

    @Override
    public void onConsentPollLoaded(ResponseGetConsentPoll responseGetConsentPoll) {
        // The poll response is kept by reference in the command until it is delivered or replayed.
        OtpSuccessCommand otpSuccessCommand = new OtpSuccessCommand(responseGetConsentPoll);
        viewCommands.beforeApply(otpSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (RegisterOtpView view : views) {
            view.onConsentPollLoaded(responseGetConsentPoll);
        }

        // Removing the command after direct delivery stops a later view from receiving the same
        // poll result.
        viewCommands.afterApply(otpSuccessCommand);

    }
    public class OtpSuccessCommand extends ViewCommand<RegisterOtpView> {

        public final ResponseGetConsentPoll poll;

        public OtpSuccessCommand(ResponseGetConsentPoll poll) {
            super("onRegisterOtpSuccess", OneExecutionStateStrategy.class);
            this.poll = poll;
        }

        @Override
        public void apply(RegisterOtpView mvpView) {
            mvpView.onConsentPollLoaded(poll);
        }
    }

    @Override
    public void onConsentPollFailed(String str, ErrorObj errorObj) {
        OtpFailedCommand otpFailedCommand = new OtpFailedCommand(str, errorObj);
        viewCommands.beforeApply(otpFailedCommand);

        // Skipping the loop and afterApply leaves the failure queued; the next attaching view gets
        // it through apply.
        if (hasNotView()) {
            return;
        }

        for (RegisterOtpView view : views) {
            view.onConsentPollFailed(str, errorObj);
        }

        viewCommands.afterApply(otpFailedCommand);
    }
    public class OtpFailedCommand extends ViewCommand<RegisterOtpView> {

        public final String message;
        public final ErrorObj error;

        public OtpFailedCommand(String message, ErrorObj error) {
            super("onRegisterOtpFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(RegisterOtpView mvpView) {
            // Replays the stored message and error to a view that was absent when the failure was
            // reported.
            mvpView.onConsentPollFailed(message, error);
        }
    }

    public class HideLoadingCommand extends ViewCommand<RegisterOtpView> {

        public HideLoadingCommand() {

            super("hideLoading", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(RegisterOtpView mvpView) {

            mvpView.hideLoading();

        }

    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Two showLoading calls while detached give two queued commands, and both are applied in
        // order on attach.
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {

            return;

        }

        for (RegisterOtpView view : views) {

            view.showLoading();

        }

        viewCommands.afterApply(showLoadingCommand);

    }
    public class ShowLoadingCommand extends ViewCommand<RegisterOtpView> {

        public ShowLoadingCommand() {

            super("showLoading", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(RegisterOtpView mvpView) {

            mvpView.showLoading();

        }

    }
}
