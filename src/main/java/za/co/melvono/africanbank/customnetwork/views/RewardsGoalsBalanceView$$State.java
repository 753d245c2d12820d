/*
 * Carries rewards goals balance results and loading state from a presenter to
 * RewardsGoalsBalanceView via Moxy. Every method follows one sequence: create a command, queue it
 * with viewCommands.beforeApply, return early if no view is attached, call each view, then
 * viewCommands.afterApply. An early return leaves the command in the shared queue, and it is
 * applied when a view attaches. Each command uses OneExecutionStateStrategy, so it is removed
 * after one application.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.RewardsGoalsBalanceView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsGoalsBalance;

public class RewardsGoalsBalanceView$$State extends MvpViewState<RewardsGoalsBalanceView> implements RewardsGoalsBalanceView {

    @Override
    public void onRewardsGoalsBalanceReceived(ResponseRewardsGoalsBalance responseRewardsGoalsBalance) {
        // The balance response is held in the command by reference, ready for replay.
        RewardsGoalsBalanceSuccessCommand rewardsGoalsBalanceSuccessCommand =
                new RewardsGoalsBalanceSuccessCommand(responseRewardsGoalsBalance);
        // Queued first so a balance arriving with no view attached is kept rather than discarded.
        this.viewCommands.beforeApply(rewardsGoalsBalanceSuccessCommand);

        // Skipping afterApply here is what keeps the command waiting in the queue.
        if (this.hasNotView()) return;

        // Multiple attached views all receive the call, but the queue entry is removed only once,
        // after the loop.
        for (RewardsGoalsBalanceView view : this.views) {
            view.onRewardsGoalsBalanceReceived(responseRewardsGoalsBalance);
        }

        // Once removed, the balance is not redelivered to a view that attaches later.
        this.viewCommands.afterApply(rewardsGoalsBalanceSuccessCommand);

    }

    @Override
    public void hideLoading() {
        RewardsGoalsBalanceHideLoadingCommand rewardsGoalsBalanceHideLoadingCommand =
                new RewardsGoalsBalanceHideLoadingCommand();
        this.viewCommands.beforeApply(rewardsGoalsBalanceHideLoadingCommand);

        if (this.hasNotView()) return;

        for (RewardsGoalsBalanceView view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(rewardsGoalsBalanceHideLoadingCommand);

    }

    @Override
    public void onRewardsGoalsBalanceFailed(String errorMessage, ErrorObj errorObj) {
        // A failure goes through onRewardsGoalsBalanceFailed, and its arguments are stored for
        // replay.
        RewardsGoalsBalanceFailedCommand rewardsGoalsBalanceFailedCommand =
                new RewardsGoalsBalanceFailedCommand(errorMessage, errorObj);
        this.viewCommands.beforeApply(rewardsGoalsBalanceFailedCommand);

        if (this.hasNotView()) return;

        for (RewardsGoalsBalanceView view : this.views) {
            view.onRewardsGoalsBalanceFailed(errorMessage, errorObj);
        }

        // The error is removed after delivery, so it is not shown again when the view is
        // reattached.
        this.viewCommands.afterApply(rewardsGoalsBalanceFailedCommand);

    }

    @Override
    public void showLoading() {
        RewardsGoalsBalanceShowLoadingCommand rewardsGoalsBalanceShowLoadingCommand =
                new RewardsGoalsBalanceShowLoadingCommand();
        this.viewCommands.beforeApply(rewardsGoalsBalanceShowLoadingCommand);

        if (this.hasNotView()) return;

        for (RewardsGoalsBalanceView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(rewardsGoalsBalanceShowLoadingCommand);

    }


    /**
     * Replay of a hideLoading call made while no view was attached.
     */
    public class RewardsGoalsBalanceHideLoadingCommand extends ViewCommand<RewardsGoalsBalanceView> {
        public RewardsGoalsBalanceHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RewardsGoalsBalanceView view) {
            view.hideLoading();
        }
    }

    public class RewardsGoalsBalanceShowLoadingCommand extends ViewCommand<RewardsGoalsBalanceView> {
        public RewardsGoalsBalanceShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RewardsGoalsBalanceView view) {
            view.showLoading();
        }
    }

    /**
     * Success replay command; apply calls onRewardsGoalsBalanceReceived with the stored value.
     */
    public class RewardsGoalsBalanceSuccessCommand extends ViewCommand<RewardsGoalsBalanceView> {
        public final ResponseRewardsGoalsBalance responseRewardsGoalsBalance;

        public RewardsGoalsBalanceSuccessCommand(ResponseRewardsGoalsBalance responseRewardsGoalsBalance1) {
            super("onRewardsGoalsBalanceSuccess", OneExecutionStateStrategy.class);
            this.responseRewardsGoalsBalance = responseRewardsGoalsBalance1;
        }

        @Override
        public void apply(RewardsGoalsBalanceView view) {
            view.onRewardsGoalsBalanceReceived(this.responseRewardsGoalsBalance);
        }
    }

    /**
     * Failure replay command whose apply calls onRewardsGoalsBalanceFailed.
     */
    public class RewardsGoalsBalanceFailedCommand extends ViewCommand<RewardsGoalsBalanceView> {
        public final String message;
        public final ErrorObj errorObj;

        public RewardsGoalsBalanceFailedCommand(String message1, ErrorObj errorObj1) {
            super("onRewardsGoalsBalanceFailed", OneExecutionStateStrategy.class);
            this.message = message1;
            this.errorObj = errorObj1;
        }

        @Override
        public void apply(RewardsGoalsBalanceView view) {
            // Stored arguments are passed through unchanged.
            view.onRewardsGoalsBalanceFailed(this.message, this.errorObj);
        }
    }

}
