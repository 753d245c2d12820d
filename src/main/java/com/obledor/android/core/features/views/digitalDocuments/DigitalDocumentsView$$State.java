/*
 * Relays each DigitalDocumentsView call to the attached views and records it as a command object
 * in the inherited viewCommands queue. The command classes keep the call's arguments, so a call
 * made while no view is attached can be replayed later through apply. Every relaying method keeps
 * one order: build the command, queue it with beforeApply, return early when there is no view,
 * call each view, then afterApply. Under OneExecutionStateStrategy a command delivered live leaves
 * the queue. One that found no view stays queued and runs once on the next view that attaches.
 */
package com.obledor.android.core.features.views.digitalDocuments;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.digitalDocuments.ResponseDigitalDocumentTypes;
import com.obledor.android.core.model.network.response.digitalDocuments.ResponseDigitalDocuments;
import com.obledor.android.core.model.network.response.digitalDocuments.ResponseDocumentPrint;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records DigitalDocumentsView calls as Moxy view commands and relays them to attached views.
 */
public class DigitalDocumentsView$$State extends MvpViewState<DigitalDocumentsView> implements DigitalDocumentsView {
    /**
     * Holds the arguments of a failed document-types call so the same callback can be replayed
     * later; the fields are final and set only in the constructor.
     */
    public class OnDigitalDocumentTypesFailedCommand extends ViewCommand<DigitalDocumentsView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnDigitalDocumentTypesFailedCommand(String errorMessage, ErrorObj errorObj) {
            // The first argument is the command's tag, the name of the callback it replays;
            // OneExecutionStateStrategy decides how long the command stays queued, which is until
            // it has been delivered once.
            super("onDigitalDocumentTypesFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(DigitalDocumentsView mvpView) {
            // Replays the stored arguments on one view, for example one that attaches after the
            // original call found no views; the arguments pass through unchanged, null included.
            mvpView.onDigitalDocumentTypesFailed(errorMessage, errorObj);
        }
    }

    /**
     * Stores the document types response so a view attached later still receives it.
     */
    public class OnDigitalDocumentTypesSuccessCommand extends ViewCommand<DigitalDocumentsView> {
        public final ResponseDigitalDocumentTypes response;

        public OnDigitalDocumentTypesSuccessCommand(ResponseDigitalDocumentTypes response) {
            super("onDigitalDocumentTypesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(DigitalDocumentsView mvpView) {
            mvpView.onDigitalDocumentTypesSuccess(response);
        }
    }

    public class OnGetDigitalDocumentsFailedCommand extends ViewCommand<DigitalDocumentsView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetDigitalDocumentsFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetDigitalDocumentsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(DigitalDocumentsView mvpView) {
            mvpView.onGetDigitalDocumentsFailed(errorMessage, errorObj);
        }
    }

    public class OnGetDigitalDocumentsSuccessCommand extends ViewCommand<DigitalDocumentsView> {
        public final ResponseDigitalDocuments response;

        public OnGetDigitalDocumentsSuccessCommand(ResponseDigitalDocuments response) {
            super("onGetDigitalDocumentsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(DigitalDocumentsView mvpView) {
            mvpView.onGetDigitalDocumentsSuccess(response);
        }
    }

    public class OnPrintDigitalDocumentFailedCommand extends ViewCommand<DigitalDocumentsView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnPrintDigitalDocumentFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onPrintDigitalDocumentFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(DigitalDocumentsView mvpView) {
            mvpView.onPrintDigitalDocumentFailed(errorMessage, errorObj);
        }
    }

    /**
     * Print results are held the same way, so a print success that arrived while no screen was
     * attached is shown once when a view attaches.
     */
    public class OnPrintDigitalDocumentSuccessCommand extends ViewCommand<DigitalDocumentsView> {
        public final ResponseDocumentPrint response;

        public OnPrintDigitalDocumentSuccessCommand(ResponseDocumentPrint response) {
            super("onPrintDigitalDocumentSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(DigitalDocumentsView mvpView) {
            mvpView.onPrintDigitalDocumentSuccess(response);
        }
    }

