/*
 * Forwards the calls of PendingSaveEmploymentDetailsView, covering the loading indicator and the
 * success or error result of saving employment details, to all attached views. Each call becomes a
 * command that is registered with viewCommands before delivery and released with afterApply after
 * it, so a call made with no view attached stays queued. When a view attaches, the queued
 * command's apply re-issues the same view method with the stored arguments.
 * OneExecutionStateStrategy then discards the command so it is not shown again.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PendingSaveEmploymentDetailsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingSaveEmploymentDetails;

public class PendingSaveEmploymentDetailsView$$State extends MvpViewState<PendingSaveEmploymentDetailsView> implements PendingSaveEmploymentDetailsView {

	@Override
	public void hideLoading() {
		HideLoadingCommand command = new HideLoadingCommand();
		// Because the command is registered before the view check, a hideLoading sent while
		// detached still reaches the next view, after any showLoading queued earlier.
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (PendingSaveEmploymentDetailsView view : views) {
			view.hideLoading();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void onPendingSaveEmploymentDetailsError(String message, ErrorObj error) {
		PendingSaveEmploymentDetailsFailedCommand command = new PendingSaveEmploymentDetailsFailedCommand(message, error);
		viewCommands.beforeApply(command);

		// Example: the save fails while the screen is detached; hasNotView is true, the method
		// returns, and the error is shown once by PendingSaveEmploymentDetailsFailedCommand.apply
		// on the next attach.
		if (hasNotView()) return;

		for (PendingSaveEmploymentDetailsView view : views) {
			view.onPendingSaveEmploymentDetailsError(message, error);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showLoading() {
		ShowLoadingCommand command = new ShowLoadingCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (PendingSaveEmploymentDetailsView view : views) {
			view.showLoading();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void onPendingSaveEmploymentDetailsLoaded(ResponsePendingSaveEmploymentDetails response) {
		PendingSaveEmploymentDetailsSuccessCommand command = new PendingSaveEmploymentDetailsSuccessCommand(response);
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (PendingSaveEmploymentDetailsView view : views) {
			view.onPendingSaveEmploymentDetailsLoaded(response);
		}

		viewCommands.afterApply(command);
	}

	public class PendingSaveEmploymentDetailsFailedCommand extends ViewCommand<PendingSaveEmploymentDetailsView> {

		public final String message;
		public final ErrorObj error;

		public PendingSaveEmploymentDetailsFailedCommand(String message, ErrorObj error) {
			super("onPendingSaveEmploymentDetailsFailed", OneExecutionStateStrategy.class);
			this.message = message;
			this.error = error;
		}

		@Override
		public void apply(PendingSaveEmploymentDetailsView view) {
			view.onPendingSaveEmploymentDetailsError(this.message, this.error);
		}
	}

	/**
	 * Stores the save response so that a result arriving with no view attached can still be
	 * delivered through apply.
	 */
	public class PendingSaveEmploymentDetailsSuccessCommand extends ViewCommand<PendingSaveEmploymentDetailsView> {

		public final ResponsePendingSaveEmploymentDetails response;

		public PendingSaveEmploymentDetailsSuccessCommand(ResponsePendingSaveEmploymentDetails response) {
			super("onPendingSaveEmploymentDetailsSuccess", OneExecutionStateStrategy.class);
			this.response = response;
		}

		@Override
		public void apply(PendingSaveEmploymentDetailsView view) {
			// Calls onPendingSaveEmploymentDetailsLoaded even though the tag reads Success; under
			// this strategy the tag is only a label.
			view.onPendingSaveEmploymentDetailsLoaded(this.response);
		}
	}

	public class HideLoadingCommand extends ViewCommand<PendingSaveEmploymentDetailsView> {

		public HideLoadingCommand() {
			super("hideLoading", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(PendingSaveEmploymentDetailsView view) {
			view.hideLoading();
		}
	}

	public class ShowLoadingCommand extends ViewCommand<PendingSaveEmploymentDetailsView> {

		public ShowLoadingCommand() {
			super("showLoading", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(PendingSaveEmploymentDetailsView view) {
			view.showLoading();
		}
	}
}
