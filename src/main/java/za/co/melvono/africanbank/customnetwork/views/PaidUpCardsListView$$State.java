/*
 * Routes paid-up card list results and loading toggles from a presenter to Moxy views. Each
 * interface method wraps its arguments in a command and queues it on viewCommands. It then either
 * forwards the call to every attached view and removes the command with afterApply, or, with no
 * view attached, leaves it queued. A queued command is replayed once on the next attach via apply.
 * Queue order follows call order, so a detached show, success and hide sequence replays as show,
 * success, hide.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PaidUpCardsListView;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaidUpCardsList;

/**
 * Implements the view interface so a presenter can treat this object as the screen.
 */
public class PaidUpCardsListView$$State extends MvpViewState<PaidUpCardsListView> implements PaidUpCardsListView {
	public class PaidUpCardsListLoadedCommand extends ViewCommand<PaidUpCardsListView> {
		/**
		 * Stored to replay onPaidUpCardsListSuccess with the same list response the presenter
		 * passed.
		 */
		public final ResponsePaidUpCardsList list;

		public PaidUpCardsListLoadedCommand(ResponsePaidUpCardsList list) {
			// The tag string is not used for dispatch in this class; apply fixes the call.
			super("onPaidUpCardsListSuccess", OneExecutionStateStrategy.class);
			this.list = list;
		}

		@Override
		public void apply(PaidUpCardsListView view) {
			// Replay path only; the live path in onPaidUpCardsListSuccess calls the view directly.
			view.onPaidUpCardsListSuccess(this.list);
		}
	}

	public class PaidUpCardsListHideLoadingCommand extends ViewCommand<PaidUpCardsListView> {
		public PaidUpCardsListHideLoadingCommand() {
			super("hideLoading", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(PaidUpCardsListView view) {
			view.hideLoading();
		}
	}

	public class PaidUpCardsListFailedCommand extends ViewCommand<PaidUpCardsListView> {
		public final ErrorObj error;
		public final String message;

		public PaidUpCardsListFailedCommand(String message, ErrorObj error) {
			// Tag wording differs from onPaidUpCardsListError; the method invoked is fixed by
			// apply.
			super("onPaidUpCardsListFailed", OneExecutionStateStrategy.class);
			this.message = message;
			this.error = error;
		}

		@Override
		public void apply(PaidUpCardsListView view) {
			view.onPaidUpCardsListError(this.message, this.error);
		}
	}

	public class PaidUpCardsListShowLoadingCommand extends ViewCommand<PaidUpCardsListView> {
		public PaidUpCardsListShowLoadingCommand() {
			super("showLoading", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(PaidUpCardsListView view) {
			view.showLoading();
		}
	}

	@Override
	public void onPaidUpCardsListSuccess(ResponsePaidUpCardsList response) {
		PaidUpCardsListView$$State.PaidUpCardsListLoadedCommand loadedCommand = new PaidUpCardsListLoadedCommand(response);
		// Recorded before the attachment check so a result is never lost while the list screen is
		// detached.
		this.viewCommands.beforeApply(loadedCommand);

		// Stopping here skips afterApply, keeping the command queued until a view attaches.
		if (this.hasNotView()) {
			return;
		}

		Iterator iterator = this.views.iterator();
		while (iterator.hasNext()) {
			((PaidUpCardsListView)iterator.next()).onPaidUpCardsListSuccess(response);
		}
		// Reached only after the loop; the command leaves the queue, so each result is shown once.
		this.viewCommands.afterApply(loadedCommand);
	}

	@Override
	public void hideLoading() {
		PaidUpCardsListView$$State.PaidUpCardsListHideLoadingCommand hideLoadingCommand = new PaidUpCardsListHideLoadingCommand();
		// Queued like data commands so the indicator state is restored correctly when a view
		// attaches later.
		this.viewCommands.beforeApply(hideLoadingCommand);

		if (this.hasNotView()) {
			return;
		}

		Iterator iterator = this.views.iterator();
		while (iterator.hasNext()) {
			((PaidUpCardsListView)iterator.next()).hideLoading();
		}
		this.viewCommands.afterApply(hideLoadingCommand);
	}

	@Override
	public void onPaidUpCardsListError(String message, ErrorObj error) {
		PaidUpCardsListView$$State.PaidUpCardsListFailedCommand failedCommand = new PaidUpCardsListFailedCommand(message, error);
		// Message and error are passed to each view in the order the interface method declares.
		this.viewCommands.beforeApply(failedCommand);

		if (this.hasNotView()) {
			return;
		}

		Iterator iterator = this.views.iterator();
		while (iterator.hasNext()) {
			((PaidUpCardsListView)iterator.next()).onPaidUpCardsListError(message, error);
		}
		this.viewCommands.afterApply(failedCommand);
	}

	@Override
	public void showLoading() {
		PaidUpCardsListView$$State.PaidUpCardsListShowLoadingCommand showLoadingCommand = new PaidUpCardsListShowLoadingCommand();
		// Two showLoading calls while detached queue two commands and replay as two calls.
		this.viewCommands.beforeApply(showLoadingCommand);

		if (this.hasNotView()) {
			return;
		}

		Iterator iterator = this.views.iterator();
		while (iterator.hasNext()) {
			((PaidUpCardsListView)iterator.next()).showLoading();
		}
		this.viewCommands.afterApply(showLoadingCommand);
	}
}
