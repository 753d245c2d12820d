/*
 * Relays the calls of PendingEnquiryRemoveView (show and hide loading, removal done, removal
 * failed) to all attached views, recording each as a ViewCommand so that views attaching later
 * still get calls they missed. The four public methods share one shape: build the command, hand it
 * to viewCommands.beforeApply, deliver it to each entry in views, then call afterApply. The inner
 * classes hold the arguments as final fields and re-issue the same view method in apply, which is
 * the path taken when a queued command is replayed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PendingEnquiryRemoveView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingEnquiryRemove;

public class PendingEnquiryRemoveView$$State extends MvpViewState<PendingEnquiryRemoveView> implements PendingEnquiryRemoveView {

	@Override
	public void onPendingEnquiryRemoveFailed(String message, ErrorObj error) {
		PendingEnquiryRemoveFailedCommand command = new PendingEnquiryRemoveFailedCommand(message, error);
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (PendingEnquiryRemoveView view : views) {
			view.onPendingEnquiryRemoveFailed(message, error);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void hideLoading() {
		HideLoadingCommand command = new HideLoadingCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (PendingEnquiryRemoveView view : views) {
			view.hideLoading();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void onPendingEnquiryRemoved(ResponsePendingEnquiryRemove response) {
		// Example: the removal succeeds while the screen is detached; the command is queued here,
		// hasNotView returns true, and the response is handed over later by
		// PendingEnquiryRemoveSuccessCommand.apply.
		PendingEnquiryRemoveSuccessCommand command = new PendingEnquiryRemoveSuccessCommand(response);
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (PendingEnquiryRemoveView view : views) {
			view.onPendingEnquiryRemoved(response);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showLoading() {
		ShowLoadingCommand command = new ShowLoadingCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (PendingEnquiryRemoveView view : views) {
			view.showLoading();
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Captures the message and ErrorObj unchanged, null included, so a replayed failure shows the
	 * same values as a direct call.
	 */
	public class PendingEnquiryRemoveFailedCommand extends ViewCommand<PendingEnquiryRemoveView> {

		public final String message;
		public final ErrorObj error;

		public PendingEnquiryRemoveFailedCommand(String message, ErrorObj error) {
			super("onPendingEnquiryRemoveFailed", OneExecutionStateStrategy.class);
			this.message = message;
			this.error = error;
		}

		@Override
		public void apply(PendingEnquiryRemoveView view) {
			view.onPendingEnquiryRemoveFailed(this.message, this.error);
		}
	}

	public class PendingEnquiryRemoveSuccessCommand extends ViewCommand<PendingEnquiryRemoveView> {

		public final ResponsePendingEnquiryRemove response;

		public PendingEnquiryRemoveSuccessCommand(ResponsePendingEnquiryRemove response) {
			// The tag string is only a label passed to ViewCommand; OneExecutionStateStrategy does
			// not match commands by it, so it need not equal the view method name.
			super("onPendingEnquiryRemoveSuccess", OneExecutionStateStrategy.class);
			this.response = response;
		}

		@Override
		public void apply(PendingEnquiryRemoveView view) {
			view.onPendingEnquiryRemoved(this.response);
		}
	}

	public class HideLoadingCommand extends ViewCommand<PendingEnquiryRemoveView> {

		public HideLoadingCommand() {
			super("hideLoading", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(PendingEnquiryRemoveView view) {
			view.hideLoading();
		}
	}

	public class ShowLoadingCommand extends ViewCommand<PendingEnquiryRemoveView> {

		public ShowLoadingCommand() {
			super("showLoading", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(PendingEnquiryRemoveView view) {
			view.showLoading();
		}
	}
}
