/*
 * Keeps the settlement-quote list screen's presenter calls in the Moxy command queue and passes
 * each one straight through to the attached views. onFailure, hideLoading, onResponseReceived and
 * showLoading each build their own command, register it with beforeApply, call the same method on
 * every view, and finish with afterApply. Every command uses OneExecutionStateStrategy. A result
 * that arrives with no view attached waits in the queue and reaches the next view once. A result
 * that arrives with views present is shown and then discarded.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.LoansSettlementQuotesListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLoansSettlementQuotesList;

public class LoansSettlementQuotesListView$$State extends MvpViewState<LoansSettlementQuotesListView> implements LoansSettlementQuotesListView {
    @Override
    public void onFailure(String message, ErrorObj error) {
        // The failure is queued first, so when views is null or empty it is kept for the next
        // attach instead of being dropped.
        onRequestFailedCommand onRequestFailedCommand2 = new onRequestFailedCommand(message, error);
        viewCommands.beforeApply(onRequestFailedCommand2);

        // The early return leaves afterApply uncalled. If two failures are reported while
        // detached, both stay queued and replay in the order they were reported.
        if (views == null || views.isEmpty()) {
            return;
        }

        for (LoansSettlementQuotesListView view : views) {
            view.onFailure(message, error);
        }

        // Reached only after every view has handled the failure; this clears the command so it
        // will not replay.
        viewCommands.afterApply(onRequestFailedCommand2);
    }

    @Override
    public void hideLoading() {
        hideLoadingCommand hideLoadingCommand = new hideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (LoansSettlementQuotesListView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onResponseReceived(ResponseLoansSettlementQuotesList loansSettlementQuotesList) {
        onResponseReceivedCommand onResponseReceivedCommand = new onResponseReceivedCommand(loansSettlementQuotesList);
        viewCommands.beforeApply(onResponseReceivedCommand);

        if (views == null || views.isEmpty()) {
            return;
        }

        // Every attached view gets the same loansSettlementQuotesList instance; a null list is
        // passed on as null, since nothing here checks it.
        for (LoansSettlementQuotesListView view : views) {
            view.onResponseReceived(loansSettlementQuotesList);
        }

        viewCommands.afterApply(onResponseReceivedCommand);
    }

    @Override
    public void showLoading() {
        showLoadingCommand showLoadingCommand = new showLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (LoansSettlementQuotesListView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Stores the list response so a view that attaches after the request finished still receives
     * it once through onResponseReceived.
     */
    public class onResponseReceivedCommand extends ViewCommand<LoansSettlementQuotesListView> {
        public final ResponseLoansSettlementQuotesList loansSettlementQuotesList;

        public onResponseReceivedCommand(ResponseLoansSettlementQuotesList loansSettlementQuotesList) {
            super("onLoansSettlementQuotesListSuccess", OneExecutionStateStrategy.class);
            this.loansSettlementQuotesList = loansSettlementQuotesList;
        }

        @Override
        public void apply(LoansSettlementQuotesListView mvpView) {
            mvpView.onResponseReceived(loansSettlementQuotesList);
        }
    }

    /**
     * apply maps the stored message and error back to onFailure, so the view receives the same
     * call whether it is live or replayed.
     */
    public class onRequestFailedCommand extends ViewCommand<LoansSettlementQuotesListView> {
        public final String message;
        public final ErrorObj error;

        public onRequestFailedCommand(String message, ErrorObj error) {
            super("onLoansSettlementQuotesListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(LoansSettlementQuotesListView mvpView) {
            mvpView.onFailure(message, error);
        }
    }

    /**
     * Parameterless one-shot command; replaying it calls showLoading on the attaching view.
     */
    public class showLoadingCommand extends ViewCommand<LoansSettlementQuotesListView> {
        public showLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoansSettlementQuotesListView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Parameterless one-shot command; replaying it calls hideLoading, which settles the spinner
     * after a queued showLoading.
     */
    public class hideLoadingCommand extends ViewCommand<LoansSettlementQuotesListView> {
        public hideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoansSettlementQuotesListView mvpView) {
            mvpView.hideLoading();
        }
    }
}
