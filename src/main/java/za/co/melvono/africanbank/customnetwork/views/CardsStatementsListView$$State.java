/*
 * Hands the statement list result, its failure and the loading indicator toggles from a presenter
 * to each attached CardsStatementsListView. Every interface method records a nested command in
 * viewCommands and returns early when no view is attached. Otherwise it forwards the call to all
 * views in views and then reports the command applied. Because each command uses
 * OneExecutionStateStrategy, a pending call reaches the next attached view once, and a call
 * delivered live is discarded rather than replayed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import java.util.Iterator;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CardsStatementsListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardsStatementsList;

public class CardsStatementsListView$$State extends MvpViewState<CardsStatementsListView>
        implements CardsStatementsListView {

    @Override
    public void onCardsStatementsListSuccess(ResponseCardsStatementsList responseCardsStatementsList) {
        CardsStatementsListView$$State.CardsStatementsListSuccessCommand command = new CardsStatementsListView$$State.CardsStatementsListSuccessCommand(responseCardsStatementsList);
        // Recording precedes the view check so that a list loaded while the screen is detached
        // waits in the queue instead of being dropped.
        viewCommands.beforeApply(command);

        // The early return skips afterApply, which is what keeps the command pending for the next
        // attach.
        if(hasNotView()) {
            return;
        }

        Iterator<CardsStatementsListView> it = views.iterator();
        while (it.hasNext()) {
            it.next().onCardsStatementsListSuccess(responseCardsStatementsList);
        }

        // Clears the delivered command so a reattached view does not receive the same list twice.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        CardsStatementsListView$$State.CardsStatementsListHideLoadingCommand command = new CardsStatementsListView$$State.CardsStatementsListHideLoadingCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        Iterator<CardsStatementsListView> it = views.iterator();
        while (it.hasNext()) {
            it.next().hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onCardsStatementsListError(String s, ErrorObj errorObj) {
        // The failure arguments are stored as given, without null checks, and replayed exactly as
        // received.
        CardsStatementsListView$$State.CardsStatementsListFailedCommand command = new CardsStatementsListView$$State.CardsStatementsListFailedCommand(s, errorObj);
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        Iterator<CardsStatementsListView> it = views.iterator();
        while (it.hasNext()) {
            // An exception thrown by one view stops the loop and skips afterApply, so the failure
            // stays queued.
            it.next().onCardsStatementsListError(s, errorObj);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        CardsStatementsListView$$State.CardsStatementsListShowLoadingCommand command = new CardsStatementsListView$$State.CardsStatementsListShowLoadingCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        Iterator<CardsStatementsListView> it = views.iterator();
        while (it.hasNext()) {
            it.next().showLoading();
        }

        viewCommands.afterApply(command);
    }


    public class CardsStatementsListSuccessCommand extends ViewCommand<CardsStatementsListView> {

        /**
         * Referenced by apply during replay; it holds the same object that was passed to the live
         * call.
         */
        public final ResponseCardsStatementsList list;

        public CardsStatementsListSuccessCommand(ResponseCardsStatementsList list) {
            // The tag labels the queued command only; it does not have to match the interface
            // method that apply invokes.
            super("onGetCardsStatementsListSuccess", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(CardsStatementsListView view) {
            view.onCardsStatementsListSuccess(list);
        }
    }

    public class CardsStatementsListFailedCommand extends ViewCommand<CardsStatementsListView> {

        public final String message;
        public final ErrorObj error;

        public CardsStatementsListFailedCommand(String message, ErrorObj error) {
            super("onGetCardsStatementsListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CardsStatementsListView view) {
            view.onCardsStatementsListError(message, error);
        }
    }

    public class CardsStatementsListShowLoadingCommand extends ViewCommand<CardsStatementsListView> {

        public CardsStatementsListShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardsStatementsListView view) {
            // Replays a loading request issued while no view was attached.
            view.showLoading();
        }
    }

    public class CardsStatementsListHideLoadingCommand extends ViewCommand<CardsStatementsListView> {

        public CardsStatementsListHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardsStatementsListView view) {
            view.hideLoading();
        }
    }
}
