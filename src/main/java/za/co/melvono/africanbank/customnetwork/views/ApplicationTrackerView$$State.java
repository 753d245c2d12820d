/*
 * Carries application tracker results, errors and loading changes from a presenter to
 * ApplicationTrackerView, including at times when no view is attached. Every interface method
 * creates its own command and queues it through viewCommands. When views are attached it forwards
 * the call to each view, then lets the queue discard the command. When none are attached the
 * command waits and is replayed in call order to the next view. The errors go through the view's
 * showError29 method, both on the live path and on replay.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ApplicationTrackerView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplicationTracker;

public class ApplicationTrackerView$$State extends MvpViewState<ApplicationTrackerView> implements ApplicationTrackerView {

    @Override
    public void showError29(String error, ErrorObj errorObj) {
        ApplicationTrackerFailedCommand command;
        command = new ApplicationTrackerFailedCommand(error, errorObj);
        // Queued before the view check so an error raised while detached is not dropped.
        viewCommands.beforeApply(command);

        // When hasNotView is true, no view method runs now; the queued command is what later
        // delivers showError29.
        if(hasNotView()) return;

        for (ApplicationTrackerView view : views) {
            view.showError29(error, errorObj);
        }

        // Discards the command only after delivery, which under OneExecutionStateStrategy keeps a
        // reattached view from getting the same error twice.
        viewCommands.afterApply(command);
    }

    @Override
    public void showApplicationTracker(ResponseApplicationTracker response) {
        ApplicationTrackerSuccessCommand command;
        command = new ApplicationTrackerSuccessCommand(response);
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        // Each attached view receives the same response reference.
        for (ApplicationTrackerView view : views) {
            view.showApplicationTracker(response);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        ApplicationTrackerHideLoadingCommand command;
        command = new ApplicationTrackerHideLoadingCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for (ApplicationTrackerView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ApplicationTrackerShowLoadingCommand command;
        command = new ApplicationTrackerShowLoadingCommand();
        viewCommands.beforeApply(command);

        // Example: if showLoading is queued while detached and showApplicationTracker then arrives
        // with a view attached, the new view gets the pending showLoading on attach before the
        // tracker result. The result itself is delivered directly.
        if(hasNotView()) return;

        for (ApplicationTrackerView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Keeps the ResponseApplicationTracker passed to showApplicationTracker so apply can replay
     * it.
     */
    public class ApplicationTrackerSuccessCommand extends ViewCommand<ApplicationTrackerView> {
        public final ResponseApplicationTracker response;
        public ApplicationTrackerSuccessCommand(ResponseApplicationTracker response) {
            // The label text is only for the queue; the call made on replay is the one inside
            // apply.
            super("onGetApplicationTrackeSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ApplicationTrackerView view) {
            view.showApplicationTracker(response);
        }
    }

    /**
     * Stores both failure arguments unchanged, with no null check, for replay through showError29.
     */
    public class ApplicationTrackerFailedCommand extends ViewCommand<ApplicationTrackerView> {
        public final String error;
        public final ErrorObj errorObj;
        public ApplicationTrackerFailedCommand(String error, ErrorObj errorObj) {
            super("onGetApplicationTrackeFailed", OneExecutionStateStrategy.class);
            this.error = error;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(ApplicationTrackerView view) {
            view.showError29(error, errorObj);
        }
    }

    public class ApplicationTrackerShowLoadingCommand extends ViewCommand<ApplicationTrackerView> {
        public ApplicationTrackerShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplicationTrackerView view) {
            view.showLoading();
        }
    }

    /**
     * Carries no data; replaying it just hides the loading indicator on the target view.
     */
    public class ApplicationTrackerHideLoadingCommand extends ViewCommand<ApplicationTrackerView> {
        public ApplicationTrackerHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplicationTrackerView view) {
            view.hideLoading();
        }
    }
}
