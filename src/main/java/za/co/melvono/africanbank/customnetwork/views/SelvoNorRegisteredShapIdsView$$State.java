/*
 * Carries the registered-IDs request's progress and outcome from a presenter to views of type
 * SelvoNorRegisteredShapIdsCallback. Each override wraps its call in a command, registers it with
 * viewCommands.beforeApply, calls every view in views, and removes the command with afterApply.
 * When no view is attached the method returns early, leaving the command queued so its apply
 * repeats the call on the next attached view. Success and failure use callback-specific methods,
 * onSelvoNorRegisteredShapIdsLoaded and onSelvoNorRegisteredShapIdsFailed, rather than showError;
 * the loading pair matches the other view states.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.SelvoNorRegisteredShapIdsCallback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvoNorRegisteredShapIds;

/**
 * Moxy view state for SelvoNorRegisteredShapIdsCallback. Each call is kept as a one-shot command so
 * a view attaching later receives it once.
 */
public class SelvoNorRegisteredShapIdsView$$State extends MvpViewState<SelvoNorRegisteredShapIdsCallback> implements SelvoNorRegisteredShapIdsCallback {

    @Override
    public void onSelvoNorRegisteredShapIdsFailed(String resource, ErrorObj errorObj) {
        // Queued before the view check so a failure reported while detached is still delivered to
        // the next view.
        SelvoNorRegisteredShapIdsView$$State.SelvoNorRegisteredShapIdsFailedCommand onSelvoNorRegisteredShapIdsFailedCommand = new SelvoNorRegisteredShapIdsView$$State.SelvoNorRegisteredShapIdsFailedCommand(resource, errorObj);
        viewCommands.beforeApply(onSelvoNorRegisteredShapIdsFailedCommand);

        // Example: the request fails with no view attached; the command stays queued, and on
        // attach the view gets onSelvoNorRegisteredShapIdsFailed once with the stored resource and
        // ErrorObj.
        if (hasNotView()) return;

        for (SelvoNorRegisteredShapIdsCallback view : views) {
            view.onSelvoNorRegisteredShapIdsFailed(resource, errorObj);
        }

        // Removes the entry once all attached views have the failure, so it is not repeated to
        // views attaching later.
        viewCommands.afterApply(onSelvoNorRegisteredShapIdsFailedCommand);
    }

    @Override
    public void onSelvoNorRegisteredShapIdsLoaded(ResponseSelvoNorRegisteredShapIds ids) {
        // Same sequence as the failure path; the command holds the ids response for possible
        // replay.
        SelvoNorRegisteredShapIdsView$$State.SelvoNorRegisteredShapIdsSuccessCommand onSelvoNorRegisteredShapIdsSuccessCommand = new SelvoNorRegisteredShapIdsView$$State.SelvoNorRegisteredShapIdsSuccessCommand(ids);
        viewCommands.beforeApply(onSelvoNorRegisteredShapIdsSuccessCommand);

        // With no view, the loaded response waits in the queue; otherwise it goes straight to
        // every attached callback.
        if (hasNotView()) return;

        for (SelvoNorRegisteredShapIdsCallback view : views) {
            view.onSelvoNorRegisteredShapIdsLoaded(ids);
        }

        // Removal here means a view that saw the ids live will not receive them again on reattach.
        viewCommands.afterApply(onSelvoNorRegisteredShapIdsSuccessCommand);
    }

    @Override
    public void hideLoading() {
        SelvoNorRegisteredShapIdsView$$State.SelvoNorRegisteredShapIdsHideLoadingCommand hideLoadingCommand = new SelvoNorRegisteredShapIdsView$$State.SelvoNorRegisteredShapIdsHideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for (SelvoNorRegisteredShapIdsCallback view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        // Each call queues its own entry, so repeated showLoading calls while detached all replay.
        SelvoNorRegisteredShapIdsView$$State.SelvoNorRegisteredShapIdsShowLoadingCommand showLoadingCommand = new SelvoNorRegisteredShapIdsView$$State.SelvoNorRegisteredShapIdsShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (SelvoNorRegisteredShapIdsCallback view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Stores the ids response reference; apply passes the same object to
     * onSelvoNorRegisteredShapIdsLoaded.
     */
    public class SelvoNorRegisteredShapIdsSuccessCommand extends ViewCommand<SelvoNorRegisteredShapIdsCallback>{
        public final ResponseSelvoNorRegisteredShapIds ids;

        public SelvoNorRegisteredShapIdsSuccessCommand(ResponseSelvoNorRegisteredShapIds ids) {
            // The tag is a label; this strategy finds the entry by instance when removing it.
            super("onSelvoNorRegisteredShapIdsSuccess", OneExecutionStateStrategy.class);
            this.ids = ids;
        }

        @Override
        public void apply(SelvoNorRegisteredShapIdsCallback mvpView) {
            mvpView.onSelvoNorRegisteredShapIdsLoaded(ids);
        }
    }

    /**
     * Replay calls onSelvoNorRegisteredShapIdsFailed with the captured arguments, the same target
     * as the live path.
     */
    public class SelvoNorRegisteredShapIdsFailedCommand extends ViewCommand<SelvoNorRegisteredShapIdsCallback>{
        public final String resource;
        public final ErrorObj errorObj;

        public SelvoNorRegisteredShapIdsFailedCommand(String resource, ErrorObj errorObj) {
            super("onSelvoNorRegisteredShapIdsFailed", OneExecutionStateStrategy.class);
            this.resource = resource;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(SelvoNorRegisteredShapIdsCallback mvpView) {
            mvpView.onSelvoNorRegisteredShapIdsFailed(resource, errorObj);
        }
    }

    public class SelvoNorRegisteredShapIdsShowLoadingCommand extends ViewCommand<SelvoNorRegisteredShapIdsCallback> {
        public SelvoNorRegisteredShapIdsShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelvoNorRegisteredShapIdsCallback mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * No fields; a queued hide after a queued show ends the replay with the restored view not
     * loading.
     */
    public class SelvoNorRegisteredShapIdsHideLoadingCommand extends ViewCommand<SelvoNorRegisteredShapIdsCallback> {
        public SelvoNorRegisteredShapIdsHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelvoNorRegisteredShapIdsCallback mvpView) {
            mvpView.hideLoading();
        }
    }
}
