/*
 * Relays each call of the KYC application cancel view contract to every attached view, and keeps a
 * Moxy command queue so that calls made while no view is attached are not lost. Each interface
 * method wraps its arguments in one of the four inner ViewCommand classes and passes it to
 * viewCommands.beforeApply. It then either returns early when no view is attached, or calls the
 * same method on each view and finishes with viewCommands.afterApply. Under
 * OneExecutionStateStrategy, beforeApply appends the command to the queue and afterApply removes
 * it. A command delivered live is therefore dropped at once, while one raised with no view stays
 * queued for the next view that attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.KycApplicationCancelView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseKycApplicationCancel;

public class KycApplicationCancelView$$State extends MvpViewState<KycApplicationCancelView> implements KycApplicationCancelView {


    /**
     * Carries a cancel response so it can be applied later. The tag passed to super is the label
     * the queue records; apply itself calls onKycApplicationCancelReceived.
     */
    public class KycApplicationCancelSuccessCommand extends ViewCommand<KycApplicationCancelView> {

        public final ResponseKycApplicationCancel response;

        public KycApplicationCancelSuccessCommand(ResponseKycApplicationCancel response) {
            super("onKycApplicationCancelSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(KycApplicationCancelView viewState) {
            viewState.onKycApplicationCancelReceived(response);
        }
    }

    /**
     * Holds the message and error of a failed cancel exactly as given, so a null for either
     * reaches the view unchanged.
     */
    public class KycApplicationCancelFailedCommand extends ViewCommand<KycApplicationCancelView> {

        public final String message;
        public final ErrorObj error;

        public KycApplicationCancelFailedCommand(String message, ErrorObj error) {
            super("onKycApplicationCancelFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(KycApplicationCancelView viewState) {
            viewState.onKycApplicationCancelFailed(message, error);
        }
    }

    /**
     * Has no arguments, yet each showLoading call builds a fresh instance. For example, two calls
     * made while detached queue two commands, and the view gets showLoading twice when it
     * attaches.
     */
    public class KycApplicationCancelShowLoadingCommand extends ViewCommand<KycApplicationCancelView> {
        public KycApplicationCancelShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(KycApplicationCancelView viewState) {
            viewState.showLoading();
        }
    }

    public class KycApplicationCancelHideLoadingCommand extends ViewCommand<KycApplicationCancelView> {
        public KycApplicationCancelHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(KycApplicationCancelView viewState) {
            viewState.hideLoading();
        }
    }

    @Override
    public void onKycApplicationCancelReceived(ResponseKycApplicationCancel response) {
        KycApplicationCancelSuccessCommand command = new KycApplicationCancelSuccessCommand(response);
        // The command is queued before the attachment check; otherwise a response arriving with no
        // view would be lost.
        viewCommands.beforeApply(command);

        // With no view attached, afterApply is skipped, so the command stays in the queue until a
        // view attaches.
        if (hasNotView())
            return;

        // Every attached view receives the same response reference, not a copy.
        for (KycApplicationCancelView view : views) {
            view.onKycApplicationCancelReceived(response);
        }

        // Removes the delivered command from the queue so it is not replayed on a later attach.
        viewCommands.afterApply(command);
    }

    @Override
    public void onKycApplicationCancelFailed(String message, ErrorObj error) {
        KycApplicationCancelFailedCommand command = new KycApplicationCancelFailedCommand(message, error);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (KycApplicationCancelView view : views) {
            view.onKycApplicationCancelFailed(message, error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        KycApplicationCancelHideLoadingCommand command = new KycApplicationCancelHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (KycApplicationCancelView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        KycApplicationCancelShowLoadingCommand command = new KycApplicationCancelShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (KycApplicationCancelView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }
}
