/*
 * Delivers the contract-sending callbacks to the attached views and queues them for views that
 * attach later, using Moxy's MvpViewState. Each of the four methods makes a command, records it
 * with viewCommands.beforeApply, stops if there is no view, and otherwise calls the method on
 * every view before calling viewCommands.afterApply. The two data commands store the response, or
 * the code and ErrorObj. The loading commands store nothing. OneExecutionStateStrategy keeps an
 * undelivered command until one restore has applied it.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PendingCreditSendContractsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditSendContracts;

public class PendingCreditSendContractsView$$State extends MvpViewState<PendingCreditSendContractsView> implements PendingCreditSendContractsView {

	@Override
	public void onResponseReceived(ResponsePendingCreditSendContracts responsePendingCreditSendContracts) {
		// The response is kept in the command because the method may return before any view has
		// seen it.
		PendingCreditSendContractsView$$State.SendContractsSuccessCommand onResponseReceivedCommand
				= new PendingCreditSendContractsView$$State.SendContractsSuccessCommand(responsePendingCreditSendContracts);
		viewCommands.beforeApply(onResponseReceivedCommand);


		// True when no view is attached; the queued command is then the only record of this
		// response.
		if (hasNotView()) {
			return;
		}

		// With two attached views, both are called in this loop, and afterApply below still
		// removes the one shared command only once.
		for(PendingCreditSendContractsView inst : this.views) {
		    inst.onResponseReceived(responsePendingCreditSendContracts);
		}

		viewCommands.afterApply(onResponseReceivedCommand);
	}

	@Override
	public void hideLoading() {
		PendingCreditSendContractsView$$State.HideLoadingCommand hideLoadingCommand
			= new PendingCreditSendContractsView$$State.HideLoadingCommand();
		// hideLoading is recorded even with no view attached, so a restored view can clear an
		// indicator left by a queued showLoading.
		viewCommands.beforeApply(hideLoadingCommand);


		if (hasNotView()) {
			return;
		}

		for(PendingCreditSendContractsView inst : this.views) {
		    inst.hideLoading();
		}

		viewCommands.afterApply(hideLoadingCommand);
	}

	@Override
	public void showLoading() {
		PendingCreditSendContractsView$$State.ShowLoadingCommand showLoadingCommand
			= new PendingCreditSendContractsView$$State.ShowLoadingCommand();
		viewCommands.beforeApply(showLoadingCommand);


		if (hasNotView()) {
			return;
		}

		for(PendingCreditSendContractsView inst : this.views) {
		    inst.showLoading();
		}

		viewCommands.afterApply(showLoadingCommand);
	}

	@Override
	public void onRequestFailed(String code, ErrorObj errorObj) {
		PendingCreditSendContractsView$$State.SendContractsFailedCommand onRequestFailedCommand
				= new PendingCreditSendContractsView$$State.SendContractsFailedCommand(code, errorObj);
		// The failure is queued before the view check, for the same reason as the success path.
		viewCommands.beforeApply(onRequestFailedCommand);


		if (hasNotView()) {
			return;
		}

		for(PendingCreditSendContractsView inst : this.views) {
		    inst.onRequestFailed(code, errorObj);
		}

		// Once attached views have the failure, the queue no longer holds it.
		viewCommands.afterApply(onRequestFailedCommand);
	}

	/**
	 * Keeps the response for replay on attach.
	 */
	public class SendContractsSuccessCommand extends ViewCommand<PendingCreditSendContractsView> {
		public final ResponsePendingCreditSendContracts responsePendingCreditSendContracts;

		public SendContractsSuccessCommand(ResponsePendingCreditSendContracts responsePendingCreditSendContracts) {
			super("onPendingCreditSendContractsSuccess", OneExecutionStateStrategy.class);
			this.responsePendingCreditSendContracts = responsePendingCreditSendContracts;
		}

		@Override
		public void apply(PendingCreditSendContractsView mvpView) {
			mvpView.onResponseReceived(responsePendingCreditSendContracts);
		}
	}
	/**
	 * Holds the error code and ErrorObj as given.
	 */
	public class SendContractsFailedCommand extends ViewCommand<PendingCreditSendContractsView> {
		public final String code;
		public final ErrorObj errorObj;

		public SendContractsFailedCommand(String code, ErrorObj errorObj) {
			super("onPendingCreditSendContractsFailed", OneExecutionStateStrategy.class);
			this.code = code;
			this.errorObj = errorObj;
		}

		@Override
		public void apply(PendingCreditSendContractsView mvpView) {
			// Replays through onRequestFailed, the method the live path calls.
			mvpView.onRequestFailed(code, errorObj);
		}
	}
	public class ShowLoadingCommand extends ViewCommand<PendingCreditSendContractsView> {
		public ShowLoadingCommand() {
			super("showLoading", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(PendingCreditSendContractsView mvpView) {
			mvpView.showLoading();
		}
	}
	/**
	 * Carries no data; it only repeats hideLoading on restore.
	 */
	public class HideLoadingCommand extends ViewCommand<PendingCreditSendContractsView> {
		public HideLoadingCommand() {
			super("hideLoading", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(PendingCreditSendContractsView mvpView) {
			mvpView.hideLoading();
		}
	}
}
