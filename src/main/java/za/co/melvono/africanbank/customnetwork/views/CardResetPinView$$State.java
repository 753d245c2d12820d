/*
 * Forwards card PIN reset outcomes and loading-indicator calls to attached CardResetPinView
 * instances, keeping a command for each call until it has been delivered. A call creates one of
 * the inner command objects, registers it with viewCommands, notifies every attached view directly
 * and then marks the command applied. When no view is attached the method stops after registering,
 * so the command remains in the queue. On attach, the queued commands run through their apply
 * methods in the order the calls were made.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CardResetPinView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardResetPin;

/**
 * Acts as the CardResetPinView a presenter talks to; the real views are held in the inherited
 * views collection.
 */
public class CardResetPinView$$State extends MvpViewState<CardResetPinView> implements CardResetPinView {
    @Override
    public void onCardResetPinFailed(String str, ErrorObj errorObj) {
        // Capturing str and errorObj up front means a failure reported before the screen attaches
        // is still shown afterwards.
        CardResetPinFailedCommand CardResetPinFailedCommand = new CardResetPinFailedCommand(str, errorObj);
        viewCommands.beforeApply(CardResetPinFailedCommand);
        // The early return skips afterApply, so the failure command is not removed and waits for a
        // view.
        if (hasNotView()) {
            return;
        }
        for (CardResetPinView v : views) {
            v.onCardResetPinFailed(str, errorObj);
        }
        viewCommands.afterApply(CardResetPinFailedCommand);
    }

    @Override
    public void onCardPinReset(ResponseCardResetPin responseCardResetPin) {
        CardResetPinSuccessCommand getCardResetPinSuccessCommand = new CardResetPinSuccessCommand(responseCardResetPin);
        viewCommands.beforeApply(getCardResetPinSuccessCommand);
        if (hasNotView()) {
            return;
        }
        for (CardResetPinView v : views) {
            v.onCardPinReset(responseCardResetPin);
        }
        // Once every attached view has seen the reset result, this removes the command so a view
        // that attaches later does not see it again.
        viewCommands.afterApply(getCardResetPinSuccessCommand);
    }

    @Override
    public void hideLoading() {
        CardResetPinHideLoadingCommand CardResetPinHideLoadingCommand = new CardResetPinHideLoadingCommand();
        viewCommands.beforeApply(CardResetPinHideLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (CardResetPinView v : views) {
            v.hideLoading();
        }
        viewCommands.afterApply(CardResetPinHideLoadingCommand);
    }

    @Override
    public void showLoading() {
        CardResetPinShowLoadingCommand CardResetPinShowLoadingCommand = new CardResetPinShowLoadingCommand();
        viewCommands.beforeApply(CardResetPinShowLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (CardResetPinView v : views) {
            v.showLoading();
        }
        viewCommands.afterApply(CardResetPinShowLoadingCommand);
    }

    public class CardResetPinSuccessCommand extends ViewCommand<CardResetPinView> {
        public final ResponseCardResetPin responseCardResetPin;

        public CardResetPinSuccessCommand(ResponseCardResetPin responseCardResetPin) {
            // Each command is built fresh per call, so two onCardPinReset calls made with no view
            // attached queue two commands and both are replayed.
            super("onCardResetPinSuccess", OneExecutionStateStrategy.class);
            this.responseCardResetPin = responseCardResetPin;
        }

        @Override
        public void apply(CardResetPinView cardResetPinView) {
            cardResetPinView.onCardPinReset(this.responseCardResetPin);
        }
    }

    public class CardResetPinFailedCommand extends ViewCommand<CardResetPinView> {
        public final String str;


        public final com.obledor.android.core.model.network.objects.generic.ErrorObj errorObj;

        public CardResetPinFailedCommand(String str, com.obledor.android.core.model.network.objects.generic.ErrorObj errorObj) {
            super("onCardResetPinFailed", OneExecutionStateStrategy.class);
            this.str = str;

            this.errorObj = errorObj;
        }

        @Override
        public void apply(CardResetPinView cardResetPinView) {
            // Replay goes through onCardResetPinFailed with the stored pair, the same method the
            // live path calls.
            cardResetPinView.onCardResetPinFailed(this.str, this.errorObj);
        }
    }

    public class CardResetPinShowLoadingCommand extends ViewCommand<CardResetPinView> {
        public CardResetPinShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardResetPinView cardResetPinView) {
            cardResetPinView.showLoading();
        }
    }

    public class CardResetPinHideLoadingCommand extends ViewCommand<CardResetPinView> {
        public CardResetPinHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardResetPinView cardResetPinView) {
            cardResetPinView.hideLoading();
        }
    }
}
