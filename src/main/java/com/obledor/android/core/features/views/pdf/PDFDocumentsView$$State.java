/*
 * Relays a presenter's results for document-details, transactions and operation PDFs, plus loading
 * show/hide calls, to every attached view, and keeps them for a view that attaches later. Each
 * interface method wraps its arguments in a command object and registers it with the inherited
 * viewCommands queue. If no view is attached it returns early; otherwise it calls the same method
 * on each view in views and then tells the queue the command was applied. Under Moxy's
 * OneExecutionStateStrategy a registered command stays queued until applied, so a call made while
 * detached is replayed once, through the command's apply, when a view attaches.
 */
package com.obledor.android.core.features.views.pdf;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseBase64;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PDFDocumentsView$$State extends MvpViewState<PDFDocumentsView>
        implements PDFDocumentsView {

    /**
     * Stores one PDF success result for a later replay; response is the reference the presenter
     * passed in, assigned without change.
     */
    public class OnGenerateDocumentDetailsPdfSuccessCommand extends ViewCommand<PDFDocumentsView>
    {
        public final ResponseBase64 response;

        public OnGenerateDocumentDetailsPdfSuccessCommand(ResponseBase64 response)
        {
            // The string is the command's tag. OneExecutionStateStrategy makes the queue hold the
            // command only until it has been applied once.
            super("onGenerateDocumentDetailsPdfSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }


        @Override
        public void apply(PDFDocumentsView view) {
            // Used when the queue replays this command to a view that attached after the call,
            // passing the stored response unchanged.
            view.onGenerateDocumentDetailsPdfSuccess (response);
        }
    }

    @Override
    public void onGenerateDocumentDetailsPdfSuccess(ResponseBase64 response)
    {
        OnGenerateDocumentDetailsPdfSuccessCommand command = new OnGenerateDocumentDetailsPdfSuccessCommand(response);
        // beforeApply has to run before the early return below, because registering is what keeps
        // the call for a view that attaches later; moving it after the check would lose every call
        // made while detached.
        viewCommands.beforeApply(command);


        // With no view attached the command stays in the queue and afterApply is skipped, so the
        // call waits for the next attach.
        if (hasNotView()) {
            return;
        }



        // Live delivery calls each attached view directly with the same argument rather than going
        // through command.apply.
        for (PDFDocumentsView view : views) {
            view.onGenerateDocumentDetailsPdfSuccess(response);

        }

        // Runs only after every attached view got the call. With the one-execution strategy this
        // removes the command, so a view that attaches later does not see it again; for example, a
        // call made while two views are attached reaches both and leaves nothing queued.
        viewCommands.afterApply(command);
    }

    public class OnGenerateDocumentDetailsPdfFailedCommand extends ViewCommand<PDFDocumentsView>
    {
        public final String errorMessage;
        public final ErrorObj errorObj;

        /**
         * Keeps both the message text and the ErrorObj; nothing here checks either for null, so
         * whatever the presenter passes is replayed as is.
         */
        public OnGenerateDocumentDetailsPdfFailedCommand(String errorMessage, ErrorObj errorObj)
        {
            super("onGenerateDocumentDetailsPdfFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }


        @Override
        public void apply(PDFDocumentsView view) {
            view.onGenerateDocumentDetailsPdfFailed (errorMessage,errorObj);
        }
    }

    @Override
    public void onGenerateDocumentDetailsPdfFailed(String errorMessage, ErrorObj errorObj)
    {
        // Failure calls follow the same register, check, deliver, acknowledge order as the success
        // path, so a failure reported while detached is also shown once on attach.
        OnGenerateDocumentDetailsPdfFailedCommand command = new OnGenerateDocumentDetailsPdfFailedCommand(errorMessage,errorObj);
        viewCommands.beforeApply(command);


        if (hasNotView()) {
            return;
        }



        for (PDFDocumentsView view : views) {
            view.onGenerateDocumentDetailsPdfFailed(errorMessage,errorObj);

        }

        viewCommands.afterApply(command);
    }

    public class OnGenerateDocumentTransactionsPdfSuccessCommand extends ViewCommand<PDFDocumentsView>
    {
        public final ResponseBase64 response;

        public OnGenerateDocumentTransactionsPdfSuccessCommand(ResponseBase64 response)
        {
            // Transactions results use their own tag and command class, so they queue
            // independently of details and operation results.
            super("onGenerateDocumentTransactionsPdfSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }


        @Override
        public void apply(PDFDocumentsView view) {
            view.onGenerateDocumentTransactionsPdfSuccess (response);
        }
    }

    @Override
    public void onGenerateDocumentTransactionsPdfSuccess(ResponseBase64 response)
    {
        OnGenerateDocumentTransactionsPdfSuccessCommand command = new OnGenerateDocumentTransactionsPdfSuccessCommand(response);
        viewCommands.beforeApply(command);


        if (hasNotView()) {
            return;
        }



        for (PDFDocumentsView view : views) {
            view.onGenerateDocumentTransactionsPdfSuccess(response);

        }

        viewCommands.afterApply(command);
    }

    public class OnGenerateDocumentTransactionsPdfFailedCommand extends ViewCommand<PDFDocumentsView>
    {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGenerateDocumentTransactionsPdfFailedCommand(String errorMessage, ErrorObj errorObj)
        {
            // Each of the three PDF kinds has its own failure command, so the view can tell which
            // request failed.
            super("onGenerateDocumentTransactionsPdfFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }


        @Override
        public void apply(PDFDocumentsView view) {
            view.onGenerateDocumentTransactionsPdfFailed (errorMessage,errorObj);
        }
    }

    @Override
    public void onGenerateDocumentTransactionsPdfFailed(String errorMessage, ErrorObj errorObj)
    {
        OnGenerateDocumentTransactionsPdfFailedCommand command = new OnGenerateDocumentTransactionsPdfFailedCommand(errorMessage,errorObj);
        viewCommands.beforeApply(command);


        if (hasNotView()) {
            return;
        }



        for (PDFDocumentsView view : views) {
            view.onGenerateDocumentTransactionsPdfFailed(errorMessage,errorObj);

        }

        viewCommands.afterApply(command);
    }

    public class OnGenerateDocumentOperationPdfSuccessCommand extends ViewCommand<PDFDocumentsView>
    {
        public final ResponseBase64 response;

        public OnGenerateDocumentOperationPdfSuccessCommand(ResponseBase64 response)
        {
            super("onGenerateDocumentOperationPdfSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }


        @Override
        public void apply(PDFDocumentsView view) {
            view.onGenerateDocumentOperationPdfSuccess (response);
        }
    }

    @Override
    public void onGenerateDocumentOperationPdfSuccess(ResponseBase64 response)
    {
        // Like the other two, the operation-PDF path builds a new command on each call, so two
        // calls made while detached queue two commands.
        OnGenerateDocumentOperationPdfSuccessCommand command = new OnGenerateDocumentOperationPdfSuccessCommand(response);
        viewCommands.beforeApply(command);


        if (hasNotView()) {
            return;
        }



        for (PDFDocumentsView view : views) {
            view.onGenerateDocumentOperationPdfSuccess(response);

        }

        viewCommands.afterApply(command);
    }

    public class OnGenerateDocumentOperationPdfFailedCommand extends ViewCommand<PDFDocumentsView>
    {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGenerateDocumentOperationPdfFailedCommand(String errorMessage, ErrorObj errorObj)
        {
            super("onGenerateDocumentOperationPdfFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }


        @Override
        public void apply(PDFDocumentsView view) {
            view.onGenerateDocumentOperationPdfFailed (errorMessage,errorObj);
        }
    }

    @Override
    public void onGenerateDocumentOperationPdfFailed(String errorMessage, ErrorObj errorObj)
    {
        // The failure arguments are captured in the command before the attach check, so a detached
        // view later receives exactly these values.
        OnGenerateDocumentOperationPdfFailedCommand command = new OnGenerateDocumentOperationPdfFailedCommand(errorMessage,errorObj);
        viewCommands.beforeApply(command);


        if (hasNotView()) {
            return;
        }



        for (PDFDocumentsView view : views) {
            view.onGenerateDocumentOperationPdfFailed(errorMessage,errorObj);

        }

        viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<PDFDocumentsView>
    {
        /**
         * Takes no arguments, so replaying it only needs the view; each call still registers its
         * own instance.
         */
        public ShowLoadingCommand()
        {
            super("showLoading", OneExecutionStateStrategy.class);
        }


        @Override
        public void apply(PDFDocumentsView view) {
            view.showLoading();
        }
    }

    @Override
    public void showLoading()
    {
        // A showLoading made while detached is kept until attach, so a view attaching mid-request
        // can still show its loading state.
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);


        if (hasNotView()) {
            return;
        }



        for (PDFDocumentsView view : views) {
            view.showLoading();

        }

        viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<PDFDocumentsView>
    {
        public HideLoadingCommand()
        {
            super("hideLoading", OneExecutionStateStrategy.class);
        }


        @Override
        public void apply(PDFDocumentsView view) {
            view.hideLoading();
        }
    }

    @Override
    public void hideLoading()
    {
        // Queued separately from showLoading; on replay the queue applies commands in registration
        // order, so a show then a hide made while detached end with loading hidden.
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);


        if (hasNotView()) {
            return;
        }



        for (PDFDocumentsView view : views) {
            view.hideLoading();

        }

        // Once the hide has reached the attached views it is dropped from the queue like every
        // other command here.
        viewCommands.afterApply(command);
    }

}
