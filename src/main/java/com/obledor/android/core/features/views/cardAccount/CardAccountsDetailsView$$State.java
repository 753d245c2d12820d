/*
 * Sits between a presenter and its CardAccountsDetailsView screens, turning each interface call
 * into a Moxy ViewCommand that is queued, forwarded to every attached view and then released. All
 * four commands use OneExecutionStateStrategy, so a call made while no view is attached stays
 * queued and is applied once the next view attaches, then dropped. The nested command classes
 * capture the call arguments, so a later replay passes the same values the presenter sent.
 */
package com.obledor.android.core.features.views.cardAccount;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cards.ResponseCardAccountDetail;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records CardAccountsDetailsView calls as Moxy view commands and relays them to attached views.
 */
public class CardAccountsDetailsView$$State extends MvpViewState<CardAccountsDetailsView> implements CardAccountsDetailsView {
    /**
     * Keeps the failure message and error in final fields so a delayed replay delivers exactly
     * what the presenter passed.
     */
    public class OnGetCreditCardsDetailsFailedCommand extends ViewCommand<CardAccountsDetailsView> {
        public final String message;
        public final ErrorObj error;

        public OnGetCreditCardsDetailsFailedCommand(String message, ErrorObj error) {
            // The tag is the view method name, and the strategy class decides how long the command
            // stays in the queue.
            super("onGetCreditCardsDetailsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CardAccountsDetailsView mvpView) {
            mvpView.onGetCreditCardsDetailsFailed(message, error);
        }
    }

    public class OnGetCreditCardsDetailsSuccessCommand extends ViewCommand<CardAccountsDetailsView> {
        public final ResponseCardAccountDetail response;

        /**
         * Holds the details response by reference until the command is applied or dropped.
         */
        public OnGetCreditCardsDetailsSuccessCommand(ResponseCardAccountDetail response) {
            super("onGetCreditCardsDetailsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CardAccountsDetailsView mvpView) {
            mvpView.onGetCreditCardsDetailsSuccess(response);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<CardAccountsDetailsView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardAccountsDetailsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CardAccountsDetailsView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardAccountsDetailsView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void onGetCreditCardsDetailsFailed(String message, ErrorObj error) {
        ViewCommand<CardAccountsDetailsView> viewCommand = new OnGetCreditCardsDetailsFailedCommand(message, error);
        // Queueing comes before the view check; with this strategy, that is what keeps the call
        // for a view that attaches later.
        this.viewCommands.beforeApply(viewCommand);
        // With no view attached, the method returns and leaves the command queued. Moxy applies it
        // when a view attaches and then removes it.
        if (this.hasNotView()) {
            return;
        }
        // The stored views are typed as Object here, hence the cast to reach the callback.
        for (Object mView : this.views) {
            CardAccountsDetailsView view = (CardAccountsDetailsView) mView;
            view.onGetCreditCardsDetailsFailed(message, error);
        }
        // Marks the command as applied so the strategy removes it; a view attaching afterwards
        // will not receive this failure a second time.
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onGetCreditCardsDetailsSuccess(ResponseCardAccountDetail response) {
        ViewCommand<CardAccountsDetailsView> viewCommand = new OnGetCreditCardsDetailsSuccessCommand(response);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            CardAccountsDetailsView view = (CardAccountsDetailsView) mView;
            view.onGetCreditCardsDetailsSuccess(response);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showLoading() {
        // Example: showLoading and then onGetCreditCardsDetailsSuccess arrive while detached, so
        // both are queued in that order. On attach, the view gets the spinner, then the data, and
        // neither repeats on a later attach.
        ViewCommand<CardAccountsDetailsView> viewCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            CardAccountsDetailsView view = (CardAccountsDetailsView) mView;
            view.showLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void hideLoading() {
        // Follows the same queue, forward and release steps as showLoading. A hide queued after a
        // show therefore replays after it, in call order.
        ViewCommand<CardAccountsDetailsView> viewCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            CardAccountsDetailsView view = (CardAccountsDetailsView) mView;
            view.hideLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }
}
