/*
 * Sits between a rates presenter and AllRatesView, turning each of four calls into a queued
 * command before forwarding it. Those calls are the rates result, an error, and the two loading
 * toggles. The command is queued whether or not a view is attached. When views exist, each one
 * gets the direct call and the command is then released. When none exist, the command stays queued
 * and is applied once to the view that attaches next. Since every command uses
 * OneExecutionStateStrategy, nothing is replayed after it has been delivered.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.AllRatesView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAllRates;

public class AllRatesView$$State extends MvpViewState<AllRatesView> implements AllRatesView {

    @Override
    public void showError(String error, ErrorObj errorObj) {
        AllRatesFailedCommand command;
        command = new AllRatesFailedCommand(error, errorObj);
        viewCommands.beforeApply(command);

        // Returning here leaves the error command queued, and a view attaching later is handed
        // showError with the same error and errorObj.
        if(hasNotView()) return;

        for (AllRatesView view : views) {
            view.showError(error, errorObj);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        AllRatesHideLoadingCommand command;
        command = new AllRatesHideLoadingCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for (AllRatesView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showAllRates(ResponseAllRates allRates) {
        // Example: showLoading, showAllRates and hideLoading all arrive before any view attaches,
        // leaving three commands waiting. On attach the view runs them in that sequence and ends
        // with the indicator hidden. The queue is empty afterwards.
        AllRatesSuccessCommand command;
        command = new AllRatesSuccessCommand(allRates);
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for (AllRatesView view : views) {
            view.showAllRates(allRates);
        }

        // Releasing the command here, after delivery, is what stops the same rates from being
        // shown again on reattach.
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        AllRatesShowLoadingCommand command;
        command = new AllRatesShowLoadingCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for (AllRatesView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Stores the ResponseAllRates reference rather than reading anything from it, so the view
     * decides how to render the result.
     */
    public class AllRatesSuccessCommand extends ViewCommand<AllRatesView> {
        public final ResponseAllRates allRates;
        public AllRatesSuccessCommand(ResponseAllRates allRates) {
            super("onAllRatesSuccess", OneExecutionStateStrategy.class);
            this.allRates = allRates;
        }

        @Override
        public void apply(AllRatesView view) {
            view.showAllRates(allRates);
        }
    }

    /**
     * The failure command replays through showError, the same method the live path calls.
     */
    public class AllRatesFailedCommand extends ViewCommand<AllRatesView> {
        public final String error;
        public final ErrorObj errorObj;
        public AllRatesFailedCommand(String error, ErrorObj errorObj) {
            super("onAllRatesFailed", OneExecutionStateStrategy.class);
            this.error = error;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(AllRatesView view) {
            view.showError(error, errorObj);
        }
    }

    public class AllRatesShowLoadingCommand extends ViewCommand<AllRatesView> {
        public AllRatesShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AllRatesView view) {
            view.showLoading();
        }
    }

    /**
     * Carries no arguments; applying it only calls hideLoading on the given view.
     */
    public class AllRatesHideLoadingCommand extends ViewCommand<AllRatesView> {
        public AllRatesHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AllRatesView view) {
            view.hideLoading();
        }
    }
}
