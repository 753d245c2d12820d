/*
 * Queues and forwards the settlement quote generation outcome and loading indicator toggles to
 * every attached CardsSettlementQuotesGenerateView. Each of the four interface methods creates its
 * own nested ViewCommand and registers it with viewCommands before checking for views. It then
 * loops over views to make the same call and finishes with afterApply. The commands share
 * OneExecutionStateStrategy, so a quote produced while no view is attached is handed once to the
 * next view that attaches, and a delivered one is not replayed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import java.util.Iterator;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CardsSettlementQuotesGenerateView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardsSettlementQuotesGenerate;

public class CardsSettlementQuotesGenerateView$$State extends MvpViewState<CardsSettlementQuotesGenerateView>
        implements CardsSettlementQuotesGenerateView {

    @Override
    public void showLoading() {
        CardsSettlementQuotesGenerateView$$State.CardsSettlementQuotesGenerateShowLoadingCommand command = new CardsSettlementQuotesGenerateView$$State.CardsSettlementQuotesGenerateShowLoadingCommand();
        // Registering here, ahead of hasNotView, is what lets a showLoading issued during
        // detachment reach the screen later.
        viewCommands.beforeApply(command);

        // With no view attached the method stops here, skipping afterApply so the command stays
        // queued.
        if(hasNotView()) {
            return;
        }

        Iterator<CardsSettlementQuotesGenerateView> it = views.iterator();
        while (it.hasNext()) {
            it.next().showLoading();
        }

        // After live delivery the strategy removes the command; without this call it would stay
        // queued and run again on the next attach.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        CardsSettlementQuotesGenerateView$$State.CardsSettlementQuotesGenerateHideLoadingCommand command = new CardsSettlementQuotesGenerateView$$State.CardsSettlementQuotesGenerateHideLoadingCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        Iterator<CardsSettlementQuotesGenerateView> it = views.iterator();
        while (it.hasNext()) {
            it.next().hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onCardsSettlementQuotesGenerateSuccess(ResponseCardsSettlementQuotesGenerate responseCardsSettlementQuotesGenerate) {
        // The generated quote response is captured in the command as given, including null, so a
        // later replay sees the same object.
        CardsSettlementQuotesGenerateView$$State.CardsSettlementQuotesGenerateSuccessCommand command = new CardsSettlementQuotesGenerateView$$State.CardsSettlementQuotesGenerateSuccessCommand(responseCardsSettlementQuotesGenerate);
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        Iterator<CardsSettlementQuotesGenerateView> it = views.iterator();
        while (it.hasNext()) {
            it.next().onCardsSettlementQuotesGenerateSuccess(responseCardsSettlementQuotesGenerate);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onCardsSettlementQuotesGenerateError(String s, ErrorObj errorObj) {
        CardsSettlementQuotesGenerateView$$State.CardsSettlementQuotesGenerateFailedCommand command = new CardsSettlementQuotesGenerateView$$State.CardsSettlementQuotesGenerateFailedCommand(s, errorObj);
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        Iterator<CardsSettlementQuotesGenerateView> it = views.iterator();
        while (it.hasNext()) {
            // The raw string and ErrorObj are passed through unchanged; this state adds no
            // formatting or null handling.
            it.next().onCardsSettlementQuotesGenerateError(s, errorObj);
        }

        viewCommands.afterApply(command);
    }


    public class CardsSettlementQuotesGenerateSuccessCommand extends ViewCommand<CardsSettlementQuotesGenerateView> {

        public final ResponseCardsSettlementQuotesGenerate generate;

        public CardsSettlementQuotesGenerateSuccessCommand(ResponseCardsSettlementQuotesGenerate generate) {
            // The tag identifies the command inside the queue; the second argument selects the
            // one-time delivery rule.
            super("onCardsSettlementQuotesGenerateSuccess", OneExecutionStateStrategy.class);
            this.generate = generate;
        }

        @Override
        public void apply(CardsSettlementQuotesGenerateView view) {
            // Used on replay to a newly attached view; the live path above calls the view directly
            // instead.
            view.onCardsSettlementQuotesGenerateSuccess(generate);
        }
    }

    public class CardsSettlementQuotesGenerateFailedCommand extends ViewCommand<CardsSettlementQuotesGenerateView> {

        public final String message;
        public final ErrorObj error;

        public CardsSettlementQuotesGenerateFailedCommand(String message, ErrorObj error) {
            super("onCardsSettlementQuotesGenerateFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CardsSettlementQuotesGenerateView view) {
            // Replays the stored failure with the same message and error object that were queued.
            view.onCardsSettlementQuotesGenerateError(message, error);
        }
    }

    public class CardsSettlementQuotesGenerateShowLoadingCommand extends ViewCommand<CardsSettlementQuotesGenerateView> {

        public CardsSettlementQuotesGenerateShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardsSettlementQuotesGenerateView view) {
            // Replays a loading request that was made while the screen was detached.
            view.showLoading();
        }
    }

    public class CardsSettlementQuotesGenerateHideLoadingCommand extends ViewCommand<CardsSettlementQuotesGenerateView> {

        public CardsSettlementQuotesGenerateHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardsSettlementQuotesGenerateView view) {
            view.hideLoading();
        }
    }
}
