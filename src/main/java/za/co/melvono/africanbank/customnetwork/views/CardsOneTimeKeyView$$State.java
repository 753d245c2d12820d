/*
 * Carries the one-time key request outcome and the loading indicator toggles from a presenter to
 * each attached CardsOneTimeKeyView. Every interface method builds a matching nested command and
 * queues it with viewCommands. It then forwards the call to all views in views and marks the
 * command applied. Because each command uses OneExecutionStateStrategy, a result produced while
 * the screen is detached is kept and handed to the next attached view exactly once, then
 * discarded.
 */
package za.co.melvono.africanbank.customnetwork.views;

import java.util.Iterator;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CardsOneTimeKeyView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardsOneTimeKey;

public class CardsOneTimeKeyView$$State extends MvpViewState<CardsOneTimeKeyView> implements CardsOneTimeKeyView {

    @Override
    public void onCardsOneTimeKeySuccess(ResponseCardsOneTimeKey responseCardsOneTimeKey) {
        CardsOneTimeKeyView$$State.CardsOneTimeKeySuccessCommand command = new CardsOneTimeKeyView$$State.CardsOneTimeKeySuccessCommand(responseCardsOneTimeKey);
        // Recording first means a success arriving with no view attached stays queued; the early
        // return below then leaves it there for the next attach.
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        Iterator<CardsOneTimeKeyView> it = views.iterator();
        while (it.hasNext()) {
            it.next().onCardsOneTimeKeySuccess(responseCardsOneTimeKey);
        }

        // Marks the live delivery done; the strategy drops the command so the key response is not
        // pushed again when a view reattaches.
        viewCommands.afterApply(command);
    }

    @Override
    public void onCardsOneTimeKeyError(String s, ErrorObj errorObj) {
        // Message and error object travel together into the command so a replayed failure matches
        // the original call.
        CardsOneTimeKeyView$$State.CardsOneTimeKeyFailedCommand command = new CardsOneTimeKeyView$$State.CardsOneTimeKeyFailedCommand(s, errorObj);
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        Iterator<CardsOneTimeKeyView> it = views.iterator();
        while (it.hasNext()) {
            // An exception from one view ends the loop early and skips afterApply, leaving the
            // command in the queue.
            it.next().onCardsOneTimeKeyError(s, errorObj);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        CardsOneTimeKeyView$$State.CardsOneTimeKeyShowLoadingCommand command = new CardsOneTimeKeyView$$State.CardsOneTimeKeyShowLoadingCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        Iterator<CardsOneTimeKeyView> it = views.iterator();
        while (it.hasNext()) {
            it.next().showLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        CardsOneTimeKeyView$$State.CardsOneTimeKeyHideLoadingCommand command = new CardsOneTimeKeyView$$State.CardsOneTimeKeyHideLoadingCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        Iterator<CardsOneTimeKeyView> it = views.iterator();
        while (it.hasNext()) {
            it.next().hideLoading();
        }

        viewCommands.afterApply(command);
    }

    public class CardsOneTimeKeySuccessCommand extends ViewCommand<CardsOneTimeKeyView> {

        /**
         * Retained so apply can redeliver the same key response object during replay.
         */
        public final ResponseCardsOneTimeKey key;

        public CardsOneTimeKeySuccessCommand(ResponseCardsOneTimeKey key) {
            super("onCardsOneTimeKeySuccess", OneExecutionStateStrategy.class);
            this.key = key;
        }

        @Override
        public void apply(CardsOneTimeKeyView view) {
            // Called by Moxy on replay; it delivers to one view at a time, unlike the live loop
            // over views.
            view.onCardsOneTimeKeySuccess(key);
        }
    }

    public class CardsOneTimeKeyFailedCommand extends ViewCommand<CardsOneTimeKeyView> {

        public final String message;
        public final ErrorObj error;

        public CardsOneTimeKeyFailedCommand(String message, ErrorObj error) {
            super("onCardsOneTimeKeyFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CardsOneTimeKeyView view) {
            view.onCardsOneTimeKeyError(message, error);
        }
    }

    public class CardsOneTimeKeyShowLoadingCommand extends ViewCommand<CardsOneTimeKeyView> {

        public CardsOneTimeKeyShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardsOneTimeKeyView view) {
            view.showLoading();
        }
    }

    public class CardsOneTimeKeyHideLoadingCommand extends ViewCommand<CardsOneTimeKeyView> {

        public CardsOneTimeKeyHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardsOneTimeKeyView view) {
            view.hideLoading();
        }
    }
}
