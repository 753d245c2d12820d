/*
 * Passes the results of an investment document upload to every attached
 * DocumentsUploadInvestmentView, keeping each result in Moxy's command queue until a view has seen
 * it. Each of the four overrides creates a command carrying its arguments and calls beforeApply.
 * It then forwards the call to the attached views and calls afterApply. With
 * OneExecutionStateStrategy that pair adds the command and later removes it. Anything sent while
 * detached is therefore replayed exactly once on the next attach, in the order it was sent.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.DocumentsUploadInvestmentView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsUploadInvestment;

public class DocumentsUploadInvestmentView$$State extends MvpViewState<DocumentsUploadInvestmentView> implements DocumentsUploadInvestmentView {  
    @Override 
    public void onDocumentsUploadInvestmentFailed(String message, ErrorObj error) {
        DocumentsUploadInvestmentFailedCommand command = new DocumentsUploadInvestmentFailedCommand(message, error);
        // Queues the failure first; if this came after the view check, a failure raised while
        // detached would vanish.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DocumentsUploadInvestmentView view : views) {
            view.onDocumentsUploadInvestmentFailed(message, error);
        }

        // Removing the command here stops a view that attaches later from receiving a failure that
        // was already shown.
        viewCommands.afterApply(command);
    }  
    @Override 
    public void hideLoading() {
        DocumentsUploadInvestmentHideLoadingCommand command = new DocumentsUploadInvestmentHideLoadingCommand();
        viewCommands.beforeApply(command);

        // Detached case: the hide-loading command stays queued, so a view attaching after the
        // upload still receives hideLoading.
        if (hasNotView()) return;

        for (DocumentsUploadInvestmentView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }  
    @Override 
    public void showLoading() {
        DocumentsUploadInvestmentShowLoadingCommand command = new DocumentsUploadInvestmentShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DocumentsUploadInvestmentView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }  
    @Override 
    public void showDocumentsUploadedInvestment(ResponseDocumentsUploadInvestment investment) {
        DocumentsUploadInvestmentSuccessCommand command = new DocumentsUploadInvestmentSuccessCommand(investment);
        // Example: if the success result arrives while detached after showLoading and hideLoading,
        // the next view receives showLoading, hideLoading, then showDocumentsUploadedInvestment,
        // in call order.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DocumentsUploadInvestmentView view : views) {
            view.showDocumentsUploadedInvestment(investment);
        }

        viewCommands.afterApply(command);
    }  
    /**
     * Replay form of the success call; the response is final so the queued command hands the same
     * object to a view attaching later.
     */
    public class DocumentsUploadInvestmentSuccessCommand extends ViewCommand<DocumentsUploadInvestmentView> {
        public final ResponseDocumentsUploadInvestment investment;

        public DocumentsUploadInvestmentSuccessCommand(ResponseDocumentsUploadInvestment investment) {
            super("onDocumentsUploadInvestmentSuccess", OneExecutionStateStrategy.class);
            this.investment = investment;
        }

        @Override
        public void apply(DocumentsUploadInvestmentView mvpView) {
            mvpView.showDocumentsUploadedInvestment(investment);
        }
    }
public class DocumentsUploadInvestmentFailedCommand extends ViewCommand<DocumentsUploadInvestmentView> {
        public final String message;
        public final ErrorObj error;

        public DocumentsUploadInvestmentFailedCommand(String message, ErrorObj error) {
            // Only a label: the one-shot strategy matches the command instance, not this tag.
            super("onDocumentsUploadInvestmentFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(DocumentsUploadInvestmentView mvpView) {
            mvpView.onDocumentsUploadInvestmentFailed(message, error);
        }
    }
public class DocumentsUploadInvestmentShowLoadingCommand extends ViewCommand<DocumentsUploadInvestmentView> {
        public DocumentsUploadInvestmentShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DocumentsUploadInvestmentView mvpView) {
            mvpView.showLoading();
        }
    }
/**
 * Takes no arguments, so apply just repeats hideLoading on whichever view the queue replays it to.
 */
public class DocumentsUploadInvestmentHideLoadingCommand extends ViewCommand<DocumentsUploadInvestmentView> {
        public DocumentsUploadInvestmentHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DocumentsUploadInvestmentView mvpView) {
            mvpView.hideLoading();
        }
    }
}
