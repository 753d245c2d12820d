/*
 * Routes the wrap-up term acceptance result, an error report, and loading changes to attached
 * WrapUpTermAcceptanceView screens through Moxy's view state. Each override packs its arguments
 * into a command, queues it on viewCommands with beforeApply, and calls the same method on each
 * attached view. It then removes the command with afterApply. When no view is attached, the
 * command stays queued and is applied once on the next attach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.WrapUpTermAcceptanceView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseWrapUpTermAcceptance;

public class WrapUpTermAcceptanceView$$State extends MvpViewState<WrapUpTermAcceptanceView> implements WrapUpTermAcceptanceView {

    @Override
    public void showError(String status, ErrorObj error) {
        // The failure command's apply calls showError, the same view method this override forwards
        // to, so a replayed error looks the same as a live one.
        ViewCommand<WrapUpTermAcceptanceView> command = new WrapUpTermAcceptanceFailedCommand(status, error);
        viewCommands.beforeApply(command);

        // Leaving here keeps the queued error, so a screen that is detached when the request fails
        // still shows it once it attaches.
        if (hasNotView())
            return;

        for (WrapUpTermAcceptanceView view : views) {
            view.showError(status, error);
        }

        // Taking the command out after delivery stops a later attach from showing the same error
        // again.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        ViewCommand<WrapUpTermAcceptanceView> command = new HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (WrapUpTermAcceptanceView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showTermAcceptance(ResponseWrapUpTermAcceptance acceptance) {
        // The acceptance response is stored in the command before the view check, so it survives a
        // detached period until a view can show it.
        ViewCommand<WrapUpTermAcceptanceView> command = new WrapUpTermAcceptanceSuccessCommand(acceptance);
        viewCommands.beforeApply(command);
        if (hasNotView())
            return;

        for (WrapUpTermAcceptanceView view : views) {
            view.showTermAcceptance(acceptance);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ViewCommand<WrapUpTermAcceptanceView> command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView())
            return;

        for (WrapUpTermAcceptanceView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * apply calls showTermAcceptance with the stored response. The queue uses it to replay the
     * result to a view that attaches after the call.
     */
    public class WrapUpTermAcceptanceSuccessCommand extends ViewCommand<WrapUpTermAcceptanceView> {

        public final ResponseWrapUpTermAcceptance acceptance;

        public WrapUpTermAcceptanceSuccessCommand(ResponseWrapUpTermAcceptance acceptance) {
            super("onGetWrapUpTermAcceptanceSuccess", OneExecutionStateStrategy.class);
            this.acceptance = acceptance;
        }

        @Override
        public void apply(WrapUpTermAcceptanceView view) {
            view.showTermAcceptance(acceptance);
        }
    }

    /**
     * status and error are fixed at construction, so the error a replayed showError displays is
     * the one reported when the call was made.
     */
    public class WrapUpTermAcceptanceFailedCommand extends ViewCommand<WrapUpTermAcceptanceView> {

        public final String status;
        public final ErrorObj error;

        public WrapUpTermAcceptanceFailedCommand(String status, ErrorObj error) {
            super("onGetWrapUpTermAcceptanceFailed", OneExecutionStateStrategy.class);
            this.status = status;
            this.error = error;
        }

        @Override
        public void apply(WrapUpTermAcceptanceView view) {
            view.showError(status, error);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<WrapUpTermAcceptanceView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(WrapUpTermAcceptanceView view) {
            view.showLoading();
        }
    }

    /**
     * Carries nothing, so every hideLoading call makes a fresh command, and afterApply removes
     * exactly that instance.
     */
    public class HideLoadingCommand extends ViewCommand<WrapUpTermAcceptanceView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(WrapUpTermAcceptanceView view) {
            view.hideLoading();
        }
    }
}
