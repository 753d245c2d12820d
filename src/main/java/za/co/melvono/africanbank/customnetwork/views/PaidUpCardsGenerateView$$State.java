/*
 * Delivers the result of a paid-up card generation request and loading toggles to Moxy views,
 * queuing each call in case none is attached. Each interface method wraps its arguments in a
 * command and passes it to viewCommands.beforeApply. If views are attached, it calls the matching
 * method on each one directly and then calls afterApply. Otherwise the command stays queued and is
 * replayed through apply on attach. The four command classes exist only for that replay path;
 * OneExecutionStateStrategy makes each call reach a screen once.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.views.PaidUpCardsGenerateView;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaidUpCardsGenerate;

/**
 * Presenters call into this class; the inherited views set holds attached screens and viewCommands
 * holds what still has to be delivered.
 */
public class PaidUpCardsGenerateView$$State extends MvpViewState<PaidUpCardsGenerateView> implements PaidUpCardsGenerateView {
	public class PaidUpCardsGenerateLoadedCommand extends ViewCommand<PaidUpCardsGenerateView> {
		/**
		 * The response is held by reference until the command is replayed or removed.
		 */
		public final ResponsePaidUpCardsGenerate generate;

		public PaidUpCardsGenerateLoadedCommand(ResponsePaidUpCardsGenerate generate) {
			// Tag is a label only; apply dispatches to onPaidUpCardsGenerateSuccess regardless of
			// its wording.
			super("onPaidUpCardsGenerateSuccess", OneExecutionStateStrategy.class);
			this.generate = generate;
		}

		@Override
		public void apply(PaidUpCardsGenerateView view) {
			view.onPaidUpCardsGenerateSuccess(this.generate);
		}
	}

	public class PaidUpCardsGenerateHideLoadingCommand extends ViewCommand<PaidUpCardsGenerateView> {
		public PaidUpCardsGenerateHideLoadingCommand() {
			super("hideLoading", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(PaidUpCardsGenerateView view) {
			view.hideLoading();
		}
	}

	public class PaidUpCardsGenerateFailedCommand extends ViewCommand<PaidUpCardsGenerateView> {
		public final ErrorObj error;
		public final String message;

		public PaidUpCardsGenerateFailedCommand(String message, ErrorObj error) {
			// The tag differs from the interface method name; only apply decides what the view
			// receives.
			super("onPaidUpCardsGenerateFailed", OneExecutionStateStrategy.class);
			this.message = message;
			this.error = error;
		}

		@Override
		public void apply(PaidUpCardsGenerateView view) {
			// Must stay in step with onPaidUpCardsGenerateError below, since a replayed failure
			// reaches the view only through here.
			view.onPaidUpCardsGenerateError(this.message, this.error);
		}
	}

	public class PaidUpCardsGenerateShowLoadingCommand extends ViewCommand<PaidUpCardsGenerateView> {
		public PaidUpCardsGenerateShowLoadingCommand() {
			super("showLoading", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(PaidUpCardsGenerateView view) {
			view.showLoading();
		}
	}

	@Override
	public void onPaidUpCardsGenerateSuccess(ResponsePaidUpCardsGenerate response) {
		PaidUpCardsGenerateView$$State.PaidUpCardsGenerateLoadedCommand loadedCommand = new PaidUpCardsGenerateLoadedCommand(response);
		// Queuing first guarantees the generated result survives a moment with no screen attached.
		this.viewCommands.beforeApply(loadedCommand);

		if (this.hasNotView()) {
			return;
		}

		// Every attached view gets the response once; the command object itself is not applied on
		// this path.
		Iterator iterator = this.views.iterator();
		while (iterator.hasNext()) {
			((PaidUpCardsGenerateView)iterator.next()).onPaidUpCardsGenerateSuccess(response);
		}
		// Removes the command after live delivery so reattaching does not repeat the success.
		this.viewCommands.afterApply(loadedCommand);
	}

	@Override
	public void onPaidUpCardsGenerateError(String message, ErrorObj error) {
		PaidUpCardsGenerateView$$State.PaidUpCardsGenerateFailedCommand failedCommand = new PaidUpCardsGenerateFailedCommand(message, error);
		// A failure follows the same path as success: queued, delivered live if possible, then
		// removed.
		this.viewCommands.beforeApply(failedCommand);

		if (this.hasNotView()) {
			return;
		}

		Iterator iterator = this.views.iterator();
		while (iterator.hasNext()) {
			((PaidUpCardsGenerateView)iterator.next()).onPaidUpCardsGenerateError(message, error);
		}
		this.viewCommands.afterApply(failedCommand);
	}

	@Override
	public void hideLoading() {
		PaidUpCardsGenerateView$$State.PaidUpCardsGenerateHideLoadingCommand hideLoadingCommand = new PaidUpCardsGenerateHideLoadingCommand();
		// Without queuing here, a hide arriving while detached would be lost and a spinner shown
		// before could stay visible after reattach.
		this.viewCommands.beforeApply(hideLoadingCommand);

		if (this.hasNotView()) {
			return;
		}

		Iterator iterator = this.views.iterator();
		while (iterator.hasNext()) {
			((PaidUpCardsGenerateView)iterator.next()).hideLoading();
		}
		this.viewCommands.afterApply(hideLoadingCommand);
	}

	@Override
	public void showLoading() {
		PaidUpCardsGenerateView$$State.PaidUpCardsGenerateShowLoadingCommand showLoadingCommand = new PaidUpCardsGenerateShowLoadingCommand();
		// No data is captured; the command only tells views to show the indicator.
		this.viewCommands.beforeApply(showLoadingCommand);

		if (this.hasNotView()) {
			return;
		}

		Iterator iterator = this.views.iterator();
		while (iterator.hasNext()) {
			((PaidUpCardsGenerateView)iterator.next()).showLoading();
		}
		this.viewCommands.afterApply(showLoadingCommand);
	}
}
