/*
 * Relays the outcome of a card PIN change, and the loading indicator around it, to whichever
 * CardChangePinView instances are attached. Each override builds a matching inner command, hands
 * it to viewCommands, calls the same method directly on every attached view, and then reports the
 * command as applied. Every command here uses OneExecutionStateStrategy, which queues a command on
 * beforeApply and removes it on afterApply. A call made while no view is attached therefore waits
 * in the queue and is delivered once, through the command's apply method, when a view attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CardChangePinView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardChangePin;

/**
 * Implements CardChangePinView so a presenter can call it in place of the real view; the inherited
 * views collection and viewCommands queue are the only state the methods share.
 */
public class CardChangePinView$$State extends MvpViewState<CardChangePinView> implements CardChangePinView {
    @Override
    public void onCardPinChanged(ResponseCardChangePin responseCardChangePin) {
        CardChangePinSuccessCommand getCardChangePinSuccessCommand = new CardChangePinSuccessCommand(responseCardChangePin);
        // The command is queued before the view check so the success is kept even if no view can
        // receive it yet.
        viewCommands.beforeApply(getCardChangePinSuccessCommand);
        // Returning here skips afterApply, which is what leaves the command queued for a view that
        // attaches later.
        if (hasNotView()) {
            return;
        }
        // Views get the call directly rather than through apply; with two views attached, each is
        // called once and the command is then removed once.
        for (CardChangePinView v : views) {
            v.onCardPinChanged(responseCardChangePin);
        }
        viewCommands.afterApply(getCardChangePinSuccessCommand);
    }

    @Override
    public void onCardPinChangeFailed(String str, ErrorObj errorObj) {
        // Keeps the message string and ErrorObj together so a replay passes the same pair the
        // presenter sent.
        CardChangePinFailedCommand CardChangePinFailedCommand = new CardChangePinFailedCommand(str, errorObj);
        viewCommands.beforeApply(CardChangePinFailedCommand);
        if (hasNotView()) {
            return;
        }
        for (CardChangePinView v : views) {
            v.onCardPinChangeFailed(str, errorObj);
        }
        viewCommands.afterApply(CardChangePinFailedCommand);
    }

    @Override
    public void hideLoading() {
        CardChangePinHideLoadingCommand CardChangePinHideLoadingCommand = new CardChangePinHideLoadingCommand();
        viewCommands.beforeApply(CardChangePinHideLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (CardChangePinView v : views) {
            v.hideLoading();
        }
        viewCommands.afterApply(CardChangePinHideLoadingCommand);
    }

    @Override
    public void showLoading() {
        CardChangePinShowLoadingCommand CardChangePinShowLoadingCommand = new CardChangePinShowLoadingCommand();
        viewCommands.beforeApply(CardChangePinShowLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (CardChangePinView v : views) {
            v.showLoading();
        }
        viewCommands.afterApply(CardChangePinShowLoadingCommand);
    }

    public class CardChangePinSuccessCommand extends ViewCommand<CardChangePinView> {
        public final ResponseCardChangePin responseCardChangePin;

        public CardChangePinSuccessCommand(ResponseCardChangePin pin) {
            // The tag is only a label here; OneExecutionStateStrategy adds and removes this
            // command by instance, not by tag.
            super("onChangePinSuccess", OneExecutionStateStrategy.class);
            this.responseCardChangePin = pin;
        }

        @Override
        public void apply(CardChangePinView cardChangePinView) {
            cardChangePinView.onCardPinChanged(this.responseCardChangePin);
        }
    }

    public class CardChangePinFailedCommand extends ViewCommand<CardChangePinView> {
        public final String str;


        public final com.obledor.android.core.model.network.objects.generic.ErrorObj errorObj;

        public CardChangePinFailedCommand(String str, com.obledor.android.core.model.network.objects.generic.ErrorObj errorObj) {
            super("onChangePinFailed", OneExecutionStateStrategy.class);
            this.str = str;

            this.errorObj = errorObj;
        }

        @Override
        public void apply(CardChangePinView cardChangePinView) {
            cardChangePinView.onCardPinChangeFailed(this.str, this.errorObj);
        }
    }

    public class CardChangePinHideLoadingCommand extends ViewCommand<CardChangePinView> {
        public CardChangePinHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardChangePinView cardChangePinView) {
            cardChangePinView.hideLoading();
        }
    }

    public class CardChangePinShowLoadingCommand extends ViewCommand<CardChangePinView> {
        public CardChangePinShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardChangePinView cardChangePinView) {
            cardChangePinView.showLoading();
        }
    }
}
