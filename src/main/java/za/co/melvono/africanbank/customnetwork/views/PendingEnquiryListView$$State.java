/*
 * Forwards each PendingEnquiryListView call (loading on or off, list loaded, list failed) to every
 * attached view, and wraps it in a command object so that a call made while no view is attached is
 * not lost. Each public method records its command with viewCommands before touching views,
 * delivers it directly, then reports it as applied. The inner command classes carry the call's
 * arguments so the same call can be replayed later through apply. Every command uses
 * OneExecutionStateStrategy, so a delivered command is dropped and an undelivered one waits for
 * the next attached view.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PendingEnquiryListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingEnquiryList;

public class PendingEnquiryListView$$State extends MvpViewState<PendingEnquiryListView> implements PendingEnquiryListView {

	@Override
	public void onPendingEnquiryListFailed(String message, ErrorObj errorObj) {
		PendingEnquiryListFailedCommand command = new PendingEnquiryListFailedCommand(message, errorObj);
		// Must come before the hasNotView check, because it queues the command, and the queue is
		// the only record of the failure if no view is attached yet.
		viewCommands.beforeApply(command);

		// With no view the method returns early and skips afterApply, so the command stays queued;
		// when a view later attaches, it receives onPendingEnquiryListFailed once through apply.
		if (hasNotView()) return;

		for (PendingEnquiryListView view : views) {
			view.onPendingEnquiryListFailed(message, errorObj);
		}

		// Tells the strategy the command was delivered, so it is removed and not replayed on the
		// next attach.
		viewCommands.afterApply(command);
	}

	@Override
	public void onPendingEnquiryListLoaded(ResponsePendingEnquiryList response) {
		PendingEnquiryListSuccessCommand command = new PendingEnquiryListSuccessCommand(response);
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (PendingEnquiryListView view : views) {
			view.onPendingEnquiryListLoaded(response);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void hideLoading() {
		HideLoadingCommand command = new HideLoadingCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (PendingEnquiryListView view : views) {
			view.hideLoading();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showLoading() {
		ShowLoadingCommand command = new ShowLoadingCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (PendingEnquiryListView view : views) {
			view.showLoading();
		}

		viewCommands.afterApply(command);
	}

	public class PendingEnquiryListFailedCommand extends ViewCommand<PendingEnquiryListView> {

		public final String message;
		public final ErrorObj error;

		public PendingEnquiryListFailedCommand(String message, ErrorObj error) {
			super("onPendingEnquiryListFailed", OneExecutionStateStrategy.class);
			this.message = message;
			this.error = error;
		}

		@Override
		public void apply(PendingEnquiryListView view) {
			view.onPendingEnquiryListFailed(this.message, this.error);
		}
	}

	public class PendingEnquiryListSuccessCommand extends ViewCommand<PendingEnquiryListView> {

		public final ResponsePendingEnquiryList response;

		public PendingEnquiryListSuccessCommand(ResponsePendingEnquiryList response) {
			super("onPendingEnquiryListSuccess", OneExecutionStateStrategy.class);
			this.response = response;
		}

		@Override
		public void apply(PendingEnquiryListView view) {
			view.onPendingEnquiryListLoaded(this.response);
		}
	}

	public class HideLoadingCommand extends ViewCommand<PendingEnquiryListView> {

		public HideLoadingCommand() {
			super("hideLoading", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(PendingEnquiryListView view) {
			view.hideLoading();
		}
	}

	public class ShowLoadingCommand extends ViewCommand<PendingEnquiryListView> {

		public ShowLoadingCommand() {
			super("showLoading", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(PendingEnquiryListView view) {
			view.showLoading();
		}
	}
}
