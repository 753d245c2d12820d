/*
 * Forwards a presenter's CardTransactionsView calls to attached screens through Moxy ViewCommands:
 * a transactions result or failure, plus showing and hiding loading. Each call is wrapped in a
 * command, queued, applied to every attached view and then released. All four commands use
 * OneExecutionStateStrategy, so a call made while no view is attached is kept until the next
 * attach, applied once, then removed.
 */
package com.obledor.android.core.features.views.cardTransactions;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cardTransactions.ResponseCardTransactions;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records CardTransactionsView calls as Moxy view commands and relays them to attached views.
 */
public class CardTransactionsView$$State extends MvpViewState<CardTransactionsView> implements CardTransactionsView {
    /**
     * Captures the failure message and error so the callback can be replayed unchanged after the
     * screen reattaches.
     */
    public class OnGetCardTransactionsFailedCommand extends ViewCommand<CardTransactionsView> {
        public final String message;
        public final ErrorObj error;

        public OnGetCardTransactionsFailedCommand(String message, ErrorObj error) {
            // The method name serves as the command tag, and the strategy keeps the command only
            // until it has run once.
            super("onGetCardTransactionsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CardTransactionsView mvpView) {
            mvpView.onGetCardTransactionsFailed(message, error);
        }
    }

    /**
     * Holds the transactions response for delivery now or on the next attach.
     */
    public class OnGetCardTransactionsSuccessCommand extends ViewCommand<CardTransactionsView> {
        public final ResponseCardTransactions response;

        public OnGetCardTransactionsSuccessCommand(ResponseCardTransactions response) {
            super("onGetCardTransactionsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CardTransactionsView mvpView) {
            mvpView.onGetCardTransactionsSuccess(response);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<CardTransactionsView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardTransactionsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CardTransactionsView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardTransactionsView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void onGetCardTransactionsFailed(String message, ErrorObj error) {
        ViewCommand<CardTransactionsView> viewCommand = new OnGetCardTransactionsFailedCommand(message, error);
        // Registering the command first is what lets a result produced while the screen is
        // detached still reach it later.
        this.viewCommands.beforeApply(viewCommand);
        // Leaves the command pending; Moxy applies it to the next attached view and then drops it.
        if (this.hasNotView()) {
            return;
        }
        // Delivers to every attached view, casting because the stored views are iterated as
        // Object.
        for (Object mView : this.views) {
            CardTransactionsView view = (CardTransactionsView) mView;
            view.onGetCardTransactionsFailed(message, error);
        }
        // Without this release step, the one-execution command would stay queued and run again on
        // the next attach.
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onGetCardTransactionsSuccess(ResponseCardTransactions response) {
        // Example: a success arrives while detached and is queued. The screen attaches, receives
        // it once, and a further detach and reattach does not show it again.
        ViewCommand<CardTransactionsView> viewCommand = new OnGetCardTransactionsSuccessCommand(response);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            CardTransactionsView view = (CardTransactionsView) mView;
            view.onGetCardTransactionsSuccess(response);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showLoading() {
        // Queued like the data callbacks, so a spinner request made while detached is still shown
        // on attach.
        ViewCommand<CardTransactionsView> viewCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            CardTransactionsView view = (CardTransactionsView) mView;
            view.showLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void hideLoading() {
        // Replays in call order with showLoading, so a show followed by a hide leaves the spinner
        // hidden after reattaching.
        ViewCommand<CardTransactionsView> viewCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            CardTransactionsView view = (CardTransactionsView) mView;
            view.hideLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }
}
