/*
 * Relays network-provider results and loading-indicator toggles from a presenter to Moxy views,
 * queuing each call so it survives a moment with no view attached. Every public method builds a
 * command, passes it to viewCommands.beforeApply, returns early if no view is attached, or else
 * calls the matching method on each attached view and then afterApply. Because every command uses
 * OneExecutionStateStrategy, a call is replayed at most once: either delivered live or replayed on
 * the next attach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ProvidersView;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProviders;

/**
 * Only one command per interface method; views and viewCommands are inherited from MvpViewState.
 */
public class NetworkProvidersView$$State extends MvpViewState<ProvidersView> implements ProvidersView {
	public class NetworkProvidersLoadedCommand extends ViewCommand<ProvidersView> {
		/**
		 * Held for replay; apply passes it to onProvidersSuccess exactly as the live path does.
		 */
		public final ResponseProviders providers;

		public NetworkProvidersLoadedCommand(ResponseProviders providers) {
			// The tag is just a label; apply below decides which view method runs on replay.
			super("onGetNetworkProvidersSuccess", OneExecutionStateStrategy.class);
			this.providers = providers;
		}

		@Override
		public void apply(ProvidersView view) {
			view.onProvidersSuccess(this.providers);
		}
	}

	public class NetworkProvidersHideLoadingCommand extends ViewCommand<ProvidersView> {
		public NetworkProvidersHideLoadingCommand() {
			super("hideLoading", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(ProvidersView view) {
			view.hideLoading();
		}
	}

	public class NetworkProvidersFailedCommand extends ViewCommand<ProvidersView> {
		public final ErrorObj error;
		public final String message;

		public NetworkProvidersFailedCommand(String message, ErrorObj error) {
			super("onGetNetworkProvidersFailed", OneExecutionStateStrategy.class);
			this.message = message;
			this.error = error;
		}

		@Override
		public void apply(ProvidersView view) {
			// Mirrors the forwarding in onProvidersError so a replayed failure looks the same to
			// the view as a live one.
			view.onProvidersError(this.message, this.error);
		}
	}

	public class NetworkProvidersShowLoadingCommand extends ViewCommand<ProvidersView> {
		public NetworkProvidersShowLoadingCommand() {
			super("showLoading", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(ProvidersView view) {
			view.showLoading();
		}
	}

	@Override
	public void onProvidersSuccess(ResponseProviders response) {
		NetworkProvidersView$$State.NetworkProvidersLoadedCommand loadingCommand = new NetworkProvidersLoadedCommand(response);
		// Recorded first, so if the next check returns the result is not lost.
		this.viewCommands.beforeApply(loadingCommand);

		// The brace-less return leaves the command queued; Moxy applies it once a view attaches.
		if (this.hasNotView())
			return;

		Iterator iterator = this.views.iterator();
		while (iterator.hasNext()) {
			((ProvidersView) iterator.next()).onProvidersSuccess(response);
		}

		// Called only when at least one view got the call; removes the command so it is not
		// delivered again.
		this.viewCommands.afterApply(loadingCommand);
	}

	@Override
	public void onProvidersError(String message, ErrorObj error) {
		NetworkProvidersFailedCommand failedCommand = new NetworkProvidersFailedCommand(message, error);
		// Failure is queued the same way as success, so a detached screen still learns of the
		// error on attach.
		this.viewCommands.beforeApply(failedCommand);

		if (this.hasNotView()) {
			return;
		}

		Iterator iterator = this.views.iterator();
		while (iterator.hasNext()) {
			((ProvidersView) iterator.next()).onProvidersError(message, error);
		}
		this.viewCommands.afterApply(failedCommand);
	}

	@Override
	public void hideLoading() {
		NetworkProvidersHideLoadingCommand loadingCommand = new NetworkProvidersHideLoadingCommand();
		// Both loading commands carry no data; queued while detached, they replay in arrival
		// order.
		this.viewCommands.beforeApply(loadingCommand);

		if (this.hasNotView()) {
			return;
		}

		Iterator iterator = this.views.iterator();
		while (iterator.hasNext()) {
			((ProvidersView) iterator.next()).hideLoading();
		}
		this.viewCommands.afterApply(loadingCommand);
	}

	@Override
	public void showLoading() {
		NetworkProvidersShowLoadingCommand loadingCommand = new NetworkProvidersShowLoadingCommand();
		this.viewCommands.beforeApply(loadingCommand);

		if (this.hasNotView()) {
			return;
		}

		Iterator iterator = this.views.iterator();
		while (iterator.hasNext()) {
			((ProvidersView) iterator.next()).showLoading();
		}
		this.viewCommands.afterApply(loadingCommand);
	}
}
