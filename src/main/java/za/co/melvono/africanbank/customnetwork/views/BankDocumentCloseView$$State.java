/*
 * Queues and forwards the document-close screen's callbacks so none are lost while the view is
 * detached. Each method creates the matching inner command and passes it to
 * viewCommands.beforeApply. It returns at once if no view is attached; otherwise it calls the
 * method on every attached view and then viewCommands.afterApply. The queue, inherited from
 * MvpViewState, is the shared state; commands left in it are replayed in call order through apply
 * to the next view that attaches, and then removed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.BankDocumentCloseView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBankDocumentClose;

public class BankDocumentCloseView$$State extends MvpViewState<BankDocumentCloseView> implements BankDocumentCloseView {
    @Override
    public void onBankDocumentCloseFailed(String general_error, ErrorObj errors) {
        // Despite the variable name this is the close-failure command; the queue needs this one
        // instance for both beforeApply and afterApply.
        BankDocumentCloseFailedCommand getShowErrorCommand = new BankDocumentCloseFailedCommand(general_error, errors);
        viewCommands.beforeApply(getShowErrorCommand);

        // Skipping afterApply here keeps the failure queued for replay.
        if (hasNotView()) return;
        
        for(BankDocumentCloseView item : views)
        {
            item.onBankDocumentCloseFailed(general_error, errors);
        }
        viewCommands.afterApply(getShowErrorCommand);
    }

    @Override
    public void hideLoading() {
        BankDocumentCloseHideLoadingCommand getHideLoadingCommand = new BankDocumentCloseHideLoadingCommand();
        viewCommands.beforeApply(getHideLoadingCommand);

        if (hasNotView()) return;
        
        for(BankDocumentCloseView item : views)
        {
            item.hideLoading();
        }
        viewCommands.afterApply(getHideLoadingCommand);
    }

    @Override
    public void showLoading() {
        // Queued behind any earlier pending command; for example, calls made while detached as
        // showLoading, onBankDocumentCloseReceived, hideLoading replay in exactly that order.
        BankDocumentCloseShowLoadingCommand getShowLoadingCommand = new BankDocumentCloseShowLoadingCommand();
        viewCommands.beforeApply(getShowLoadingCommand);

        if (hasNotView()) return;
        
        for(BankDocumentCloseView item : views)
        {
            item.showLoading();
        }
        viewCommands.afterApply(getShowLoadingCommand);
    }

    @Override
    public void onBankDocumentCloseReceived(ResponseBankDocumentClose close) {
        BankDocumentCloseSuccessCommand getSuccessCommand = new BankDocumentCloseSuccessCommand(close);
        viewCommands.beforeApply(getSuccessCommand);

        if (hasNotView()) return;
        
        for(BankDocumentCloseView item : views)
        {
            // Each attached view gets the same close response object; a null response is passed
            // through unchanged.
            item.onBankDocumentCloseReceived(close);
        }
        // Removes the command now that it has been delivered, so it is not replayed on the next
        // attach.
        viewCommands.afterApply(getSuccessCommand);
    }

    public class BankDocumentCloseSuccessCommand extends ViewCommand<BankDocumentCloseView>
    {
        public final ResponseBankDocumentClose close;

        /**
         * Captures the close response given to onBankDocumentCloseReceived so apply can repeat the
         * call.
         */
        public BankDocumentCloseSuccessCommand(ResponseBankDocumentClose close) {
            super("onBankDocumentCloseSuccess", OneExecutionStateStrategy.class);
            this.close = close;
        }

        @Override
        public void apply(BankDocumentCloseView getBankDocumentCloseView$$Item) {
            getBankDocumentCloseView$$Item.onBankDocumentCloseReceived(close);
        }
    }
    public class BankDocumentCloseFailedCommand extends ViewCommand<BankDocumentCloseView>
    {
        public final String message;
        public final ErrorObj error;

        public BankDocumentCloseFailedCommand(String message, ErrorObj error) {
            super("onBankDocumentCloseFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(BankDocumentCloseView getBankDocumentCloseView$$Item) {
            // Calls the failure callback with the stored pair, in message-then-error order.
            getBankDocumentCloseView$$Item.onBankDocumentCloseFailed(message, error);
        }
    }
    public class BankDocumentCloseShowLoadingCommand extends ViewCommand<BankDocumentCloseView>
    {
        public BankDocumentCloseShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BankDocumentCloseView getBankDocumentCloseView$$Item) {
            getBankDocumentCloseView$$Item.showLoading();
        }
    }
    public class BankDocumentCloseHideLoadingCommand extends ViewCommand<BankDocumentCloseView>
    {
        public BankDocumentCloseHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BankDocumentCloseView getBankDocumentCloseView$$Item) {
            getBankDocumentCloseView$$Item.hideLoading();
        }
    }
}
