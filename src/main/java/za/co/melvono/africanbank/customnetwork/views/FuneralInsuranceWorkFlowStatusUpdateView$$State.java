/*
 * Carries the outcome of a workflow status update to every attached
 * FuneralInsuranceWorkFlowStatusUpdateCallback: loading toggles, the update response, or a failure
 * message with its error. A call first builds a ViewCommand and offers it to viewCommands. It then
 * returns early if no view is attached; otherwise it invokes the matching method on each view in
 * views and confirms the command with afterApply. Because every command uses
 * OneExecutionStateStrategy, an event raised while the screen is away is held and delivered on
 * reattach. After that delivery it is discarded.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.FuneralInsuranceWorkFlowStatusUpdateCallback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceWorkFlowStatusUpdate;

/**
 * Implements the callback interface itself, so a presenter holds this object rather than a screen.
 * Screens come and go underneath it through views.
 */
public class FuneralInsuranceWorkFlowStatusUpdateView$$State extends MvpViewState<FuneralInsuranceWorkFlowStatusUpdateCallback> implements FuneralInsuranceWorkFlowStatusUpdateCallback {
    @Override
    public void hideLoading() {
        final HideLoadingCommand command = new HideLoadingCommand();
        // beforeApply must run even when nothing is attached, because it is the step that stores
        // the command for replay. Moving it below the hasNotView check would lose hideLoading
        // calls made while detached.
        viewCommands.beforeApply(command);
        // When this is true, afterApply is skipped, which is what leaves the command pending in
        // the queue.
        if (hasNotView()) {
            return;
        }
        for (final FuneralInsuranceWorkFlowStatusUpdateCallback view : views) {
            view.hideLoading();
        }
        // Removing the command here is why a rotation or reattach does not fire hideLoading again
        // on the new view.
        viewCommands.afterApply(command);
    }

    @Override
    public void onFuneralInsuranceWorkFlowStatusUpdateFailed(final String message, final ErrorObj error) {
        // Failure details are wrapped in one command, so a view attaching later sees the message
        // and error that belonged to this particular failure.
        final WorkFlowStatusUpdateFailedCommand command = new WorkFlowStatusUpdateFailedCommand(message, error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (final FuneralInsuranceWorkFlowStatusUpdateCallback view : views) {
            view.onFuneralInsuranceWorkFlowStatusUpdateFailed(message, error);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onFuneralInsuranceWorkFlowStatusUpdated(final ResponseFuneralInsuranceWorkFlowStatusUpdate response) {
        // The response object is stored in the command before delivery, so a replay hands over
        // this same object rather than anything newer.
        final WorkFlowStatusUpdateSuccessCommand command = new WorkFlowStatusUpdateSuccessCommand(response);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (final FuneralInsuranceWorkFlowStatusUpdateCallback view : views) {
            view.onFuneralInsuranceWorkFlowStatusUpdated(response);
        }
        viewCommands.afterApply(command);
    }

    /**
     * showLoading follows the same queue-then-deliver pattern. If it is called twice while
     * detached, two commands are queued and both are applied on attach.
     */
    @Override
    public void showLoading() {
        final ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (final FuneralInsuranceWorkFlowStatusUpdateCallback view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Replays hideLoading on the view given to apply. It stores no data, so each instance differs
     * only by identity in the queue.
     */
    public class HideLoadingCommand extends ViewCommand<FuneralInsuranceWorkFlowStatusUpdateCallback> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(final FuneralInsuranceWorkFlowStatusUpdateCallback view) {
            view.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<FuneralInsuranceWorkFlowStatusUpdateCallback> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(final FuneralInsuranceWorkFlowStatusUpdateCallback view) {
            view.showLoading();
        }
    }

    /**
     * Stores message and error in final fields, which lets the command sit in the queue and be
     * applied later with the original values.
     */
    public class WorkFlowStatusUpdateFailedCommand extends ViewCommand<FuneralInsuranceWorkFlowStatusUpdateCallback> {
        public final ErrorObj error;
        public final String message;

        public WorkFlowStatusUpdateFailedCommand(final String message, final ErrorObj error) {
            super("onFuneralInsuranceWorkFlowStatusUpdateFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(final FuneralInsuranceWorkFlowStatusUpdateCallback view) {
            view.onFuneralInsuranceWorkFlowStatusUpdateFailed(message, error);
        }
    }

    /**
     * Holds the update response for deferred delivery. apply routes it to
     * onFuneralInsuranceWorkFlowStatusUpdated even though the tag names it differently.
     */
    public class WorkFlowStatusUpdateSuccessCommand extends ViewCommand<FuneralInsuranceWorkFlowStatusUpdateCallback> {
        public final ResponseFuneralInsuranceWorkFlowStatusUpdate response;

        public WorkFlowStatusUpdateSuccessCommand(final ResponseFuneralInsuranceWorkFlowStatusUpdate response) {
            super("onFuneralInsuranceWorkFlowStatusUpdateSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(final FuneralInsuranceWorkFlowStatusUpdateCallback view) {
            view.onFuneralInsuranceWorkFlowStatusUpdated(response);
        }
    }
}
