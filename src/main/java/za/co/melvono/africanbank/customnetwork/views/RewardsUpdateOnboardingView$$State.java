/*
 * Relays the outcome of a rewards onboarding update, plus show and hide loading requests, from a
 * presenter to the attached views. Calls that arrive with no view attached are kept. Every
 * callback builds a command holding its arguments and passes it to the inherited viewCommands
 * before and after delivering it to each attached view. With OneExecutionStateStrategy on all four
 * commands, a call is delivered right away when views are attached; otherwise it is replayed on
 * the next attach and then discarded.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.RewardsUpdateOnboardingCallback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsUpdateOnboarding;

public class RewardsUpdateOnboardingView$$State extends MvpViewState<RewardsUpdateOnboardingCallback> implements RewardsUpdateOnboardingCallback {

    /**
     * Holds the onboarding response for replay; apply routes it to onRewardsOnboardingUpdated on
     * whichever view is attaching.
     */
    public class RewardsUpdateOnboardingSuccessCommand extends ViewCommand<RewardsUpdateOnboardingCallback> {

        public final ResponseRewardsUpdateOnboarding onboarding;

        public RewardsUpdateOnboardingSuccessCommand(ResponseRewardsUpdateOnboarding onboarding) {
            super("onRewardsUpdateOnboardingSuccess", OneExecutionStateStrategy.class);
            this.onboarding = onboarding;
        }

        @Override
        public void apply(RewardsUpdateOnboardingCallback mvpView) {
            mvpView.onRewardsOnboardingUpdated(onboarding);
        }
    }

    /**
     * Captures errorMessage and errorObj as given, so the deferred failure call matches the
     * original one.
     */
    public class RewardsUpdateOnboardingFailedCommand extends ViewCommand<RewardsUpdateOnboardingCallback> {

        public final String message;
        public final ErrorObj error;

        public RewardsUpdateOnboardingFailedCommand(String message, ErrorObj error) {
            super("onRewardsUpdateOnboardingFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(RewardsUpdateOnboardingCallback mvpView) {
            mvpView.onRewardsOnboardingUpdateFailed(message, error);
        }
    }

    public class RewardsUpdateOnboardingShowLoadingCommand extends ViewCommand<RewardsUpdateOnboardingCallback> {

        public RewardsUpdateOnboardingShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RewardsUpdateOnboardingCallback mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Stateless. Replaying it calls hideLoading, so a hide issued while detached still clears a
     * loader shown by an earlier queued command.
     */
    public class RewardsUpdateOnboardingHideLoadingCommand extends ViewCommand<RewardsUpdateOnboardingCallback> {

        public RewardsUpdateOnboardingHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RewardsUpdateOnboardingCallback mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void onRewardsOnboardingUpdated(ResponseRewardsUpdateOnboarding onboarding) {
        RewardsUpdateOnboardingSuccessCommand command = new RewardsUpdateOnboardingSuccessCommand(onboarding);
        // The strategy decides here whether to keep the command; the one-execution strategy adds
        // it to the queue.
        viewCommands.beforeApply(command);

        // Without views the command remains queued and will be applied when a view attaches.
        if (hasNotView()) {
            return;
        }

        // Delivered directly rather than through command.apply, with the same arguments the
        // command holds.
        for (RewardsUpdateOnboardingCallback view : views) {
            view.onRewardsOnboardingUpdated(onboarding);
        }

        // Clears the command from the queue after direct delivery, so it is not replayed to the
        // same view or to a new one.
        viewCommands.afterApply(command);
    }

    @Override
    public void onRewardsOnboardingUpdateFailed(String errorMessage, ErrorObj errorObj) {
        RewardsUpdateOnboardingFailedCommand command = new RewardsUpdateOnboardingFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RewardsUpdateOnboardingCallback view : views) {
            view.onRewardsOnboardingUpdateFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        RewardsUpdateOnboardingShowLoadingCommand command = new RewardsUpdateOnboardingShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RewardsUpdateOnboardingCallback view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        RewardsUpdateOnboardingHideLoadingCommand command = new RewardsUpdateOnboardingHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RewardsUpdateOnboardingCallback view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }
}
