/*
 * Routes the client profile-details result, its failure, and loading toggles to
 * ProfileDetailsClientView, including when no view is attached. Each interface method turns its
 * call into a nested command and registers it. It then either delivers the call straight to all
 * attached views and releases the command, or leaves the command queued for Moxy to run through
 * apply on the next attach. OneExecutionStateStrategy on all four commands means each queued call
 * runs once and is then removed, so re-attaching again does not repeat it.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ProfileDetailsClientView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileDetailsClient;

public class ProfileDetailsClientView$$State extends MvpViewState<ProfileDetailsClientView> implements ProfileDetailsClientView {

    public class ProfileDetailsClientSuccessCommand extends ViewCommand<ProfileDetailsClientView> {
        /**
         * The profile response given to the success call, kept so a replay hands the same object
         * to onProfileDetailsClient.
         */
        public final ResponseProfileDetailsClient client;

        public ProfileDetailsClientSuccessCommand(ResponseProfileDetailsClient client) {
            super("onProfileDetailsClientSuccess", OneExecutionStateStrategy.class);
            this.client = client;
        }

        @Override
        public void apply(ProfileDetailsClientView mvpView) {
            mvpView.onProfileDetailsClient(this.client);
        }
    }

    public class ProfileDetailsClientFailedCommand extends ViewCommand<ProfileDetailsClientView> {
        public final ErrorObj error;
        public final String message;

        /**
         * The constructor takes message before error, and apply passes them in that order,
         * matching onProfileDetailsClientFailed.
         */
        public ProfileDetailsClientFailedCommand(String message, ErrorObj error) {
            super("onProfileDetailsClientFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ProfileDetailsClientView mvpView) {
            mvpView.onProfileDetailsClientFailed(this.message, this.error);
        }
    }

    public class ProfileDetailsClientShowLoadingCommand extends ViewCommand<ProfileDetailsClientView> {
        public ProfileDetailsClientShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileDetailsClientView mvpView) {
            mvpView.showLoading();
        }
    }

    public class ProfileDetailsClientHideLoadingCommand extends ViewCommand<ProfileDetailsClientView> {
        public ProfileDetailsClientHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileDetailsClientView mvpView) {
            mvpView.hideLoading();
        }
    }


    @Override
    public void onProfileDetailsClient(ResponseProfileDetailsClient client) {
        ProfileDetailsClientSuccessCommand command = new ProfileDetailsClientSuccessCommand(client);
        // This registration keeps a profile result that arrives while detached; hasNotView then
        // returns before afterApply, so the result stays queued.
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ProfileDetailsClientView view : this.views) {
            view.onProfileDetailsClient(client);
        }
        // Released only after direct delivery to each attached view, so the result is not shown a
        // second time on a later attach.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onProfileDetailsClientFailed(String message, ErrorObj error) {
        ProfileDetailsClientFailedCommand command = new ProfileDetailsClientFailedCommand(message, error);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ProfileDetailsClientView view : this.views) {
            view.onProfileDetailsClientFailed(message, error);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ProfileDetailsClientShowLoadingCommand command = new ProfileDetailsClientShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ProfileDetailsClientView view : this.views) {
            view.showLoading();
        }
        // If views attach and detach between calls, only the calls made while detached stay
        // queued; those made with a view attached are gone after this line.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        ProfileDetailsClientHideLoadingCommand command = new ProfileDetailsClientHideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ProfileDetailsClientView view : this.views) {
            view.hideLoading();
        }
        // A hide issued while detached after a queued show replays second, leaving a newly
        // attached view with the loader hidden.
        this.viewCommands.afterApply(command);
    }
}
