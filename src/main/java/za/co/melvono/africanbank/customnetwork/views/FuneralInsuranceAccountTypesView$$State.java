/*
 * Carries the funeral insurance account-types request outcome and loading state from a presenter
 * to its views through Moxy. Each call becomes a command object, is offered to viewCommands, is
 * forwarded to every view in the inherited views collection, and is then marked applied. All four
 * commands use OneExecutionStateStrategy. Calls made while the collection is empty are held and
 * delivered a single time when a view attaches. Calls that reached a view are not kept for later.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.FuneralInsuranceAccountTypesView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceAccountTypes;

/**
 * Presenters hold this object as their FuneralInsuranceAccountTypesView, so all four calls pass
 * through its command bookkeeping rather than straight to a screen.
 */
public class FuneralInsuranceAccountTypesView$$State extends MvpViewState<FuneralInsuranceAccountTypesView> implements FuneralInsuranceAccountTypesView {

    @Override
    public void onFuneralInsuranceAccountTypesError(String errorMessage, ErrorObj error) {
        // Both arguments go into the command, so an error that occurs while detached can be shown
        // later exactly as reported.
        FuneralInsuranceAccountTypesFailedCommand command = new FuneralInsuranceAccountTypesFailedCommand(errorMessage, error);
        viewCommands.beforeApply(command);

        // With no attached view it returns without afterApply, so the command remains queued.
        if (hasNotView())
            return;

        // Every attached view gets the call in the collection's iteration order; with one view
        // this is a single call.
        for (FuneralInsuranceAccountTypesView view : views)
            view.onFuneralInsuranceAccountTypesError(errorMessage, error);

        viewCommands.afterApply(command);
    }

    @Override
    public void onFuneralInsuranceAccountTypesSuccess(ResponseFuneralInsuranceAccountTypes response) {
        FuneralInsuranceAccountTypesSuccessCommand command = new FuneralInsuranceAccountTypesSuccessCommand(response);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (FuneralInsuranceAccountTypesView view : views)
            view.onFuneralInsuranceAccountTypesSuccess(response);

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        // A fresh command is made per call; it carries nothing, as hideLoading takes no arguments.
        FuneralInsuranceAccountTypesHideLoadingCommand command = new FuneralInsuranceAccountTypesHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (FuneralInsuranceAccountTypesView view : views)
            view.hideLoading();

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        FuneralInsuranceAccountTypesShowLoadingCommand command = new FuneralInsuranceAccountTypesShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (FuneralInsuranceAccountTypesView view : views)
            view.showLoading();

        viewCommands.afterApply(command);
    }


    // COMMANDS
    public class FuneralInsuranceAccountTypesFailedCommand extends ViewCommand<FuneralInsuranceAccountTypesView> {
        public final String message;
        public final ErrorObj error;

        public FuneralInsuranceAccountTypesFailedCommand(String message, ErrorObj error) {
            // The tag and strategy class go to ViewCommand; this strategy keeps the command only
            // until it has been applied.
            super("onFuneralInsuranceAccountTypesFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        /**
         * Used on replay: calls the error method on the given view with the values captured at
         * construction.
         */
        @Override
        public void apply(FuneralInsuranceAccountTypesView mvpView) {
            mvpView.onFuneralInsuranceAccountTypesError(message, error);

        }
    }

    public class FuneralInsuranceAccountTypesSuccessCommand extends ViewCommand<FuneralInsuranceAccountTypesView> {
        public final ResponseFuneralInsuranceAccountTypes response;

        public FuneralInsuranceAccountTypesSuccessCommand(ResponseFuneralInsuranceAccountTypes response) {
            super("onFuneralInsuranceAccountTypesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(FuneralInsuranceAccountTypesView mvpView) {
            mvpView.onFuneralInsuranceAccountTypesSuccess(response);

        }
    }

    public class FuneralInsuranceAccountTypesHideLoadingCommand extends ViewCommand<FuneralInsuranceAccountTypesView> {

        public FuneralInsuranceAccountTypesHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FuneralInsuranceAccountTypesView mvpView) {
            mvpView.hideLoading();

        }
    }

    public class FuneralInsuranceAccountTypesShowLoadingCommand extends ViewCommand<FuneralInsuranceAccountTypesView> {

        public FuneralInsuranceAccountTypesShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FuneralInsuranceAccountTypesView mvpView) {
            mvpView.showLoading();

        }
    }
}
