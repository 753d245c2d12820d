/*
 * Stands in for a LoansAccountTransactionsView. Each interface call is wrapped in a ViewCommand,
 * put through the Moxy command queue and then forwarded to each attached view. All four commands
 * use OneExecutionStateStrategy. A call made while no view is attached stays queued and is
 * replayed once when a view attaches. A call that reaches a view is dropped from the queue
 * afterwards. Each command captures its arguments, so a replay later sees the same values.
 */
package com.obledor.android.core.features.views.loansAccounts;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.transactions.ResponseGenericTransactions;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records LoansAccountTransactionsView calls as Moxy view commands and relays them to attached views.
 */
public class LoansAccountTransactionsView$$State extends MvpViewState<LoansAccountTransactionsView> implements LoansAccountTransactionsView {
    /**
     * Holds the failure message and ErrorObj so the same call can be replayed on a view that
     * attaches later. The string tag passed to super is the interface method name.
     */
    public class OnLoansAccountTransactionsFailedCommand extends ViewCommand<LoansAccountTransactionsView> {
        public final String resultMessage;
        public final ErrorObj error;

        public OnLoansAccountTransactionsFailedCommand(String resultMessage, ErrorObj error) {
            super("onLoansAccountTransactionsFailed", OneExecutionStateStrategy.class);
            this.resultMessage = resultMessage;
            this.error = error;
        }

        @Override
        public void apply(LoansAccountTransactionsView mvpView) {
            mvpView.onLoansAccountTransactionsFailed(resultMessage, error);
        }
    }

    public class OnLoansAccountTransactionsSuccessCommand extends ViewCommand<LoansAccountTransactionsView> {
        public final ResponseGenericTransactions response;

        public OnLoansAccountTransactionsSuccessCommand(ResponseGenericTransactions response) {
            super("onLoansAccountTransactionsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(LoansAccountTransactionsView mvpView) {
            mvpView.onLoansAccountTransactionsSuccess(response);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<LoansAccountTransactionsView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoansAccountTransactionsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<LoansAccountTransactionsView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoansAccountTransactionsView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * beforeApply must run before the early return. It is what queues the command when no view is
     * attached, so a failure reported while the screen is detached is not lost.
     */
    @Override
    public void onLoansAccountTransactionsFailed(String resultMessage, ErrorObj error) {
        ViewCommand<LoansAccountTransactionsView> viewCommand = new OnLoansAccountTransactionsFailedCommand(resultMessage, error);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        // Views are held as Object, hence the cast. Every attached view receives the call directly
        // rather than through apply.
        for (Object mView : this.views) {
            LoansAccountTransactionsView view = (LoansAccountTransactionsView) mView;
            view.onLoansAccountTransactionsFailed(resultMessage, error);
        }
        // afterApply is reached only after delivery. It removes the command so it is not replayed
        // when a view reattaches.
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onLoansAccountTransactionsSuccess(ResponseGenericTransactions response) {
        ViewCommand<LoansAccountTransactionsView> viewCommand = new OnLoansAccountTransactionsSuccessCommand(response);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            LoansAccountTransactionsView view = (LoansAccountTransactionsView) mView;
            view.onLoansAccountTransactionsSuccess(response);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    /**
     * Loading commands follow the same queue-then-deliver pattern. If showLoading and then
     * hideLoading both arrive while detached, both are replayed in call order on attach.
     */
    @Override
    public void showLoading() {
        ViewCommand<LoansAccountTransactionsView> viewCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            LoansAccountTransactionsView view = (LoansAccountTransactionsView) mView;
            view.showLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void hideLoading() {
        ViewCommand<LoansAccountTransactionsView> viewCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            LoansAccountTransactionsView view = (LoansAccountTransactionsView) mView;
            view.hideLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }
}
