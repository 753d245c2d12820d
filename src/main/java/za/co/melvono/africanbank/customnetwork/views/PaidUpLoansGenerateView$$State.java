/*
 * Forwards the result of a paid-up loan generation request and loading toggles to Moxy views, and
 * queues each call for a view that is not yet attached. Every interface method builds a command,
 * hands it to viewCommands.beforeApply, and, if views exist, calls the same method on each then
 * calls afterApply. If no view is attached, it returns right after queuing; Moxy later replays the
 * command through apply. OneExecutionStateStrategy on each command ensures a single delivery per
 * call rather than a lasting state.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.views.PaidUpLoansGenerateView;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaidUpLoansGenerate;

/**
 * Acts as the presenter's view; inherited views and viewCommands are the only state it uses.
 */
public class PaidUpLoansGenerateView$$State extends MvpViewState<PaidUpLoansGenerateView> implements PaidUpLoansGenerateView {
	public class PaidUpLoansGenerateLoadedCommand extends ViewCommand<PaidUpLoansGenerateView> {
		/**
		 * Held by reference until the command is replayed or removed after live delivery.
		 */
		public final ResponsePaidUpLoansGenerate generate;

		public PaidUpLoansGenerateLoadedCommand(ResponsePaidUpLoansGenerate generate) {
			// Label only; the call made on replay is chosen by apply.
			super("onPaidUpLoansGenerateSuccess", OneExecutionStateStrategy.class);
			this.generate = generate;
		}

		@Override
		public void apply(PaidUpLoansGenerateView view) {
			// Keep this call matching the live forwarding in onPaidUpLoansGenerateSuccess, since
			// replays reach the view only here.
			view.onPaidUpLoansGenerateSuccess(this.generate);
		}
	}

	public class PaidUpLoansGenerateHideLoadingCommand extends ViewCommand<PaidUpLoansGenerateView> {
		public PaidUpLoansGenerateHideLoadingCommand() {
			super("hideLoading", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(PaidUpLoansGenerateView view) {
			view.hideLoading();
		}
	}

	public class PaidUpLoansGenerateFailedCommand extends ViewCommand<PaidUpLoansGenerateView> {
		public final ErrorObj error;
		public final String message;

		public PaidUpLoansGenerateFailedCommand(String message, ErrorObj error) {
			// Differs from the interface method name, which has no effect because apply does the
			// dispatch.
			super("onPaidUpLoansGenerateFailed", OneExecutionStateStrategy.class);
			this.message = message;
			this.error = error;
		}

		@Override
		public void apply(PaidUpLoansGenerateView view) {
			view.onPaidUpLoansGenerateError(this.message, this.error);
		}
	}

	public class PaidUpLoansGenerateShowLoadingCommand extends ViewCommand<PaidUpLoansGenerateView> {
		public PaidUpLoansGenerateShowLoadingCommand() {
			super("showLoading", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(PaidUpLoansGenerateView view) {
			view.showLoading();
		}
	}

	@Override
	public void onPaidUpLoansGenerateSuccess(ResponsePaidUpLoansGenerate response) {
		PaidUpLoansGenerateView$$State.PaidUpLoansGenerateLoadedCommand loadedCommand = new PaidUpLoansGenerateLoadedCommand(response);
		// Queued before the view check so a generation result is kept if the screen is detached
		// when it arrives.
		this.viewCommands.beforeApply(loadedCommand);

		if (this.hasNotView()) {
			return;
		}

		// All attached views receive the same response reference once.
		Iterator iterator = this.views.iterator();
		while (iterator.hasNext()) {
			((PaidUpLoansGenerateView)iterator.next()).onPaidUpLoansGenerateSuccess(response);
		}
		// Removal after the loop stops a reattached screen from getting the same result again.
		this.viewCommands.afterApply(loadedCommand);
	}

	@Override
	public void onPaidUpLoansGenerateError(String message, ErrorObj error) {
		PaidUpLoansGenerateView$$State.PaidUpLoansGenerateFailedCommand failedCommand = new PaidUpLoansGenerateFailedCommand(message, error);
		// An error with a null message or error object is forwarded and queued unchanged.
		this.viewCommands.beforeApply(failedCommand);

		if (this.hasNotView()) {
			return;
		}

		Iterator iterator = this.views.iterator();
		while (iterator.hasNext()) {
			((PaidUpLoansGenerateView)iterator.next()).onPaidUpLoansGenerateError(message, error);
		}
		this.viewCommands.afterApply(failedCommand);
	}

	@Override
	public void hideLoading() {
		PaidUpLoansGenerateView$$State.PaidUpLoansGenerateHideLoadingCommand hideLoadingCommand = new PaidUpLoansGenerateHideLoadingCommand();
		// Queuing hide as well as show keeps a replay consistent: for example, show then hide
		// while detached replays both, ending with the indicator hidden.
		this.viewCommands.beforeApply(hideLoadingCommand);

		if (this.hasNotView()) {
			return;
		}

		Iterator iterator = this.views.iterator();
		while (iterator.hasNext()) {
			((PaidUpLoansGenerateView)iterator.next()).hideLoading();
		}
		this.viewCommands.afterApply(hideLoadingCommand);
	}

	@Override
	public void showLoading() {
		PaidUpLoansGenerateView$$State.PaidUpLoansGenerateShowLoadingCommand showLoadingCommand = new PaidUpLoansGenerateShowLoadingCommand();
		// Carries no payload; replay just calls showLoading on the attaching view.
		this.viewCommands.beforeApply(showLoadingCommand);

		if (this.hasNotView()) {
			return;
		}

		Iterator iterator = this.views.iterator();
		while (iterator.hasNext()) {
			((PaidUpLoansGenerateView)iterator.next()).showLoading();
		}
		this.viewCommands.afterApply(showLoadingCommand);
	}
}
