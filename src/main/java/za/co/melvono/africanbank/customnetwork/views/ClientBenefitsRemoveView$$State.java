/*
 * Buffers the client-benefits removal result, its failure and loading toggles for a presenter,
 * with the callback interface as the view type. Each callback method turns its arguments into a
 * command and lets the inherited queue register it. It then calls each attached view and lets the
 * strategy act after delivery. OneExecutionStateStrategy keeps a command only until some view has
 * received it, so calls made while detached are replayed once on attach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ClientBenefitsRemoveCallback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseClientBenefitsRemove;

/**
 * The type parameter and the implemented interface are the same callback type, so the views set
 * holds ClientBenefitsRemoveCallback instances.
 */
public class ClientBenefitsRemoveView$$State extends MvpViewState<ClientBenefitsRemoveCallback> implements ClientBenefitsRemoveCallback {
    @Override
    public void onClientBenefitsRemoved(ResponseClientBenefitsRemove remove) {
        ClientBenefitsRemoveView$$State.ClientBenefitsRemoveSuccessCommand successCommand = new ClientBenefitsRemoveView$$State.ClientBenefitsRemoveSuccessCommand(remove);
        // Registering first means a removal result that arrives while detached is still delivered
        // later.
        viewCommands.beforeApply(successCommand);
        // When no view is attached, the command stays queued because afterApply is skipped.
        if (hasNotView()) return;
        for (ClientBenefitsRemoveCallback view : views) view.onClientBenefitsRemoved(remove);
        // The command is removed after the loop, so a view attaching later does not get the
        // removal result twice.
        viewCommands.afterApply(successCommand);
    }

    @Override
    public void onClientBenefitsRemoveFailed(String message, ErrorObj error) {
        ClientBenefitsRemoveView$$State.ClientBenefitsRemoveFailedCommand failedCommand = new ClientBenefitsRemoveView$$State.ClientBenefitsRemoveFailedCommand(message, error);
        viewCommands.beforeApply(failedCommand);
        if (hasNotView()) return;
        // Every attached view receives the same message and error; a view that throws stops the
        // loop and leaves the command queued.
        for (ClientBenefitsRemoveCallback view : views) view.onClientBenefitsRemoveFailed(message, error);
        viewCommands.afterApply(failedCommand);
    }

    @Override
    public void hideLoading() {
        ClientBenefitsRemoveView$$State.ClientBenefitsRemoveHideLoadingCommand hideLoadingCommand = new ClientBenefitsRemoveView$$State.ClientBenefitsRemoveHideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);
        if (hasNotView()) return;
        for (ClientBenefitsRemoveCallback view : views) view.hideLoading();
        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        ClientBenefitsRemoveView$$State.ClientBenefitsRemoveShowLoadingCommand showLoadingCommand = new ClientBenefitsRemoveView$$State.ClientBenefitsRemoveShowLoadingCommand();
        // Example: three showLoading calls while detached queue three commands. The attaching view
        // receives showLoading three times, because the strategy does not merge duplicates.
        viewCommands.beforeApply(showLoadingCommand);
        if (hasNotView()) return;
        for (ClientBenefitsRemoveCallback view : views) view.showLoading();
        viewCommands.afterApply(showLoadingCommand);
    }

    public class ClientBenefitsRemoveSuccessCommand extends ViewCommand<ClientBenefitsRemoveCallback> {
        public final ResponseClientBenefitsRemove remove;

        public ClientBenefitsRemoveSuccessCommand(ResponseClientBenefitsRemove remove) {
            // The tag is a label only; OneExecutionStateStrategy removes the command by instance.
            super("onClientBenefitsRemoveSuccess", OneExecutionStateStrategy.class);
            this.remove = remove;
        }

        @Override
        public void apply(ClientBenefitsRemoveCallback view) {
            // The queue calls this on replay with the removal response stored at construction.
            view.onClientBenefitsRemoved(remove);
        }
    }

    public class ClientBenefitsRemoveFailedCommand extends ViewCommand<ClientBenefitsRemoveCallback> {
        public final String message;
        public final ErrorObj error;

        public ClientBenefitsRemoveFailedCommand(String message, ErrorObj error) {
            // Both arguments are kept in final fields so a replay reproduces the failure exactly.
            super("onClientBenefitsRemoveFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ClientBenefitsRemoveCallback view) {
            view.onClientBenefitsRemoveFailed(message, error);
        }
    }

    public class ClientBenefitsRemoveShowLoadingCommand extends ViewCommand<ClientBenefitsRemoveCallback> {
        public ClientBenefitsRemoveShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ClientBenefitsRemoveCallback view) {
            view.showLoading();
        }
    }

    public class ClientBenefitsRemoveHideLoadingCommand extends ViewCommand<ClientBenefitsRemoveCallback> {
        public ClientBenefitsRemoveHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ClientBenefitsRemoveCallback view) {
            // Each hide call is its own command instance, replayed once and then dropped.
            view.hideLoading();
        }
    }
}
