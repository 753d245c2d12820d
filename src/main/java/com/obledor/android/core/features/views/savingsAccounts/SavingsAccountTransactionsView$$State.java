/*
 * Stands in for a SavingsAccountTransactionsView so a presenter can call it whether or not a
 * screen is attached. Each interface method wraps its arguments in a ViewCommand and hands it to
 * the inherited viewCommands queue. It then forwards the call to every attached view and lets the
 * queue drop the command. When no view is attached, the command stays queued and Moxy replays it
 * through apply once a view attaches. All four commands use OneExecutionStateStrategy, so a call
 * is delivered one time and then forgotten, rather than replayed on every reattachment.
 */
package com.obledor.android.core.features.views.savingsAccounts;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.transactions.ResponseGenericTransactions;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records SavingsAccountTransactionsView calls as Moxy view commands and relays them to attached views.
 */
public class SavingsAccountTransactionsView$$State extends MvpViewState<SavingsAccountTransactionsView> implements SavingsAccountTransactionsView {
    /**
     * Holds the failure arguments so a queued call can be replayed later with the same message and
     * ErrorObj.
     */
    public class OnGetSavingsAccountTransactionsFailedCommand extends ViewCommand<SavingsAccountTransactionsView> {
        public final String message;
        public final ErrorObj errorObj;

        public OnGetSavingsAccountTransactionsFailedCommand(String message, ErrorObj errorObj) {
            // The tag is the view method name; under OneExecutionStateStrategy the command is
            // queued in beforeApply and removed in afterApply.
            super("onGetSavingsAccountTransactionsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(SavingsAccountTransactionsView mvpView) {
            mvpView.onGetSavingsAccountTransactionsFailed(message, errorObj);
        }
    }

    /**
     * Holds the transactions response for a deferred replay; apply passes it to the view
     * unchanged.
     */
    public class OnGetSavingsAccountTransactionsSuccessCommand extends ViewCommand<SavingsAccountTransactionsView> {
        public final ResponseGenericTransactions response;

        public OnGetSavingsAccountTransactionsSuccessCommand(ResponseGenericTransactions response) {
            super("onGetSavingsAccountTransactionsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(SavingsAccountTransactionsView mvpView) {
            mvpView.onGetSavingsAccountTransactionsSuccess(response);
        }
    }

    /**
     * Carries no data, so each showLoading call queues a fresh command; two calls while detached
     * replay as two showLoading calls.
     */
    public class ShowLoadingCommand extends ViewCommand<SavingsAccountTransactionsView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SavingsAccountTransactionsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<SavingsAccountTransactionsView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SavingsAccountTransactionsView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void onGetSavingsAccountTransactionsFailed(String message, ErrorObj errorObj) {
        // Queueing must happen before the attachment check, because a failure reported while the
        // screen is detached would otherwise be lost instead of replayed on attach.
        ViewCommand<SavingsAccountTransactionsView> viewCommand = new OnGetSavingsAccountTransactionsFailedCommand(message, errorObj);
        this.viewCommands.beforeApply(viewCommand);
        // Returning here skips afterApply, which leaves the command queued; that is what makes the
        // later replay happen.
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            SavingsAccountTransactionsView view = (SavingsAccountTransactionsView) mView;
            view.onGetSavingsAccountTransactionsFailed(message, errorObj);
        }
        // Runs only after every attached view has handled the call, and removes the command so a
        // later attach does not receive it again.
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onGetSavingsAccountTransactionsSuccess(ResponseGenericTransactions response) {
        ViewCommand<SavingsAccountTransactionsView> viewCommand = new OnGetSavingsAccountTransactionsSuccessCommand(response);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            SavingsAccountTransactionsView view = (SavingsAccountTransactionsView) mView;
            view.onGetSavingsAccountTransactionsSuccess(response);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showLoading() {
        ViewCommand<SavingsAccountTransactionsView> viewCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            SavingsAccountTransactionsView view = (SavingsAccountTransactionsView) mView;
            view.showLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void hideLoading() {
        // Same queue-then-deliver sequence as the other methods; for example, showLoading then
        // hideLoading while detached both replay in that order, so the screen ends with the hide
        // call.
        ViewCommand<SavingsAccountTransactionsView> viewCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            SavingsAccountTransactionsView view = (SavingsAccountTransactionsView) mView;
            view.hideLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }
}
