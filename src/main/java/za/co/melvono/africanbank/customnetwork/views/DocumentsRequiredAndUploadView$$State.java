/*
 * Queues and forwards the four DocumentsRequiredAndUploadView calls to whatever views are
 * attached. Failure is reported through onDocumentsRequiredAndUploadFailed and success through
 * onResponseReceived. Each override registers its command with viewCommands, exits if no view is
 * attached, calls each view, and then calls afterApply. Under OneExecutionStateStrategy,
 * undelivered commands wait and are replayed once, in order, to the next view. Delivered ones
 * leave the queue.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.DocumentsRequiredAndUploadView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsRequiredAndUpload;

public class DocumentsRequiredAndUploadView$$State extends MvpViewState<DocumentsRequiredAndUploadView> implements DocumentsRequiredAndUploadView {

    /**
     * Failure callback that forwards the message and ErrorObj unchanged.
     */
    @Override
    public void onDocumentsRequiredAndUploadFailed(String errorMessage, ErrorObj error) {

        DocumentsRequiredAndUploadFailedCommand command = new DocumentsRequiredAndUploadFailedCommand(errorMessage,error);
        // Must run before the view check, so that a failure arriving while detached is still
        // recorded.
        viewCommands.beforeApply(command);

        // No view means no afterApply, so the command waits in the queue.
        if (hasNotView())
            return;
        

        for (DocumentsRequiredAndUploadView view : views) {
            view.onDocumentsRequiredAndUploadFailed(errorMessage,error);
        }

        // Signals delivery so the strategy can drop the command.
        viewCommands.afterApply(command);
    }

    @Override
    public void onResponseReceived(ResponseDocumentsRequiredAndUpload response) {

        DocumentsRequiredAndUploadSuccessCommand command = new DocumentsRequiredAndUploadSuccessCommand(response);
        // Stores the response reference as given, with no validation.
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;
        

        for (DocumentsRequiredAndUploadView view : views) {
            view.onResponseReceived(response);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {

        DocumentsRequiredAndUploadHideLoadingCommand command = new DocumentsRequiredAndUploadHideLoadingCommand();
        // For example, if a showLoading and then a hideLoading are both queued while detached,
        // they replay in that order and the view finishes with loading hidden.
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;
        

        for (DocumentsRequiredAndUploadView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {

        DocumentsRequiredAndUploadShowLoadingCommand command = new DocumentsRequiredAndUploadShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;
        

        for (DocumentsRequiredAndUploadView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the response so it can be applied to a view attached after the call.
     */
    public class DocumentsRequiredAndUploadSuccessCommand extends ViewCommand<DocumentsRequiredAndUploadView> {

        public final ResponseDocumentsRequiredAndUpload response;

        public DocumentsRequiredAndUploadSuccessCommand(ResponseDocumentsRequiredAndUpload response) {
            // The given strategy keeps this command queued until it is delivered once, then
            // removes it.
            super("onDocumentsRequiredAndUploadSuccess", OneExecutionStateStrategy.class);
            this.response = response;
            
        }

        @Override
        public void apply(DocumentsRequiredAndUploadView mvpView) {
            // Replay path; it calls the view exactly as the direct forwarding loop does.
            mvpView.onResponseReceived(response);
        }
    }

    public class DocumentsRequiredAndUploadFailedCommand extends ViewCommand<DocumentsRequiredAndUploadView> {

        public final String errorMessage;
        public final ErrorObj error;

        /**
         * Keeps both failure arguments so a replayed call is identical to the original.
         */
        public DocumentsRequiredAndUploadFailedCommand(String errorMessage,ErrorObj error) {
            super("onDocumentsRequiredAndUploadFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.error=error;
        }

        @Override
        public void apply(DocumentsRequiredAndUploadView mvpView) {
            // Replay uses the upload-specific failure method of the view.
            mvpView.onDocumentsRequiredAndUploadFailed(errorMessage,error);
        }
    }

    public class DocumentsRequiredAndUploadHideLoadingCommand extends ViewCommand<DocumentsRequiredAndUploadView> {

        public DocumentsRequiredAndUploadHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DocumentsRequiredAndUploadView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class DocumentsRequiredAndUploadShowLoadingCommand extends ViewCommand<DocumentsRequiredAndUploadView> {

        public DocumentsRequiredAndUploadShowLoadingCommand() {
            // No data to keep, since showLoading has no parameters.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DocumentsRequiredAndUploadView mvpView) {
            mvpView.showLoading();
        }
    }

}
