/*
 * Records each DocumentsSubtypesView call as a command and forwards it to attached views. Results
 * arrive through showDocumentsSubtypes and showDocumentsSubtypesError rather than a generic
 * success or failure method. Every override queues its command, returns if no view is attached,
 * calls each view, and then calls afterApply. With one-execution commands, a call made while
 * detached is replayed once to the next view, and a delivered call is removed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.DocumentsSubtypesView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsSubtypes;

public class DocumentsSubtypesView$$State extends MvpViewState<DocumentsSubtypesView> implements DocumentsSubtypesView {

    /**
     * Error path, which forwards the message and ErrorObj as given.
     */
    @Override
    public void showDocumentsSubtypesError(String errorMessage, ErrorObj error) {

        DocumentsSubtypesFailedCommand command = new DocumentsSubtypesFailedCommand(errorMessage,error);
        // Registered before the view check so an error raised while detached is not lost.
        viewCommands.beforeApply(command);

        // The early return skips afterApply, keeping the command queued for the next view.
        if (hasNotView())
            return;
        

        for (DocumentsSubtypesView view : views) {
            view.showDocumentsSubtypesError(errorMessage,error);
        }

        // Removes the delivered command, so a later attach does not show the same error again.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {

        DocumentsSubtypesHideLoadingCommand command = new DocumentsSubtypesHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;
        

        for (DocumentsSubtypesView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showDocumentsSubtypes(ResponseDocumentsSubtypes response) {

        // The subtypes response is stored by reference without a null check.
        DocumentsSubtypesSuccessCommand command = new DocumentsSubtypesSuccessCommand(response);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;
        

        for (DocumentsSubtypesView view : views) {
            // Delivers the list directly to every attached view.
            view.showDocumentsSubtypes(response);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {

        DocumentsSubtypesShowLoadingCommand command = new DocumentsSubtypesShowLoadingCommand();
        // For example, if showLoading is followed by hideLoading while no view is attached, both
        // are queued and replayed in that order, leaving loading hidden.
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;
        

        for (DocumentsSubtypesView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Keeps the subtypes response for delivery now or on a later attach.
     */
    public class DocumentsSubtypesSuccessCommand extends ViewCommand<DocumentsSubtypesView> {

        public final ResponseDocumentsSubtypes response;

        public DocumentsSubtypesSuccessCommand(ResponseDocumentsSubtypes response) {
            // OneExecutionStateStrategy makes this command live in the queue only until one
            // delivery.
            super("onGetDocumentsSubtypesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
            
        }

        @Override
        public void apply(DocumentsSubtypesView mvpView) {
            // Replays the stored subtypes to a newly attached view.
            mvpView.showDocumentsSubtypes(response);
        }
    }

    public class DocumentsSubtypesFailedCommand extends ViewCommand<DocumentsSubtypesView> {

        public final String errorMessage;
        public final ErrorObj error;

        /**
         * Final fields ensure the replayed error matches the original arguments.
         */
        public DocumentsSubtypesFailedCommand(String errorMessage,ErrorObj error) {
            super("onGetDocumentsSubtypesFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.error=error;
        }

        @Override
        public void apply(DocumentsSubtypesView mvpView) {
            mvpView.showDocumentsSubtypesError(errorMessage,error);
        }
    }

    public class DocumentsSubtypesHideLoadingCommand extends ViewCommand<DocumentsSubtypesView> {

        public DocumentsSubtypesHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DocumentsSubtypesView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class DocumentsSubtypesShowLoadingCommand extends ViewCommand<DocumentsSubtypesView> {

        public DocumentsSubtypesShowLoadingCommand() {
            // No arguments are stored; replay only repeats the loading toggle.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DocumentsSubtypesView mvpView) {
            mvpView.showLoading();
        }
    }

}
