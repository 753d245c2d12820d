/*
 * Relays the settlement-quote generation screen's presenter calls to every attached view, and
 * records each call as a command in the Moxy view-state queue. Each of the four methods wraps its
 * arguments in a matching ViewCommand, passes it to viewCommands.beforeApply, forwards the call to
 * each view in views, then calls afterApply. Every command uses OneExecutionStateStrategy. A call
 * made while no view is attached stays queued and is replayed once to the next view that attaches.
 * A call that reaches live views is removed from the queue afterwards.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.LoansSettlementQuotesGenerateView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLoansSettlementQuotesGenerate;

public class LoansSettlementQuotesGenerateView$$State extends MvpViewState<LoansSettlementQuotesGenerateView> implements LoansSettlementQuotesGenerateView {
    @Override
    public void onSettlementQuotesGenerateFailed(String message, ErrorObj error) {
        // The command is queued before the attached-view check, so a failure reported while no
        // view is attached is held rather than lost; message and error are stored exactly as
        // passed.
        onRequestFailed4Command onRequestFailed4Command = new onRequestFailed4Command(message, error);
        viewCommands.beforeApply(onRequestFailed4Command);

        // Returning here skips afterApply, so the queued command survives and is delivered when a
        // view attaches.
        if (views == null || views.isEmpty()) {
            return;
        }

        for (LoansSettlementQuotesGenerateView view : views) {
            view.onSettlementQuotesGenerateFailed(message, error);
        }

        // With the one-execution strategy, afterApply removes the command, so a view attaching
        // later does not see this failure again.
        viewCommands.afterApply(onRequestFailed4Command);
    }

    @Override
    public void hideLoading() {
        hideLoadingCommand hideLoadingCommand = new hideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (LoansSettlementQuotesGenerateView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onResponseReceived(ResponseLoansSettlementQuotesGenerate loansSettlementQuotesCommissionGeneate) {
        // The command keeps a reference to the response, so a replay delivers the same instance
        // the presenter passed in.
        onResponseReceivedCommand onResponseReceivedCommand = new onResponseReceivedCommand(loansSettlementQuotesCommissionGeneate);
        viewCommands.beforeApply(onResponseReceivedCommand);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (LoansSettlementQuotesGenerateView view : views) {
            view.onResponseReceived(loansSettlementQuotesCommissionGeneate);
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

        for (LoansSettlementQuotesGenerateView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Captures a successful generation response for later delivery; apply calls onResponseReceived
     * on whichever view the queue hands it.
     */
    public class onResponseReceivedCommand extends ViewCommand<LoansSettlementQuotesGenerateView> {
        public final ResponseLoansSettlementQuotesGenerate response;

        public onResponseReceivedCommand(ResponseLoansSettlementQuotesGenerate response) {
            super("onLoansSettlementQuotesGenerateSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(LoansSettlementQuotesGenerateView mvpView) {
            mvpView.onResponseReceived(response);
        }
    }

    /**
     * Holds the failure text and error object so they can be shown after a view reattaches; apply
     * calls onSettlementQuotesGenerateFailed with them.
     */
    public class onRequestFailed4Command extends ViewCommand<LoansSettlementQuotesGenerateView> {
        public final String message;
        public final ErrorObj error;

        public onRequestFailed4Command(String message, ErrorObj error) {
            super("onLoansSettlementQuotesGenerateFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(LoansSettlementQuotesGenerateView mvpView) {
            mvpView.onSettlementQuotesGenerateFailed(message, error);
        }
    }

    /**
     * The loading commands carry no data. Both are one-shot, so if showLoading and then
     * hideLoading are queued while detached, both replay in that order and the spinner ends
     * hidden.
     */
    public class showLoadingCommand extends ViewCommand<LoansSettlementQuotesGenerateView> {
        public showLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoansSettlementQuotesGenerateView mvpView) {
            mvpView.showLoading();
        }
    }

    public class hideLoadingCommand extends ViewCommand<LoansSettlementQuotesGenerateView> {
        public hideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoansSettlementQuotesGenerateView mvpView) {
            mvpView.hideLoading();
        }
    }
}
