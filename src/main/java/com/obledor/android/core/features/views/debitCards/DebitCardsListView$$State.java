/*
 * Turns each DebitCardsListView call from a presenter into a Moxy command, queues it, hands it to
 * every attached view and then clears it. The nested command classes keep the call's arguments so
 * the queue can repeat the call through apply when a view attaches after the call was made.
 * beforeApply and afterApply act according to OneExecutionStateStrategy, adding the command and
 * then removing it once the views have been called.
 */
package com.obledor.android.core.features.views.debitCards;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cards.ResponseGenericCards;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records DebitCardsListView calls as Moxy view commands and relays them to attached views.
 */
public class DebitCardsListView$$State extends MvpViewState<DebitCardsListView> implements DebitCardsListView {
    /**
     * Keeps errorCode and error in that order, the order apply passes them back to the view.
     */
    public class OnGetDebitCardsFailedCommand extends ViewCommand<DebitCardsListView> {
        public final String errorCode;
        public final ErrorObj error;

        /**
         * With this strategy, two failures reported while detached are both kept; the tag does not
         * collapse them into one.
         */
        public OnGetDebitCardsFailedCommand(String errorCode, ErrorObj error) {
            super("onGetDebitCardsFailed", OneExecutionStateStrategy.class);
            this.errorCode = errorCode;
            this.error = error;
        }

        @Override
        public void apply(DebitCardsListView mvpView) {
            mvpView.onGetDebitCardsFailed(errorCode, error);
        }
    }

    /**
     * Holds the ResponseGenericCards object itself, so a replayed success passes the same instance
     * the presenter gave.
     */
    public class OnGetDebitCardsSuccessCommand extends ViewCommand<DebitCardsListView> {
        public final ResponseGenericCards response;

        public OnGetDebitCardsSuccessCommand(ResponseGenericCards response) {
            super("onGetDebitCardsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        /**
         * Called only on replay; a call made while views are attached reaches them through the
         * loop in onGetDebitCardsSuccess instead.
         */
        @Override
        public void apply(DebitCardsListView mvpView) {
            mvpView.onGetDebitCardsSuccess(response);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<DebitCardsListView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DebitCardsListView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<DebitCardsListView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DebitCardsListView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void onGetDebitCardsFailed(String errorCode, ErrorObj error) {
        ViewCommand<DebitCardsListView> viewCommand = new OnGetDebitCardsFailedCommand(errorCode, error);
        this.viewCommands.beforeApply(viewCommand);
        // With no view, return before afterApply; the failure stays queued and its apply runs when
        // a view attaches.
        if (this.hasNotView()) {
            return;
        }
        // Each attached view receives the failure directly, cast from the set's Object entries.
        for (Object mView : this.views) {
            DebitCardsListView view = (DebitCardsListView) mView;
            view.onGetDebitCardsFailed(errorCode, error);
        }
        // Removing the command after delivery prevents a later attach from showing the same error
        // again.
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onGetDebitCardsSuccess(ResponseGenericCards response) {
        ViewCommand<DebitCardsListView> viewCommand = new OnGetDebitCardsSuccessCommand(response);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            DebitCardsListView view = (DebitCardsListView) mView;
            view.onGetDebitCardsSuccess(response);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showLoading() {
        ViewCommand<DebitCardsListView> viewCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            DebitCardsListView view = (DebitCardsListView) mView;
            view.showLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void hideLoading() {
        // Example: showLoading, onGetDebitCardsSuccess and hideLoading all called while detached
        // queue three commands; on attach they replay in that order, ending with hideLoading.
        ViewCommand<DebitCardsListView> viewCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            DebitCardsListView view = (DebitCardsListView) mView;
            view.hideLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }
}
