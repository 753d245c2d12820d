/*
 * Buffers the wrap-up close screen's callbacks so a presenter can report results and loading state
 * even while no view is attached. Each method wraps its arguments in an inner command, records it
 * with viewCommands, calls the same method on each attached view, and then removes the command.
 * With no view attached, it returns right after recording. The recorded commands are later
 * replayed, in the order they were recorded, through apply on the next view that attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.BankWrapupCloseCallback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBankWrapupClose;

/**
 * Typed on the BankWrapupCloseCallback interface, which it also implements so the presenter can
 * treat it as the view.
 */
public class BankWrapupCloseView$$State extends MvpViewState<BankWrapupCloseCallback> implements BankWrapupCloseCallback {
    @Override
    public void onBankWrapupCloseFailed(String general_error, ErrorObj errors) {
        BankWrapupCloseFailedCommand onBankWrapupCloseFailedCommand = new BankWrapupCloseFailedCommand(general_error, errors);
        // Recorded before the view check; reversing the order would drop failures reported while
        // detached.
        viewCommands.beforeApply(onBankWrapupCloseFailedCommand);

        if (hasNotView()) return;
        
        // With two attached views, both receive the same general_error and errors objects, one
        // after the other.
        for(BankWrapupCloseCallback itemCallback : views)
        {
            itemCallback.onBankWrapupCloseFailed(general_error, errors);
        }
        viewCommands.afterApply(onBankWrapupCloseFailedCommand);
    }

    @Override
    public void hideLoading() {
        BankWrapupCloseHideLoadingCommand hideLoadingCommand = new BankWrapupCloseHideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;
        
        for(BankWrapupCloseCallback itemCallback : views)
        {
            itemCallback.hideLoading();
        }
        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onBankWrapupClosed(ResponseBankWrapupClose response) {
        // The success command carries the response so a replay passes the same object to
        // onBankWrapupClosed.
        BankWrapupCloseSuccessCommand onBankWrapupCloseSuccessCommand = new BankWrapupCloseSuccessCommand(response);
        viewCommands.beforeApply(onBankWrapupCloseSuccessCommand);

        if (hasNotView()) return;
        
        for(BankWrapupCloseCallback itemCallback : views)
        {
            itemCallback.onBankWrapupClosed(response);
        }
        // Dequeued after delivery, so the close result reaches a later view only if none was
        // attached at call time.
        viewCommands.afterApply(onBankWrapupCloseSuccessCommand);
    }

    @Override
    public void showLoading() {
        BankWrapupCloseShowLoadingCommand showLoadingCommand = new BankWrapupCloseShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;
        
        for(BankWrapupCloseCallback itemCallback : views)
        {
            itemCallback.showLoading();
        }
        viewCommands.afterApply(showLoadingCommand);
    }

    public class BankWrapupCloseSuccessCommand extends ViewCommand<BankWrapupCloseCallback>
    {
        public final ResponseBankWrapupClose close;

        public BankWrapupCloseSuccessCommand(ResponseBankWrapupClose close) {
            // The tag names a success event while the callback is onBankWrapupClosed; replay uses
            // apply, not the tag.
            super("onBankWrapupCloseSuccess", OneExecutionStateStrategy.class);
            this.close = close;
        }

        @Override
        public void apply(BankWrapupCloseCallback getBankWrapupCloseView$$Item) {
            getBankWrapupCloseView$$Item.onBankWrapupClosed(close);
        }
    }
    public class BankWrapupCloseFailedCommand extends ViewCommand<BankWrapupCloseCallback>
    {
        public final String message;
        public final ErrorObj error;

        public BankWrapupCloseFailedCommand(String message, ErrorObj error) {
            super("onBankWrapupCloseFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(BankWrapupCloseCallback getBankWrapupCloseView$$Item) {
            // Replays the failure with the message and error stored at construction.
            getBankWrapupCloseView$$Item.onBankWrapupCloseFailed(message, error);
        }
    }
    public class BankWrapupCloseShowLoadingCommand extends ViewCommand<BankWrapupCloseCallback>
    {
        public BankWrapupCloseShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BankWrapupCloseCallback getBankWrapupCloseView$$Item) {
            getBankWrapupCloseView$$Item.showLoading();
        }
    }
    public class BankWrapupCloseHideLoadingCommand extends ViewCommand<BankWrapupCloseCallback>
    {
        public BankWrapupCloseHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BankWrapupCloseCallback getBankWrapupCloseView$$Item) {
            getBankWrapupCloseView$$Item.hideLoading();
        }
    }
}
