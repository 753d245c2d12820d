/*
 * Carries the outcome of a credit document upload from a presenter to the attached
 * DocumentsUploadCreditView screens through Moxy's command queue. showError,
 * showDocumentsUploadedCredit, showLoading and hideLoading each build a matching command and queue
 * it with beforeApply. Each then calls the same method on every attached view and releases the
 * command with afterApply. Because every command is one-shot, a call arriving with no view
 * attached waits in the queue until a view attaches. It is applied to that view once and then
 * discarded.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.DocumentsUploadCreditView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsUploadCredit;

public class DocumentsUploadCreditView$$State extends MvpViewState<DocumentsUploadCreditView> implements DocumentsUploadCreditView {  
    @Override 
    public void showError(String message, ErrorObj error) {
        // showError is recorded as the upload-failed command; both arguments are stored so a later
        // view gets the same message and error.
        DocumentsUploadCreditFailedCommand command = new DocumentsUploadCreditFailedCommand(message, error);
        viewCommands.beforeApply(command);

        // Early exit when no view is attached leaves the queued command in place, since afterApply
        // is never reached.
        if (hasNotView()) return;

        for (DocumentsUploadCreditView view : views) {
            view.showError(message, error);
        }

        // Dropping this call would leave the error queued, and it would be shown again to the next
        // view that attaches.
        viewCommands.afterApply(command);
    }  
    @Override 
    public void showDocumentsUploadedCredit(ResponseDocumentsUploadCredit credit) {
        DocumentsUploadCreditSuccessCommand command = new DocumentsUploadCreditSuccessCommand(credit);
        // Queued before delivery so the upload response is not lost if the screen is detached when
        // the result arrives.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DocumentsUploadCreditView view : views) {
            view.showDocumentsUploadedCredit(credit);
        }

        viewCommands.afterApply(command);
    }  
    @Override 
    public void hideLoading() {
        DocumentsUploadCreditHideLoadingCommand command = new DocumentsUploadCreditHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DocumentsUploadCreditView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }  
    @Override 
    public void showLoading() {
        DocumentsUploadCreditShowLoadingCommand command = new DocumentsUploadCreditShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DocumentsUploadCreditView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }  
    public class DocumentsUploadCreditSuccessCommand extends ViewCommand<DocumentsUploadCreditView> {
        public final ResponseDocumentsUploadCredit credit;

        public DocumentsUploadCreditSuccessCommand(ResponseDocumentsUploadCredit credit) {
            // The tag is a label only; the one-shot strategy removes this exact instance, whatever
            // the tag says.
            super("onDocumentsUploadCreditSuccess", OneExecutionStateStrategy.class);
            this.credit = credit;
        }

        @Override
        public void apply(DocumentsUploadCreditView mvpView) {
            mvpView.showDocumentsUploadedCredit(credit);
        }
    }
public class DocumentsUploadCreditFailedCommand extends ViewCommand<DocumentsUploadCreditView> {
        public final String message;
        public final ErrorObj error;

        public DocumentsUploadCreditFailedCommand(String message, ErrorObj error) {
            super("onDocumentsUploadCreditFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(DocumentsUploadCreditView mvpView) {
            // Replays through showError, the same method the state class received, so a restored
            // view handles the failure as a live one would.
            mvpView.showError(message, error);
        }
    }
public class DocumentsUploadCreditShowLoadingCommand extends ViewCommand<DocumentsUploadCreditView> {
        public DocumentsUploadCreditShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DocumentsUploadCreditView mvpView) {
            mvpView.showLoading();
        }
    }
public class DocumentsUploadCreditHideLoadingCommand extends ViewCommand<DocumentsUploadCreditView> {
        public DocumentsUploadCreditHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DocumentsUploadCreditView mvpView) {
            mvpView.hideLoading();
        }
    }
}
