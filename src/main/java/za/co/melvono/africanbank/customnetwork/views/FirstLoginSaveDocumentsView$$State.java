/*
 * Queues and delivers the presenter's save-documents outcomes and loading-indicator calls for the
 * first-login screen. Every public method builds a command and offers it to the inherited queue
 * first. It then returns early when no view is attached, or calls each attached view and removes
 * the command. Queued commands later reach a new view through apply with their stored arguments,
 * and each is discarded after that single run.
 */
package za.co.melvono.africanbank.customnetwork.views;

import ao.FirstLoginSaveDocumentsMvpView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFirstLoginSaveDocuments;

public class FirstLoginSaveDocumentsView$$State extends MvpViewState<FirstLoginSaveDocumentsMvpView> implements FirstLoginSaveDocumentsMvpView {

    /**
     * The command holds the save response as a final field, so a replay delivers exactly what was
     * reported when onDocumentsSaved was called.
     */
    public class DocumentsSavedCommand extends ViewCommand<FirstLoginSaveDocumentsMvpView> {
        public final ResponseFirstLoginSaveDocuments documents;

        public DocumentsSavedCommand(ResponseFirstLoginSaveDocuments documents) {
            // The tag is what the strategy framework sees. OneExecutionStateStrategy removes this
            // command after one delivery, so the success is not shown again on a later attach.
            super("onFirstLoginSaveDocumentsSuccess", OneExecutionStateStrategy.class);
            this.documents = documents;
        }

        @Override
        public void apply(FirstLoginSaveDocumentsMvpView w) {
            w.onDocumentsSaved(this.documents);
        }
    }

    @Override
    public void onDocumentsSaved(ResponseFirstLoginSaveDocuments documents) {
        DocumentsSavedCommand command = new DocumentsSavedCommand(documents);
        // The command is put in the queue before the view check, so a save result that arrives
        // while detached is not lost.
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            // afterApply is skipped on this path, and the command remains queued until a view
            // attaches and runs it through apply.
            return;
        }
        // Each view in the current set receives the call once, directly with the method's
        // argument.
        for (FirstLoginSaveDocumentsMvpView w : this.views) {
            w.onDocumentsSaved(documents);
        }
        // This runs only when delivery succeeded to all views. The strategy then removes the
        // command from the queue.
        this.viewCommands.afterApply(command);
    }

    public class SaveDocumentsFailedCommand extends ViewCommand<FirstLoginSaveDocumentsMvpView> {
        /**
         * Both fields are stored as passed, without null checks.
         */
        public final String message;
        public final ErrorObj error;

        public SaveDocumentsFailedCommand(String message, ErrorObj error) {
            super("onFirstLoginSaveDocumentsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(FirstLoginSaveDocumentsMvpView w) {
            w.onSaveDocumentsFailed(this.message, this.error);
        }
    }

    @Override
    public void onSaveDocumentsFailed(String message, ErrorObj error) {
        // A failed save uses the same queue-first, dequeue-after-delivery sequence as a successful
        // one.
        SaveDocumentsFailedCommand command = new SaveDocumentsFailedCommand(message, error);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (FirstLoginSaveDocumentsMvpView w : this.views) {
            w.onSaveDocumentsFailed(message, error);
        }
        this.viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<FirstLoginSaveDocumentsMvpView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FirstLoginSaveDocumentsMvpView w) {
            w.hideLoading();
        }
    }

    @Override
    public void hideLoading() {
        // hideLoading is declared before showLoading here. Declaration order has no effect, and
        // replay follows the order in which the calls arrived.
        HideLoadingCommand command = new HideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (FirstLoginSaveDocumentsMvpView w : this.views) {
            w.hideLoading();
        }
        this.viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<FirstLoginSaveDocumentsMvpView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FirstLoginSaveDocumentsMvpView w) {
            w.showLoading();
        }
    }

    @Override
    public void showLoading() {
        // Each call queues its own command. For example, two showLoading calls while detached
        // produce two showLoading calls on attach.
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (FirstLoginSaveDocumentsMvpView w : this.views) {
            w.showLoading();
        }
        this.viewCommands.afterApply(command);
    }
}
