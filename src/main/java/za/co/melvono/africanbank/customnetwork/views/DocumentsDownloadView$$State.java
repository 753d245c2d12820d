/*
 * Forwards DocumentsDownloadView calls to attached views while recording each one as a command in
 * viewCommands. Each override registers the command, returns if there is no view, calls every
 * view, and then calls afterApply. All four commands are one-execution. A call with no view to
 * receive it stays queued and is applied to the next view that attaches, while a delivered call is
 * removed from the queue.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.DocumentsDownloadView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsDownload;

public class DocumentsDownloadView$$State extends MvpViewState<DocumentsDownloadView> implements DocumentsDownloadView {

    /**
     * Failure path, which passes the message and ErrorObj through unchanged.
     */
    @Override
    public void onRequestFailed(String errorMessage, ErrorObj error) {

        DocumentsDownloadFailedCommand command = new DocumentsDownloadFailedCommand(errorMessage,error);
        // Must come before the view check, or a failure reported while detached would never reach
        // the screen.
        viewCommands.beforeApply(command);

        // Skipping afterApply here is what keeps the command waiting for a view.
        if (hasNotView())
            return;
        

        for (DocumentsDownloadView view : views) {
            view.onRequestFailed(errorMessage,error);
        }

        // Drops the now-delivered command so it will not replay on the next attach.
        viewCommands.afterApply(command);
    }

    @Override
    public void onResponseReceived(ResponseDocumentsDownload response) {

        // The response is stored by reference without validation, so a null response is forwarded
        // as null.
        DocumentsDownloadSuccessCommand command = new DocumentsDownloadSuccessCommand(response);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;
        

        for (DocumentsDownloadView view : views) {
            // Each attached view gets the response directly.
            view.onResponseReceived(response);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {

        DocumentsDownloadHideLoadingCommand command = new DocumentsDownloadHideLoadingCommand();
        // For example, if showLoading and then hideLoading both run while detached, the queue
        // holds both in that order and the attaching view ends with loading hidden.
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;
        

        for (DocumentsDownloadView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {

        DocumentsDownloadShowLoadingCommand command = new DocumentsDownloadShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;
        

        for (DocumentsDownloadView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replayable wrapper for the download response.
     */
    public class DocumentsDownloadSuccessCommand extends ViewCommand<DocumentsDownloadView> {

        public final ResponseDocumentsDownload response;

        public DocumentsDownloadSuccessCommand(ResponseDocumentsDownload response) {
            // OneExecutionStateStrategy makes beforeApply add this command and afterApply remove
            // it after delivery.
            super("onDocumentsDownloadSuccess", OneExecutionStateStrategy.class);
            this.response = response;
            
        }

        @Override
        public void apply(DocumentsDownloadView mvpView) {
            // Invoked only on replay, matching the direct call made by onResponseReceived.
            mvpView.onResponseReceived(response);
        }
    }

    public class DocumentsDownloadFailedCommand extends ViewCommand<DocumentsDownloadView> {

        public final String errorMessage;
        public final ErrorObj error;

        /**
         * Keeps both failure arguments final, so a replay shows the original values.
         */
        public DocumentsDownloadFailedCommand(String errorMessage,ErrorObj error) {
            super("onDocumentsDownloadFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.error=error;
        }

        @Override
        public void apply(DocumentsDownloadView mvpView) {
            mvpView.onRequestFailed(errorMessage,error);
        }
    }

    public class DocumentsDownloadHideLoadingCommand extends ViewCommand<DocumentsDownloadView> {

        public DocumentsDownloadHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DocumentsDownloadView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class DocumentsDownloadShowLoadingCommand extends ViewCommand<DocumentsDownloadView> {

        public DocumentsDownloadShowLoadingCommand() {
            // No fields, because the loading toggles take no arguments.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DocumentsDownloadView mvpView) {
            mvpView.showLoading();
        }
    }

}
