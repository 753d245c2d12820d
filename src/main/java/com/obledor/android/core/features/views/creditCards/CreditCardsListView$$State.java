/*
 * Implements CreditCardsListView as a Moxy view state, using the same pattern for each of its four
 * methods: build a ViewCommand holding the arguments, pass it to the queue, call every attached
 * view and then mark it applied. OneExecutionStateStrategy on every command keeps a call made
 * while no view is attached queued until a view attaches and receives it once.
 */
package com.obledor.android.core.features.views.creditCards;

import com.obledor.android.core.model.network.objects.cards.Card;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.ArrayList;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records CreditCardsListView calls as Moxy view commands and relays them to attached views.
 */
public class CreditCardsListView$$State extends MvpViewState<CreditCardsListView> implements CreditCardsListView {
    /**
     * Keeps the failure arguments under the names errorCode and error for replay through apply.
     */
    public class OnGetCreditCardsFailedCommand extends ViewCommand<CreditCardsListView> {
        public final String errorCode;
        public final ErrorObj error;

        public OnGetCreditCardsFailedCommand(String errorCode, ErrorObj error) {
            super("onGetCreditCardsFailed", OneExecutionStateStrategy.class);
            this.errorCode = errorCode;
            this.error = error;
        }

        @Override
        public void apply(CreditCardsListView mvpView) {
            mvpView.onGetCreditCardsFailed(errorCode, error);
        }
    }

    /**
     * Stores the card list reference itself, so replay hands over the same ArrayList the presenter
     * passed.
     */
    public class OnGetCreditCardsSuccessCommand extends ViewCommand<CreditCardsListView> {
        public final ArrayList<Card> listCard;

        public OnGetCreditCardsSuccessCommand(ArrayList<Card> listCard) {
            super("onGetCreditCardsSuccess", OneExecutionStateStrategy.class);
            this.listCard = listCard;
        }

        /**
         * Moxy calls apply when it restores a queued command to a view.
         */
        @Override
        public void apply(CreditCardsListView mvpView) {
            mvpView.onGetCreditCardsSuccess(listCard);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<CreditCardsListView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditCardsListView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CreditCardsListView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditCardsListView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void onGetCreditCardsFailed(String errorCode, ErrorObj error) {
        ViewCommand<CreditCardsListView> viewCommand = new OnGetCreditCardsFailedCommand(errorCode, error);
        // Queue before the view check, so a failure reported while detached is not dropped.
        this.viewCommands.beforeApply(viewCommand);
        // Without a view the method stops here and skips afterApply, so the command remains queued
        // for the next attach.
        if (this.hasNotView()) {
            return;
        }
        // Each attached view receives the same errorCode and ErrorObj.
        for (Object mView : this.views) {
            CreditCardsListView view = (CreditCardsListView) mView;
            view.onGetCreditCardsFailed(errorCode, error);
        }
        // afterApply lets the one-execution strategy drop the delivered command so it is not
        // replayed later.
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onGetCreditCardsSuccess(ArrayList<Card> listCard) {
        // Same sequence for the success path; an empty or null list is passed on unchanged.
        ViewCommand<CreditCardsListView> viewCommand = new OnGetCreditCardsSuccessCommand(listCard);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            CreditCardsListView view = (CreditCardsListView) mView;
            view.onGetCreditCardsSuccess(listCard);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showLoading() {
        // Loading state changes are queued like results, so showLoading and hideLoading issued
        // while detached are both replayed in call order.
        ViewCommand<CreditCardsListView> viewCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            CreditCardsListView view = (CreditCardsListView) mView;
            view.showLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void hideLoading() {
        ViewCommand<CreditCardsListView> viewCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            CreditCardsListView view = (CreditCardsListView) mView;
            view.hideLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }
}
