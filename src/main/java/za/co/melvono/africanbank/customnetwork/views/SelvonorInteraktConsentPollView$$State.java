/*
 * Buffers calls for InteraktConsentPollView screens. Each of the four methods builds a command
 * holding its arguments and queues it with beforeApply. If no view is attached it stops there;
 * otherwise it calls each attached view and then clears the command with afterApply. Queued
 * commands are replayed through apply in call order, so showLoading, showInteraktConsentPoll and
 * hideLoading made while detached reach an attaching view as those same three calls, in that
 * sequence.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.InteraktConsentPollView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInteraktConsentPoll;

public class SelvonorInteraktConsentPollView$$State extends MvpViewState<InteraktConsentPollView> implements InteraktConsentPollView {

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // Queuing comes first so a call made with no view attached is still kept.
        this.viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (InteraktConsentPollView view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showError(String str, ErrorObj errorObj) {
        FailureCommand failureCommand = new FailureCommand(str, errorObj);
        // The message and ErrorObj pass through unchecked, so null values are stored and replayed
        // as given.
        this.viewCommands.beforeApply(failureCommand);

        if (hasNotView()) {
            return;
        }

        for (InteraktConsentPollView view : this.views) {
            view.showError(str, errorObj);
        }

        this.viewCommands.afterApply(failureCommand);
    }

    @Override
    public void showInteraktConsentPoll(ResponseInteraktConsentPoll data) {
        SuccessCommand successCommand = new SuccessCommand(data);
        this.viewCommands.beforeApply(successCommand);

        if (hasNotView()) {
            return;
        }

        for (InteraktConsentPollView view : this.views) {
            // Every attached view receives the same data object, and afterApply runs only after
            // the loop finishes.
            view.showInteraktConsentPoll(data);
        }

        this.viewCommands.afterApply(successCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (InteraktConsentPollView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Keeps the poll response until the command is applied; the tag does not decide when it runs.
     */
    public class SuccessCommand extends ViewCommand<InteraktConsentPollView> {
        public final ResponseInteraktConsentPoll data;

        public SuccessCommand(ResponseInteraktConsentPoll data) {
            super("onSelvonorInteraktConsentPollSuccess", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(InteraktConsentPollView view) {
            view.showInteraktConsentPoll(this.data);
        }
    }

    public class FailureCommand extends ViewCommand<InteraktConsentPollView> {
        public final String message;
        public final ErrorObj error;

        public FailureCommand(String message, ErrorObj error) {
            super("onSelvonorInteraktConsentPollFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(InteraktConsentPollView view) {
            // Replays the failure with the pair captured when showError was called, not with any
            // later values.
            view.showError(this.message, this.error);
        }
    }

    /**
     * Carries no data; two showLoading calls while detached queue two commands, and both are
     * replayed.
     */
    public class ShowLoadingCommand extends ViewCommand<InteraktConsentPollView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InteraktConsentPollView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<InteraktConsentPollView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InteraktConsentPollView view) {
            view.hideLoading();
        }
    }
}
