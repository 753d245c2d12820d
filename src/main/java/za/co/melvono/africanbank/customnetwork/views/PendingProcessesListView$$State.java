/*
 * Delivers PendingProcessesView calls (loading indicator on and off, process list loaded or
 * failed) to every attached view, and keeps each call as a command until a view has received it.
 * Each public method queues its command and returns early if hasNotView is true. Otherwise it
 * calls the view method on each entry in views, then calls afterApply so the command is dropped.
 * The inner command classes are the replay path: apply re-invokes the same view method with the
 * stored arguments.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PendingProcessesView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingProcessesList;

public class PendingProcessesListView$$State extends MvpViewState<PendingProcessesView> implements PendingProcessesView {

	@Override
	public void onPendingProcessesFailed(String message, ErrorObj error) {
		PendingProcessesListFailedCommand command = new PendingProcessesListFailedCommand(message, error);
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (PendingProcessesView view : views) {
			view.onPendingProcessesFailed(message, error);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void onPendingProcessesLoaded(ResponsePendingProcessesList response) {
		PendingProcessesListSuccessCommand command = new PendingProcessesListSuccessCommand(response);
		// Without this step a list loaded while no view is attached would be lost, since the loop
		// below has no view to call.
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (PendingProcessesView view : views) {
			view.onPendingProcessesLoaded(response);
		}

		// Skipped when no view was attached; in that case the command is removed only after its
		// later apply has run.
		viewCommands.afterApply(command);
	}

	@Override
	public void hideLoading() {
		HideLoadingCommand command = new HideLoadingCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (PendingProcessesView view : views) {
			view.hideLoading();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showLoading() {
		ShowLoadingCommand command = new ShowLoadingCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (PendingProcessesView view : views) {
			view.showLoading();
		}

		viewCommands.afterApply(command);
	}

	public class PendingProcessesListFailedCommand extends ViewCommand<PendingProcessesView> {

		public final String message;
		public final ErrorObj error;

		public PendingProcessesListFailedCommand(String message, ErrorObj error) {
			super("onPendingProcessListFailed", OneExecutionStateStrategy.class);
			this.message = message;
			this.error = error;
		}

		@Override
		public void apply(PendingProcessesView view) {
			view.onPendingProcessesFailed(this.message, this.error);
		}
	}

	public class PendingProcessesListSuccessCommand extends ViewCommand<PendingProcessesView> {

		/**
		 * The response reference is stored as given and handed on unchanged; a null response is
		 * replayed as null.
		 */
		public final ResponsePendingProcessesList response;

		public PendingProcessesListSuccessCommand(ResponsePendingProcessesList response) {
			super("onPendingProcessListSuccess", OneExecutionStateStrategy.class);
			this.response = response;
		}

		@Override
		public void apply(PendingProcessesView view) {
			view.onPendingProcessesLoaded(this.response);
		}
	}

	/**
	 * Takes no arguments, but queuing it still matters: a hide issued while detached must follow
	 * any queued showLoading.
	 */
	public class HideLoadingCommand extends ViewCommand<PendingProcessesView> {

		public HideLoadingCommand() {
			super("hideLoading", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(PendingProcessesView view) {
			view.hideLoading();
		}
	}

	public class ShowLoadingCommand extends ViewCommand<PendingProcessesView> {

		public ShowLoadingCommand() {
			super("showLoading", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(PendingProcessesView view) {
			view.showLoading();
		}
	}
}
