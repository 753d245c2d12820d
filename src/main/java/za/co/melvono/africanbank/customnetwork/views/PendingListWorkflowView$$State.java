/*
 * Sits between callers and PendingWorkflowView screens: each call to showLoading, hideLoading,
 * onPendingWorkflowLoaded or onPendingWorkflowFailed is wrapped in a command, queued through
 * viewCommands, passed to every view in views, then marked as applied. A call made while no view
 * is attached stays queued and reaches the next view that attaches through the command's apply
 * method. Every command uses OneExecutionStateStrategy, so a command that has been delivered is
 * not replayed on later re-attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PendingWorkflowView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingListWorkflow;

public class PendingListWorkflowView$$State extends MvpViewState<PendingWorkflowView> implements PendingWorkflowView {

	@Override
	public void hideLoading() {
		HideLoadingCommand command = new HideLoadingCommand();
		viewCommands.beforeApply(command);

		// The early return here also skips afterApply, and that is what keeps the command in the
		// queue for later.
		if (hasNotView()) return;

		// Every attached view gets the same call in turn; with two views attached, one hideLoading
		// call hides the loading indicator in both.
		for (PendingWorkflowView view : views) {
			view.hideLoading();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void onPendingWorkflowLoaded(ResponsePendingListWorkflow response) {
		PendingListWorkflowSuccessCommand command = new PendingListWorkflowSuccessCommand(response);
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (PendingWorkflowView view : views) {
			view.onPendingWorkflowLoaded(response);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showLoading() {
		ShowLoadingCommand command = new ShowLoadingCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (PendingWorkflowView view : views) {
			view.showLoading();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void onPendingWorkflowFailed(String message, ErrorObj error) {
		PendingListWorkflowFailedCommand command = new PendingListWorkflowFailedCommand(message, error);
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (PendingWorkflowView view : views) {
			view.onPendingWorkflowFailed(message, error);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Holds the workflow response so the loaded result can be replayed once to a view that
	 * attaches after the load finished.
	 */
	public class PendingListWorkflowSuccessCommand extends ViewCommand<PendingWorkflowView> {

		public final ResponsePendingListWorkflow response;

		public PendingListWorkflowSuccessCommand(ResponsePendingListWorkflow response) {
			super("onPendingListWorkflowSuccess", OneExecutionStateStrategy.class);
			this.response = response;
		}

		@Override
		public void apply(PendingWorkflowView view) {
			view.onPendingWorkflowLoaded(this.response);
		}
	}

	/**
	 * Replays onPendingWorkflowFailed with the stored message and error.
	 */
	public class PendingListWorkflowFailedCommand extends ViewCommand<PendingWorkflowView> {

		public final String message;
		public final ErrorObj error;

		public PendingListWorkflowFailedCommand(String message, ErrorObj error) {
			super("onPendingListWorkflowFailed", OneExecutionStateStrategy.class);
			this.message = message;
			this.error = error;
		}

		@Override
		public void apply(PendingWorkflowView view) {
			view.onPendingWorkflowFailed(this.message, this.error);
		}
	}

	public class HideLoadingCommand extends ViewCommand<PendingWorkflowView> {

		public HideLoadingCommand() {
			super("hideLoading", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(PendingWorkflowView view) {
			view.hideLoading();
		}
	}

	public class ShowLoadingCommand extends ViewCommand<PendingWorkflowView> {

		public ShowLoadingCommand() {
			super("showLoading", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(PendingWorkflowView view) {
			view.showLoading();
		}
	}
}
