/*
 * Passes the KYC initialize results and loading state to attached views, holding them in a Moxy
 * queue when no view is attached. For every interface method, the matching inner command goes
 * through beforeApply before anything else. The method stops there if there is no view; otherwise
 * it calls each view and ends with afterApply. Under OneExecutionStateStrategy this means the
 * command stays queued only while undelivered. It is replayed once, in recorded order, to the next
 * view that attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.KycInitializeView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseKycInitialize;

public class KycInitializeView$$State extends MvpViewState<KycInitializeView> implements KycInitializeView {


    /**
     * Stores the initialize response for a deferred onKycInitialize call.
     */
    public class KycInitializeSuccessCommand extends ViewCommand<KycInitializeView> {

        public final ResponseKycInitialize response;

        public KycInitializeSuccessCommand(ResponseKycInitialize response) {
            super("onKycInitializeSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(KycInitializeView viewState) {
            viewState.onKycInitialize(response);
        }
    }

    /**
     * Stores the message and error so a failed initialize can be replayed with the same values.
     */
    public class KycInitializeFailedCommand extends ViewCommand<KycInitializeView> {

        public final String message;
        public final ErrorObj error;

        public KycInitializeFailedCommand(String message, ErrorObj error) {
            super("onKycInitializeFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(KycInitializeView viewState) {
            viewState.onKycInitializeFailed(message, error);
        }
    }

    /**
     * A separate instance is made per call, so repeated showLoading calls are not merged.
     */
    public class KycInitializeShowLoadingCommand extends ViewCommand<KycInitializeView> {
        public KycInitializeShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(KycInitializeView viewState) {
            viewState.showLoading();
        }
    }

    /**
     * Lets hideLoading be queued like any other call.
     */
    public class KycInitializeHideLoadingCommand extends ViewCommand<KycInitializeView> {
        public KycInitializeHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(KycInitializeView viewState) {
            viewState.hideLoading();
        }
    }

    @Override
    public void onKycInitialize(ResponseKycInitialize response) {
        KycInitializeSuccessCommand command = new KycInitializeSuccessCommand(response);
        // The command must enter the queue first; with no view attached, this is the only record
        // of the call.
        viewCommands.beforeApply(command);

        // Skipping afterApply here keeps the command queued.
        if (hasNotView())
            return;

        // The same response object goes to every attached view.
        for (KycInitializeView view : views) {
            view.onKycInitialize(response);
        }

        // Once delivered, the command is removed so the next attach does not repeat it.
        viewCommands.afterApply(command);
    }

    @Override
    public void onKycInitializeFailed(String message, ErrorObj error) {
        KycInitializeFailedCommand command = new KycInitializeFailedCommand(message, error);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (KycInitializeView view : views) {
            view.onKycInitializeFailed(message, error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        // Example: if showLoading and then hideLoading both run while detached, both are queued
        // and the attaching view receives show then hide.
        KycInitializeHideLoadingCommand command = new KycInitializeHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (KycInitializeView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        KycInitializeShowLoadingCommand command = new KycInitializeShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (KycInitializeView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }
}
