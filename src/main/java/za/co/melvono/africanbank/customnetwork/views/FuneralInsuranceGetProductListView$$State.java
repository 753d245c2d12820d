/*
 * Wraps the funeral insurance product-list callbacks in Moxy commands so presenters can report
 * results and loading state whether or not a view is attached. Each method builds a command from
 * its arguments, records it with viewCommands.beforeApply, calls the matching method on every
 * attached FuneralInsuranceProductListView, and then calls afterApply. All four commands use
 * OneExecutionStateStrategy. A call with no view attached is queued and replayed once on attach,
 * and a delivered call is not repeated on later attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.FuneralInsuranceProductListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetProductList;

/**
 * Presenters see only the FuneralInsuranceProductListView interface; this class spreads each call
 * over the views held by MvpViewState.
 */
public class FuneralInsuranceGetProductListView$$State extends MvpViewState<FuneralInsuranceProductListView> implements FuneralInsuranceProductListView {

    @Override
    public void onFuneralInsuranceProductListError(String errorMessage, ErrorObj error) {
        FuneralInsuranceGetProductListFailedCommand command = new FuneralInsuranceGetProductListFailedCommand(errorMessage, error);
        // The queue learns of the error before the view check, so a detached screen still gets it
        // later.
        viewCommands.beforeApply(command);

        // Returning here leaves afterApply uncalled, which keeps the command pending.
        if (hasNotView())
            return;

        for (FuneralInsuranceProductListView view : views)
            view.onFuneralInsuranceProductListError(errorMessage, error);

        viewCommands.afterApply(command);
    }

    @Override
    public void onFuneralInsuranceProductListSuccess(ResponseFuneralInsuranceGetProductList result) {
        // The parameter is named result here and is stored in the command's response field.
        FuneralInsuranceGetProductListSuccessCommand command = new FuneralInsuranceGetProductListSuccessCommand(result);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        // Each attached view receives the same result object.
        for (FuneralInsuranceProductListView view : views)
            view.onFuneralInsuranceProductListSuccess(result);

        // After all views are called, the one-execution strategy can drop the command.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        FuneralInsuranceGetProductListHideLoadingCommand command = new FuneralInsuranceGetProductListHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (FuneralInsuranceProductListView view : views)
            view.hideLoading();

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        FuneralInsuranceGetProductListShowLoadingCommand command = new FuneralInsuranceGetProductListShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (FuneralInsuranceProductListView view : views)
            view.showLoading();

        viewCommands.afterApply(command);
    }


    // COMMANDS
    public class FuneralInsuranceGetProductListFailedCommand extends ViewCommand<FuneralInsuranceProductListView> {
        public final String message;
        public final ErrorObj error;

        public FuneralInsuranceGetProductListFailedCommand(String message, ErrorObj error) {
            super("onGetFuneralInsuranceGetProductListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        /**
         * Replay path: passes the stored response to the view's success method.
         */
        @Override
        public void apply(FuneralInsuranceProductListView mvpView) {
            mvpView.onFuneralInsuranceProductListError(message, error);

        }
    }

    public class FuneralInsuranceGetProductListSuccessCommand extends ViewCommand<FuneralInsuranceProductListView> {
        public final ResponseFuneralInsuranceGetProductList response;

        public FuneralInsuranceGetProductListSuccessCommand(ResponseFuneralInsuranceGetProductList response) {
            // The tag and OneExecutionStateStrategy class are handed to ViewCommand; the strategy
            // controls how long the command is queued.
            super("onGetFuneralInsuranceGetProductListSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(FuneralInsuranceProductListView mvpView) {
            mvpView.onFuneralInsuranceProductListSuccess(response);

        }
    }

    public class FuneralInsuranceGetProductListHideLoadingCommand extends ViewCommand<FuneralInsuranceProductListView> {

        public FuneralInsuranceGetProductListHideLoadingCommand() {
            // Takes no data; each hideLoading call creates a new command instance.
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FuneralInsuranceProductListView mvpView) {
            mvpView.hideLoading();

        }
    }

    public class FuneralInsuranceGetProductListShowLoadingCommand extends ViewCommand<FuneralInsuranceProductListView> {

        public FuneralInsuranceGetProductListShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FuneralInsuranceProductListView mvpView) {
            mvpView.showLoading();

        }
    }
}
