/*
 * Passes the compliance-save screen's callbacks from a presenter to every attached view, and keeps
 * any call that could not be delivered yet. Each of the four interface methods wraps its arguments
 * in a matching command, hands it to the inherited viewCommands queue, calls the same method on
 * each entry in views, and then reports the command as applied. Every command uses
 * OneExecutionStateStrategy. A command queued while no view is attached waits and is replayed once
 * when a view attaches, while a command already delivered is removed from the queue at once.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ProfileDetailsComplianceSaveView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileDetailsComplianceSave;

public class ProfileDetailsComplianceSaveView$$State extends MvpViewState<ProfileDetailsComplianceSaveView> implements ProfileDetailsComplianceSaveView {

    @Override
    public void onProfileDetailsComplianceSaveFailed(String message, ErrorObj error) {
        SaveFailedCommand onProfileDetailsComplianceSaveFailedCommand = new SaveFailedCommand(message, error);
        // Queuing comes before the view check so that a failure reported while the screen is
        // detached is held for replay rather than lost; moving it below the return would drop such
        // calls.
        viewCommands.beforeApply(onProfileDetailsComplianceSaveFailedCommand);

        // With no view attached the method returns before afterApply, and that early return is
        // what leaves the command in the queue.
        if (hasNotView()) {
            return;
        }

        // All attached views get the same message and error; with two views both are called, and
        // the command is still removed only once below.
        for (ProfileDetailsComplianceSaveView view : views) {
            view.onProfileDetailsComplianceSaveFailed(message, error);
        }

        // Under the one-execution strategy this removes the command, so a later reattach does not
        // show the same failure a second time.
        viewCommands.afterApply(onProfileDetailsComplianceSaveFailedCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ProfileDetailsComplianceSaveView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onProfileDetailsComplianceSave(ResponseProfileDetailsComplianceSave profileDetailsManage) {
        SaveSuccessCommand onProfileDetailsComplianceSaveSuccessCommand = new SaveSuccessCommand(profileDetailsManage);
        viewCommands.beforeApply(onProfileDetailsComplianceSaveSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (ProfileDetailsComplianceSaveView view : views) {
            view.onProfileDetailsComplianceSave(profileDetailsManage);
        }

        viewCommands.afterApply(onProfileDetailsComplianceSaveSuccessCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ProfileDetailsComplianceSaveView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Keeps the save response so the command can be replayed after a reattach; the tag given to
     * the super constructor is only a label, since the one-execution strategy adds and removes the
     * command itself without reading the tag.
     */
    public class SaveSuccessCommand extends ViewCommand<ProfileDetailsComplianceSaveView> {
        public final ResponseProfileDetailsComplianceSave save;

        public SaveSuccessCommand(ResponseProfileDetailsComplianceSave save) {
            super("onProfileDetailsComplianceSaveSuccess", OneExecutionStateStrategy.class);
            this.save = save;
        }

        @Override
        public void apply(ProfileDetailsComplianceSaveView mvpView) {
            mvpView.onProfileDetailsComplianceSave(save);
        }
    }

    public class SaveFailedCommand extends ViewCommand<ProfileDetailsComplianceSaveView> {
        public final String message;
        public final ErrorObj error;

        public SaveFailedCommand(String message, ErrorObj error) {
            super("onProfileDetailsComplianceSaveFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ProfileDetailsComplianceSaveView mvpView) {
            mvpView.onProfileDetailsComplianceSaveFailed(message, error);
        }
    }

    /**
     * Show and hide loading carry no data; because each call queues its own command at the end, a
     * showLoading followed by a hideLoading while detached is replayed in that order and leaves
     * the loader hidden.
     */
    public class ShowLoadingCommand extends ViewCommand<ProfileDetailsComplianceSaveView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileDetailsComplianceSaveView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<ProfileDetailsComplianceSaveView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileDetailsComplianceSaveView mvpView) {
            mvpView.hideLoading();
        }
    }
}
