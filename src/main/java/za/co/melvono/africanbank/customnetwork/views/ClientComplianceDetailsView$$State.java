/*
 * Routes the client-compliance-details result, its failure and loading toggles from a presenter to
 * the callback views, and holds them while no view is attached. Every method builds a command with
 * its arguments and hands it to the inherited queue first. It then calls the same method on each
 * attached view, and the strategy reacts last. Because all four commands use
 * OneExecutionStateStrategy, a command is replayed once if it was issued while detached, and
 * discarded once any view has received it.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ClientComplianceDetailsCallback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseClientComplianceDetails;

/**
 * No fields are declared here; the views set and the viewCommands queue come from MvpViewState.
 */
public class ClientComplianceDetailsView$$State extends MvpViewState<ClientComplianceDetailsCallback> implements ClientComplianceDetailsCallback {
    @Override
    public void onClientComplianceDetailsLoaded(ResponseClientComplianceDetails details) {
        ClientComplianceDetailsView$$State.ClientComplianceDetailsSuccessCommand successCommand = new ClientComplianceDetailsView$$State.ClientComplianceDetailsSuccessCommand(details);
        // The queue has to see the command before the view check, otherwise details loaded while
        // detached would be lost.
        viewCommands.beforeApply(successCommand);
        // Returning skips afterApply, so the queued command waits for the next view that attaches.
        if (hasNotView()) return;
        for (ClientComplianceDetailsCallback view : views) view.onClientComplianceDetailsLoaded(details);
        // The command is removed only after every attached view handled the details, so a later
        // reattach does not load them twice.
        viewCommands.afterApply(successCommand);
    }

    @Override
    public void onClientComplianceDetailsFailed(String message, ErrorObj error) {
        ClientComplianceDetailsView$$State.ClientComplianceDetailsFailedCommand failedCommand = new ClientComplianceDetailsView$$State.ClientComplianceDetailsFailedCommand(message, error);
        // Example: details fail while detached, then succeed while attached. Only the failure is
        // queued, and it reaches the next view that attaches.
        viewCommands.beforeApply(failedCommand);
        if (hasNotView()) return;
        // An exception from one view leaves afterApply unreached, so the failure command stays
        // queued for replay.
        for (ClientComplianceDetailsCallback view : views) view.onClientComplianceDetailsFailed(message, error);
        viewCommands.afterApply(failedCommand);
    }

    @Override
    public void hideLoading() {
        ClientComplianceDetailsView$$State.ClientComplianceDetailsHideLoadingCommand hideLoadingCommand = new ClientComplianceDetailsView$$State.ClientComplianceDetailsHideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);
        if (hasNotView()) return;
        for (ClientComplianceDetailsCallback view : views) view.hideLoading();
        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        ClientComplianceDetailsView$$State.ClientComplianceDetailsShowLoadingCommand showLoadingCommand = new ClientComplianceDetailsView$$State.ClientComplianceDetailsShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);
        if (hasNotView()) return;
        for (ClientComplianceDetailsCallback view : views) view.showLoading();
        viewCommands.afterApply(showLoadingCommand);
    }

    public class ClientComplianceDetailsSuccessCommand extends ViewCommand<ClientComplianceDetailsCallback> {
        public final ResponseClientComplianceDetails details;

        public ClientComplianceDetailsSuccessCommand(ResponseClientComplianceDetails details) {
            // The tag is a plain label; with this strategy, queuing and removal use the command
            // instance.
            super("onGetClientComplianceDetailsSuccess", OneExecutionStateStrategy.class);
            this.details = details;
        }

        @Override
        public void apply(ClientComplianceDetailsCallback view) {
            // Replay gives the view the details object captured when the presenter called,
            // unchanged and unchecked.
            view.onClientComplianceDetailsLoaded(details);
        }
    }

    public class ClientComplianceDetailsFailedCommand extends ViewCommand<ClientComplianceDetailsCallback> {
        public final String message;
        public final ErrorObj error;

        public ClientComplianceDetailsFailedCommand(String message, ErrorObj error) {
            // The message and error are stored as passed, so null values are replayed as null.
            super("onGetClientComplianceDetailsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ClientComplianceDetailsCallback view) {
            // The queue calls this only for a failure issued while no view was attached.
            view.onClientComplianceDetailsFailed(message, error);
        }
    }

    public class ClientComplianceDetailsShowLoadingCommand extends ViewCommand<ClientComplianceDetailsCallback> {
        public ClientComplianceDetailsShowLoadingCommand() {
            // Show and hide loading are separate commands. If both queue while detached, the one
            // issued last decides the final state.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ClientComplianceDetailsCallback view) {
            view.showLoading();
        }
    }

    public class ClientComplianceDetailsHideLoadingCommand extends ViewCommand<ClientComplianceDetailsCallback> {
        public ClientComplianceDetailsHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ClientComplianceDetailsCallback view) {
            view.hideLoading();
        }
    }
}
