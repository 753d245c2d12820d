/*
 * Carries the outcome of loading a client's marketing details to
 * ProfileClientMarketingDetailsView, plus show and hide loading calls. A presenter calls the
 * interface methods here. Each one creates a command holding its arguments, enqueues it with
 * viewCommands.beforeApply, and checks hasNotView. With views attached, it calls each one and then
 * calls afterApply, which under OneExecutionStateStrategy removes the command. With none attached,
 * it returns, and the command waits until Moxy applies it to the next view that attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ProfileClientMarketingDetailsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileClientMarketingDetails;

public class ProfileClientMarketingDetailsView$$State extends MvpViewState<ProfileClientMarketingDetailsView> implements ProfileClientMarketingDetailsView {

    /**
     * Queued form of onProfileClientMarketingDetails: the details object is kept until the command
     * is either released after direct delivery or replayed through apply.
     */
    public class ProfileClientMarketingDetailsSuccessCommand extends ViewCommand<ProfileClientMarketingDetailsView> {
        public final ResponseProfileClientMarketingDetails details;

        public ProfileClientMarketingDetailsSuccessCommand(ResponseProfileClientMarketingDetails details) {
            super("onProfileClientMarketingDetailsSuccess", OneExecutionStateStrategy.class);
            this.details = details;
        }

        @Override
        public void apply(ProfileClientMarketingDetailsView mvpView) {
            mvpView.onProfileClientMarketingDetails(this.details);
        }
    }

    /**
     * Queued form of the failure call, keeping message and error so both reach a view that
     * attaches after the failure.
     */
    public class ProfileClientMarketingDetailsFailedCommand extends ViewCommand<ProfileClientMarketingDetailsView> {
        public final ErrorObj error;
        public final String message;

        public ProfileClientMarketingDetailsFailedCommand(String message, ErrorObj error) {
            super("onProfileClientMarketingDetailsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ProfileClientMarketingDetailsView mvpView) {
            mvpView.onProfileClientMarketingDetailsFailed(this.message, this.error);
        }
    }

    public class ProfileClientMarketingDetailsShowLoadingCommand extends ViewCommand<ProfileClientMarketingDetailsView> {
        public ProfileClientMarketingDetailsShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileClientMarketingDetailsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class ProfileClientMarketingDetailsHideLoadingCommand extends ViewCommand<ProfileClientMarketingDetailsView> {
        public ProfileClientMarketingDetailsHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileClientMarketingDetailsView mvpView) {
            mvpView.hideLoading();
        }
    }


    @Override
    public void onProfileClientMarketingDetails(ResponseProfileClientMarketingDetails details) {
        ProfileClientMarketingDetailsSuccessCommand command = new ProfileClientMarketingDetailsSuccessCommand(details);
        // Queue first, check second: if the order were swapped, a result arriving while detached
        // would return before being recorded and never reach the view.
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ProfileClientMarketingDetailsView view : this.views) {
            view.onProfileClientMarketingDetails(details);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onProfileClientMarketingDetailsFailed(String message, ErrorObj error) {
        ProfileClientMarketingDetailsFailedCommand command = new ProfileClientMarketingDetailsFailedCommand(message, error);
        this.viewCommands.beforeApply(command);
        // With no views, the failure stays queued; calling this method twice while detached queues
        // two commands, and both replay in order on attach.
        if (hasNotView()) {
            return;
        }
        for (ProfileClientMarketingDetailsView view : this.views) {
            view.onProfileClientMarketingDetailsFailed(message, error);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ProfileClientMarketingDetailsShowLoadingCommand command = new ProfileClientMarketingDetailsShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ProfileClientMarketingDetailsView view : this.views) {
            view.showLoading();
        }
        // Executed once per call, not per view, so the command is removed a single time however
        // many views were updated.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        ProfileClientMarketingDetailsHideLoadingCommand command = new ProfileClientMarketingDetailsHideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ProfileClientMarketingDetailsView view : this.views) {
            view.hideLoading();
        }
        // Same queue-then-release pattern; a hideLoading made while detached replays after any
        // earlier queued showLoading.
        this.viewCommands.afterApply(command);
    }
}
