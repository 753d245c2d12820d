/*
 * Keeps the view state for a screen whose view type is InvestmentTransactionListView and whose
 * data is a ResponseInvestmentTransactionList, while its command tags name a loans transaction
 * list. showError, hideLoading, showInvestmentTransactions and showLoading each wrap their call in
 * a command, queue it with beforeApply, forward it to each attached view, and then clear it with
 * afterApply. All commands use OneExecutionStateStrategy. A call made with no view attached stays
 * queued and replays once. A call made with views present does not replay.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.InvestmentTransactionListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentTransactionList;

public class LoansTransactionListView$$State extends MvpViewState<InvestmentTransactionListView> implements InvestmentTransactionListView {
    @Override
    public void showError(String message, ErrorObj error) {
        // The error is queued before the view check, so a failed load while detached is shown once
        // a view attaches.
        showErrorCommand showErrorCommand = new showErrorCommand(message, error);
        viewCommands.beforeApply(showErrorCommand);

        // Skipping afterApply here keeps the error in the queue for later replay.
        if (views == null || views.isEmpty()) {
            return;
        }

        for (InvestmentTransactionListView view : views) {
            view.showError(message, error);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void hideLoading() {
        hideLoadingCommand hideLoadingCommand = new hideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (InvestmentTransactionListView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showInvestmentTransactions(ResponseInvestmentTransactionList responseInvestmentTransactionList) {
        // The transaction list is queued first; a reply arriving while no view is attached is
        // replayed on attach.
        showInvestmentTransactionsCommand showInvestmentTransactionsCommand = new showInvestmentTransactionsCommand(responseInvestmentTransactionList);
        viewCommands.beforeApply(showInvestmentTransactionsCommand);

        if (views == null || views.isEmpty()) {
            return;
        }

        // Every attached view is given the same response object; no copy is made here.
        for (InvestmentTransactionListView view : views) {
            view.showInvestmentTransactions(responseInvestmentTransactionList);
        }

        // Removes the command once the views have it, so it is not replayed again.
        viewCommands.afterApply(showInvestmentTransactionsCommand);
    }

    @Override
    public void showLoading() {
        showLoadingCommand showLoadingCommand = new showLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (InvestmentTransactionListView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Holds the transaction list response; apply calls showInvestmentTransactions with it.
     */
    public class showInvestmentTransactionsCommand extends ViewCommand<InvestmentTransactionListView> {
        public final ResponseInvestmentTransactionList responseInvestmentTransactionList;

        public showInvestmentTransactionsCommand(ResponseInvestmentTransactionList responseInvestmentTransactionList) {
            super("onGetLoansTransactionListSuccess", OneExecutionStateStrategy.class);
            this.responseInvestmentTransactionList = responseInvestmentTransactionList;
        }

        @Override
        public void apply(InvestmentTransactionListView mvpView) {
            mvpView.showInvestmentTransactions(responseInvestmentTransactionList);
        }
    }

    /**
     * Carries the failure message and error; apply calls showError with them.
     */
    public class showErrorCommand extends ViewCommand<InvestmentTransactionListView> {
        public final String message;
        public final ErrorObj error;

        public showErrorCommand(String message, ErrorObj error) {
            super("onGetLoansTransactionListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(InvestmentTransactionListView mvpView) {
            mvpView.showError(message, error);
        }
    }

    /**
     * Data-free command; replaying it calls showLoading once.
     */
    public class showLoadingCommand extends ViewCommand<InvestmentTransactionListView> {
        public showLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestmentTransactionListView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Data-free command; replaying it calls hideLoading once. After a queued showLoading, this
     * leaves the spinner hidden.
     */
    public class hideLoadingCommand extends ViewCommand<InvestmentTransactionListView> {
        public hideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestmentTransactionListView mvpView) {
            mvpView.hideLoading();
        }
    }
}
