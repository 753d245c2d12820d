/*
 * Relays the pending-credit workflow-move results and the loading indicator to the views of a
 * PendingCreditWorkFlowMoveView presenter. A call is passed to every attached view at once. If
 * none is attached, the call is held as a OneExecutionStateStrategy command until one attaches.
 * Each method creates its command and registers it with viewCommands.beforeApply. It calls the
 * attached views, then unregisters the command with afterApply. Moxy uses the queued commands'
 * apply methods when it restores state to a new view.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PendingCreditWorkFlowMoveView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditWorkFlowMove;

public class PendingCreditWorkflowMoveView$$State extends MvpViewState<PendingCreditWorkFlowMoveView> implements PendingCreditWorkFlowMoveView {

	@Override
	public void showWorkFlowMove(ResponsePendingCreditWorkFlowMove model) {
		// The command captures the model so that showWorkFlowMove can be repeated on a view that
		// attaches later.
		PendingCreditWorkflowMoveView$$State.WorkflowMoveSuccessCommand showWorkFlowMoveCommand
				= new PendingCreditWorkflowMoveView$$State.WorkflowMoveSuccessCommand(model);
		viewCommands.beforeApply(showWorkFlowMoveCommand);


		// When this is true the model stays queued; afterApply is skipped.
		if (hasNotView()) {
			return;
		}

		for(PendingCreditWorkFlowMoveView inst : this.views) {
		    inst.showWorkFlowMove(model);
		}

		// Runs only after every attached view has been called, and removes the command from the
		// queue.
		viewCommands.afterApply(showWorkFlowMoveCommand);
	}

	@Override
	public void hideLoading() {
		PendingCreditWorkflowMoveView$$State.HideLoadingCommand hideLoadingCommand
			= new PendingCreditWorkflowMoveView$$State.HideLoadingCommand();
		viewCommands.beforeApply(hideLoadingCommand);


		if (hasNotView()) {
			return;
		}

		for(PendingCreditWorkFlowMoveView inst : this.views) {
		    inst.hideLoading();
		}

		viewCommands.afterApply(hideLoadingCommand);
	}

	@Override
	public void showError(String code, ErrorObj errorObj) {
		PendingCreditWorkflowMoveView$$State.WorkflowMoveFailedCommand showErrorCommand
				= new PendingCreditWorkflowMoveView$$State.WorkflowMoveFailedCommand(code, errorObj);
		// Registering the error first means a detached screen still shows it once a view attaches.
		viewCommands.beforeApply(showErrorCommand);


		if (hasNotView()) {
			return;
		}

		for(PendingCreditWorkFlowMoveView inst : this.views) {
		    // Each attached view receives the same code and errorObj.
		    inst.showError(code, errorObj);
		}

		viewCommands.afterApply(showErrorCommand);
	}

	@Override
	public void showLoading() {
		PendingCreditWorkflowMoveView$$State.ShowLoadingCommand showLoadingCommand
			= new PendingCreditWorkflowMoveView$$State.ShowLoadingCommand();
		// A showLoading made while detached is replayed on attach, even if its result arrives
		// later.
		viewCommands.beforeApply(showLoadingCommand);


		if (hasNotView()) {
			return;
		}

		for(PendingCreditWorkFlowMoveView inst : this.views) {
		    inst.showLoading();
		}

		viewCommands.afterApply(showLoadingCommand);
	}

	/**
	 * Holds the workflow-move model until apply runs.
	 */
	public class WorkflowMoveSuccessCommand extends ViewCommand<PendingCreditWorkFlowMoveView> {
		public final ResponsePendingCreditWorkFlowMove model;

		public WorkflowMoveSuccessCommand(ResponsePendingCreditWorkFlowMove model) {
			super("onPendingCreditWorkflowMoveModelSuccess", OneExecutionStateStrategy.class);
			this.model = model;
		}

		@Override
		public void apply(PendingCreditWorkFlowMoveView mvpView) {
			mvpView.showWorkFlowMove(model);
		}
	}
	/**
	 * Stores code and errorObj and replays them through showError.
	 */
	public class WorkflowMoveFailedCommand extends ViewCommand<PendingCreditWorkFlowMoveView> {
		public final String code;
		public final ErrorObj errorObj;

		public WorkflowMoveFailedCommand(String code, ErrorObj errorObj) {
			super("onPendingCreditWorkflowMoveModelFailed", OneExecutionStateStrategy.class);
			this.code = code;
			this.errorObj = errorObj;
		}

		@Override
		public void apply(PendingCreditWorkFlowMoveView mvpView) {
			mvpView.showError(code, errorObj);
		}
	}
	public class ShowLoadingCommand extends ViewCommand<PendingCreditWorkFlowMoveView> {
		public ShowLoadingCommand() {
			super("showLoading", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(PendingCreditWorkFlowMoveView mvpView) {
			mvpView.showLoading();
		}
	}
	/**
	 * Carries no data; on replay it hides the indicator of the restored view.
	 */
	public class HideLoadingCommand extends ViewCommand<PendingCreditWorkFlowMoveView> {
		public HideLoadingCommand() {
			super("hideLoading", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(PendingCreditWorkFlowMoveView mvpView) {
			mvpView.hideLoading();
		}
	}
}
