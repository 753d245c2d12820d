/*
 * Turns the pending-credit address-save callbacks into Moxy view commands. Views that are attached
 * now are called at once, and a view attached later still receives what it missed. The success
 * response and the onRequestFailed7 error each carry their arguments in a command, while
 * showLoading and hideLoading carry none. All four methods share viewCommands and this.views from
 * MvpViewState, and each must call beforeApply before the hasNotView() check for the queued replay
 * to work.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PendingCreditSaveAddressView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditSaveAddress;

public class PendingCreditSaveAddressView$$State extends MvpViewState<PendingCreditSaveAddressView> implements PendingCreditSaveAddressView {

	@Override
	public void hideLoading() {
		PendingCreditSaveAddressView$$State.HideLoadingCommand hideLoadingCommand
			= new PendingCreditSaveAddressView$$State.HideLoadingCommand();
		// Under OneExecutionStateStrategy this adds the command to the end of the queue; the order
		// of calls while detached is the order of replay.
		viewCommands.beforeApply(hideLoadingCommand);


		if (hasNotView()) {
			return;
		}

		for(PendingCreditSaveAddressView inst : this.views) {
		    inst.hideLoading();
		}

		viewCommands.afterApply(hideLoadingCommand);
	}

	@Override
	public void onResponseReceived(ResponsePendingCreditSaveAddress responsePendingCreditSaveAddress) {
		PendingCreditSaveAddressView$$State.SaveAddressSuccessCommand onResponseReceivedCommand
				= new PendingCreditSaveAddressView$$State.SaveAddressSuccessCommand(responsePendingCreditSaveAddress);
		// The address-save response is queued before delivery is attempted.
		viewCommands.beforeApply(onResponseReceivedCommand);


		// With no view attached the method ends here and the response waits for the next attach.
		if (hasNotView()) {
			return;
		}

		for(PendingCreditSaveAddressView inst : this.views) {
		    inst.onResponseReceived(responsePendingCreditSaveAddress);
		}

		viewCommands.afterApply(onResponseReceivedCommand);
	}

	@Override
	public void onRequestFailed7(String code, ErrorObj errorObj) {
		PendingCreditSaveAddressView$$State.SaveAddressFailedCommand onSaveAddressFailedCommand
				= new PendingCreditSaveAddressView$$State.SaveAddressFailedCommand(code, errorObj);
		// The failure command is named after the save, but it replays through onRequestFailed7,
		// the interface method implemented below.
		viewCommands.beforeApply(onSaveAddressFailedCommand);


		if (hasNotView()) {
			return;
		}

		for(PendingCreditSaveAddressView inst : this.views) {
		    inst.onRequestFailed7(code, errorObj);
		}

		// Dropping the command after delivery stops an attached view from getting the same failure
		// a second time on restore.
		viewCommands.afterApply(onSaveAddressFailedCommand);
	}

	@Override
	public void showLoading() {
		PendingCreditSaveAddressView$$State.ShowLoadingCommand showLoadingCommand
			= new PendingCreditSaveAddressView$$State.ShowLoadingCommand();
		viewCommands.beforeApply(showLoadingCommand);


		if (hasNotView()) {
			return;
		}

		for(PendingCreditSaveAddressView inst : this.views) {
		    inst.showLoading();
		}

		viewCommands.afterApply(showLoadingCommand);
	}

	/**
	 * Wraps the save response so that Moxy can give it to a restored view with the same call.
	 */
	public class SaveAddressSuccessCommand extends ViewCommand<PendingCreditSaveAddressView> {
		public final ResponsePendingCreditSaveAddress responsePendingCreditSaveAddress;

		public SaveAddressSuccessCommand(ResponsePendingCreditSaveAddress responsePendingCreditSaveAddress) {
			super("onPendingCreditSaveAddressSuccess", OneExecutionStateStrategy.class);
			this.responsePendingCreditSaveAddress = responsePendingCreditSaveAddress;
		}

		@Override
		public void apply(PendingCreditSaveAddressView mvpView) {
			mvpView.onResponseReceived(responsePendingCreditSaveAddress);
		}
	}
	/**
	 * Holds the error code and ErrorObj until apply runs.
	 */
	public class SaveAddressFailedCommand extends ViewCommand<PendingCreditSaveAddressView> {
		public final String code;
		public final ErrorObj errorObj;

		public SaveAddressFailedCommand(String code, ErrorObj errorObj) {
			super("onPendingCreditSaveAddressFailed", OneExecutionStateStrategy.class);
			this.code = code;
			this.errorObj = errorObj;
		}

		@Override
		public void apply(PendingCreditSaveAddressView mvpView) {
			// Replays through onRequestFailed7, the same method the live path calls.
			mvpView.onRequestFailed7(code, errorObj);
		}
	}
	public class ShowLoadingCommand extends ViewCommand<PendingCreditSaveAddressView> {
		public ShowLoadingCommand() {
			super("showLoading", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(PendingCreditSaveAddressView mvpView) {
			mvpView.showLoading();
		}
	}
	/**
	 * Uses the same strategy as the other commands, so it too is replayed at most once.
	 */
	public class HideLoadingCommand extends ViewCommand<PendingCreditSaveAddressView> {
		public HideLoadingCommand() {
			super("hideLoading", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(PendingCreditSaveAddressView mvpView) {
			mvpView.hideLoading();
		}
	}
}
