/*
 * Carries RegisterSecurityPollView calls across periods with no attached view, using Moxy's queued
 * view commands. Each of the four methods wraps its call in a command, queues it with beforeApply,
 * and then either stops (no view) or calls every attached view and dequeues the command with
 * afterApply. Queued commands are replayed in arrival order by calling their apply method, so the
 * state object and the nested command classes must stay in step with the interface.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.RegisterSecurityPollView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterSecurityPoll;

/**
 * Implementing the interface lets presenters call poll results on this object whether or not a
 * real view is attached.
 */
public class RegisterSecurityPollView$$State extends MvpViewState<RegisterSecurityPollView> implements RegisterSecurityPollView {

    @Override
    public void onRegisterSecurityPollLoaded(ResponseRegisterSecurityPoll response) {
        // The response is captured in the command before the attachment check, so it is still
        // available if replay is needed later.
        RegisterSecurityPollSuccessCommand registerSecurityPollSuccessCommand = new RegisterSecurityPollSuccessCommand(response);
        viewCommands.beforeApply(registerSecurityPollSuccessCommand);

        // Skipping afterApply here is deliberate in effect: the command stays queued until a view
        // attaches.
        if (hasNotView()) {
            return;
        }

        // Each attached view is called directly; the command object is not involved in live
        // delivery.
        for (RegisterSecurityPollView view : views) {
            view.onRegisterSecurityPollLoaded(response);
        }

        viewCommands.afterApply(registerSecurityPollSuccessCommand);
    }

    @Override
    public void onRegisterSecurityPollError(String message, ErrorObj error) {
        // If an error and then a success both arrive while detached, both are queued and an
        // attaching view receives the error first, then the success.
        RegisterSecurityPollFailedCommand registerSecurityPollFailedCommand = new RegisterSecurityPollFailedCommand(message, error);
        viewCommands.beforeApply(registerSecurityPollFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (RegisterSecurityPollView view : views) {
            view.onRegisterSecurityPollError(message, error);
        }

        // After a live delivery the error command leaves the queue, so a later attach does not
        // show the error again.
        viewCommands.afterApply(registerSecurityPollFailedCommand);
    }

    @Override
    public void hideLoading() {
        // Loading commands follow the same queue-then-deliver sequence, which keeps loading calls
        // in order with the result calls around them.
        RegisterSecurityPollHideLoadingCommand registerSecurityPollHideLoadingCommand = new RegisterSecurityPollHideLoadingCommand();
        viewCommands.beforeApply(registerSecurityPollHideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (RegisterSecurityPollView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(registerSecurityPollHideLoadingCommand);
    }

    @Override
    public void showLoading() {
        RegisterSecurityPollShowLoadingCommand registerSecurityPollShowLoadingCommand = new RegisterSecurityPollShowLoadingCommand();
        viewCommands.beforeApply(registerSecurityPollShowLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (RegisterSecurityPollView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(registerSecurityPollShowLoadingCommand);
    }

    /**
     * Holds the response for replay; apply gives it to the view Moxy is restoring.
     */
    public class RegisterSecurityPollSuccessCommand extends ViewCommand<RegisterSecurityPollView> {
        public final ResponseRegisterSecurityPoll response;

        public RegisterSecurityPollSuccessCommand(ResponseRegisterSecurityPoll response) {
            // The tag is the first argument; OneExecutionStateStrategy means the command is
            // applied at most once and then discarded.
            super("onRegisterSecurityPollSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(RegisterSecurityPollView view) {
            view.onRegisterSecurityPollLoaded(response);
        }
    }

    /**
     * Both fields are final and public, set once in the constructor and read only by apply.
     */
    public class RegisterSecurityPollFailedCommand extends ViewCommand<RegisterSecurityPollView> {
        public final String message;
        public final ErrorObj error;

        public RegisterSecurityPollFailedCommand(String message, ErrorObj error) {
            super("onRegisterSecurityPollFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(RegisterSecurityPollView view) {
            view.onRegisterSecurityPollError(message, error);
        }
    }

    /**
     * Carries no arguments; replaying it just calls showLoading on the restored view.
     */
    public class RegisterSecurityPollShowLoadingCommand extends ViewCommand<RegisterSecurityPollView> {
        public RegisterSecurityPollShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegisterSecurityPollView view) {
            view.showLoading();
        }
    }

    /**
     * Hides loading on replay when the hide call arrived while no view was attached.
     */
    public class RegisterSecurityPollHideLoadingCommand extends ViewCommand<RegisterSecurityPollView> {

        public RegisterSecurityPollHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegisterSecurityPollView view) {
            view.hideLoading();
        }
    }

}
