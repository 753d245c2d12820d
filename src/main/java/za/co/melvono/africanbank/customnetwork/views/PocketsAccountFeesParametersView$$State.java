/*
 * Relays fee-parameter results from a presenter to PocketsAccountFeesParametersView screens
 * through the Moxy view-state queue. For each call it builds a command carrying the arguments and
 * queues it with beforeApply. It then forwards the call straight to each attached view and
 * unqueues the command with afterApply. When no view is attached the forwarding and unqueueing are
 * skipped, so the command waits and is applied once to the next view that attaches. Every command
 * uses OneExecutionStateStrategy, so none survives after it has been delivered.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PocketsAccountFeesParametersView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsAccountFeesParameters;

public class PocketsAccountFeesParametersView$$State extends MvpViewState<PocketsAccountFeesParametersView> implements PocketsAccountFeesParametersView {


    @Override
    public void onPocketsAccountFeesParametersLoaded(ResponsePocketsAccountFeesParameters accountFeesCurrent) {
        // accountFeesCurrent is stored by reference in the command, so a view that attaches later
        // receives this same parameters object.
        PocketsAccountFeesParametersSuccessCommand command = new PocketsAccountFeesParametersSuccessCommand(accountFeesCurrent);
        viewCommands.beforeApply(command);

        // hasNotView is true when the inherited views collection is empty. Returning here is what
        // keeps the queued command for later replay.
        if (hasNotView()) return;
        for (PocketsAccountFeesParametersView view : views) {
            view.onPocketsAccountFeesParametersLoaded(accountFeesCurrent);
        }

        // Runs only after all attached views were called. Without it the one-execution command
        // would be replayed again on the next attach.
        viewCommands.afterApply(command);
    }

    public class PocketsAccountFeesParametersSuccessCommand extends ViewCommand<PocketsAccountFeesParametersView> {

        public final ResponsePocketsAccountFeesParameters accountFeesCurrent;

        public PocketsAccountFeesParametersSuccessCommand(ResponsePocketsAccountFeesParameters accountFeesCurrent) {
            super("onPocketsAccountFeesParametersSuccess", OneExecutionStateStrategy.class);
            this.accountFeesCurrent = accountFeesCurrent;
        }

        @Override
        public void apply(PocketsAccountFeesParametersView view) {
            view.onPocketsAccountFeesParametersLoaded(accountFeesCurrent);
        }
    }


    /**
     * Queued hide and show commands are replayed in the order they were issued. A view that
     * attaches after show and then hide were queued gets showLoading then hideLoading, and ends
     * with loading hidden.
     */
    @Override
    public void hideLoading() {
        PocketsAccountFeesParametersHideLoadingCommand command = new PocketsAccountFeesParametersHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (PocketsAccountFeesParametersView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    public class PocketsAccountFeesParametersHideLoadingCommand extends ViewCommand<PocketsAccountFeesParametersView> {
        public PocketsAccountFeesParametersHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsAccountFeesParametersView view) {
            view.hideLoading();
        }
    }

    @Override
    public void showLoading() {
        PocketsAccountFeesParametersShowLoadingCommand command = new PocketsAccountFeesParametersShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (PocketsAccountFeesParametersView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    public class PocketsAccountFeesParametersShowLoadingCommand extends ViewCommand<PocketsAccountFeesParametersView> {
        public PocketsAccountFeesParametersShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsAccountFeesParametersView view) {
            view.showLoading();
        }
    }

    @Override
    public void onPocketsAccountFeesParametersError(String message, ErrorObj error) {
        // Errors follow the same path as results: delivered now if a view is attached, otherwise
        // held once until one attaches.
        PocketsAccountFeesParametersFailedCommand command = new PocketsAccountFeesParametersFailedCommand(message, error);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (PocketsAccountFeesParametersView view : views) {
            view.onPocketsAccountFeesParametersError(message, error);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The fields are final, so the stored references cannot be reassigned between queueing and
     * replay.
     */
    public class PocketsAccountFeesParametersFailedCommand extends ViewCommand<PocketsAccountFeesParametersView> {
        public final String message;
        public final ErrorObj error;

        public PocketsAccountFeesParametersFailedCommand(String message, ErrorObj error) {
            super("onPocketsAccountFeesParametersFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(PocketsAccountFeesParametersView view) {
            view.onPocketsAccountFeesParametersError(message, error);
        }
    }


}
