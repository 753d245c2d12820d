/*
 * Each of the four overrides turns its call into a command and registers it with
 * viewCommands.beforeApply. It then loops over the inherited views set to call the same method on
 * every attached view, and finishes with afterApply only when that loop ran. All four commands use
 * OneExecutionStateStrategy, so beforeApply appends the command to the shared queue and afterApply
 * removes it. A queued command is therefore replayed through its apply once on attach and then
 * dropped. Arguments travel unchanged from the call into the command's final fields and back out
 * on replay.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import callbacks.InvestmentTransactionListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentTransactionList;

/**
 * Turns InvestmentTransactionListView calls into queued commands so a transaction list request
 * finishing while the screen is detached is still delivered.
 */
public class InvestmentTransactionListView$$State extends MvpViewState<InvestmentTransactionListView> implements InvestmentTransactionListView {
    @Override
    public void onInvestmentTransactionListLoaded(ResponseInvestmentTransactionList response) {
        // Keeps a reference to the loaded list response, null included, for replay.
        TransactionListSuccessCommand transactionListSuccessCommand = new TransactionListSuccessCommand(response);
        // Queuing happens first and unconditionally; this is the only step that preserves the
        // result for a detached screen.
        this.viewCommands.beforeApply(transactionListSuccessCommand);
        // This branch is taken only when at least one view is attached; otherwise the method ends
        // with the command still queued.
        if (!hasNotView()) {
            for (InvestmentTransactionListView investmentTransactionListCallback : this.views) {
                investmentTransactionListCallback.onInvestmentTransactionListLoaded(response);
            }
            // Clears the success from the queue once delivered, so a later attach does not show
            // the list a second time.
            this.viewCommands.afterApply(transactionListSuccessCommand);
        }
    }

    @Override
    public void onInvestmentTransactionListFailed(String error, ErrorObj errorObj) {
        // Example: a failure reported while detached queues this command. On attach, apply passes
        // errorStr and error to the view in that order, and then the command is dequeued.
        TransactionListFailedCommand transactionListFailedCommand = new TransactionListFailedCommand(error, errorObj);
        this.viewCommands.beforeApply(transactionListFailedCommand);
        if (!hasNotView()) {
            for (InvestmentTransactionListView investmentTransactionListCallback : this.views) {
                investmentTransactionListCallback.onInvestmentTransactionListFailed(error, errorObj);
            }
            this.viewCommands.afterApply(transactionListFailedCommand);
        }
    }

    @Override
    public void hideLoading() {
        TransactionListHideLoadingCommand transactionListHideLoadingCommand = new TransactionListHideLoadingCommand();
        this.viewCommands.beforeApply(transactionListHideLoadingCommand);
        if (!hasNotView()) {
            for (InvestmentTransactionListView investmentTransactionListCallback : this.views) {
                investmentTransactionListCallback.hideLoading();
            }
            this.viewCommands.afterApply(transactionListHideLoadingCommand);
        }
    }

    @Override
    public void showLoading() {
        // showLoading followed by hideLoading while detached queues both. Replay runs them in that
        // order, so the indicator ends hidden.
        TransactionListShowLoadingCommand transactionListShowLoadingCommand = new TransactionListShowLoadingCommand();
        this.viewCommands.beforeApply(transactionListShowLoadingCommand);
        if (!hasNotView()) {
            for (InvestmentTransactionListView investmentTransactionListCallback : this.views) {
                investmentTransactionListCallback.showLoading();
            }
            this.viewCommands.afterApply(transactionListShowLoadingCommand);
        }
    }

    public class TransactionListFailedCommand extends ViewCommand<InvestmentTransactionListView> {
        public final ErrorObj error;
        public final String errorStr;

        public TransactionListFailedCommand(String errorStr, ErrorObj error) {
            // The tag is only a label under OneExecutionStateStrategy, which adds and removes this
            // instance directly.
            super("onGetInvestmentTransactionListFailed", OneExecutionStateStrategy.class);
            this.errorStr = errorStr;
            this.error = error;
        }

        @Override
        public void apply(InvestmentTransactionListView investmentTransactionListCallback) {
            investmentTransactionListCallback.onInvestmentTransactionListFailed(this.errorStr, this.error);
        }
    }

    public class TransactionListShowLoadingCommand extends ViewCommand<InvestmentTransactionListView> {
        public TransactionListShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestmentTransactionListView investmentTransactionListCallback) {
            investmentTransactionListCallback.showLoading();
        }
    }

    public class TransactionListHideLoadingCommand extends ViewCommand<InvestmentTransactionListView> {
        public TransactionListHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestmentTransactionListView investmentTransactionListCallback) {
            investmentTransactionListCallback.hideLoading();
        }
    }

    public class TransactionListSuccessCommand extends ViewCommand<InvestmentTransactionListView> {
        public final ResponseInvestmentTransactionList responseData;

        public TransactionListSuccessCommand(ResponseInvestmentTransactionList responseData) {
            super("onGetInvestmentTransactionListSuccess", OneExecutionStateStrategy.class);
            this.responseData = responseData;
        }

        @Override
        public void apply(InvestmentTransactionListView investmentTransactionListCallback) {
            // Replay path: hands the stored responseData to onInvestmentTransactionListLoaded, the
            // method the live call uses.
            investmentTransactionListCallback.onInvestmentTransactionListLoaded(this.responseData);
        }
    }
}
