/*
 * Buffers and dispatches the callbacks of an account mandates request for views of type
 * AccountMandatesView. The presenter calls the interface methods here, and each call builds a
 * matching inner ViewCommand, runs it through viewCommands.beforeApply, forwards the call to every
 * attached view, and finishes with afterApply. With OneExecutionStateStrategy, a command issued
 * while the views collection is empty stays in the queue and is applied once to the view that
 * attaches next. A command that reached the attached views is removed and never replayed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.AccountMandatesView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountMandates;

/**
 * The generic type and the implemented interface are both AccountMandatesView, so every method
 * here has to match that interface's signatures exactly.
 */
public class CreditsDebiCheckAccountMandatesView$$State extends MvpViewState<AccountMandatesView> implements AccountMandatesView {
    /**
     * The error path comes first in this class, but it follows the same steps as the others.
     * beforeApply queues the command, hasNotView stops delivery when nothing is attached, and only
     * a delivered command reaches afterApply.
     */
    @Override
    public void onAccountMandatesError(String message, ErrorObj error) {
        CreditsDebiCheckAccountMandatesView$$State.CreditsDebiCheckAccountMandatesFailedCommand command = new CreditsDebiCheckAccountMandatesView$$State.CreditsDebiCheckAccountMandatesFailedCommand(message, error);
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        // The message and ErrorObj go to each view unchanged; this class never reads them, so null
        // values are simply passed on.
        for (AccountMandatesView view : this.views) {
            view.onAccountMandatesError(message, error);
        }

        // Skipping this call would leave the command queued, and a view that reattached later
        // would show the same error a second time.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        CreditsDebiCheckAccountMandatesView$$State.CreditsDebiCheckAccountMandatesHideLoadingCommand command = new CreditsDebiCheckAccountMandatesView$$State.CreditsDebiCheckAccountMandatesHideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for (AccountMandatesView view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * A showLoading issued while no view is attached is kept, so the screen that attaches next
     * starts with its indicator shown.
     */
    @Override
    public void showLoading() {
        CreditsDebiCheckAccountMandatesView$$State.CreditsDebiCheckAccountMandatesShowLoadingCommand command = new CreditsDebiCheckAccountMandatesView$$State.CreditsDebiCheckAccountMandatesShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for (AccountMandatesView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Delivers the mandates response to every attached view, or queues it for one-time replay when
     * there is none.
     */
    @Override
    public void onAccountMandatesSuccess(ResponseAccountMandates response) {
        CreditsDebiCheckAccountMandatesView$$State.CreditsDebiCheckAccountMandatesSuccessCommand command = new CreditsDebiCheckAccountMandatesView$$State.CreditsDebiCheckAccountMandatesSuccessCommand(response);
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for (AccountMandatesView view : this.views) {
            view.onAccountMandatesSuccess(response);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Stores the mandates response so that apply can call onAccountMandatesSuccess on a view that
     * attaches after the request completed. The first super argument is a tag label; the second
     * picks the queuing strategy.
     */
    public class CreditsDebiCheckAccountMandatesSuccessCommand extends ViewCommand<AccountMandatesView> {
        public final ResponseAccountMandates mandates;

        public CreditsDebiCheckAccountMandatesSuccessCommand(ResponseAccountMandates mandates) {
            super("onCreditsDebiCheckAccountMandatesSuccess", OneExecutionStateStrategy.class);
            this.mandates = mandates;
        }

        /**
         * Only the view state's replay calls this; the live path above calls the views directly
         * instead.
         */
        @Override
        public void apply(AccountMandatesView viewController) {
            viewController.onAccountMandatesSuccess(this.mandates);
        }
    }

    /**
     * Stores both failure values so that a replayed error matches the original call argument for
     * argument.
     */
    public class CreditsDebiCheckAccountMandatesFailedCommand extends ViewCommand<AccountMandatesView> {
        public final String message;
        public final ErrorObj error;

        public CreditsDebiCheckAccountMandatesFailedCommand(String message, ErrorObj error) {
            super("onCreditsDebiCheckAccountMandatesFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(AccountMandatesView viewController) {
            viewController.onAccountMandatesError(this.message, this.error);
        }
    }

    /**
     * Has no fields; apply only turns the indicator on, for whichever view it is replayed to.
     */
    public class CreditsDebiCheckAccountMandatesShowLoadingCommand extends ViewCommand<AccountMandatesView> {
        public CreditsDebiCheckAccountMandatesShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountMandatesView viewController) {
            viewController.showLoading();
        }
    }

    /**
     * Counterpart of the show command, replayed in queue order after it when both were issued
     * while detached.
     */
    public class CreditsDebiCheckAccountMandatesHideLoadingCommand extends ViewCommand<AccountMandatesView> {
        public CreditsDebiCheckAccountMandatesHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountMandatesView viewController) {
            viewController.hideLoading();
        }
    }
}
