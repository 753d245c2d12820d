/*
 * Buffers and forwards retailer-list results and loading-indicator calls to views through Moxy.
 * Each interface method wraps its arguments in a command, records it in the inherited viewCommands
 * queue, then calls the same method on every attached view. All four commands use
 * OneExecutionStateStrategy: a command stays queued from beforeApply until afterApply removes it.
 * When no view is attached, the early return leaves it queued, and Moxy later replays it on attach
 * through the command's apply method.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.VoucherRetailersView;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVoucherRetailers;

/**
 * The inherited views set holds the attached screens and viewCommands the pending replays;
 * presenters call the interface methods on this object to reach the screens.
 */
public class MoneySendRetailersVoucherView$$State extends MvpViewState<VoucherRetailersView> implements VoucherRetailersView {
	public class MoneySendRetailersLoadedCommand extends ViewCommand<VoucherRetailersView> {
		/**
		 * Kept by reference so a replay hands the view the very response the presenter passed in.
		 */
		public final ResponseVoucherRetailers retailers;

		public MoneySendRetailersLoadedCommand(ResponseVoucherRetailers retailers) {
			// The tag is only a label stored with the command; which view method runs is fixed by
			// apply, not by this string.
			super("onGetVoucherRetailersSuccess", OneExecutionStateStrategy.class);
			this.retailers = retailers;
		}

		@Override
		public void apply(VoucherRetailersView view) {
			// Replay goes through apply while live delivery does not, so this must call the same
			// view method that onVoucherRetailersSuccess forwards to.
			view.onVoucherRetailersSuccess(this.retailers);
		}
	}

	public class MoneySendHideLoadingCommand extends ViewCommand<VoucherRetailersView> {
		public MoneySendHideLoadingCommand() {
			super("hideLoading", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(VoucherRetailersView view) {
			view.hideLoading();
		}
	}

	public class MoneySendRetailersFailedCommand extends ViewCommand<VoucherRetailersView> {
		public final ErrorObj error;
		public final String message;

		public MoneySendRetailersFailedCommand(String message, ErrorObj error) {
			super("onGetVoucherRetailersFailed", OneExecutionStateStrategy.class);
			this.message = message;
			this.error = error;
		}

		@Override
		public void apply(VoucherRetailersView view) {
			view.onVoucherRetailersError(this.message, this.error);
		}
	}

	public class MoneySendShowLoadingCommand extends ViewCommand<VoucherRetailersView> {
		public MoneySendShowLoadingCommand() {
			super("showLoading", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(VoucherRetailersView view) {
			view.showLoading();
		}
	}

	@Override
	public void onVoucherRetailersSuccess(ResponseVoucherRetailers response) {
		MoneySendRetailersVoucherView$$State.MoneySendRetailersLoadedCommand loadedCommand = new MoneySendRetailersLoadedCommand(response);
		// Queued before the attachment check so a result arriving while no screen is attached is
		// kept for later instead of dropped.
		this.viewCommands.beforeApply(loadedCommand);

		if (this.hasNotView()) {
			return;
		}

		// With two views attached, each receives the same response once, in the set's iteration
		// order.
		Iterator iterator = this.views.iterator();
		while (iterator.hasNext()) {
			((VoucherRetailersView)iterator.next()).onVoucherRetailersSuccess(response);
		}
		// Runs only after every view was called; dropping the command here stops a later attach
		// from showing the result a second time.
		this.viewCommands.afterApply(loadedCommand);
	}

	@Override
	public void onVoucherRetailersError(String message, ErrorObj error) {
		// Message and error are stored in the same order the interface method takes them, so apply
		// can pass them straight back.
		MoneySendRetailersVoucherView$$State.MoneySendRetailersFailedCommand failedCommand = new MoneySendRetailersFailedCommand(message, error);
		this.viewCommands.beforeApply(failedCommand);

		if (this.hasNotView()) {
			return;
		}

		Iterator iterator = this.views.iterator();
		while (iterator.hasNext()) {
			((VoucherRetailersView)iterator.next()).onVoucherRetailersError(message, error);

		}
		this.viewCommands.afterApply(failedCommand);
	}

	@Override
	public void hideLoading() {
		MoneySendRetailersVoucherView$$State.MoneySendHideLoadingCommand hideLoadingCommand = new MoneySendHideLoadingCommand();
		this.viewCommands.beforeApply(hideLoadingCommand);

		if (this.hasNotView()) {
			return;
		}

		Iterator iterator = this.views.iterator();
		while (iterator.hasNext()) {
			((VoucherRetailersView)iterator.next()).hideLoading();
		}
		this.viewCommands.afterApply(hideLoadingCommand);
	}

	@Override
	public void showLoading() {
		MoneySendRetailersVoucherView$$State.MoneySendShowLoadingCommand showLoadingCommand = new MoneySendShowLoadingCommand();
		// If showLoading then hideLoading both arrive while detached, both stay queued and replay
		// in that order, leaving the indicator hidden.
		this.viewCommands.beforeApply(showLoadingCommand);

		if (this.hasNotView()) {
			return;
		}

		Iterator iterator = this.views.iterator();
		while (iterator.hasNext()) {
			((VoucherRetailersView)iterator.next()).showLoading();
		}

		this.viewCommands.afterApply(showLoadingCommand);
	}
}
