/*
 * Passes paid-up loan list results, errors and loading toggles from a presenter to Moxy views. The
 * interface names the calls onPaidUpLoansListReceived and showError, and the command classes map
 * to them. Each method queues a command on viewCommands, returns early if no view is attached, or
 * else forwards the call to every view and removes the command with afterApply. Queued commands
 * replay once through apply on the next attach, in the order they were queued.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PaidUpLoansListView;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaidUpLoansList;

/**
 * Presenters hold this as their view; the attached screens and pending commands come from
 * MvpViewState.
 */
public class PaidUpLoansListView$$State extends MvpViewState<PaidUpLoansListView> implements PaidUpLoansListView {
	public class PaidUpLoansListLoadedCommand extends ViewCommand<PaidUpLoansListView> {
		public final ResponsePaidUpLoansList list;

		public PaidUpLoansListLoadedCommand(ResponsePaidUpLoansList list) {
			// The tag mentions success while the interface method is onPaidUpLoansListReceived;
			// apply decides which is called.
			super("onPaidUpLoansListSuccess", OneExecutionStateStrategy.class);
			this.list = list;
		}

		@Override
		public void apply(PaidUpLoansListView view) {
			// Replayed list results arrive through onPaidUpLoansListReceived, the same method the
			// live path uses.
			view.onPaidUpLoansListReceived(this.list);
		}
	}

	public class PaidUpLoansListHideLoadingCommand extends ViewCommand<PaidUpLoansListView> {
		public PaidUpLoansListHideLoadingCommand() {
			super("hideLoading", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(PaidUpLoansListView view) {
			view.hideLoading();
		}
	}

	public class PaidUpLoansListShowLoadingCommand extends ViewCommand<PaidUpLoansListView> {
		public PaidUpLoansListShowLoadingCommand() {
			super("showLoading", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(PaidUpLoansListView view) {
			view.showLoading();
		}
	}

	public class PaidUpLoansListFailedCommand extends ViewCommand<PaidUpLoansListView> {
		public final ErrorObj error;
		public final String message;

		public PaidUpLoansListFailedCommand(String message, ErrorObj error) {
			// Despite the tag, this command drives showError, which is this interface's failure
			// method.
			super("onPaidUpLoansListFailed", OneExecutionStateStrategy.class);
			this.message = message;
			this.error = error;
		}

		@Override
		public void apply(PaidUpLoansListView view) {
			// Must match the live forwarding in showError, since only apply runs on replay.
			view.showError(this.message, this.error);
		}
	}

	@Override
	public void onPaidUpLoansListReceived(ResponsePaidUpLoansList response) {
		PaidUpLoansListView$$State.PaidUpLoansListLoadedCommand paidUpLoansListLoadedCommand = new PaidUpLoansListLoadedCommand(response);
		// Queued first so a list arriving while no view is attached is still delivered later.
		this.viewCommands.beforeApply(paidUpLoansListLoadedCommand);

		if (this.hasNotView()) {
			return;
		}

		// Each attached view receives the response once, directly rather than through the command.
		Iterator iterator = this.views.iterator();
		while (iterator.hasNext()) {
			((PaidUpLoansListView) iterator.next()).onPaidUpLoansListReceived(response);
		}
		// Drops the command after live delivery so reattaching does not show the list again.
		this.viewCommands.afterApply(paidUpLoansListLoadedCommand);
	}

	@Override
	public void hideLoading() {
		PaidUpLoansListView$$State.PaidUpLoansListHideLoadingCommand paidUpLoansListHideLoadingCommand = new PaidUpLoansListHideLoadingCommand();
		// A hide queued while detached replays after any earlier queued show, so the indicator
		// ends hidden.
		this.viewCommands.beforeApply(paidUpLoansListHideLoadingCommand);

		if (this.hasNotView()) {
			return;
		}

		Iterator iterator = this.views.iterator();
		while (iterator.hasNext()) {
			((PaidUpLoansListView) iterator.next()).hideLoading();
		}

		this.viewCommands.afterApply(paidUpLoansListHideLoadingCommand);
	}

	@Override
	public void showLoading() {
		PaidUpLoansListView$$State.PaidUpLoansListShowLoadingCommand paidUpLoansListShowLoadingCommand = new PaidUpLoansListShowLoadingCommand();
		this.viewCommands.beforeApply(paidUpLoansListShowLoadingCommand);

		if (this.hasNotView()) {
			return;
		}

		Iterator iterator = this.views.iterator();
		while (iterator.hasNext()) {
			((PaidUpLoansListView) iterator.next()).showLoading();
		}
		this.viewCommands.afterApply(paidUpLoansListShowLoadingCommand);
	}

	@Override
	public void showError(String message, ErrorObj error) {
		PaidUpLoansListView$$State.PaidUpLoansListFailedCommand paidUpLoansListFailedCommand = new PaidUpLoansListFailedCommand(message, error);
		// The error is stored before the view check, so a failure reported while detached is shown
		// on attach.
		this.viewCommands.beforeApply(paidUpLoansListFailedCommand);

		if (this.hasNotView()) {
			return;
		}

		Iterator iterator = this.views.iterator();
		while (iterator.hasNext()) {
			((PaidUpLoansListView) iterator.next()).showError(message, error);
		}


		// Runs only after every attached view got showError, so the failure is delivered once.
		this.viewCommands.afterApply(paidUpLoansListFailedCommand);
	}
}
