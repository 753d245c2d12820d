/*
 * Queues and forwards the OTP consent-poll results, failures and loading toggles that a presenter
 * sends to PopiaOtpView. Each public method wraps its arguments in the matching nested command,
 * registers it with viewCommands, calls every attached view directly, then lets the strategy drop
 * the command. When no view is attached, the method returns before that last step, so the command
 * stays queued and Moxy replays it through apply once a view attaches. All four commands use
 * OneExecutionStateStrategy, so a queued command runs once and is then discarded rather than
 * replayed on every later attach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PopiaOtpView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetConsentPoll;

public class PopiaOtpView$$State extends MvpViewState<PopiaOtpView> implements PopiaOtpView {

    public class PopiaOtpSuccessCommand extends ViewCommand<PopiaOtpView> {
        /**
         * Held only until the command is applied; apply passes this same reference to
         * onGetConsentPollReceived, so a replayed delivery sees the object given in the original
         * call.
         */
        public final ResponseGetConsentPoll poll;

        public PopiaOtpSuccessCommand(ResponseGetConsentPoll poll) {
            super("onPopiaOtpSuccess", OneExecutionStateStrategy.class);
            this.poll = poll;
        }

        @Override
        public void apply(PopiaOtpView mvpView) {
            mvpView.onGetConsentPollReceived(this.poll);
        }
    }

    public class PopiaOtpFailedCommand extends ViewCommand<PopiaOtpView> {
        public final ErrorObj error;
        public final String message;

        public PopiaOtpFailedCommand(String message, ErrorObj error) {
            super("onPopiaOtpFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(PopiaOtpView mvpView) {
            mvpView.onGetConsentPollFailed(this.message, this.error);
        }
    }

    public class PopiaOtpShowLoadingCommand extends ViewCommand<PopiaOtpView> {
        public PopiaOtpShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PopiaOtpView mvpView) {
            mvpView.showLoading();
        }
    }

    public class PopiaOtpHideLoadingCommand extends ViewCommand<PopiaOtpView> {
        public PopiaOtpHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PopiaOtpView mvpView) {
            mvpView.hideLoading();
        }
    }


    @Override
    public void onGetConsentPollReceived(ResponseGetConsentPoll poll) {
        PopiaOtpSuccessCommand command = new PopiaOtpSuccessCommand(poll);
        // Registering before the view check is what keeps a result produced while the screen is
        // detached: hasNotView then returns early and the command waits in the queue.
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PopiaOtpView view : this.views) {
            view.onGetConsentPollReceived(poll);
        }
        // Reached only after every attached view got the call directly, so removing the command
        // here stops a second delivery when another view attaches.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onGetConsentPollFailed(String message, ErrorObj error) {
        PopiaOtpFailedCommand command = new PopiaOtpFailedCommand(message, error);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PopiaOtpView view : this.views) {
            view.onGetConsentPollFailed(message, error);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        PopiaOtpShowLoadingCommand command = new PopiaOtpShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PopiaOtpView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        // Each call made while detached queues its own command, and the commands replay in call
        // order; showLoading followed by hideLoading therefore leaves a newly attached view with
        // the loader hidden.
        PopiaOtpHideLoadingCommand command = new PopiaOtpHideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PopiaOtpView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(command);
    }
}
