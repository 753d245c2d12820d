/*
 * Dispatches the manage-details request's result, failure and loading changes from a presenter to
 * attached views, and holds them while no view is present. Each method turns its call into a
 * command, queues it on viewCommands, calls the matching method on every view in views, and
 * afterwards marks it applied. Because all four commands use OneExecutionStateStrategy, a queued
 * command is applied once, immediately if views exist or on the next attach if not, and is then
 * dropped from the queue.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ProfileDetailsManageView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileDetailsManage;

public class ProfileDetailsManageView$$State extends MvpViewState<ProfileDetailsManageView> implements ProfileDetailsManageView {

    @Override
    public void onResponseReceived(ResponseProfileDetailsManage profileDetailsManage) {
        ManageSuccessCommand onProfileDetailsComplianceReceivedCommand = new ManageSuccessCommand(profileDetailsManage);
        // Queuing precedes the view check; if the view is detached when the response arrives, the
        // queued command is what lets it still see the result after attaching.
        viewCommands.beforeApply(onProfileDetailsComplianceReceivedCommand);

        if (hasNotView()) {
            return;
        }

        // Each attached view is called directly here rather than through the command's apply
        // method; both paths reach onResponseReceived with the same argument.
        for (ProfileDetailsManageView view : views) {
            view.onResponseReceived(profileDetailsManage);
        }

        viewCommands.afterApply(onProfileDetailsComplianceReceivedCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ProfileDetailsManageView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * Loading calls follow the same order of steps; a showLoading issued with no view stays queued
     * ahead of any later hideLoading, so replay keeps their sequence.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ProfileDetailsManageView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void onRequestFailed(String message, ErrorObj error) {
        ManageFailedCommand manageFailedCommand = new ManageFailedCommand(message, error);
        // The failure command is queued like the others, so an error reported while detached is
        // shown once the view returns.
        viewCommands.beforeApply(manageFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (ProfileDetailsManageView view : views) {
            view.onRequestFailed(message, error);
        }

        // Removing the command after delivery keeps a later reattach from repeating the error.
        viewCommands.afterApply(manageFailedCommand);
    }

    /**
     * Wraps the response for replay; its apply goes through onResponseReceived, the same method
     * the direct loop above uses.
     */
    public class ManageSuccessCommand extends ViewCommand<ProfileDetailsManageView> {
        public final ResponseProfileDetailsManage manage;

        public ManageSuccessCommand(ResponseProfileDetailsManage manage) {
            super("onProfileDetailsManageSuccess", OneExecutionStateStrategy.class);
            this.manage = manage;
        }

        @Override
        public void apply(ProfileDetailsManageView mvpView) {
            mvpView.onResponseReceived(manage);
        }
    }

    /**
     * Stores the message and error in final fields at call time; the command passes whatever it
     * got, null included, to onRequestFailed.
     */
    public class ManageFailedCommand extends ViewCommand<ProfileDetailsManageView> {
        public final String message;
        public final ErrorObj error;

        public ManageFailedCommand(String message, ErrorObj error) {
            super("onProfileDetailsManageFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ProfileDetailsManageView mvpView) {
            mvpView.onRequestFailed(message, error);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<ProfileDetailsManageView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileDetailsManageView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<ProfileDetailsManageView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileDetailsManageView mvpView) {
            mvpView.hideLoading();
        }
    }
}
