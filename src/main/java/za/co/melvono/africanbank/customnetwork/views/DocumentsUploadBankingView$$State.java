/*
 * Relays the banking document-upload screen's four outcomes (failure, success response, show
 * loading and hide loading) from a presenter to every attached DocumentsUploadBankingView. Each
 * call wraps its arguments in a ViewCommand and hands it to the inherited viewCommands queue. It
 * then forwards the call to the views and settles the command. All four commands use
 * OneExecutionStateStrategy, so a call made while no view is attached stays queued and is replayed
 * once to the next view that attaches. A call that reached the views is dropped from the queue.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.DocumentsUploadBankingView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsUploadBanking;

public class DocumentsUploadBankingView$$State extends MvpViewState<DocumentsUploadBankingView> implements DocumentsUploadBankingView {  
    @Override 
    public void onDocumentsUploadBankingFailed(String message, ErrorObj error) {
        // The command is built before checking for views, so the failure can be kept for later
        // even when nothing is attached.
        DocumentsUploadBankingFailedCommand command = new DocumentsUploadBankingFailedCommand(message, error);
        // Must come before the view check: with the one-shot strategy this appends the command to
        // the pending queue.
        viewCommands.beforeApply(command);

        // With no attached view, returning here skips afterApply, and that is what leaves the
        // command queued for replay on the next attach.
        if (hasNotView()) return;

        for (DocumentsUploadBankingView view : views) {
            view.onDocumentsUploadBankingFailed(message, error);
        }

        // Reached only after every view took the call; it removes the command so a later attach
        // does not see the failure a second time.
        viewCommands.afterApply(command);
    }  
    @Override 
    public void showDocumentsUploadedBanking(ResponseDocumentsUploadBanking banking) {
        DocumentsUploadBankingSuccessCommand command = new DocumentsUploadBankingSuccessCommand(banking);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DocumentsUploadBankingView view : views) {
            view.showDocumentsUploadedBanking(banking);
        }

        viewCommands.afterApply(command);
    }  
    @Override 
    public void hideLoading() {
        DocumentsUploadBankingHideLoadingCommand command = new DocumentsUploadBankingHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DocumentsUploadBankingView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }  
    @Override 
    public void showLoading() {
        DocumentsUploadBankingShowLoadingCommand command = new DocumentsUploadBankingShowLoadingCommand();
        // Example: showLoading then hideLoading while detached queue two commands, and a view
        // attaching later receives both in that order.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DocumentsUploadBankingView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }  
    public class DocumentsUploadBankingSuccessCommand extends ViewCommand<DocumentsUploadBankingView> {
        public final ResponseDocumentsUploadBanking banking;

        public DocumentsUploadBankingSuccessCommand(ResponseDocumentsUploadBanking banking) {
            // OneExecutionStateStrategy adds and removes the command object itself and does not
            // match on this tag, so the tag wording does not change delivery.
            super("onDocumentsUploadBankingSuccess", OneExecutionStateStrategy.class);
            this.banking = banking;
        }

        @Override
        public void apply(DocumentsUploadBankingView mvpView) {
            mvpView.showDocumentsUploadedBanking(banking);
        }
    }
public class DocumentsUploadBankingFailedCommand extends ViewCommand<DocumentsUploadBankingView> {
        public final String message;
        public final ErrorObj error;

        public DocumentsUploadBankingFailedCommand(String message, ErrorObj error) {
            super("onDocumentsUploadBankingFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(DocumentsUploadBankingView mvpView) {
            mvpView.onDocumentsUploadBankingFailed(message, error);
        }
    }
public class DocumentsUploadBankingShowLoadingCommand extends ViewCommand<DocumentsUploadBankingView> {
        public DocumentsUploadBankingShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DocumentsUploadBankingView mvpView) {
            mvpView.showLoading();
        }
    }
/**
 * Holds no data, yet each hideLoading call makes a new instance, so repeated calls while detached
 * are each queued and each replayed.
 */
public class DocumentsUploadBankingHideLoadingCommand extends ViewCommand<DocumentsUploadBankingView> {
        public DocumentsUploadBankingHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DocumentsUploadBankingView mvpView) {
            mvpView.hideLoading();
        }
    }
}