    /**
     * Carries no arguments, so replay only calls showLoading; HideLoadingCommand below works the
     * same way for hideLoading.
     */
    public class ShowLoadingCommand extends ViewCommand<DigitalDocumentsView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DigitalDocumentsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<DigitalDocumentsView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DigitalDocumentsView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void onDigitalDocumentTypesFailed(String errorMessage, ErrorObj errorObj) {
        // A new command is built on every call, so two identical failures become two separate
        // queue entries, each delivered once.
        ViewCommand<DigitalDocumentsView> viewCommand = new OnDigitalDocumentTypesFailedCommand(errorMessage, errorObj);
        // Queuing before the view check is what lets the call survive when no screen is attached:
        // the command stays in viewCommands and is applied when a view attaches.
        this.viewCommands.beforeApply(viewCommand);
        // With no view, returning here skips afterApply, so the command is left in the queue
        // instead of being removed.
        if (this.hasNotView()) {
            return;
        }
        // Attached views get the call directly rather than through apply; the cast matches the
        // view type this state is declared for.
        for (Object mView : this.views) {
            DigitalDocumentsView view = (DigitalDocumentsView) mView;
            view.onDigitalDocumentTypesFailed(errorMessage, errorObj);
        }
        // Runs only after every attached view has been called; afterApply lets the strategy drop
        // the command so it is not replayed again on a later attach.
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onDigitalDocumentTypesSuccess(ResponseDigitalDocumentTypes response) {
        ViewCommand<DigitalDocumentsView> viewCommand = new OnDigitalDocumentTypesSuccessCommand(response);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            DigitalDocumentsView view = (DigitalDocumentsView) mView;
            view.onDigitalDocumentTypesSuccess(response);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onGetDigitalDocumentsFailed(String errorMessage, ErrorObj errorObj) {
        // Same record-then-relay order as the types failure above; only the command class and the
        // callback differ.
        ViewCommand<DigitalDocumentsView> viewCommand = new OnGetDigitalDocumentsFailedCommand(errorMessage, errorObj);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            DigitalDocumentsView view = (DigitalDocumentsView) mView;
            view.onGetDigitalDocumentsFailed(errorMessage, errorObj);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onGetDigitalDocumentsSuccess(ResponseDigitalDocuments response) {
        ViewCommand<DigitalDocumentsView> viewCommand = new OnGetDigitalDocumentsSuccessCommand(response);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            DigitalDocumentsView view = (DigitalDocumentsView) mView;
            view.onGetDigitalDocumentsSuccess(response);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onPrintDigitalDocumentFailed(String errorMessage, ErrorObj errorObj) {
        // A print failure is kept in the queue while no view is attached and shown once on the
        // next one.
        ViewCommand<DigitalDocumentsView> viewCommand = new OnPrintDigitalDocumentFailedCommand(errorMessage, errorObj);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            DigitalDocumentsView view = (DigitalDocumentsView) mView;
            view.onPrintDigitalDocumentFailed(errorMessage, errorObj);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onPrintDigitalDocumentSuccess(ResponseDocumentPrint response) {
        ViewCommand<DigitalDocumentsView> viewCommand = new OnPrintDigitalDocumentSuccessCommand(response);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            DigitalDocumentsView view = (DigitalDocumentsView) mView;
            view.onPrintDigitalDocumentSuccess(response);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    /**
     * showLoading and hideLoading are not declared in DigitalDocumentsView itself but reach it
     * through its parent interface; they are queued and relayed the same way.
     */
    @Override
    public void showLoading() {
        ViewCommand<DigitalDocumentsView> viewCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            DigitalDocumentsView view = (DigitalDocumentsView) mView;
            view.showLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void hideLoading() {
        // If showLoading and hideLoading are both called while no view is attached, both commands
        // stay queued in call order, so an attaching view gets show, then hide.
        ViewCommand<DigitalDocumentsView> viewCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            DigitalDocumentsView view = (DigitalDocumentsView) mView;
            view.hideLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }
}
