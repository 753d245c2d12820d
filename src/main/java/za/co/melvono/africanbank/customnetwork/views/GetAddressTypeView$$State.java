/*
 * Hands address-type lookup results, lookup failures and loading-state calls to attached views
 * through Moxy's view-state layer. The generic onResponseReceived and onRequestFailed methods of
 * GetAddressTypeView each map to their own inner command, as do showLoading and hideLoading. Each
 * command is registered with viewCommands, delivered directly to every attached view, then marked
 * applied. Under OneExecutionStateStrategy, a command raised while no view is attached instead
 * stays queued and is applied once when a view attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.GetAddressTypeView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetAddressType;

public class GetAddressTypeView$$State extends MvpViewState<GetAddressTypeView> implements GetAddressTypeView{
    @Override
    public void onResponseReceived(ResponseGetAddressType response) {
        // Wraps the response so the queue can replay it if no view is currently listening.
        AddressTypeSuccessCommand command = new AddressTypeSuccessCommand(response);
        this.viewCommands.beforeApply(command);
        // Detached case: beforeApply has already queued the command, so leaving here defers
        // delivery rather than discarding it.
        if (hasNotView()) {
            return;
        }
        for (GetAddressTypeView view : this.views) {
            view.onResponseReceived(response);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Not called by the methods here; the view state invokes apply when replaying to a newly
     * attached view, forwarding the stored response to the generic success callback.
     */
    public class AddressTypeSuccessCommand extends ViewCommand<GetAddressTypeView> {
        public final ResponseGetAddressType response;

        public AddressTypeSuccessCommand(ResponseGetAddressType response) {
            super("onGetAddressTypeSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(GetAddressTypeView mvpView) {
            mvpView.onResponseReceived(this.response);
        }
    }

    @Override
    public void onRequestFailed(String message, ErrorObj error) {
        // Same flow as success; a failure reported before a view attaches is replayed with its
        // original message and error.
        AddressTypeFailedCommand command = new AddressTypeFailedCommand(message, error);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (GetAddressTypeView view : this.views) {
            view.onRequestFailed(message, error);
        }
        this.viewCommands.afterApply(command);
    }

    public class AddressTypeFailedCommand extends ViewCommand<GetAddressTypeView> {
        public final String message;
        public final ErrorObj error;

        public AddressTypeFailedCommand(String message, ErrorObj error) {
            // Tag and callback name differ here too; the strategy class, not the tag, governs
            // queueing.
            super("onGetAddressTypeFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(GetAddressTypeView mvpView) {
            mvpView.onRequestFailed(this.message, this.error);
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (GetAddressTypeView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<GetAddressTypeView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GetAddressTypeView mvpView) {
            mvpView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        // A hide issued with nothing attached is queued behind any pending show, so replay ends in
        // the hidden state.
        HideLoadingCommand command = new HideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (GetAddressTypeView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<GetAddressTypeView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GetAddressTypeView mvpView) {
            mvpView.hideLoading();
        }
    }
}
