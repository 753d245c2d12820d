/*
 * Records each call on the consent poll view as a Moxy command and then forwards it to the views
 * that are attached. Each of the four methods follows the same steps: build a command, pass it to
 * viewCommands.beforeApply, return early if no view is attached, otherwise call the same method on
 * each view, then call afterApply. Under OneExecutionStateStrategy a command stays queued only
 * until it has been delivered, so a call made while no view is attached is replayed once on the
 * next attach and then dropped.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.GetConsentPollView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetConsentPoll;

/**
 * Moxy view state for GetConsentPollView: each call is recorded as a command before being forwarded,
 * so a view that attaches later can have it replayed.
 */
public class GetConsentPollView$$State extends MvpViewState<GetConsentPollView> implements GetConsentPollView {

    @Override
    public void hideLoading() {
        GetConsentPollView$$State.HideLoadingCommand command = new GetConsentPollView$$State.HideLoadingCommand();
        // The command is queued before the view check so that a call made with no view attached is
        // not lost.
        viewCommands.beforeApply(command);
        // Returning here skips afterApply, which leaves the command queued for the next view that
        // attaches.
        if (hasNotView()) {
            return;
        }
        // More than one view may be attached, and each one receives the call.
        for (GetConsentPollView view : views) {
            view.hideLoading();
        }
        // Removes the delivered command so that a later attach does not replay it a second time.
        viewCommands.afterApply(command);
    }
    public class HideLoadingCommand extends ViewCommand<GetConsentPollView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }
        @Override
        public void apply(GetConsentPollView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * The command keeps this same response reference, not a copy, so a replay hands the view
     * whatever that object holds at replay time.
     */
    @Override
    public void showConsentPoll(ResponseGetConsentPoll response) {
        GetConsentPollView$$State.SuccessCommand command = new GetConsentPollView$$State.SuccessCommand(response);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (GetConsentPollView view : views) {
            view.showConsentPoll(response);
        }
        viewCommands.afterApply(command);
    }
    public class SuccessCommand extends ViewCommand<GetConsentPollView> {
        public final ResponseGetConsentPoll response;
        public SuccessCommand(ResponseGetConsentPoll response) {
            // The tag differs from the method name. OneExecutionStateStrategy adds and removes
            // commands by instance, so the tag plays no part in delivery here.
            super("onGetConsentPollSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }
        @Override
        public void apply(GetConsentPollView mvpView) {
            mvpView.showConsentPoll(response);
        }
    }

    @Override
    public void showLoading() {
        GetConsentPollView$$State.ShowLoadingCommand command = new GetConsentPollView$$State.ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (GetConsentPollView view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(command);
    }
    public class ShowLoadingCommand extends ViewCommand<GetConsentPollView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }
        @Override
        public void apply(GetConsentPollView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Message and error are forwarded without checks, so null values reach the view as given, both
     * live and on replay.
     */
    @Override
    public void showError(String message, ErrorObj error) {
        GetConsentPollView$$State.FailureCommand command = new GetConsentPollView$$State.FailureCommand(message, error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (GetConsentPollView view : views) {
            view.showError(message, error);
        }
        viewCommands.afterApply(command);
    }
    public class FailureCommand extends ViewCommand<GetConsentPollView> {
        public final String message;
        public final ErrorObj error;
        public FailureCommand( String message, ErrorObj error) {
            super("onGetConsentPollFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(GetConsentPollView mvpView) {
            mvpView.showError(message, error);
        }
    }
}
