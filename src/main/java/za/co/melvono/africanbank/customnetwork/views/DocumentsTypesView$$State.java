/*
 * Turns each DocumentsTypesView call into a queued command and forwards it to any attached views.
 * Results go through showDocumentsTypes and showDocumentsTypesError. Each override registers its
 * command, exits early without a view, calls every view, and then calls afterApply. All four
 * commands use OneExecutionStateStrategy, so an undelivered call waits and replays once in call
 * order, and a delivered call leaves the queue.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.DocumentsTypesView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsTypes;

public class DocumentsTypesView$$State extends MvpViewState<DocumentsTypesView> implements DocumentsTypesView {

    /**
     * Success path, which forwards the response unchanged.
     */
    @Override
    public void showDocumentsTypes(ResponseDocumentsTypes response) {

        DocumentsTypesSuccessCommand command = new DocumentsTypesSuccessCommand(response);
        // Queuing first means a response arriving while the screen is detached still reaches the
        // next view.
        viewCommands.beforeApply(command);

        // With no view, afterApply is skipped and the command remains queued.
        if (hasNotView())
            return;
        

        for (DocumentsTypesView view : views) {
            view.showDocumentsTypes(response);
        }

        // Drops the delivered command; if a view call threw, this line is skipped and the command
        // stays.
        viewCommands.afterApply(command);
    }

    @Override
    public void showDocumentsTypesError(String errorMessage, ErrorObj error) {

        // Captures both failure arguments as received, with no checks.
        DocumentsTypesFailedCommand command = new DocumentsTypesFailedCommand(errorMessage,error);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;
        

        for (DocumentsTypesView view : views) {
            view.showDocumentsTypesError(errorMessage,error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {

        DocumentsTypesHideLoadingCommand command = new DocumentsTypesHideLoadingCommand();
        // For example, showLoading followed by hideLoading while detached replays both in order,
        // and the view ends with loading hidden.
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;
        

        for (DocumentsTypesView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {

        DocumentsTypesShowLoadingCommand command = new DocumentsTypesShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;
        

        for (DocumentsTypesView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Carries the types response so it can be applied later through apply.
     */
    public class DocumentsTypesSuccessCommand extends ViewCommand<DocumentsTypesView> {

        public final ResponseDocumentsTypes response;

        public DocumentsTypesSuccessCommand(ResponseDocumentsTypes response) {
            // The strategy class governs how the queue keeps and then removes this command.
            super("onGetDocumentsTypesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
            
        }

        @Override
        public void apply(DocumentsTypesView mvpView) {
            // Replays the stored response to a view attached after the call.
            mvpView.showDocumentsTypes(response);
        }
    }

    public class DocumentsTypesFailedCommand extends ViewCommand<DocumentsTypesView> {

        public final String errorMessage;
        public final ErrorObj error;

        /**
         * Final fields keep the message and error fixed for replay.
         */
        public DocumentsTypesFailedCommand(String errorMessage,ErrorObj error) {
            super("onGetDocumentsTypesFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.error=error;
        }

        @Override
        public void apply(DocumentsTypesView mvpView) {
            mvpView.showDocumentsTypesError(errorMessage,error);
        }
    }

    public class DocumentsTypesHideLoadingCommand extends ViewCommand<DocumentsTypesView> {

        public DocumentsTypesHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DocumentsTypesView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class DocumentsTypesShowLoadingCommand extends ViewCommand<DocumentsTypesView> {

        public DocumentsTypesShowLoadingCommand() {
            // No fields, because showLoading takes no arguments.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DocumentsTypesView mvpView) {
            mvpView.showLoading();
        }
    }

}
