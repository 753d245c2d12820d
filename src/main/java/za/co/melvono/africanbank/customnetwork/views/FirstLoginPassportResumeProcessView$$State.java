/*
 * Buffers and forwards the presenter's results for resuming the first-login passport process, as
 * well as its loading-indicator calls. A call first becomes a command held in the inherited queue.
 * Every view in the inherited view set then receives it, and only after that delivery is the
 * command removed. While no view is attached, commands pile up in call order and are replayed
 * through apply on the next attach. Each one then runs exactly once.
 */
package za.co.melvono.africanbank.customnetwork.views;

import ao.FirstLoginPassportResumeProcessMvpView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFirstLoginResumeProcess;

public class FirstLoginPassportResumeProcessView$$State extends MvpViewState<FirstLoginPassportResumeProcessMvpView> implements FirstLoginPassportResumeProcessMvpView {

    /**
     * Keeps the resume-process response for a delayed replay through apply. The direct delivery
     * path passes the method argument instead, which is the same reference.
     */
    public class ResumeProcessLoadedCommand extends ViewCommand<FirstLoginPassportResumeProcessMvpView> {
        public final ResponseFirstLoginResumeProcess process;

        public ResumeProcessLoadedCommand(ResponseFirstLoginResumeProcess process) {
            // The string is the tag the strategy framework sees for this command. With
            // OneExecutionStateStrategy the command is dropped once a view has run it.
            super("onFirstLoginPassportResumeProcessSuccess", OneExecutionStateStrategy.class);
            this.process = process;
        }

        @Override
        public void apply(FirstLoginPassportResumeProcessMvpView w) {
            w.onResumeProcessLoaded(this.process);
        }
    }

    @Override
    public void onResumeProcessLoaded(ResponseFirstLoginResumeProcess process) {
        ResumeProcessLoadedCommand command = new ResumeProcessLoadedCommand(process);
        // Adds the command to the queue before anything else, so the result survives even when no
        // view is attached to receive it now.
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            // With no view attached, the command stays queued because afterApply never runs. For
            // example, if the process response arrives during a configuration change, the
            // recreated view gets onResumeProcessLoaded once after it attaches.
            return;
        }
        // When two views are attached, both receive the call in one pass, and the command is
        // dequeued only after the last of them returns.
        for (FirstLoginPassportResumeProcessMvpView w : this.views) {
            w.onResumeProcessLoaded(process);
        }
        // Removal comes after delivery. If a view throws during the loop, this line is not reached
        // and the command stays queued.
        this.viewCommands.afterApply(command);
    }

    public class ResumeProcessFailedCommand extends ViewCommand<FirstLoginPassportResumeProcessMvpView> {
        public final String message;
        public final ErrorObj error;

        public ResumeProcessFailedCommand(String message, ErrorObj error) {
            // The failure message and error object are captured unchanged, and nulls pass straight
            // through to the view.
            super("onFirstLoginPassportResumeProcessFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(FirstLoginPassportResumeProcessMvpView w) {
            w.onResumeProcessFailed(this.message, this.error);
        }
    }

    @Override
    public void onResumeProcessFailed(String message, ErrorObj error) {
        // A failure follows the same path as a success. It waits in the queue while detached and
        // is removed after one delivery.
        ResumeProcessFailedCommand command = new ResumeProcessFailedCommand(message, error);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (FirstLoginPassportResumeProcessMvpView w : this.views) {
            w.onResumeProcessFailed(message, error);
        }
        this.viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<FirstLoginPassportResumeProcessMvpView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FirstLoginPassportResumeProcessMvpView w) {
            w.showLoading();
        }
    }

    @Override
    public void showLoading() {
        // An instance is made per call, so repeated showLoading calls while detached each queue
        // their own command and each replay.
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (FirstLoginPassportResumeProcessMvpView w : this.views) {
            w.showLoading();
        }
        this.viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<FirstLoginPassportResumeProcessMvpView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FirstLoginPassportResumeProcessMvpView w) {
            w.hideLoading();
        }
    }

    @Override
    public void hideLoading() {
        // hideLoading is queued after any earlier showLoading, so a replay restores the indicator
        // to its last requested state.
        HideLoadingCommand command = new HideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (FirstLoginPassportResumeProcessMvpView w : this.views) {
            w.hideLoading();
        }
        this.viewCommands.afterApply(command);
    }
}
