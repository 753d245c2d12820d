/*
 * Wraps DocumentsRequiredAndUploadCreditView so each of its four calls is queued as a command and
 * passed to attached views. Unlike some sibling views, failure here goes through
 * onDocumentsRequiredAndUploadCreditFailed, while success uses onResponseReceived. Every override
 * queues first, returns early with no view, forwards to each view, and then calls afterApply.
 * Because each command is one-execution, a call made while detached is replayed once to the next
 * view, in the order calls arrived. A call already delivered is removed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.DocumentsRequiredAndUploadCreditView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsRequiredAndUploadCredit;

public class DocumentsRequiredAndUploadCreditView$$State extends MvpViewState<DocumentsRequiredAndUploadCreditView> implements DocumentsRequiredAndUploadCreditView {

    /**
     * Failure callback, which forwards both message and ErrorObj exactly as received.
     */
    @Override
    public void onDocumentsRequiredAndUploadCreditFailed(String errorMessage, ErrorObj error) {

        DocumentsRequiredAndUploadCreditFailedCommand command = new DocumentsRequiredAndUploadCreditFailedCommand(errorMessage,error);
        // Queued before the view check so the failure survives a period with no attached screen.
        viewCommands.beforeApply(command);

        // The early return skips afterApply, leaving the command for replay.
        if (hasNotView())
            return;
        

        // Forwards to all attached views; with none, the loop would not run, but the check above
        // already returned.
        for (DocumentsRequiredAndUploadCreditView view : views) {
            view.onDocumentsRequiredAndUploadCreditFailed(errorMessage,error);
        }

        // Removes the delivered command from the queue; if a view threw, this is never reached and
        // the command stays.
        viewCommands.afterApply(command);
    }

    @Override
    public void onResponseReceived(ResponseDocumentsRequiredAndUploadCredit response) {

        // The response reference is kept unchanged and is not checked for null.
        DocumentsRequiredAndUploadCreditSuccessCommand command = new DocumentsRequiredAndUploadCreditSuccessCommand(response);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;
        

        for (DocumentsRequiredAndUploadCreditView view : views) {
            view.onResponseReceived(response);
        }

        // After this, a view attaching later will not receive the same response again.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {

        DocumentsRequiredAndUploadCreditHideLoadingCommand command = new DocumentsRequiredAndUploadCreditHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;
        

        for (DocumentsRequiredAndUploadCreditView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {

        DocumentsRequiredAndUploadCreditShowLoadingCommand command = new DocumentsRequiredAndUploadCreditShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;
        

        for (DocumentsRequiredAndUploadCreditView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Carries the success response for delivery now or on a later attach.
     */
    public class DocumentsRequiredAndUploadCreditSuccessCommand extends ViewCommand<DocumentsRequiredAndUploadCreditView> {

        public final ResponseDocumentsRequiredAndUploadCredit response;

        public DocumentsRequiredAndUploadCreditSuccessCommand(ResponseDocumentsRequiredAndUploadCredit response) {
            // The strategy class controls whether this command stays queued; here it stays only
            // until delivered.
            super("onDocumentsRequiredAndUploadCreditSuccess", OneExecutionStateStrategy.class);
            this.response = response;
            
        }

        @Override
        public void apply(DocumentsRequiredAndUploadCreditView mvpView) {
            // Replay path to a newly attached view, identical in effect to the direct forwarding
            // call.
            mvpView.onResponseReceived(response);
        }
    }

    public class DocumentsRequiredAndUploadCreditFailedCommand extends ViewCommand<DocumentsRequiredAndUploadCreditView> {

        public final String errorMessage;
        public final ErrorObj error;

        /**
         * Both failure values are final, so the replayed call matches the original one.
         */
        public DocumentsRequiredAndUploadCreditFailedCommand(String errorMessage,ErrorObj error) {
            super("onDocumentsRequiredAndUploadCreditFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.error=error;
        }

        @Override
        public void apply(DocumentsRequiredAndUploadCreditView mvpView) {
            // Replays through the credit-specific failure method, not a generic one.
            mvpView.onDocumentsRequiredAndUploadCreditFailed(errorMessage,error);
        }
    }

    public class DocumentsRequiredAndUploadCreditHideLoadingCommand extends ViewCommand<DocumentsRequiredAndUploadCreditView> {

        public DocumentsRequiredAndUploadCreditHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DocumentsRequiredAndUploadCreditView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class DocumentsRequiredAndUploadCreditShowLoadingCommand extends ViewCommand<DocumentsRequiredAndUploadCreditView> {

        public DocumentsRequiredAndUploadCreditShowLoadingCommand() {
            // Without parameters there is nothing to store; replay just repeats showLoading.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DocumentsRequiredAndUploadCreditView mvpView) {
            mvpView.showLoading();
        }
    }

}
