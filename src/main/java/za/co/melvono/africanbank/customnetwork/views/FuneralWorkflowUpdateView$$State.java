/*
 * Sends the outcome of a workflow update from a presenter to every attached
 * FuneralWorkflowUpdateView: loading toggles, an update response, or a failure message with its
 * error. Each forwarding method creates a ViewCommand, registers it through
 * viewCommands.beforeApply, returns early when no view is attached, otherwise calls each view in
 * views, and finishes with afterApply. OneExecutionStateStrategy queues every command on
 * registration and clears it after delivery. An update that lands while the screen is detached is
 * therefore replayed once when a view attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.FuneralWorkflowUpdateView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralWorkflowUpdate;

/**
 * This object implements FuneralWorkflowUpdateView itself, so callers never need to know whether a
 * screen is attached.
 */
public class FuneralWorkflowUpdateView$$State extends MvpViewState<FuneralWorkflowUpdateView> implements FuneralWorkflowUpdateView {
    @Override
    public void onFuneralWorkflowUpdateReceived(final ResponseFuneralWorkflowUpdate response) {
        // The response is captured in the command first, so the same object can be replayed later
        // if it cannot be delivered now.
        final WorkflowUpdateSuccessCommand command = new WorkflowUpdateSuccessCommand(response);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (final FuneralWorkflowUpdateView view : views) {
            view.onFuneralWorkflowUpdateReceived(response);
        }
        // Clearing the command after delivery stops a reattaching view from handling the same
        // workflow update twice.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        final HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (final FuneralWorkflowUpdateView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Example: a failure arriving while detached stays queued with its message and error; on
     * attach, onFuneralWorkflowUpdateFailed runs once with both values and the command is removed.
     */
    @Override
    public void onFuneralWorkflowUpdateFailed(final String message, final ErrorObj error) {
        final WorkflowUpdateFailedCommand command = new WorkflowUpdateFailedCommand(message, error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (final FuneralWorkflowUpdateView view : views) {
            view.onFuneralWorkflowUpdateFailed(message, error);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Queued like every other call. If showLoading is never followed by hideLoading, a view
     * attaching later will be left with loading shown.
     */
    @Override
    public void showLoading() {
        final ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (final FuneralWorkflowUpdateView view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Replays hideLoading. No state is needed because the call has no arguments.
     */
    public class HideLoadingCommand extends ViewCommand<FuneralWorkflowUpdateView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(final FuneralWorkflowUpdateView view) {
            view.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<FuneralWorkflowUpdateView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(final FuneralWorkflowUpdateView view) {
            view.showLoading();
        }
    }

    /**
     * Final fields keep the failure message and error fixed from creation until the command is
     * applied.
     */
    public class WorkflowUpdateFailedCommand extends ViewCommand<FuneralWorkflowUpdateView> {
        public final ErrorObj error;
        public final String message;

        public WorkflowUpdateFailedCommand(final String message, final ErrorObj error) {
            super("onFuneralWorkflowUpdateFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(final FuneralWorkflowUpdateView view) {
            view.onFuneralWorkflowUpdateFailed(message, error);
        }
    }

    /**
     * Holds the update response. apply calls onFuneralWorkflowUpdateReceived, while the tag reads
     * onFuneralWorkflowUpdateSuccess.
     */
    public class WorkflowUpdateSuccessCommand extends ViewCommand<FuneralWorkflowUpdateView> {
        public final ResponseFuneralWorkflowUpdate response;

        public WorkflowUpdateSuccessCommand(final ResponseFuneralWorkflowUpdate response) {
            super("onFuneralWorkflowUpdateSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(final FuneralWorkflowUpdateView view) {
            view.onFuneralWorkflowUpdateReceived(response);
        }
    }
}
