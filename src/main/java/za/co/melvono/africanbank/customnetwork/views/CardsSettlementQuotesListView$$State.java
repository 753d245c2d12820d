/*
 * Passes the settlement quote list result, its failure and the loading indicator toggles to every
 * attached CardsSettlementQuotesListView via Moxy's view command queue. Each interface method
 * wraps its arguments in a nested command, queues it and returns early if no view is attached.
 * Otherwise it calls each view in views and reports the command applied. With
 * OneExecutionStateStrategy on every command, a detached screen receives each pending call once on
 * its next attach, and calls delivered live are never replayed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import java.util.Iterator;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CardsSettlementQuotesListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardsSettlementQuotesList;

public class CardsSettlementQuotesListView$$State extends MvpViewState<CardsSettlementQuotesListView>
        implements CardsSettlementQuotesListView {

    @Override
    public void showLoading() {
        CardsSettlementQuotesListView$$State.CardsSettlementQuotesListShowLoadingCommand command = new CardsSettlementQuotesListView$$State.CardsSettlementQuotesListShowLoadingCommand();
        // The command must enter the queue before the view check; otherwise a loading request made
        // while detached would vanish.
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        Iterator<CardsSettlementQuotesListView> it = views.iterator();
        while (it.hasNext()) {
            it.next().showLoading();
        }

        // Completes live delivery so the one-execution strategy can discard the command instead of
        // replaying it on reattach.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        CardsSettlementQuotesListView$$State.CardsSettlementQuotesListHideLoadingCommand command = new CardsSettlementQuotesListView$$State.CardsSettlementQuotesListHideLoadingCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        Iterator<CardsSettlementQuotesListView> it = views.iterator();
        while (it.hasNext()) {
            it.next().hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onCardsSettlementQuotesListSuccess(ResponseCardsSettlementQuotesList responseCardsSettlementQuotesList) {
        // The list response is stored by reference in the command and is not validated; null
        // reaches the view unchanged.
        CardsSettlementQuotesListView$$State.CardsSettlementQuotesListSuccessCommand command = new CardsSettlementQuotesListView$$State.CardsSettlementQuotesListSuccessCommand(responseCardsSettlementQuotesList);
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        Iterator<CardsSettlementQuotesListView> it = views.iterator();
        while (it.hasNext()) {
            it.next().onCardsSettlementQuotesListSuccess(responseCardsSettlementQuotesList);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onCardsSettlementQuotesListError(String s, ErrorObj errorObj) {
        CardsSettlementQuotesListView$$State.CardsSettlementQuotesListFailedCommand command = new CardsSettlementQuotesListView$$State.CardsSettlementQuotesListFailedCommand(s, errorObj);
        // The error path mirrors success: it is queued first, delivered live if possible, and
        // otherwise held for the next attach.
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        Iterator<CardsSettlementQuotesListView> it = views.iterator();
        while (it.hasNext()) {
            it.next().onCardsSettlementQuotesListError(s, errorObj);
        }

        viewCommands.afterApply(command);
    }


    public class CardsSettlementQuotesListSuccessCommand extends ViewCommand<CardsSettlementQuotesListView> {

        /**
         * Kept on the command so a view attaching later can still be given the list.
         */
        public final ResponseCardsSettlementQuotesList list;

        public CardsSettlementQuotesListSuccessCommand(ResponseCardsSettlementQuotesList list) {
            super("onCardsSettlementQuotesListSuccess", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(CardsSettlementQuotesListView view) {
            // Replay entry point; Moxy calls it once per pending command for the view being
            // attached.
            view.onCardsSettlementQuotesListSuccess(list);
        }
    }

    public class CardsSettlementQuotesListFailedCommand extends ViewCommand<CardsSettlementQuotesListView> {

        public final String message;
        public final ErrorObj error;

        public CardsSettlementQuotesListFailedCommand(String message, ErrorObj error) {
            super("onCardsSettlementQuotesListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CardsSettlementQuotesListView view) {
            view.onCardsSettlementQuotesListError(message, error);
        }
    }

    public class CardsSettlementQuotesListShowLoadingCommand extends ViewCommand<CardsSettlementQuotesListView> {

        public CardsSettlementQuotesListShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardsSettlementQuotesListView view) {
            view.showLoading();
        }
    }

    public class CardsSettlementQuotesListHideLoadingCommand extends ViewCommand<CardsSettlementQuotesListView> {

        public CardsSettlementQuotesListHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardsSettlementQuotesListView view) {
            // Show and hide are separate one-time commands, so while detached both are queued in
            // call order and replayed in that order, ending with the indicator hidden.
            view.hideLoading();
        }
    }
}
