/*
 * Relays the rewards steps result and loading toggles to RewardsStepsView through Moxy's command
 * queue. Each method creates a command, queues it, calls the attached views if there are any, and
 * then removes the command. A call made while no view is attached stays queued and is applied when
 * a view attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.RewardsStepsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsSteps;

public class RewardsStepsView$$State extends MvpViewState<RewardsStepsView> implements RewardsStepsView {

    @Override
    public void onRewardsStepsFailed(String errorMessage, ErrorObj errorObj) {
        // The failure arguments are captured in a new command on every call.
        RewardsStepsFailedCommand rewardsStepsFailedCommand =
                new RewardsStepsFailedCommand(errorMessage, errorObj);
        // Queuing comes first; moving it below the view check would lose errors raised while
        // detached.
        this.viewCommands.beforeApply(rewardsStepsFailedCommand);

        // Returning early keeps the command queued for a future view.
        if (this.hasNotView()) return;

        for (RewardsStepsView view : this.views) {
            view.onRewardsStepsFailed(errorMessage, errorObj);
        }

        // The entry is removed after delivery, so the error is not repeated on reattach.
        this.viewCommands.afterApply(rewardsStepsFailedCommand);

    }

    @Override
    public void onRewardsStepsReceived(ResponseRewardsSteps responseRewardsSteps) {
        // The steps response is stored by reference for replay.
        RewardsStepsSuccessCommand rewardsStepsSuccessCommand =
                new RewardsStepsSuccessCommand(responseRewardsSteps);
        this.viewCommands.beforeApply(rewardsStepsSuccessCommand);

        if (this.hasNotView()) return;

        for (RewardsStepsView view : this.views) {
            view.onRewardsStepsReceived(responseRewardsSteps);
        }

        // Once removed, the steps result is not redelivered to a view that attaches later.
        this.viewCommands.afterApply(rewardsStepsSuccessCommand);

    }

    @Override
    public void hideLoading() {
        RewardsStepsHideLoadingCommand rewardsStepsHideLoadingCommand =
                new RewardsStepsHideLoadingCommand();
        this.viewCommands.beforeApply(rewardsStepsHideLoadingCommand);

        if (this.hasNotView()) return;

        for (RewardsStepsView view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(rewardsStepsHideLoadingCommand);

    }

    @Override
    public void showLoading() {
        RewardsStepsShowLoadingCommand rewardsStepsShowLoadingCommand =
                new RewardsStepsShowLoadingCommand();
        this.viewCommands.beforeApply(rewardsStepsShowLoadingCommand);

        if (this.hasNotView()) return;

        for (RewardsStepsView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(rewardsStepsShowLoadingCommand);

    }



    /**
     * Replay command for hideLoading; it carries no data.
     */
    public class RewardsStepsHideLoadingCommand extends ViewCommand<RewardsStepsView> {
        public RewardsStepsHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RewardsStepsView view) {
            view.hideLoading();
        }
    }

    public class RewardsStepsShowLoadingCommand extends ViewCommand<RewardsStepsView> {
        public RewardsStepsShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RewardsStepsView view) {
            view.showLoading();
        }
    }

    /**
     * Success replay command; apply calls onRewardsStepsReceived with the stored response.
     */
    public class RewardsStepsSuccessCommand extends ViewCommand<RewardsStepsView> {
        public final ResponseRewardsSteps responseRewardsSteps;

        public RewardsStepsSuccessCommand(ResponseRewardsSteps responseRewardsSteps1) {
            super("onRewardsStepsSuccess", OneExecutionStateStrategy.class);
            this.responseRewardsSteps = responseRewardsSteps1;
        }

        @Override
        public void apply(RewardsStepsView view) {
            view.onRewardsStepsReceived(this.responseRewardsSteps);
        }
    }

    /**
     * Failure replay command; its tag and its apply both name onRewardsStepsFailed.
     */
    public class RewardsStepsFailedCommand extends ViewCommand<RewardsStepsView> {
        public final String message;
        public final ErrorObj errorObj;

        public RewardsStepsFailedCommand(String message1, ErrorObj errorObj1) {
            super("onRewardsStepsFailed", OneExecutionStateStrategy.class);
            this.message = message1;
            this.errorObj = errorObj1;
        }

        @Override
        public void apply(RewardsStepsView view) {
            // The stored arguments are passed through unchanged, null included.
            view.onRewardsStepsFailed(this.message, this.errorObj);
        }
    }

}
