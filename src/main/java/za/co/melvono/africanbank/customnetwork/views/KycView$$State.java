/*
 * Routes the KYC fetch result, failure and loading calls to attached views through Moxy's
 * view-state queue. Each interface method wraps its call in an inner command and records it with
 * beforeApply. With no view attached it returns, leaving the command queued for the next view.
 * Otherwise it calls every attached view and then afterApply, which under
 * OneExecutionStateStrategy removes the command so it is applied only once.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.KycView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseKyc;

public class KycView$$State extends MvpViewState<KycView> implements KycView {


    /**
     * Holds a KYC response; apply forwards it to onResponseReceived, while the tag passed to super
     * is only the queue label.
     */
    public class KycGetSuccessCommand extends ViewCommand<KycView> {

        public final ResponseKyc response;

        public KycGetSuccessCommand(ResponseKyc response) {
            super("onGetKycSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(KycView viewState) {
            viewState.onResponseReceived(response);
        }
    }

    /**
     * Holds the message and error for a later onRequestFailed call.
     */
    public class KycGetFailedCommand extends ViewCommand<KycView> {

        public final String message;
        public final ErrorObj error;

        public KycGetFailedCommand(String message, ErrorObj error) {
            super("onGetKycFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(KycView viewState) {
            viewState.onRequestFailed(message, error);
        }
    }

    /**
     * Created afresh for each showLoading call.
     */
    public class KycShowLoadingCommand extends ViewCommand<KycView> {
        public KycShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(KycView viewState) {
            viewState.showLoading();
        }
    }

    /**
     * Created afresh for each hideLoading call.
     */
    public class KycHideLoadingCommand extends ViewCommand<KycView> {
        public KycHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(KycView viewState) {
            viewState.hideLoading();
        }
    }

    @Override
    public void onRequestFailed(String message, ErrorObj error) {
        KycGetFailedCommand command = new KycGetFailedCommand(message, error);
        // Recorded first, so a failure raised with no view attached is kept in the queue.
        viewCommands.beforeApply(command);

        // Leaving here skips afterApply, so the command stays queued.
        if (hasNotView())
            return;

        for (KycView view : views) {
            view.onRequestFailed(message, error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onResponseReceived(ResponseKyc response) {
        KycGetSuccessCommand command = new KycGetSuccessCommand(response);
        // Appended after any commands already waiting, and replayed in that order on attach.
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (KycView view : views) {
            view.onResponseReceived(response);
        }

        // Removes the delivered response so a re-attached view does not receive it again.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        KycHideLoadingCommand command = new KycHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (KycView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        KycShowLoadingCommand command = new KycShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (KycView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }
}
