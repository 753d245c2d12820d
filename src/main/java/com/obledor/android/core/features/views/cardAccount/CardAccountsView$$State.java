/*
 * Turns each CardAccountsView call from a presenter into a Moxy ViewCommand, so card account
 * detail and transaction results reach the screen even across a detach and reattach. Every method
 * takes the same three steps: queue the command, forward the call to each attached view, then mark
 * it applied. All six commands use OneExecutionStateStrategy, so a result arriving with no view
 * attached waits in the queue and is delivered once, when a view attaches.
 */
package com.obledor.android.core.features.views.cardAccount;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cards.ResponseCardAccountDetail;
import com.obledor.android.core.model.network.response.transactions.ResponseGenericTransactions;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records CardAccountsView calls as Moxy view commands and relays them to attached views.
 */
public class CardAccountsView$$State extends MvpViewState<CardAccountsView> implements CardAccountsView {
    /**
     * Failure for the details request. It has the same fields as the transactions failure below
     * but its own tag and callback, so the two failures are never confused on replay.
     */
    public class OnGetCreditCardsDetailsFailedCommand extends ViewCommand<CardAccountsView> {
        public final String message;
        public final ErrorObj error;

        public OnGetCreditCardsDetailsFailedCommand(String message, ErrorObj error) {
            super("onGetCreditCardsDetailsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CardAccountsView mvpView) {
            mvpView.onGetCreditCardsDetailsFailed(message, error);
        }
    }

    /**
     * Failure for the transactions request. It captures the message and error so the screen can
     * still show them after reattaching.
     */
    public class OnGetCardAccountTransactionsFailedCommand extends ViewCommand<CardAccountsView> {
        public final String message;
        public final ErrorObj error;

        public OnGetCardAccountTransactionsFailedCommand(String message, ErrorObj error) {
            super("onGetCardAccountTransactionsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CardAccountsView mvpView) {
            mvpView.onGetCardAccountTransactionsFailed(message, error);
        }
    }

    /**
     * Carries the details response until it is applied to a view.
     */
    public class OnGetCreditCardsDetailsSuccessCommand extends ViewCommand<CardAccountsView> {
        public final ResponseCardAccountDetail response;

        public OnGetCreditCardsDetailsSuccessCommand(ResponseCardAccountDetail response) {
            super("onGetCreditCardsDetailsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CardAccountsView mvpView) {
            mvpView.onGetCreditCardsDetailsSuccess(response);
        }
    }

    /**
     * Carries the transactions response, which has a different type from the details response, to
     * onGetCardAccountTransactionsSuccess.
     */
    public class OnGetCardAccountTransactionsSuccessCommand extends ViewCommand<CardAccountsView> {
        public final ResponseGenericTransactions response;

        public OnGetCardAccountTransactionsSuccessCommand(ResponseGenericTransactions response) {
            super("onGetCardAccountTransactionsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CardAccountsView mvpView) {
            mvpView.onGetCardAccountTransactionsSuccess(response);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<CardAccountsView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardAccountsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CardAccountsView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardAccountsView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void onGetCreditCardsDetailsFailed(String message, ErrorObj error) {
        ViewCommand<CardAccountsView> viewCommand = new OnGetCreditCardsDetailsFailedCommand(message, error);
        // Queued before any view is checked, so the failure survives a detached screen.
        this.viewCommands.beforeApply(viewCommand);
        // Leaving here skips afterApply, so the command stays queued for the next view to attach.
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            CardAccountsView view = (CardAccountsView) mView;
            view.onGetCreditCardsDetailsFailed(message, error);
        }
        // Releases the command once every attached view has handled it.
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onGetCardAccountTransactionsFailed(String message, ErrorObj error) {
        // Example: a transactions failure and then a details success both arrive while detached.
        // Both are queued and replayed in arrival order on attach, after which both are removed.
        ViewCommand<CardAccountsView> viewCommand = new OnGetCardAccountTransactionsFailedCommand(message, error);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            CardAccountsView view = (CardAccountsView) mView;
            view.onGetCardAccountTransactionsFailed(message, error);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onGetCreditCardsDetailsSuccess(ResponseCardAccountDetail response) {
        // The details response is captured in the command before forwarding, so the same object
        // reaches both current and later views.
        ViewCommand<CardAccountsView> viewCommand = new OnGetCreditCardsDetailsSuccessCommand(response);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            CardAccountsView view = (CardAccountsView) mView;
            view.onGetCreditCardsDetailsSuccess(response);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onGetCardAccountTransactionsSuccess(ResponseGenericTransactions response) {
        // Follows the same steps as the other callbacks. Nothing here merges or replaces an
        // earlier transactions command, so two results arriving while detached are both replayed.
        ViewCommand<CardAccountsView> viewCommand = new OnGetCardAccountTransactionsSuccessCommand(response);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            CardAccountsView view = (CardAccountsView) mView;
            view.onGetCardAccountTransactionsSuccess(response);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showLoading() {
        // Loading state is queued like any result; a show issued while detached is applied on
        // attach and then discarded.
        ViewCommand<CardAccountsView> viewCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            CardAccountsView view = (CardAccountsView) mView;
            view.showLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void hideLoading() {
        // The hide call is also queued in order, so pairing it with an earlier show restores a
        // consistent spinner state on replay.
        ViewCommand<CardAccountsView> viewCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            CardAccountsView view = (CardAccountsView) mView;
            view.hideLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }
}
