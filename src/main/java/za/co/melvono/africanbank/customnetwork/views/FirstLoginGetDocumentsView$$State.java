/*
 * Records the presenter's calls for the first-login get-documents screen and forwards each one to
 * every attached view. Each public method wraps its arguments in a command, gives it to the
 * inherited command queue, calls the attached views directly, and then lets the queue's strategy
 * drop the command. If no view is attached, the command stays queued. Its apply method later
 * replays it with the stored arguments when a view attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import ao.FirstLoginGetDocumentsMvpView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFirstLoginGetDocuments;

public class FirstLoginGetDocumentsView$$State extends MvpViewState<FirstLoginGetDocumentsMvpView> implements FirstLoginGetDocumentsMvpView {

    /**
     * Holds the loaded response so it can still be delivered after the call that produced it has
     * returned. apply reads this stored field, not any live value.
     */
    public class DocumentsLoadedCommand extends ViewCommand<FirstLoginGetDocumentsMvpView> {
        public final ResponseFirstLoginGetDocuments documents;

        public DocumentsLoadedCommand(ResponseFirstLoginGetDocuments documents) {
            // Under OneExecutionStateStrategy a command stays queued only until it has run once on
            // a view, so a result is not shown again on a later reattach.
            super("onFirstLoginGetDocumentsSuccess", OneExecutionStateStrategy.class);
            this.documents = documents;
        }

        @Override
        public void apply(FirstLoginGetDocumentsMvpView w) {
            w.onDocumentsLoaded(this.documents);
        }
    }

    @Override
    public void onDocumentsLoaded(ResponseFirstLoginGetDocuments documents) {
        DocumentsLoadedCommand command = new DocumentsLoadedCommand(documents);
        // The command must be queued before the view check. If the order were reversed, a result
        // that arrives with no view attached would be lost instead of waiting for the next attach.
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            // Returning here skips afterApply, and that is what keeps the command queued. For
            // example, a result that arrives while the screen is detached is delivered once when
            // the screen reattaches.
            return;
        }
        // Each attached view gets the call directly, with the same arguments the command stores.
        // apply is not used on this path.
        for (FirstLoginGetDocumentsMvpView w : this.views) {
            w.onDocumentsLoaded(documents);
        }
        // The command has now been delivered, so the strategy removes it from the queue.
        this.viewCommands.afterApply(command);
    }

    public class DocumentsFailedCommand extends ViewCommand<FirstLoginGetDocumentsMvpView> {
        /**
         * message and error are stored exactly as passed, with no null check, so a view may
         * receive either one as null.
         */
        public final String message;
        public final ErrorObj error;

        public DocumentsFailedCommand(String message, ErrorObj error) {
            super("onFirstLoginGetDocumentsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(FirstLoginGetDocumentsMvpView w) {
            w.onDocumentsFailed(this.message, this.error);
        }
    }

    @Override
    public void onDocumentsFailed(String message, ErrorObj error) {
        // Uses the same queue, deliver and dequeue sequence as onDocumentsLoaded. A failure
        // reported while detached is replayed exactly once on attach.
        DocumentsFailedCommand command = new DocumentsFailedCommand(message, error);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (FirstLoginGetDocumentsMvpView w : this.views) {
            w.onDocumentsFailed(message, error);
        }
        this.viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<FirstLoginGetDocumentsMvpView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FirstLoginGetDocumentsMvpView w) {
            w.showLoading();
        }
    }

    @Override
    public void showLoading() {
        // The command carries no data, so a replay just calls showLoading again on the view that
        // attaches.
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (FirstLoginGetDocumentsMvpView w : this.views) {
            w.showLoading();
        }
        this.viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<FirstLoginGetDocumentsMvpView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FirstLoginGetDocumentsMvpView w) {
            w.hideLoading();
        }
    }

    @Override
    public void hideLoading() {
        // If showLoading and then hideLoading both arrive while detached, both stay queued and
        // replay in arrival order, so the view ends with loading hidden.
        HideLoadingCommand command = new HideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (FirstLoginGetDocumentsMvpView w : this.views) {
            w.hideLoading();
        }
        this.viewCommands.afterApply(command);
    }
}
