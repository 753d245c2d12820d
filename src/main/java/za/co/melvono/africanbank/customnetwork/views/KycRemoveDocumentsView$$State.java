/*
 * Delivers the KYC remove-documents callbacks to attached views and buffers them through Moxy's
 * queue when none is attached. Each interface method makes its inner command and passes it to
 * beforeApply. It returns at once if there is no view; otherwise it calls the method on every view
 * and then afterApply. With OneExecutionStateStrategy, that pair adds and then removes the
 * command. A command survives in the queue only while no view has received it.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.KycRemoveDocumentsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseKycRemoveDocuments;

public class KycRemoveDocumentsView$$State extends MvpViewState<KycRemoveDocumentsView> implements KycRemoveDocumentsView {


    /**
     * Wraps the removal response; apply calls onKycRemoveDocuments with it.
     */
    public class KycRemoveDocumentsSuccessCommand extends ViewCommand<KycRemoveDocumentsView> {

        public final ResponseKycRemoveDocuments response;

        public KycRemoveDocumentsSuccessCommand(ResponseKycRemoveDocuments response) {
            super("onKycRemoveDocumentsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(KycRemoveDocumentsView viewState) {
            viewState.onKycRemoveDocuments(response);
        }
    }

    /**
     * The message and error are kept as final fields for replay on a later attach.
     */
    public class KycRemoveDocumentsFailedCommand extends ViewCommand<KycRemoveDocumentsView> {

        public final String message;
        public final ErrorObj error;

        public KycRemoveDocumentsFailedCommand(String message, ErrorObj error) {
            super("onKycRemoveDocumentsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(KycRemoveDocumentsView viewState) {
            viewState.onKycRemoveDocumentsFailed(message, error);
        }
    }

    /**
     * Carries no data; a new instance is made for every showLoading call.
     */
    public class KycRemoveDocumentsShowLoadingCommand extends ViewCommand<KycRemoveDocumentsView> {
        public KycRemoveDocumentsShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(KycRemoveDocumentsView viewState) {
            viewState.showLoading();
        }
    }

    /**
     * Carries no data; a new instance is made for every hideLoading call.
     */
    public class KycRemoveDocumentsHideLoadingCommand extends ViewCommand<KycRemoveDocumentsView> {
        public KycRemoveDocumentsHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(KycRemoveDocumentsView viewState) {
            viewState.hideLoading();
        }
    }

    @Override
    public void onKycRemoveDocuments(ResponseKycRemoveDocuments response) {
        KycRemoveDocumentsSuccessCommand command = new KycRemoveDocumentsSuccessCommand(response);
        // Recording the command before the view check keeps a removal result that arrives while
        // detached.
        viewCommands.beforeApply(command);

        // A detached state delivers nothing now and leaves the command queued.
        if (hasNotView())
            return;

        for (KycRemoveDocumentsView view : views) {
            view.onKycRemoveDocuments(response);
        }

        // Taking the command out after delivery stops a second removal callback when a view
        // attaches again.
        viewCommands.afterApply(command);
    }

    @Override
    public void onKycRemoveDocumentsFailed(String message, ErrorObj error) {
        KycRemoveDocumentsFailedCommand command = new KycRemoveDocumentsFailedCommand(message, error);
        // Queued in call order, so a failure raised after a showLoading is replayed after it.
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (KycRemoveDocumentsView view : views) {
            // If a view throws, later views are not called and the command remains queued.
            view.onKycRemoveDocumentsFailed(message, error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        KycRemoveDocumentsHideLoadingCommand command = new KycRemoveDocumentsHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (KycRemoveDocumentsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        KycRemoveDocumentsShowLoadingCommand command = new KycRemoveDocumentsShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (KycRemoveDocumentsView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }
}
