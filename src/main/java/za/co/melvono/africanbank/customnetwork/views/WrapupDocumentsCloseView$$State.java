/*
 * Sends the outcome of closing wrap-up documents, an error, and loading changes to attached
 * WrapupDocumentsCloseView screens through Moxy's command queue. Each override wraps its call in a
 * command, adds it with viewCommands.beforeApply, calls the same method on each attached view, and
 * removes the command with afterApply. If no view is attached, the override returns right after
 * queuing, and Moxy replays the command once to the next view that attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.WrapupDocumentsCloseView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseWrapupDocumentsClose;

public class WrapupDocumentsCloseView$$State extends MvpViewState<WrapupDocumentsCloseView> implements WrapupDocumentsCloseView {

    @Override
    public void hideLoading() {
        ViewCommand<WrapupDocumentsCloseView> command = new HideLoadingCommand();
        // This queues the command first. Under OneExecutionStateStrategy, only a command already
        // in the queue can reach a view that attaches later.
        viewCommands.beforeApply(command);

        // Returning before afterApply leaves the command queued. For example, showLoading then
        // hideLoading while detached gives a newly attached view both calls, in that order.
        if (hasNotView())
            return;

        for (WrapupDocumentsCloseView view : views) {
            view.hideLoading();
        }

        // afterApply removes this command from the queue, so once the current views have hidden
        // loading, no later view is sent the same call.
        viewCommands.afterApply(command);
    }

    @Override
    public void showDocumentsClosed(ResponseWrapupDocumentsClose documentsClose) {
        // The close response is kept by reference in the command until delivery, so a
        // late-attaching view gets the same object.
        ViewCommand<WrapupDocumentsCloseView> command = new WrapupDocumentsCloseSuccessCommand(documentsClose);
        viewCommands.beforeApply(command);
        if (hasNotView())
            return;

        for (WrapupDocumentsCloseView view : views) {
            view.showDocumentsClosed(documentsClose);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ViewCommand<WrapupDocumentsCloseView> command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView())
            return;

        for (WrapupDocumentsCloseView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(String status, ErrorObj error) {
        ViewCommand<WrapupDocumentsCloseView> command = new WrapupDocumentsCloseFailedCommand(status, error);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (WrapupDocumentsCloseView view : views) {
            view.showError(status, error);
        }

        viewCommands.afterApply(command);
    }

    /**
     * apply calls showDocumentsClosed with the stored response when the queue replays it to a view
     * that attached after the call.
     */
    public class WrapupDocumentsCloseSuccessCommand extends ViewCommand<WrapupDocumentsCloseView> {

        public final ResponseWrapupDocumentsClose documentsClose;

        public WrapupDocumentsCloseSuccessCommand(ResponseWrapupDocumentsClose documentsClose) {
            super("onGetWrapupDocumentsCloseSuccess", OneExecutionStateStrategy.class);
            this.documentsClose = documentsClose;
        }

        @Override
        public void apply(WrapupDocumentsCloseView view) {
            view.showDocumentsClosed(documentsClose);
        }
    }

    /**
     * Holds status and error so the replayed showError reaches the view with the same values as
     * the live call.
     */
    public class WrapupDocumentsCloseFailedCommand extends ViewCommand<WrapupDocumentsCloseView> {

        public final String status;
        public final ErrorObj error;

        public WrapupDocumentsCloseFailedCommand(String status, ErrorObj error) {
            super("onGetWrapupDocumentsCloseFailed", OneExecutionStateStrategy.class);
            this.status = status;
            this.error = error;
        }

        @Override
        public void apply(WrapupDocumentsCloseView view) {
            view.showError(status, error);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<WrapupDocumentsCloseView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(WrapupDocumentsCloseView view) {
            view.showLoading();
        }
    }

    /**
     * No fields, so each hideLoading call queues its own instance, which afterApply removes
     * without affecting other queued commands.
     */
    public class HideLoadingCommand extends ViewCommand<WrapupDocumentsCloseView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(WrapupDocumentsCloseView view) {
            view.hideLoading();
        }
    }
}
