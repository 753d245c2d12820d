/*
 * Forwards the result of a rewards statements generation request, and its loading state, to
 * RewardsStatementsGenerateView under Moxy. Each of the four methods builds a command, registers
 * it with viewCommands, calls every attached view when any exist, and removes the command once
 * delivered. The order matters: registration comes before the attached-view check, so calls made
 * while detached wait in the queue and are applied through each command's apply when a view
 * attaches. Failures arrive through showError and are carried by
 * RewardsStatementsGenerateFailedCommand.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.RewardsStatementsGenerateView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsStatementsGenerate;

public class RewardsStatementsGenerateView$$State extends MvpViewState<RewardsStatementsGenerateView> implements RewardsStatementsGenerateView {

    @Override
    public void onRewardsStatementsGenerateReceived(ResponseRewardsStatementsGenerate responseRewardsStatementsGenerate) {
        // The generated-statement response is kept in the command so that a replay supplies the
        // same object.
        za.co.melvono.africanbank.customnetwork.views.RewardsStatementsGenerateView$$State.RewardsStatementsGenerateSuccessCommand rewardsStatementsGenerateSuccessCommand =
                new za.co.melvono.africanbank.customnetwork.views.RewardsStatementsGenerateView$$State.RewardsStatementsGenerateSuccessCommand(responseRewardsStatementsGenerate);
        // Registers the success before checking for views, so a result that arrives while the
        // screen is away is still delivered later.
        this.viewCommands.beforeApply(rewardsStatementsGenerateSuccessCommand);

        // With nothing attached, the method stops here and the command remains queued.
        if (this.hasNotView()) return;

        // Attached views receive the result directly; the command's apply is not used on this
        // path.
        for (RewardsStatementsGenerateView view : this.views) {
            view.onRewardsStatementsGenerateReceived(responseRewardsStatementsGenerate);
        }

        // Removal here means only undelivered calls remain in the queue.
        this.viewCommands.afterApply(rewardsStatementsGenerateSuccessCommand);

    }

    @Override
    public void hideLoading() {
        za.co.melvono.africanbank.customnetwork.views.RewardsStatementsGenerateView$$State.RewardsStatementsGenerateHideLoadingCommand rewardsStatementsGenerateHideLoadingCommand =
                new za.co.melvono.africanbank.customnetwork.views.RewardsStatementsGenerateView$$State.RewardsStatementsGenerateHideLoadingCommand();
        this.viewCommands.beforeApply(rewardsStatementsGenerateHideLoadingCommand);

        if (this.hasNotView()) return;

        for (RewardsStatementsGenerateView view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(rewardsStatementsGenerateHideLoadingCommand);

    }

    @Override
    public void showError(String errorMessage, ErrorObj errorObj) {
        // showError's message and error object are wrapped in the failed command for replay.
        za.co.melvono.africanbank.customnetwork.views.RewardsStatementsGenerateView$$State.RewardsStatementsGenerateFailedCommand rewardsStatementsGenerateFailedCommand =
                new za.co.melvono.africanbank.customnetwork.views.RewardsStatementsGenerateView$$State.RewardsStatementsGenerateFailedCommand(errorMessage, errorObj);
        // The error is queued before the view check, following the same rule as the success path.
        this.viewCommands.beforeApply(rewardsStatementsGenerateFailedCommand);

        if (this.hasNotView()) return;

        for (RewardsStatementsGenerateView view : this.views) {
            view.showError(errorMessage, errorObj);
        }

        // After delivery the error leaves the queue, so a later attach does not show it twice.
        this.viewCommands.afterApply(rewardsStatementsGenerateFailedCommand);

    }

    @Override
    public void showLoading() {
        za.co.melvono.africanbank.customnetwork.views.RewardsStatementsGenerateView$$State.RewardsStatementsGenerateShowLoadingCommand rewardsStatementsGenerateShowLoadingCommand =
                new za.co.melvono.africanbank.customnetwork.views.RewardsStatementsGenerateView$$State.RewardsStatementsGenerateShowLoadingCommand();
        this.viewCommands.beforeApply(rewardsStatementsGenerateShowLoadingCommand);

        if (this.hasNotView()) return;

        for (RewardsStatementsGenerateView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(rewardsStatementsGenerateShowLoadingCommand);

    }



    /**
     * Argument-free replay command; each hideLoading call queues its own instance.
     */
    public class RewardsStatementsGenerateHideLoadingCommand extends ViewCommand<RewardsStatementsGenerateView> {
        public RewardsStatementsGenerateHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RewardsStatementsGenerateView view) {
            view.hideLoading();
        }
    }

    /**
     * Argument-free replay command for showLoading. Replayed show and hide entries run in the
     * order they were queued.
     */
    public class RewardsStatementsGenerateShowLoadingCommand extends ViewCommand<RewardsStatementsGenerateView> {
        public RewardsStatementsGenerateShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RewardsStatementsGenerateView view) {
            view.showLoading();
        }
    }

    /**
     * Success replay command holding the generated-statement response.
     */
    public class RewardsStatementsGenerateSuccessCommand extends ViewCommand<RewardsStatementsGenerateView> {
        public final ResponseRewardsStatementsGenerate responseRewardsStatementsGenerate;

        public RewardsStatementsGenerateSuccessCommand(ResponseRewardsStatementsGenerate responseRewardsStatementsGenerate1) {
            // The tag is only a label; OneExecutionStateStrategy adds and removes this exact
            // instance.
            super("onRewardsStatementsGenerateSuccess", OneExecutionStateStrategy.class);
            this.responseRewardsStatementsGenerate = responseRewardsStatementsGenerate1;
        }

        @Override
        public void apply(RewardsStatementsGenerateView view) {
            view.onRewardsStatementsGenerateReceived(this.responseRewardsStatementsGenerate);
        }
    }

    /**
     * Failure replay command, applied through showError rather than a method named after the
     * command.
     */
    public class RewardsStatementsGenerateFailedCommand extends ViewCommand<RewardsStatementsGenerateView> {
        public final String message;
        public final ErrorObj errorObj;

        public RewardsStatementsGenerateFailedCommand(String message1, ErrorObj errorObj1) {
            super("onRewardsStatementsGenerateFailed", OneExecutionStateStrategy.class);
            this.message = message1;
            this.errorObj = errorObj1;
        }

        @Override
        public void apply(RewardsStatementsGenerateView view) {
            // Forwards the stored message and error object exactly as they were captured.
            view.showError(this.message, this.errorObj);
        }
    }

}
