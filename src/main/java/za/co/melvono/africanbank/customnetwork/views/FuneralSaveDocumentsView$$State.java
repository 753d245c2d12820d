/*
 * Forwards the outcome of saving documents from a presenter to the attached
 * FuneralSaveDocumentsView instances: loading toggles, a save response, or a failure message with
 * its error. Every forwarding method follows one order: build a ViewCommand, pass it to
 * viewCommands.beforeApply, stop if no view is attached, call each view in views, then call
 * afterApply. OneExecutionStateStrategy keeps an undelivered command queued and removes it after
 * its first delivery. Events from a detached period are therefore shown once when a view returns.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.FuneralSaveDocumentsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralSaveDocuments;

/**
 * Acts as the FuneralSaveDocumentsView that presenters talk to, shielding them from whether a real
 * screen is currently present.
 */
public class FuneralSaveDocumentsView$$State extends MvpViewState<FuneralSaveDocumentsView> implements FuneralSaveDocumentsView {
    @Override
    public void onFuneralSaveDocumentsReceived(final ResponseFuneralSaveDocuments response) {
        final SaveDocumentsSuccessCommand command = new SaveDocumentsSuccessCommand(response);
        // Queuing happens before the early return below; that ordering is what lets a result
        // received while detached reach the screen later.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (final FuneralSaveDocumentsView view : views) {
            // Each attached view gets the same response, in the iteration order of views.
            view.onFuneralSaveDocumentsReceived(response);
        }
        // Called only after a live delivery, so the queued copy is removed and a later attach does
        // not repeat the save result.
        viewCommands.afterApply(command);
    }

    @Override
    public void onFuneralSaveDocumentsFailed(final String message, final ErrorObj error) {
        final SaveDocumentsFailedCommand command = new SaveDocumentsFailedCommand(message, error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (final FuneralSaveDocumentsView view : views) {
            view.onFuneralSaveDocumentsFailed(message, error);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        final HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (final FuneralSaveDocumentsView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Example: if a save starts and finishes while the screen is detached, showLoading, then
     * onFuneralSaveDocumentsReceived, then hideLoading are replayed in that order on attach.
     */
    @Override
    public void showLoading() {
        final ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (final FuneralSaveDocumentsView view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Replays hideLoading. It carries no arguments because the call has none.
     */
    public class HideLoadingCommand extends ViewCommand<FuneralSaveDocumentsView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(final FuneralSaveDocumentsView view) {
            view.hideLoading();
        }
    }

    /**
     * Carries the failure message and error object so apply can pass them unchanged to
     * onFuneralSaveDocumentsFailed.
     */
    public class SaveDocumentsFailedCommand extends ViewCommand<FuneralSaveDocumentsView> {
        public final ErrorObj error;
        public final String message;

        public SaveDocumentsFailedCommand(final String message, final ErrorObj error) {
            super("onFuneralSaveDocumentsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(final FuneralSaveDocumentsView view) {
            view.onFuneralSaveDocumentsFailed(message, error);
        }
    }

    /**
     * Keeps the save response for replay. Its tag ends in Success, while the method it calls is
     * onFuneralSaveDocumentsReceived.
     */
    public class SaveDocumentsSuccessCommand extends ViewCommand<FuneralSaveDocumentsView> {
        public final ResponseFuneralSaveDocuments response;

        public SaveDocumentsSuccessCommand(final ResponseFuneralSaveDocuments response) {
            super("onFuneralSaveDocumentsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(final FuneralSaveDocumentsView view) {
            view.onFuneralSaveDocumentsReceived(response);
        }
    }

    /**
     * Replays showLoading on the view it is applied to.
     */
    public class ShowLoadingCommand extends ViewCommand<FuneralSaveDocumentsView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(final FuneralSaveDocumentsView view) {
            view.showLoading();
        }
    }
}
