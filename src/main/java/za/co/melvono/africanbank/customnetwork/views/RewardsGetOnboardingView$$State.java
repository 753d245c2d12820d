/*
 * Delivers onboarding results and loading toggles for RewardsOnboardingView. Each call first
 * registers a OneExecutionStateStrategy command with viewCommands, then invokes every attached
 * view, then lets viewCommands drop the entry. Because the command types are nested in this class,
 * they are referred to by simple name. Each command's apply calls the single interface method that
 * matches it, which keeps live delivery and replayed delivery identical.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.RewardsOnboardingView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsGetOnboarding;

/**
 * Moxy view state for RewardsOnboardingView. Calls are stored as commands so a view attaching
 * after a call still receives it.
 */
public class RewardsGetOnboardingView$$State extends MvpViewState<RewardsOnboardingView> implements RewardsOnboardingView {

    @Override
    public void onRewardsOnboardingReceived(ResponseRewardsGetOnboarding responseRewardsGetOnboarding) {
        // Wraps the onboarding response so it can be replayed; the reference is stored as given.
        RewardsGetOnboardingSuccessCommand rewardsGetOnboardingSuccessCommand =
                new RewardsGetOnboardingSuccessCommand(responseRewardsGetOnboarding);
        // Queue registration has to happen before the attached-view check, or a response arriving
        // while detached would be dropped.
        this.viewCommands.beforeApply(rewardsGetOnboardingSuccessCommand);

        // With no view attached, the method returns and leaves the command queued.
        if (this.hasNotView()) return;

        // Each attached view is called with the same response object.
        for (RewardsOnboardingView view : this.views) {
            view.onRewardsOnboardingReceived(responseRewardsGetOnboarding);
        }

        // The command is removed once delivered, so it is not replayed when a view attaches later.
        this.viewCommands.afterApply(rewardsGetOnboardingSuccessCommand);

    }

    @Override
    public void hideLoading() {
        RewardsGetOnboardingHideLoadingCommand rewardsGetOnboardingHideLoadingCommand =
                new RewardsGetOnboardingHideLoadingCommand();
        this.viewCommands.beforeApply(rewardsGetOnboardingHideLoadingCommand);

        if (this.hasNotView()) return;

        for (RewardsOnboardingView view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(rewardsGetOnboardingHideLoadingCommand);

    }

    @Override
    public void showLoading() {
        RewardsGetOnboardingShowLoadingCommand rewardsGetOnboardingShowLoadingCommand =
                new RewardsGetOnboardingShowLoadingCommand();
        this.viewCommands.beforeApply(rewardsGetOnboardingShowLoadingCommand);

        if (this.hasNotView()) return;

        for (RewardsOnboardingView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(rewardsGetOnboardingShowLoadingCommand);

    }

    @Override
    public void onRewardsOnboardingError(String errorMessage, ErrorObj errorObj) {
        // The message and error object are captured together so a replayed error matches what was
        // reported.
        RewardsGetOnboardingFailedCommand rewardsGetOnboardingFailedCommand =
                new RewardsGetOnboardingFailedCommand(errorMessage, errorObj);
        this.viewCommands.beforeApply(rewardsGetOnboardingFailedCommand);

        if (this.hasNotView()) return;

        for (RewardsOnboardingView view : this.views) {
            view.onRewardsOnboardingError(errorMessage, errorObj);
        }

        this.viewCommands.afterApply(rewardsGetOnboardingFailedCommand);

    }



    /**
     * Data-free replay command for hideLoading; each queued instance is run once and then dropped.
     */
    public class RewardsGetOnboardingHideLoadingCommand extends ViewCommand<RewardsOnboardingView> {
        public RewardsGetOnboardingHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RewardsOnboardingView view) {
            view.hideLoading();
        }
    }

    public class RewardsGetOnboardingShowLoadingCommand extends ViewCommand<RewardsOnboardingView> {
        public RewardsGetOnboardingShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RewardsOnboardingView view) {
            view.showLoading();
        }
    }

    /**
     * Success replay command; apply calls onRewardsOnboardingReceived with the stored response.
     */
    public class RewardsGetOnboardingSuccessCommand extends ViewCommand<RewardsOnboardingView> {
        public final ResponseRewardsGetOnboarding responseRewardsGetOnboarding;

        public RewardsGetOnboardingSuccessCommand(ResponseRewardsGetOnboarding responseRewardsGetOnboarding1) {
            // This tag is a label; the strategy does its bookkeeping by command instance.
            super("onRewardsGetOnboardingSuccess", OneExecutionStateStrategy.class);
            this.responseRewardsGetOnboarding = responseRewardsGetOnboarding1;
        }

        @Override
        public void apply(RewardsOnboardingView view) {
            view.onRewardsOnboardingReceived(this.responseRewardsGetOnboarding);
        }
    }

    /**
     * Failure replay command holding the two error arguments in public final fields.
     */
    public class RewardsGetOnboardingFailedCommand extends ViewCommand<RewardsOnboardingView> {
        public final String message;
        public final ErrorObj errorObj;

        public RewardsGetOnboardingFailedCommand(String message1, ErrorObj errorObj1) {
            super("onRewardsGetOnboardingFailed", OneExecutionStateStrategy.class);
            this.message = message1;
            this.errorObj = errorObj1;
        }

        @Override
        public void apply(RewardsOnboardingView view) {
            // Replay passes the stored message and error object on without any checks.
            view.onRewardsOnboardingError(this.message, this.errorObj);
        }
    }

}
