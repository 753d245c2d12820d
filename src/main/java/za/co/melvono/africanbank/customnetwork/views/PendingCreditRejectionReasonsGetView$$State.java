/*
 * Records and relays the callbacks for fetching pending-credit rejection reasons, built on Moxy's
 * MvpViewState. Each interface method wraps its arguments in a matching ViewCommand and passes it
 * to viewCommands.beforeApply. It then calls the same method on every attached view and finally
 * calls afterApply. All four commands use OneExecutionStateStrategy. So a call made while no view
 * is attached stays queued and is delivered once to the next view that attaches, while a call that
 * reached attached views is dropped from the queue straight away.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PendingCreditRejectionReasonsGetView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditRejectionReasonsGet;

public class PendingCreditRejectionReasonsGetView$$State extends MvpViewState<PendingCreditRejectionReasonsGetView> implements PendingCreditRejectionReasonsGetView {

	@Override
	public void onPendingCreditRejectionReasonsGet(ResponsePendingCreditRejectionReasonsGet response) {
		// The command holds the response so that a view attaching later can be given the same
		// call.
		PendingCreditRejectionReasonsGetView$$State.RejectionReasonsGetSuccessCommand onPendingCreditRejectionReasonsGetCommand
				= new PendingCreditRejectionReasonsGetView$$State.RejectionReasonsGetSuccessCommand(response);
		// This must come before the early return: OneExecutionStateStrategy queues the command
		// here, and that queue is what keeps the result for a later view.
		viewCommands.beforeApply(onPendingCreditRejectionReasonsGetCommand);


		// With no attached view the command stays queued. For example, showLoading followed by
		// this call while detached leaves both queued, and the next view gets showLoading first
		// and then the response.
		if (hasNotView()) {
			return;
		}

		// Each attached view gets the call directly; the queued command object is not applied
		// here.
		for(PendingCreditRejectionReasonsGetView inst : this.views) {
		    inst.onPendingCreditRejectionReasonsGet(response);
		}

		// Removes the delivered command from the queue, so a view that attaches afterwards does
		// not see the same response again.
		viewCommands.afterApply(onPendingCreditRejectionReasonsGetCommand);
	}

	@Override
	public void hideLoading() {
		PendingCreditRejectionReasonsGetView$$State.HideLoadingCommand hideLoadingCommand
			= new PendingCreditRejectionReasonsGetView$$State.HideLoadingCommand();
		viewCommands.beforeApply(hideLoadingCommand);


		if (hasNotView()) {
			return;
		}

		for(PendingCreditRejectionReasonsGetView inst : this.views) {
		    inst.hideLoading();
		}

		viewCommands.afterApply(hideLoadingCommand);
	}

	@Override
	public void showLoading() {
		PendingCreditRejectionReasonsGetView$$State.ShowLoadingCommand showLoadingCommand
			= new PendingCreditRejectionReasonsGetView$$State.ShowLoadingCommand();
		viewCommands.beforeApply(showLoadingCommand);


		if (hasNotView()) {
			return;
		}

		for(PendingCreditRejectionReasonsGetView inst : this.views) {
		    inst.showLoading();
		}

		viewCommands.afterApply(showLoadingCommand);
	}

	@Override
	public void onPendingCreditRejectionReasonsFailure(String code, ErrorObj errorObj) {
		// Both code and errorObj go into the command, so a replay gives a late view the same
		// failure details.
		PendingCreditRejectionReasonsGetView$$State.RejectionReasonsGetFailedCommand onPendingCreditRejectionReasonsFailureCommand
				= new PendingCreditRejectionReasonsGetView$$State.RejectionReasonsGetFailedCommand(code, errorObj);
		viewCommands.beforeApply(onPendingCreditRejectionReasonsFailureCommand);


		if (hasNotView()) {
			return;
		}

		for(PendingCreditRejectionReasonsGetView inst : this.views) {
		    inst.onPendingCreditRejectionReasonsFailure(code, errorObj);
		}

		viewCommands.afterApply(onPendingCreditRejectionReasonsFailureCommand);
	}

	/**
	 * Holds the response for replay; apply makes on a restored view the same call the state made
	 * directly.
	 */
	public class RejectionReasonsGetSuccessCommand extends ViewCommand<PendingCreditRejectionReasonsGetView> {
		public final ResponsePendingCreditRejectionReasonsGet response;

		public RejectionReasonsGetSuccessCommand(ResponsePendingCreditRejectionReasonsGet response) {
			// The tag is only a label here; OneExecutionStateStrategy adds and removes by the
			// command object itself.
			super("onPendingCreditRejectionReasonsGetSuccess", OneExecutionStateStrategy.class);
			this.response = response;
		}

		@Override
		public void apply(PendingCreditRejectionReasonsGetView mvpView) {
			mvpView.onPendingCreditRejectionReasonsGet(response);
		}
	}
	public class RejectionReasonsGetFailedCommand extends ViewCommand<PendingCreditRejectionReasonsGetView> {
		public final String code;
		public final ErrorObj errorObj;

		public RejectionReasonsGetFailedCommand(String code, ErrorObj errorObj) {
			super("onPendingCreditRejectionReasonsGetFailed", OneExecutionStateStrategy.class);
			this.code = code;
			this.errorObj = errorObj;
		}

		@Override
		public void apply(PendingCreditRejectionReasonsGetView mvpView) {
			mvpView.onPendingCreditRejectionReasonsFailure(code, errorObj);
		}
	}
	public class ShowLoadingCommand extends ViewCommand<PendingCreditRejectionReasonsGetView> {
		public ShowLoadingCommand() {
			super("showLoading", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(PendingCreditRejectionReasonsGetView mvpView) {
			mvpView.showLoading();
		}
	}
	/**
	 * Carries no data; replaying it only hides the indicator on the view being restored.
	 */
	public class HideLoadingCommand extends ViewCommand<PendingCreditRejectionReasonsGetView> {
		public HideLoadingCommand() {
			super("hideLoading", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(PendingCreditRejectionReasonsGetView mvpView) {
			mvpView.hideLoading();
		}
	}
}
