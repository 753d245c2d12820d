/*
 * Forwards the client-address result, its error and loading toggles from a presenter to attached
 * views, and queues them when no view is attached. Each interface method wraps its arguments in a
 * command, registers it with the inherited queue, calls every attached view, then lets
 * OneExecutionStateStrategy react. Under that strategy a command issued while detached runs once
 * when a view attaches, and one that reached a view is discarded afterwards.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ClientAddressView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseClientAddress;

/**
 * The inherited views set holds attached views, and the inherited viewCommands queue holds
 * commands not yet delivered.
 */
public class ClientAddressView$$State extends MvpViewState<ClientAddressView> implements ClientAddressView {
    @Override
    public void hideLoading() {
        ClientAddressView$$State.ClientAddressHideLoadingCommand hideLoadingCommand = new ClientAddressView$$State.ClientAddressHideLoadingCommand();
        // The hide command is registered first, so that even while detached the latest loading
        // change is kept for replay.
        viewCommands.beforeApply(hideLoadingCommand);
        // The early return keeps the command queued; afterApply is the step that would remove it.
        if (hasNotView()) return;
        for (ClientAddressView view : views) view.hideLoading();
        // Once every attached view has hidden its loading state, the command is dropped.
        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showClientAddressError(String message, ErrorObj error) {
        ClientAddressView$$State.ClientAddressFailedCommand failedCommand = new ClientAddressView$$State.ClientAddressFailedCommand(message, error);
        viewCommands.beforeApply(failedCommand);
        if (hasNotView()) return;
        for (ClientAddressView view : views) view.showClientAddressError(message, error);
        // A failure shown to an attached view is removed here and not repeated on a later attach.
        viewCommands.afterApply(failedCommand);
    }

    @Override
    public void showLoading() {
        ClientAddressView$$State.ClientAddressShowLoadingCommand showLoadingCommand = new ClientAddressView$$State.ClientAddressShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);
        if (hasNotView()) return;
        for (ClientAddressView view : views) view.showLoading();
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void onClientAddressReceived(ResponseClientAddress address) {
        ClientAddressView$$State.ClientAddressSuccessCommand successCommand = new ClientAddressView$$State.ClientAddressSuccessCommand(address);
        // Example: if the address arrives while detached and an error follows while detached too,
        // both are queued. The attaching view gets onClientAddressReceived and then
        // showClientAddressError.
        viewCommands.beforeApply(successCommand);
        if (hasNotView()) return;
        for (ClientAddressView view : views) view.onClientAddressReceived(address);
        viewCommands.afterApply(successCommand);
    }

    public class ClientAddressSuccessCommand extends ViewCommand<ClientAddressView> {
        public final ResponseClientAddress address;

        public ClientAddressSuccessCommand(ResponseClientAddress address) {
            // The tag is not used to find this command; the strategy removes it by instance.
            super("onClientAddressSuccess", OneExecutionStateStrategy.class);
            this.address = address;
        }

        @Override
        public void apply(ClientAddressView view) {
            // Replay hands the view the address object captured when the presenter called,
            // including null if that is what was passed.
            view.onClientAddressReceived(address);
        }
    }

    public class ClientAddressFailedCommand extends ViewCommand<ClientAddressView> {
        public final String message;
        public final ErrorObj error;

        public ClientAddressFailedCommand(String message, ErrorObj error) {
            // The message and error are stored unchanged so a replayed error matches the original
            // call.
            super("onClientAddressFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ClientAddressView view) {
            view.showClientAddressError(message, error);
        }
    }

    public class ClientAddressShowLoadingCommand extends ViewCommand<ClientAddressView> {
        public ClientAddressShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ClientAddressView view) {
            view.showLoading();
        }
    }

    public class ClientAddressHideLoadingCommand extends ViewCommand<ClientAddressView> {
        public ClientAddressHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ClientAddressView view) {
            // Called during replay only if the hide was issued while no view was attached.
            view.hideLoading();
        }
    }
}
