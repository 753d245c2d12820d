/*
 * Wraps CardAcceptView calls in Moxy commands so that loading changes and the outcome of a
 * card-accept request reach the view even if it is detached when they happen. That outcome is
 * either a ResponseCardAccept or an error. Each method queues its command with beforeApply, calls
 * every attached view, then removes the command with afterApply; with no view attached it stops
 * after queuing. The nested commands keep the arguments and replay the matching method.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CardAcceptView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardAccept;

public class CardAcceptView$$State extends MvpViewState<CardAcceptView> implements CardAcceptView {

    @Override
    public void onFailure(String msg, ErrorObj obj) {
        // The command is queued before any view is contacted, so the queue holds the call even
        // when the view set is empty at that moment.
        CardAcceptFailureCommand cardAcceptFailureCommand = new CardAcceptFailureCommand(msg, obj);
        this.viewCommands.beforeApply(cardAcceptFailureCommand);
        if (hasNotView()) {
            return;
        }
        for (CardAcceptView cardAcceptView : views) {
            cardAcceptView.onFailure(msg, obj);
        }
        this.viewCommands.afterApply(cardAcceptFailureCommand);
    }

    @Override
    public void onCardAcceptLoaded(ResponseCardAccept res) {
        // The response is queued by reference; a replay hands the view that same object, so any
        // changes made to it after this call are what the view sees.
        CardAcceptSuccessCommand cardAcceptSuccessCommand = new CardAcceptSuccessCommand(res);
        this.viewCommands.beforeApply(cardAcceptSuccessCommand);
        if (hasNotView()) {
            return;
        }
        for (CardAcceptView cardAcceptView : views) {
            cardAcceptView.onCardAcceptLoaded(res);
        }
        // Not reached if any view throws, which leaves the command to run again on the next
        // attach.
        this.viewCommands.afterApply(cardAcceptSuccessCommand);
    }

    @Override
    public void hideLoading() {
        CardAcceptHideLoadingCommand cardAcceptHideLoadingCommand = new CardAcceptHideLoadingCommand();
        this.viewCommands.beforeApply(cardAcceptHideLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (CardAcceptView cardAcceptView : views) {
            cardAcceptView.hideLoading();
        }
        this.viewCommands.afterApply(cardAcceptHideLoadingCommand);
    }

    @Override
    public void showLoading() {
        CardAcceptShowLoadingCommand cardAcceptShowLoadingCommand = new CardAcceptShowLoadingCommand();
        this.viewCommands.beforeApply(cardAcceptShowLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (CardAcceptView cardAcceptView : views) {
            cardAcceptView.showLoading();
        }
        this.viewCommands.afterApply(cardAcceptShowLoadingCommand);
    }

    public class CardAcceptSuccessCommand extends ViewCommand<CardAcceptView> {
        public final ResponseCardAccept response;

        public CardAcceptSuccessCommand(ResponseCardAccept ResponseCardAccept) {
            super("onCardAcceptSuccess", OneExecutionStateStrategy.class);
            this.response = ResponseCardAccept;
        }

        @Override
        public void apply(CardAcceptView cardAcceptView) {
            cardAcceptView.onCardAcceptLoaded(this.response);
        }
    }

    public class CardAcceptFailureCommand extends ViewCommand<CardAcceptView> {
        public final ErrorObj error;
        public final String message;

        public CardAcceptFailureCommand(String message, ErrorObj error) {
            // The tag differs from the method name onFailure; OneExecutionStateStrategy does not
            // read it, so it has no effect on which command is queued or removed.
            super("onCardAcceptFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CardAcceptView cardAcceptView) {
            cardAcceptView.onFailure(this.message, this.error);
        }
    }

    public class CardAcceptHideLoadingCommand extends ViewCommand<CardAcceptView> {
        public CardAcceptHideLoadingCommand() {
            // Holds no data; two hideLoading calls made while detached give two queued commands
            // and two hideLoading calls on attach.
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardAcceptView cardAcceptView) {
            cardAcceptView.hideLoading();
        }
    }

    public class CardAcceptShowLoadingCommand extends ViewCommand<CardAcceptView> {
        public CardAcceptShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardAcceptView cardAcceptView) {
            cardAcceptView.showLoading();
        }
    }
}
