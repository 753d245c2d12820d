/*
 * Carries the outcome of fetching a POPIA message plus loading toggles to Moxy views. Each
 * interface method turns its call into a command, queues it on viewCommands, and if a view is
 * attached calls the same method on each one before afterApply takes the command off the queue.
 * With no view attached, the method stops after queuing and the command waits to be replayed
 * through its apply method when a view attaches. OneExecutionStateStrategy on all four commands
 * means each call reaches the screens once.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.OnboardingPopiaMessageView;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseOnboardingPopiaMessage;

/**
 * The presenter talks to this object; it owns no state of its own beyond the inherited views set
 * and viewCommands queue.
 */
public class OnboardingPopiaMessageView$$State extends MvpViewState<OnboardingPopiaMessageView> implements OnboardingPopiaMessageView {
	public class OnboardingPopiaMessageHideLoadingCommand extends ViewCommand<OnboardingPopiaMessageView> {
		public OnboardingPopiaMessageHideLoadingCommand() {
			super("hideLoading", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(OnboardingPopiaMessageView view) {
			// Called on replay only; live calls bypass apply and go straight to the view in
			// hideLoading below.
			view.hideLoading();
		}
	}

	public class OnboardingPopiaMessageLoadedCommand extends ViewCommand<OnboardingPopiaMessageView> {
		/**
		 * Kept so the replayed success passes the same response reference the presenter supplied.
		 */
		public final ResponseOnboardingPopiaMessage popiaMessage;

		public OnboardingPopiaMessageLoadedCommand(ResponseOnboardingPopiaMessage popiaMessage) {
			// This tag equals the interface method name; apply, not the tag, picks the method
			// called.
			super("onOnboardingPopiaMessageSuccess", OneExecutionStateStrategy.class);
			this.popiaMessage = popiaMessage;
		}

		@Override
		public void apply(OnboardingPopiaMessageView view) {
			view.onOnboardingPopiaMessageSuccess(this.popiaMessage);
		}
	}

	public class OnboardingPopiaMessageFailedCommand extends ViewCommand<OnboardingPopiaMessageView> {
		public final ErrorObj error;
		/**
		 * Both values are stored unchanged, so a null message or error is replayed as null.
		 */
		public final String message;

		public OnboardingPopiaMessageFailedCommand(String message, ErrorObj error) {
			super("onOnboardingPopiaMessageFailed", OneExecutionStateStrategy.class);
			this.message = message;
			this.error = error;
		}

		@Override
		public void apply(OnboardingPopiaMessageView view) {
			view.onOnboardingPopiaMessageError(this.message, this.error);
		}
	}

	public class OnboardingPopiaMessageShowLoadingCommand extends ViewCommand<OnboardingPopiaMessageView> {
		public OnboardingPopiaMessageShowLoadingCommand() {
			super("showLoading", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(OnboardingPopiaMessageView view) {
			view.showLoading();
		}
	}

	@Override
	public void onOnboardingPopiaMessageError(String message, ErrorObj error) {
		OnboardingPopiaMessageView$$State.OnboardingPopiaMessageFailedCommand failedCommand = new OnboardingPopiaMessageFailedCommand(message, error);
		// Queued before checking for views so an error reported while the screen is away is still
		// shown on its return.
		this.viewCommands.beforeApply(failedCommand);

		// Returning here skips afterApply, which is what keeps the command in the queue for
		// replay.
		if (hasNotView()) {
			return;
		}

		Iterator iterator = this.views.iterator();
		while (iterator.hasNext()) {
			((OnboardingPopiaMessageView)iterator.next()).onOnboardingPopiaMessageError(message, error);
		}
		// Removing after the loop means a command is dropped only once every attached view has
		// been called.
		this.viewCommands.afterApply(failedCommand);
	}

	@Override
	public void hideLoading() {
		OnboardingPopiaMessageView$$State.OnboardingPopiaMessageHideLoadingCommand hideLoadingCommand = new OnboardingPopiaMessageHideLoadingCommand();
		this.viewCommands.beforeApply(hideLoadingCommand);

		if (hasNotView()) {
			return;
		}

		Iterator iterator = this.views.iterator();
		while (iterator.hasNext()) {
			((OnboardingPopiaMessageView)iterator.next()).hideLoading();
		}
		this.viewCommands.afterApply(hideLoadingCommand);
	}

	@Override
	public void onOnboardingPopiaMessageSuccess(ResponseOnboardingPopiaMessage response) {
		OnboardingPopiaMessageView$$State.OnboardingPopiaMessageLoadedCommand loadedCommand = new OnboardingPopiaMessageLoadedCommand(response);
		// For example, a response that arrives with no view attached is delivered once on the next
		// attach and then removed, not on every later attach.
		this.viewCommands.beforeApply(loadedCommand);

		if (hasNotView()) {
			return;
		}

		Iterator iterator = this.views.iterator();
		while (iterator.hasNext()) {
			((OnboardingPopiaMessageView)iterator.next()).onOnboardingPopiaMessageSuccess(response);
		}
		this.viewCommands.afterApply(loadedCommand);
	}

	@Override
	public void showLoading() {
		OnboardingPopiaMessageView$$State.OnboardingPopiaMessageShowLoadingCommand showLoadingCommand = new OnboardingPopiaMessageShowLoadingCommand();
		// Show and hide both queue; two shows with no view attached replay as two showLoading
		// calls.
		this.viewCommands.beforeApply(showLoadingCommand);

		if (hasNotView()) {
			return;
		}

		Iterator iterator = this.views.iterator();
		while (iterator.hasNext()) {
			((OnboardingPopiaMessageView)iterator.next()).showLoading();
		}
		this.viewCommands.afterApply(showLoadingCommand);
	}
}
