/*
 * Relays the pending-credit rules request callbacks to the attached views and keeps a replay queue
 * for views that are not attached yet. The four interface methods follow one order: build the
 * command, call viewCommands.beforeApply, return when hasNotView() is true, call each view, then
 * call viewCommands.afterApply. The nested command classes hold each call's arguments and repeat
 * that call in apply. Moxy uses apply when a view attaches and the queued commands are restored.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PendingCreditRulesGetView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditRulesGet;

public class PendingCreditRulesGetView$$State extends MvpViewState<PendingCreditRulesGetView> implements PendingCreditRulesGetView {

	@Override
	public void hideLoading() {
		// A new command is made for each call, so two hideLoading calls while detached queue two
		// separate commands, and both are replayed.
		PendingCreditRulesGetView$$State.HideLoadingCommand hideLoadingCommand
			= new PendingCreditRulesGetView$$State.HideLoadingCommand();
		viewCommands.beforeApply(hideLoadingCommand);


		if (hasNotView()) {
			return;
		}

		for(PendingCreditRulesGetView inst : this.views) {
		    inst.hideLoading();
		}

		viewCommands.afterApply(hideLoadingCommand);
	}

	@Override
	public void onPendingCreditRulesFailed(String code, ErrorObj errorObj) {
		// A failure is queued just like a success, so a failure that happens while detached is
		// shown once the next view attaches.
		PendingCreditRulesGetView$$State.RulesGetFailedCommand onPendingCreditRulesFailedCommand
				= new PendingCreditRulesGetView$$State.RulesGetFailedCommand(code, errorObj);
		viewCommands.beforeApply(onPendingCreditRulesFailedCommand);


		if (hasNotView()) {
			return;
		}

		for(PendingCreditRulesGetView inst : this.views) {
		    inst.onPendingCreditRulesFailed(code, errorObj);
		}

		viewCommands.afterApply(onPendingCreditRulesFailedCommand);
	}

	@Override
	public void onResponseReceived(ResponsePendingCreditRulesGet pendingCreditRulesGet) {
		PendingCreditRulesGetView$$State.RulesGetSuccessCommand onResponseReceivedCommand
				= new PendingCreditRulesGetView$$State.RulesGetSuccessCommand(pendingCreditRulesGet);
		viewCommands.beforeApply(onResponseReceivedCommand);


		// If no view is attached, the rules response stays in the queue until Moxy restores state
		// on attach.
		if (hasNotView()) {
			return;
		}

		// Every attached view receives the same response reference.
		for(PendingCreditRulesGetView inst : this.views) {
		    inst.onResponseReceived(pendingCreditRulesGet);
		}

		// Dequeues the response now that it has been delivered directly.
		viewCommands.afterApply(onResponseReceivedCommand);
	}

	@Override
	public void showLoading() {
		PendingCreditRulesGetView$$State.ShowLoadingCommand showLoadingCommand
			= new PendingCreditRulesGetView$$State.ShowLoadingCommand();
		viewCommands.beforeApply(showLoadingCommand);


		if (hasNotView()) {
			return;
		}

		for(PendingCreditRulesGetView inst : this.views) {
		    inst.showLoading();
		}

		viewCommands.afterApply(showLoadingCommand);
	}

	public class RulesGetSuccessCommand extends ViewCommand<PendingCreditRulesGetView> {
		public final ResponsePendingCreditRulesGet pendingCreditRulesGet;

		public RulesGetSuccessCommand(ResponsePendingCreditRulesGet pendingCreditRulesGet) {
			super("onPendingCreditRulesGetSuccess", OneExecutionStateStrategy.class);
			this.pendingCreditRulesGet = pendingCreditRulesGet;
		}

		@Override
		public void apply(PendingCreditRulesGetView mvpView) {
			mvpView.onResponseReceived(pendingCreditRulesGet);
		}
	}
	/**
	 * On replay, calls onPendingCreditRulesFailed with the stored code and error.
	 */
	public class RulesGetFailedCommand extends ViewCommand<PendingCreditRulesGetView> {
		public final String code;
		public final ErrorObj errorObj;

		public RulesGetFailedCommand(String code, ErrorObj errorObj) {
			super("onPendingCreditRulesGetFailed", OneExecutionStateStrategy.class);
			this.code = code;
			this.errorObj = errorObj;
		}

		@Override
		public void apply(PendingCreditRulesGetView mvpView) {
			mvpView.onPendingCreditRulesFailed(code, errorObj);
		}
	}
	public class ShowLoadingCommand extends ViewCommand<PendingCreditRulesGetView> {
		public ShowLoadingCommand() {
			super("showLoading", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(PendingCreditRulesGetView mvpView) {
			mvpView.showLoading();
		}
	}
	/**
	 * Replaying this after a queued ShowLoadingCommand leaves a restored view with no indicator
	 * showing.
	 */
	public class HideLoadingCommand extends ViewCommand<PendingCreditRulesGetView> {
		public HideLoadingCommand() {
			super("hideLoading", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(PendingCreditRulesGetView mvpView) {
			mvpView.hideLoading();
		}
	}
}
