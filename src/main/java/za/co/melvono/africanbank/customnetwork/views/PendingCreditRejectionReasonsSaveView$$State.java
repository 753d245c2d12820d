/*
 * Queues and relays the callbacks of the rejection-reasons save screen: the save response, an
 * error with its code and ErrorObj, and the loading indicator. Each method builds a ViewCommand
 * and registers it with viewCommands.beforeApply. It returns if no view is attached; otherwise it
 * calls every view in this.views and then releases the command with afterApply. Because all four
 * commands use OneExecutionStateStrategy, a result produced while the screen is detached waits in
 * the queue and reaches the next attached view once.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PendingCreditRejectionReasonsSaveView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditRejectionReasonsSave;

public class PendingCreditRejectionReasonsSaveView$$State extends MvpViewState<PendingCreditRejectionReasonsSaveView> implements PendingCreditRejectionReasonsSaveView {

	@Override
	public void onResponseReceived(ResponsePendingCreditRejectionReasonsSave responsePendingCreditRejectionReasonsSave) {
		PendingCreditRejectionReasonsSaveView$$State.RejectionReasonsSaveSuccessCommand onResponseReceivedCommand
				= new PendingCreditRejectionReasonsSaveView$$State.RejectionReasonsSaveSuccessCommand(responsePendingCreditRejectionReasonsSave);
		// Queued first, so the save result is not lost if the check below finds no view.
		viewCommands.beforeApply(onResponseReceivedCommand);


		// Returning here skips afterApply, and that is what leaves the command queued for replay.
		if (hasNotView()) {
			return;
		}

		for(PendingCreditRejectionReasonsSaveView inst : this.views) {
		    inst.onResponseReceived(responsePendingCreditRejectionReasonsSave);
		}

		// Runs once per call, however many views were attached, because the strategy removes the
		// single command object.
		viewCommands.afterApply(onResponseReceivedCommand);
	}

	@Override
	public void onError(String code, ErrorObj errorObj) {
		// The error code and errorObj are stored in the command so that a view attaching later
		// gets the same error details.
		PendingCreditRejectionReasonsSaveView$$State.RejectionReasonsSaveFailedCommand onErrorCommand
				= new PendingCreditRejectionReasonsSaveView$$State.RejectionReasonsSaveFailedCommand(code, errorObj);
		viewCommands.beforeApply(onErrorCommand);


		if (hasNotView()) {
			return;
		}

		for(PendingCreditRejectionReasonsSaveView inst : this.views) {
		    inst.onError(code, errorObj);
		}

		viewCommands.afterApply(onErrorCommand);
	}

	@Override
	public void hideLoading() {
		PendingCreditRejectionReasonsSaveView$$State.HideLoadingCommand hideLoadingCommand
			= new PendingCreditRejectionReasonsSaveView$$State.HideLoadingCommand();
		// hideLoading is queued like any other result. If showLoading and hideLoading both happen
		// while detached, the next view receives both in that order and ends with the indicator
		// hidden.
		viewCommands.beforeApply(hideLoadingCommand);


		if (hasNotView()) {
			return;
		}

		for(PendingCreditRejectionReasonsSaveView inst : this.views) {
		    inst.hideLoading();
		}

		viewCommands.afterApply(hideLoadingCommand);
	}

	@Override
	public void showLoading() {
		PendingCreditRejectionReasonsSaveView$$State.ShowLoadingCommand showLoadingCommand
			= new PendingCreditRejectionReasonsSaveView$$State.ShowLoadingCommand();
		viewCommands.beforeApply(showLoadingCommand);


		if (hasNotView()) {
			return;
		}

		for(PendingCreditRejectionReasonsSaveView inst : this.views) {
		    inst.showLoading();
		}

		viewCommands.afterApply(showLoadingCommand);
	}

	public class RejectionReasonsSaveSuccessCommand extends ViewCommand<PendingCreditRejectionReasonsSaveView> {
		/**
		 * A final field, read only by apply when Moxy restores state to a newly attached view.
		 */
		public final ResponsePendingCreditRejectionReasonsSave responsePendingCreditRejectionReasonsSave;

		public RejectionReasonsSaveSuccessCommand(ResponsePendingCreditRejectionReasonsSave responsePendingCreditRejectionReasonsSave) {
			super("onPendingCreditRejectionReasonsSaveSuccess", OneExecutionStateStrategy.class);
			this.responsePendingCreditRejectionReasonsSave = responsePendingCreditRejectionReasonsSave;
		}

		@Override
		public void apply(PendingCreditRejectionReasonsSaveView mvpView) {
			mvpView.onResponseReceived(responsePendingCreditRejectionReasonsSave);
		}
	}
	public class RejectionReasonsSaveFailedCommand extends ViewCommand<PendingCreditRejectionReasonsSaveView> {
		/**
		 * code and errorObj are kept as given, null included, and apply passes them on unchanged.
		 */
		public final String code;
		public final ErrorObj errorObj;

		public RejectionReasonsSaveFailedCommand(String code, ErrorObj errorObj) {
			super("onPendingCreditRejectionReasonsSaveFailed", OneExecutionStateStrategy.class);
			this.code = code;
			this.errorObj = errorObj;
		}

		@Override
		public void apply(PendingCreditRejectionReasonsSaveView mvpView) {
			mvpView.onError(code, errorObj);
		}
	}
	/**
	 * Has no arguments, so every replay of this command acts the same on whichever view it
	 * reaches.
	 */
	public class ShowLoadingCommand extends ViewCommand<PendingCreditRejectionReasonsSaveView> {
		public ShowLoadingCommand() {
			super("showLoading", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(PendingCreditRejectionReasonsSaveView mvpView) {
			mvpView.showLoading();
		}
	}
	public class HideLoadingCommand extends ViewCommand<PendingCreditRejectionReasonsSaveView> {
		public HideLoadingCommand() {
			super("hideLoading", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(PendingCreditRejectionReasonsSaveView mvpView) {
			mvpView.hideLoading();
		}
	}
}
