/*
 * Forwards the contract-viewing callbacks to the attached views and queues any that no view has
 * received, so that Moxy can replay them on attach. Success, failure (through onRequestFailed2)
 * and the two loading calls each have their own command class. Each command's apply makes the same
 * interface call its enclosing method makes directly. Every method runs the same sequence against
 * the shared viewCommands and this.views: beforeApply, the hasNotView() check, the loop over
 * views, then afterApply.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PendingCreditViewContractsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditViewContracts;

public class PendingCreditViewContractsView$$State extends MvpViewState<PendingCreditViewContractsView> implements PendingCreditViewContractsView {

	@Override
	public void onResponseReceived(ResponsePendingCreditViewContracts responsePendingCreditViewContracts) {
		// The command object made here is the one both beforeApply and afterApply receive; the
		// strategy matches by that object.
		PendingCreditViewContractsView$$State.ViewContractsSuccessCommand onResponseReceivedCommand
				= new PendingCreditViewContractsView$$State.ViewContractsSuccessCommand(responsePendingCreditViewContracts);
		viewCommands.beforeApply(onResponseReceivedCommand);


		// Leaving the method here keeps the contracts response queued for the next view that
		// attaches.
		if (hasNotView()) {
			return;
		}

		// Each attached view gets the response from this loop, not from the command.
		for(PendingCreditViewContractsView inst : this.views) {
		    inst.onResponseReceived(responsePendingCreditViewContracts);
		}

		viewCommands.afterApply(onResponseReceivedCommand);
	}

	@Override
	public void onRequestFailed2(String code, ErrorObj errorObj) {
		// The failure command stores code and errorObj for a possible replay.
		PendingCreditViewContractsView$$State.ViewContractsFailedCommand onViewContractsFailedCommand
				= new PendingCreditViewContractsView$$State.ViewContractsFailedCommand(code, errorObj);
		viewCommands.beforeApply(onViewContractsFailedCommand);


		if (hasNotView()) {
			return;
		}

		for(PendingCreditViewContractsView inst : this.views) {
		    inst.onRequestFailed2(code, errorObj);
		}

		// Removes the failure from the queue after direct delivery.
		viewCommands.afterApply(onViewContractsFailedCommand);
	}

	@Override
	public void hideLoading() {
		PendingCreditViewContractsView$$State.HideLoadingCommand hideLoadingCommand
			= new PendingCreditViewContractsView$$State.HideLoadingCommand();
		// Queued so that the loading state is restored in order with the results around it.
		viewCommands.beforeApply(hideLoadingCommand);


		if (hasNotView()) {
			return;
		}

		for(PendingCreditViewContractsView inst : this.views) {
		    inst.hideLoading();
		}

		viewCommands.afterApply(hideLoadingCommand);
	}

	@Override
	public void showLoading() {
		PendingCreditViewContractsView$$State.ShowLoadingCommand showLoadingCommand
			= new PendingCreditViewContractsView$$State.ShowLoadingCommand();
		viewCommands.beforeApply(showLoadingCommand);


		if (hasNotView()) {
			return;
		}

		for(PendingCreditViewContractsView inst : this.views) {
		    inst.showLoading();
		}

		viewCommands.afterApply(showLoadingCommand);
	}

	/**
	 * Keeps the response in a final field for use by apply.
	 */
	public class ViewContractsSuccessCommand extends ViewCommand<PendingCreditViewContractsView> {
		public final ResponsePendingCreditViewContracts responsePendingCreditViewContracts;

		public ViewContractsSuccessCommand(ResponsePendingCreditViewContracts responsePendingCreditViewContracts) {
			super("onPendingCreditViewContractsSuccess", OneExecutionStateStrategy.class);
			this.responsePendingCreditViewContracts = responsePendingCreditViewContracts;
		}

		@Override
		public void apply(PendingCreditViewContractsView mvpView) {
			mvpView.onResponseReceived(responsePendingCreditViewContracts);
		}
	}
	/**
	 * Replays the view-contracts failure through onRequestFailed2.
	 */
	public class ViewContractsFailedCommand extends ViewCommand<PendingCreditViewContractsView> {
		public final String code;
		public final ErrorObj errorObj;

		public ViewContractsFailedCommand(String code, ErrorObj errorObj) {
			super("onPendingCreditViewContractsFailed", OneExecutionStateStrategy.class);
			this.code = code;
			this.errorObj = errorObj;
		}

		@Override
		public void apply(PendingCreditViewContractsView mvpView) {
			mvpView.onRequestFailed2(code, errorObj);
		}
	}
	/**
	 * Carries no data; replaying it only shows the indicator.
	 */
	public class ShowLoadingCommand extends ViewCommand<PendingCreditViewContractsView> {
		public ShowLoadingCommand() {
			super("showLoading", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(PendingCreditViewContractsView mvpView) {
			mvpView.showLoading();
		}
	}
	public class HideLoadingCommand extends ViewCommand<PendingCreditViewContractsView> {
		public HideLoadingCommand() {
			super("hideLoading", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(PendingCreditViewContractsView mvpView) {
			mvpView.hideLoading();
		}
	}
}
