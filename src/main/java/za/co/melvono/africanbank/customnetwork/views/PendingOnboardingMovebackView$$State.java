/*
 * Implements CreditOnboardingMovebackView by fanning each call out to the attached views while
 * recording it in viewCommands, so the moveback result or error is not lost when no view is
 * present. Each call passes through the same four steps: build the matching command, beforeApply,
 * loop over views, afterApply. Each inner command stores its arguments and calls the same view
 * method again from apply, which is how a queued result reaches a view that attaches later. The
 * class keeps no state of its own beyond what MvpViewState holds.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CreditOnboardingMovebackView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditOnboardingMoveback;

public class PendingOnboardingMovebackView$$State extends MvpViewState<CreditOnboardingMovebackView> implements CreditOnboardingMovebackView {

	@Override
	public void onMovebackFailed(String message, ErrorObj error) {
		PendingOnboardingMovebackFailedCommand command = new PendingOnboardingMovebackFailedCommand(message, error);
		// Queued first so that a failure arriving while the screen is detached is still shown once
		// when a view attaches.
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (CreditOnboardingMovebackView view : views) {
			view.onMovebackFailed(message, error);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void hideLoading() {
		HideLoadingCommand command = new HideLoadingCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (CreditOnboardingMovebackView view : views) {
			view.hideLoading();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showLoading() {
		ShowLoadingCommand command = new ShowLoadingCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (CreditOnboardingMovebackView view : views) {
			view.showLoading();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void onMovebackDone(ResponsePendingCreditOnboardingMoveback response) {
		// Queued commands keep their order: if showLoading and then onMovebackDone arrive with no
		// view attached, an attaching view gets showLoading first and the result second, each
		// once.
		PendingOnboardingMovebackSuccessCommand command = new PendingOnboardingMovebackSuccessCommand(response);
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (CreditOnboardingMovebackView view : views) {
			view.onMovebackDone(response);
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Carries the failure arguments; the tag given to super differs from the view method name and
	 * is only a label under this strategy.
	 */
	public class PendingOnboardingMovebackFailedCommand extends ViewCommand<CreditOnboardingMovebackView> {

		public final String message;
		public final ErrorObj error;

		public PendingOnboardingMovebackFailedCommand(String message, ErrorObj error) {
			super("onPendingOnboardingMovebackFailed", OneExecutionStateStrategy.class);
			this.message = message;
			this.error = error;
		}

		@Override
		public void apply(CreditOnboardingMovebackView view) {
			view.onMovebackFailed(this.message, this.error);
		}
	}

	public class PendingOnboardingMovebackSuccessCommand extends ViewCommand<CreditOnboardingMovebackView> {

		public final ResponsePendingCreditOnboardingMoveback response;

		public PendingOnboardingMovebackSuccessCommand(ResponsePendingCreditOnboardingMoveback response) {
			super("onPendingOnboardingMovebackSuccess", OneExecutionStateStrategy.class);
			this.response = response;
		}

		@Override
		public void apply(CreditOnboardingMovebackView view) {
			view.onMovebackDone(this.response);
		}
	}

	public class HideLoadingCommand extends ViewCommand<CreditOnboardingMovebackView> {

		public HideLoadingCommand() {
			super("hideLoading", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(CreditOnboardingMovebackView view) {
			view.hideLoading();
		}
	}

	public class ShowLoadingCommand extends ViewCommand<CreditOnboardingMovebackView> {

		public ShowLoadingCommand() {
			super("showLoading", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(CreditOnboardingMovebackView view) {
			view.showLoading();
		}
	}
}
