/*
 * Sends rewards store results and loading toggles to a RewardsStoreCallback. Each of the four
 * methods registers a OneExecutionStateStrategy command with viewCommands before checking for
 * attached views. It then calls every attached view and finally removes the command. Each
 * command's apply calls the matching callback method, so replayed and live calls reach the view
 * the same way.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.RewardsStoreCallback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsStore;

/**
 * Moxy view state for RewardsStoreCallback. Presenter calls are queued as commands and replayed to
 * views that attach after the call.
 */
public class RewardsStoreView$$State extends MvpViewState<RewardsStoreCallback> implements RewardsStoreCallback {

    @Override
    public void onRewardsStoreLoaded(ResponseRewardsStore responseRewardsStore) {
        // The store response is held by reference in a new command for each call.
        RewardsStoreSuccessCommand rewardsStoreSuccessCommand =
                new RewardsStoreSuccessCommand(responseRewardsStore);
        // Registration before the view check is what lets a response that arrives while detached
        // reach a view later.
        this.viewCommands.beforeApply(rewardsStoreSuccessCommand);

        // With no view attached, afterApply is skipped and the command remains queued.
        if (this.hasNotView()) return;

        for (RewardsStoreCallback view : this.views) {
            view.onRewardsStoreLoaded(responseRewardsStore);
        }

        // Delivered commands are dropped, so reattaching does not load the store data a second
        // time.
        this.viewCommands.afterApply(rewardsStoreSuccessCommand);

    }

    @Override
    public void hideLoading() {
        RewardsStoreHideLoadingCommand rewardsStoreHideLoadingCommand =
                new RewardsStoreHideLoadingCommand();
        this.viewCommands.beforeApply(rewardsStoreHideLoadingCommand);

        if (this.hasNotView()) return;

        for (RewardsStoreCallback view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(rewardsStoreHideLoadingCommand);

    }

    @Override
    public void showLoading() {
        RewardsStoreShowLoadingCommand rewardsStoreShowLoadingCommand =
                new RewardsStoreShowLoadingCommand();
        this.viewCommands.beforeApply(rewardsStoreShowLoadingCommand);

        if (this.hasNotView()) return;

        for (RewardsStoreCallback view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(rewardsStoreShowLoadingCommand);

    }

    @Override
    public void onRewardsStoreFailed(String errorMessage, ErrorObj errorObj) {
        // The failure's message and error object are stored together for a possible replay.
        RewardsStoreFailedCommand rewardsStoreFailedCommand=
                new RewardsStoreFailedCommand(errorMessage, errorObj);
        this.viewCommands.beforeApply(rewardsStoreFailedCommand);

        if (this.hasNotView()) return;

        for (RewardsStoreCallback view : this.views) {
            view.onRewardsStoreFailed(errorMessage, errorObj);
        }

        // The error is removed after it reaches the live views.
        this.viewCommands.afterApply(rewardsStoreFailedCommand);

    }

    /**
     * Data-free replay command; each queued hideLoading call is applied once.
     */
    public class RewardsStoreHideLoadingCommand extends ViewCommand<RewardsStoreCallback> {
        public RewardsStoreHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RewardsStoreCallback view) {
            view.hideLoading();
        }
    }

    public class RewardsStoreShowLoadingCommand extends ViewCommand<RewardsStoreCallback> {
        public RewardsStoreShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RewardsStoreCallback view) {
            view.showLoading();
        }
    }

    /**
     * Success replay command; apply calls onRewardsStoreLoaded with the stored response.
     */
    public class RewardsStoreSuccessCommand extends ViewCommand<RewardsStoreCallback> {
        public final ResponseRewardsStore responseRewardsStore;

        public RewardsStoreSuccessCommand(ResponseRewardsStore responseRewardsStore1) {
            super("onRewardsStoreSuccess", OneExecutionStateStrategy.class);
            this.responseRewardsStore = responseRewardsStore1;
        }

        @Override
        public void apply(RewardsStoreCallback view) {
            view.onRewardsStoreLoaded(this.responseRewardsStore);
        }
    }

    /**
     * Failure replay command carrying the two error arguments in public final fields.
     */
    public class RewardsStoreFailedCommand extends ViewCommand<RewardsStoreCallback> {
        public final String message;
        public final ErrorObj errorObj;

        public RewardsStoreFailedCommand(String message1, ErrorObj errorObj1) {
            super("onRewardsStoreFailed", OneExecutionStateStrategy.class);
            this.message = message1;
            this.errorObj = errorObj1;
        }

        @Override
        public void apply(RewardsStoreCallback view) {
            // Replay passes the stored message and error object without checking them.
            view.onRewardsStoreFailed(this.message, this.errorObj);
        }
    }

}
