/*
 * Mirrors the KYC application update view contract onto all attached views through Moxy's
 * view-state queue. Each of the four interface methods builds a matching inner command, records it
 * with beforeApply, and delivers it directly to every attached view, then clears it with
 * afterApply. When no view is attached, the method stops after beforeApply and leaves the command
 * queued. Queued commands are applied in the order they were recorded once a view attaches. For
 * example, showLoading, onKycApplicationUpdate and hideLoading raised while detached reach the
 * view in that same order.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.KycApplicationUpdateView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseKycApplicationUpdate;

public class KycApplicationUpdateView$$State extends MvpViewState<KycApplicationUpdateView> implements KycApplicationUpdateView {


    /**
     * Keeps the update response for deferred delivery; apply forwards it to
     * onKycApplicationUpdate.
     */
    public class KycApplicationUpdateSuccessCommand extends ViewCommand<KycApplicationUpdateView> {

        public final ResponseKycApplicationUpdate response;

        public KycApplicationUpdateSuccessCommand(ResponseKycApplicationUpdate response) {
            super("onKycApplicationUpdateSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(KycApplicationUpdateView viewState) {
            viewState.onKycApplicationUpdate(response);
        }
    }

    /**
     * Stores the failure message and error object for a later onKycApplicationUpdateFailed call.
     */
    public class KycApplicationUpdateFailedCommand extends ViewCommand<KycApplicationUpdateView> {

        public final String message;
        public final ErrorObj error;

        public KycApplicationUpdateFailedCommand(String message, ErrorObj error) {
            super("onKycApplicationUpdateFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(KycApplicationUpdateView viewState) {
            viewState.onKycApplicationUpdateFailed(message, error);
        }
    }

    /**
     * Each instance stands for one showLoading call; nothing merges repeated calls in the queue.
     */
    public class KycApplicationUpdateShowLoadingCommand extends ViewCommand<KycApplicationUpdateView> {
        public KycApplicationUpdateShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(KycApplicationUpdateView viewState) {
            viewState.showLoading();
        }
    }

    /**
     * Like the show command, this carries no data and exists only so a hideLoading call can be
     * queued and replayed.
     */
    public class KycApplicationUpdateHideLoadingCommand extends ViewCommand<KycApplicationUpdateView> {
        public KycApplicationUpdateHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(KycApplicationUpdateView viewState) {
            viewState.hideLoading();
        }
    }

    @Override
    public void hideLoading() {
        KycApplicationUpdateHideLoadingCommand command = new KycApplicationUpdateHideLoadingCommand();
        // Recording first makes sure a hideLoading issued with no view attached is still seen by
        // the next view.
        viewCommands.beforeApply(command);

        // The early return skips afterApply, which is what leaves the command in the queue.
        if (hasNotView())
            return;

        for (KycApplicationUpdateView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onKycApplicationUpdate(ResponseKycApplicationUpdate response) {
        KycApplicationUpdateSuccessCommand command = new KycApplicationUpdateSuccessCommand(response);
        // Under OneExecutionStateStrategy this appends the command to the end of the queue, after
        // anything already waiting.
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (KycApplicationUpdateView view : views) {
            view.onKycApplicationUpdate(response);
        }

        // Clears the command once every attached view has handled it, so a re-attached view does
        // not see the same update twice.
        viewCommands.afterApply(command);
    }

    @Override
    public void onKycApplicationUpdateFailed(String message, ErrorObj error) {
        KycApplicationUpdateFailedCommand command = new KycApplicationUpdateFailedCommand(message, error);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (KycApplicationUpdateView view : views) {
            // Views are called in the order the views collection yields them, each with the same
            // message and error.
            view.onKycApplicationUpdateFailed(message, error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        KycApplicationUpdateShowLoadingCommand command = new KycApplicationUpdateShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (KycApplicationUpdateView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }
}
