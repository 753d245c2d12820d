/*
 * Drives the KYC document-list view contract through Moxy's command queue, so results reach
 * attached views now or the next view later. Each interface method builds its inner command and
 * records it with beforeApply. With no view attached it returns and leaves the command queued.
 * With views attached it calls each one directly and then removes the command with afterApply, as
 * OneExecutionStateStrategy applies each command only once.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.KycGetDocumentsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseKycGetDocuments;

public class KycGetDocumentsView$$State extends MvpViewState<KycGetDocumentsView> implements KycGetDocumentsView {


    /**
     * Packages the document response for the queue; apply passes it to onKycGetDocuments.
     */
    public class KycGetDocumentsSuccessCommand extends ViewCommand<KycGetDocumentsView> {

        public final ResponseKycGetDocuments response;

        public KycGetDocumentsSuccessCommand(ResponseKycGetDocuments response) {
            super("onKycGetDocumentsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(KycGetDocumentsView viewState) {
            viewState.onKycGetDocuments(response);
        }
    }

    /**
     * Holds a failure message and error; a null in either is stored and forwarded as is.
     */
    public class KycGetDocumentsFailedCommand extends ViewCommand<KycGetDocumentsView> {

        public final String message;
        public final ErrorObj error;

        public KycGetDocumentsFailedCommand(String message, ErrorObj error) {
            super("onKycGetDocumentsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(KycGetDocumentsView viewState) {
            viewState.onKycGetDocumentsFailed(message, error);
        }
    }

    /**
     * Carries no data; it only lets a showLoading call be queued.
     */
    public class KycGetDocumentsShowLoadingCommand extends ViewCommand<KycGetDocumentsView> {
        public KycGetDocumentsShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(KycGetDocumentsView viewState) {
            viewState.showLoading();
        }
    }

    /**
     * Queues a hideLoading call with no data.
     */
    public class KycGetDocumentsHideLoadingCommand extends ViewCommand<KycGetDocumentsView> {
        public KycGetDocumentsHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(KycGetDocumentsView viewState) {
            viewState.hideLoading();
        }
    }

    @Override
    public void onKycGetDocuments(ResponseKycGetDocuments response) {
        KycGetDocumentsSuccessCommand command = new KycGetDocumentsSuccessCommand(response);
        // Recorded before the view check, so a document list that arrives before any view attaches
        // is kept.
        viewCommands.beforeApply(command);

        // Returning here skips both the direct calls and afterApply, leaving the command for the
        // next attached view.
        if (hasNotView())
            return;

        for (KycGetDocumentsView view : views) {
            view.onKycGetDocuments(response);
        }

        // Removal after delivery keeps the same document list from reaching a view a second time.
        viewCommands.afterApply(command);
    }

    @Override
    public void onKycGetDocumentsFailed(String message, ErrorObj error) {
        KycGetDocumentsFailedCommand command = new KycGetDocumentsFailedCommand(message, error);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (KycGetDocumentsView view : views) {
            view.onKycGetDocumentsFailed(message, error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        KycGetDocumentsHideLoadingCommand command = new KycGetDocumentsHideLoadingCommand();
        // A hide recorded here while detached is replayed after any earlier queued commands, in
        // recorded order.
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (KycGetDocumentsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        KycGetDocumentsShowLoadingCommand command = new KycGetDocumentsShowLoadingCommand();
        // Each call adds a separate entry to the queue.
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (KycGetDocumentsView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }
}
