/*
 * Routes the statement generation outcome and the loading indicator toggles to every attached
 * CardsStatementsGenerateView through Moxy's command queue. Each interface method builds the
 * matching nested ViewCommand and queues it before checking for views. It then calls the method on
 * each view in views and finally marks the command applied. All commands use
 * OneExecutionStateStrategy, so a result that arrives while no view is attached is delivered once
 * to the next attached view, while one delivered live is removed and not repeated.
 */
package za.co.melvono.africanbank.customnetwork.views;

import java.util.Iterator;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CardsStatementsGenerateView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardsStatementsGenerate;

public class CardsStatementsGenerateView$$State extends MvpViewState<CardsStatementsGenerateView>
        implements CardsStatementsGenerateView{

    @Override
    public void hideLoading() {
        CardsStatementsGenerateView$$State.CardsStatementsGenerateHideLoadingCommand command = new CardsStatementsGenerateView$$State.CardsStatementsGenerateHideLoadingCommand();
        // Queued before the hasNotView check so a hide request during detachment is not lost and
        // can clear the indicator after reattach.
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        Iterator<CardsStatementsGenerateView> it = views.iterator();
        while (it.hasNext()) {
            it.next().hideLoading();
        }

        // Removes the delivered command under the one-execution rule; skipping it would cause the
        // hide call to run again on the next attach.
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        CardsStatementsGenerateView$$State.CardsStatementsGenerateShowLoadingCommand command = new CardsStatementsGenerateView$$State.CardsStatementsGenerateShowLoadingCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        Iterator<CardsStatementsGenerateView> it = views.iterator();
        while (it.hasNext()) {
            it.next().showLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onCardsStatementsGenerateSuccess(ResponseCardsStatementsGenerate responseCardsStatementsGenerate) {
        // The statement response goes into the command unchanged, null included, so replay hands
        // over the same object that was passed in.
        CardsStatementsGenerateView$$State.CardsStatementsGenerateSuccessCommand command = new CardsStatementsGenerateView$$State.CardsStatementsGenerateSuccessCommand(responseCardsStatementsGenerate);
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        Iterator<CardsStatementsGenerateView> it = views.iterator();
        while (it.hasNext()) {
            // With several attached views each is called in turn, all with the same response
            // object.
            it.next().onCardsStatementsGenerateSuccess(responseCardsStatementsGenerate);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onCardsStatementsGenerateError(String s, ErrorObj errorObj) {
        // String and error object are paired in one command so a replayed failure keeps both
        // values together.
        CardsStatementsGenerateView$$State.CardsStatementsGenerateFailedCommand command = new CardsStatementsGenerateView$$State.CardsStatementsGenerateFailedCommand(s, errorObj);
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        Iterator<CardsStatementsGenerateView> it = views.iterator();
        while (it.hasNext()) {
            it.next().onCardsStatementsGenerateError(s, errorObj);
        }

        viewCommands.afterApply(command);
    }

    public class CardsStatementsGenerateSuccessCommand extends ViewCommand<CardsStatementsGenerateView> {

        /**
         * Holds the response for replay when no view was attached at call time.
         */
        public final ResponseCardsStatementsGenerate generate;

        public CardsStatementsGenerateSuccessCommand(ResponseCardsStatementsGenerate generate) {
            // The tag names the command in the queue; the delivery rule comes from the strategy
            // class passed beside it.
            super("onCardsStatementsGenerateSuccess", OneExecutionStateStrategy.class);
            this.generate = generate;
        }

        @Override
        public void apply(CardsStatementsGenerateView view) {
            view.onCardsStatementsGenerateSuccess(generate);
        }
    }

    public class CardsStatementsGenerateFailedCommand extends ViewCommand<CardsStatementsGenerateView> {

        public final String message;
        public final ErrorObj error;

        public CardsStatementsGenerateFailedCommand(String message, ErrorObj error) {
            super("onCardsStatementsGenerateFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CardsStatementsGenerateView view) {
            // Replays a stored failure to a view that was not attached when the error was
            // reported.
            view.onCardsStatementsGenerateError(message, error);
        }
    }

    public class CardsStatementsGenerateShowLoadingCommand extends ViewCommand<CardsStatementsGenerateView> {

        public CardsStatementsGenerateShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardsStatementsGenerateView view) {
            view.showLoading();
        }
    }

    public class CardsStatementsGenerateHideLoadingCommand extends ViewCommand<CardsStatementsGenerateView> {

        public CardsStatementsGenerateHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardsStatementsGenerateView view) {
            // Replays a queued hide request to a newly attached view.
            view.hideLoading();
        }
    }
}
