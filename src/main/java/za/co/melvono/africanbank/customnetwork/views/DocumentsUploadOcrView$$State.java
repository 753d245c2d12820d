/*
 * Forwards the OCR document-upload screen's results to every attached DocumentsUploadOcrView
 * through Moxy's view-state queue. onDocumentsUploadOcrFailed, onDocumentsUploadOcrLoaded,
 * showLoading and hideLoading each wrap their arguments in a command and queue it. Each then calls
 * the attached views directly and clears the command. The one-shot strategy means a call made with
 * no view attached is held and delivered once to the next view that attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.DocumentsUploadOcrView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsUploadOcr;

public class DocumentsUploadOcrView$$State extends MvpViewState<DocumentsUploadOcrView> implements DocumentsUploadOcrView {  
    @Override 
    public void onDocumentsUploadOcrFailed(String message, ErrorObj error) {
        DocumentsUploadOcrFailedCommand command = new DocumentsUploadOcrFailedCommand(message, error);
        // Must stay before hasNotView: it puts the command in the pending queue that a later
        // attach replays.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DocumentsUploadOcrView view : views) {
            view.onDocumentsUploadOcrFailed(message, error);
        }

        // Runs only once the failure has been delivered, taking it out of the queue so it is not
        // replayed.
        viewCommands.afterApply(command);
    }  
    @Override 
    public void onDocumentsUploadOcrLoaded(ResponseDocumentsUploadOcr ocr) {
        // The loaded OCR response is captured in the command so it survives a detach between
        // request and result.
        DocumentsUploadOcrSuccessCommand command = new DocumentsUploadOcrSuccessCommand(ocr);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        // If two views are attached, both get the response, and the command is cleared once after
        // the loop.
        for (DocumentsUploadOcrView view : views) {
            view.onDocumentsUploadOcrLoaded(ocr);
        }

        viewCommands.afterApply(command);
    }  
    @Override 
    public void hideLoading() {
        DocumentsUploadOcrHideLoadingCommand command = new DocumentsUploadOcrHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DocumentsUploadOcrView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }  
    @Override 
    public void showLoading() {
        // Each showLoading call queues a fresh command; calling it twice while detached means two
        // replays on attach.
        DocumentsUploadOcrShowLoadingCommand command = new DocumentsUploadOcrShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DocumentsUploadOcrView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }  
    /**
     * Stores the OCR response so apply can deliver it to a view that attaches after the result
     * arrived.
     */
    public class DocumentsUploadOcrSuccessCommand extends ViewCommand<DocumentsUploadOcrView> {
        public final ResponseDocumentsUploadOcr ocr;

        public DocumentsUploadOcrSuccessCommand(ResponseDocumentsUploadOcr ocr) {
            super("onDocumentsUploadOcrSuccess", OneExecutionStateStrategy.class);
            this.ocr = ocr;
        }

        @Override
        public void apply(DocumentsUploadOcrView mvpView) {
            mvpView.onDocumentsUploadOcrLoaded(ocr);
        }
    }
public class DocumentsUploadOcrFailedCommand extends ViewCommand<DocumentsUploadOcrView> {
        public final String message;
        public final ErrorObj error;

        public DocumentsUploadOcrFailedCommand(String message, ErrorObj error) {
            // Tag text does not affect the one-shot strategy, which tracks this instance rather
            // than the tag.
            super("onDocumentsUploadOcrFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(DocumentsUploadOcrView mvpView) {
            mvpView.onDocumentsUploadOcrFailed(message, error);
        }
    }
public class DocumentsUploadOcrShowLoadingCommand extends ViewCommand<DocumentsUploadOcrView> {
        public DocumentsUploadOcrShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DocumentsUploadOcrView mvpView) {
            mvpView.showLoading();
        }
    }
public class DocumentsUploadOcrHideLoadingCommand extends ViewCommand<DocumentsUploadOcrView> {
        public DocumentsUploadOcrHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DocumentsUploadOcrView mvpView) {
            mvpView.hideLoading();
        }
    }
}
