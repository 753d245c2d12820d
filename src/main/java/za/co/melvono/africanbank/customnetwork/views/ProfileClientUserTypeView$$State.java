/*
 * Queues and forwards a Moxy view's loading, result and error calls. Each of the four methods
 * builds a command holding its arguments, queues it in viewCommands, and calls the same method on
 * each attached view. The command is then removed from the queue. When no view is attached, the
 * early return leaves the command queued, and it is applied once on the next attach. The result
 * and error commands keep their arguments in final fields, so a replay passes the same objects the
 * presenter supplied.
 */
package za.co.melvono.africanbank.customnetwork.views;

import mvpviews.ProfileClientUserTypeView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCheckUserType;

public class ProfileClientUserTypeView$$State extends MvpViewState<ProfileClientUserTypeView> implements ProfileClientUserTypeView {
    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        // Queued before the view check, so a call made while detached is kept for replay.
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }

        for (ProfileClientUserTypeView view : this.views) {
            view.hideLoading();
        }

        // Runs only after a live delivery; removing the command here stops a later attach from
        // repeating it.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }

        for (ProfileClientUserTypeView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showUserType(ResponseCheckUserType response) {
        // The response is captured in the command, so a replay after a later attach hands over
        // this same object.
        ProfileClientUserTypeSuccessCommand command = new ProfileClientUserTypeSuccessCommand(response);
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }

        for (ProfileClientUserTypeView view : this.views) {
            view.showUserType(response);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showError(String message, ErrorObj error) {
        // Both the message and the error object are stored as given, including null, for delivery
        // now or on replay.
        ProfileClientUserTypeFailedCommand command = new ProfileClientUserTypeFailedCommand(message, error);
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }

        for (ProfileClientUserTypeView view : this.views) {
            view.showError(message, error);
        }

        this.viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<ProfileClientUserTypeView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileClientUserTypeView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<ProfileClientUserTypeView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileClientUserTypeView mvpView) {
            mvpView.showLoading();
        }
    }

    public class ProfileClientUserTypeFailedCommand extends ViewCommand<ProfileClientUserTypeView> {
        /**
         * Kept final so that apply repeats exactly the showError call that was made; the values
         * are set once in the constructor.
         */
        public final String message;
        public final ErrorObj error;

        public ProfileClientUserTypeFailedCommand(String message, ErrorObj error) {
            // The tag string differs from the showError method that apply calls; this strategy
            // adds and removes the command object itself and does not match on the tag.
            super("onProfileClientUserTypeFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ProfileClientUserTypeView mvpView) {
            mvpView.showError(this.message, this.error);
        }
    }

    public class ProfileClientUserTypeSuccessCommand extends ViewCommand<ProfileClientUserTypeView> {
        /**
         * Holds the result passed to showUserType; apply hands this same object to the view.
         */
        public final ResponseCheckUserType userType;

        public ProfileClientUserTypeSuccessCommand(ResponseCheckUserType userType) {
            // OneExecutionStateStrategy: if queued while detached, the result is applied once on
            // attach and then discarded.
            super("onProfileClientUserTypeSuccess", OneExecutionStateStrategy.class);
            this.userType = userType;
        }

        @Override
        public void apply(ProfileClientUserTypeView mvpView) {
            mvpView.showUserType(this.userType);
        }
    }
}
