/*
 * Relays AntiPhishingMessageView calls to the attached views: showing and hiding the loading
 * indicator, and delivering the loaded anti-phishing message or its error. Every call is wrapped
 * in a command, queued in viewCommands, sent to each view in views, then marked as applied. A
 * message that arrives while no view is attached therefore waits and is shown once to the next
 * view. The nested command classes hold the call's arguments and repeat the call from apply.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.AntiPhishingMessageView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAntiPhishingMessage;

public class PhishingMessageView$$State extends MvpViewState<AntiPhishingMessageView> implements AntiPhishingMessageView {

	@Override
	public void onAntiPhishingMessageError(String message, ErrorObj error) {
		PhishingMessageFailedCommand command = new PhishingMessageFailedCommand(message, error);
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (AntiPhishingMessageView view : views) {
			view.onAntiPhishingMessageError(message, error);
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void onAntiPhishingMessageLoaded(ResponseAntiPhishingMessage response) {
		PhishingMessageSuccessCommand command = new PhishingMessageSuccessCommand(response);
		// Queued before the view check so the loaded message is not dropped if the screen has not
		// attached yet.
		viewCommands.beforeApply(command);

		// Returning here leaves afterApply uncalled, which keeps the command queued until a view
		// attaches.
		if (hasNotView()) return;

		for (AntiPhishingMessageView view : views) {
			view.onAntiPhishingMessageLoaded(response);
		}

		// Marks the message as delivered, so re-attaching the same screen later does not show it a
		// second time.
		viewCommands.afterApply(command);
	}

	@Override
	public void hideLoading() {
		HideLoadingCommand command = new HideLoadingCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (AntiPhishingMessageView view : views) {
			view.hideLoading();
		}

		viewCommands.afterApply(command);
	}

	@Override
	public void showLoading() {
		ShowLoadingCommand command = new ShowLoadingCommand();
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for (AntiPhishingMessageView view : views) {
			view.showLoading();
		}

		viewCommands.afterApply(command);
	}

	/**
	 * Stores the error message and ErrorObj as given; apply passes both back to
	 * onAntiPhishingMessageError unchanged.
	 */
	public class PhishingMessageFailedCommand extends ViewCommand<AntiPhishingMessageView> {

		public final String message;
		public final ErrorObj error;

		public PhishingMessageFailedCommand(String message, ErrorObj error) {
			super("onGetPhishingMessageFailed", OneExecutionStateStrategy.class);
			this.message = message;
			this.error = error;
		}

		@Override
		public void apply(AntiPhishingMessageView view) {
			view.onAntiPhishingMessageError(this.message, this.error);
		}
	}

	public class PhishingMessageSuccessCommand extends ViewCommand<AntiPhishingMessageView> {

		public final ResponseAntiPhishingMessage response;

		public PhishingMessageSuccessCommand(ResponseAntiPhishingMessage response) {
			super("onGetPhishingMessageSuccess", OneExecutionStateStrategy.class);
			this.response = response;
		}

		@Override
		public void apply(AntiPhishingMessageView view) {
			view.onAntiPhishingMessageLoaded(this.response);
		}
	}

	public class HideLoadingCommand extends ViewCommand<AntiPhishingMessageView> {

		public HideLoadingCommand() {
			super("hideLoading", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(AntiPhishingMessageView view) {
			view.hideLoading();
		}
	}

	/**
	 * Takes no arguments, yet like the other commands it is kept only until it has been delivered
	 * once.
	 */
	public class ShowLoadingCommand extends ViewCommand<AntiPhishingMessageView> {

		public ShowLoadingCommand() {
			super("showLoading", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(AntiPhishingMessageView view) {
			view.showLoading();
		}
	}
}
