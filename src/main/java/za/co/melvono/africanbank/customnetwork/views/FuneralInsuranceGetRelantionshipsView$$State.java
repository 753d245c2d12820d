/*
 * Relays the funeral insurance relationships lookup results and loading toggles from a presenter
 * to attached Moxy views. A call to any method builds a command holding its arguments, registers
 * it with viewCommands, forwards the call to every view in the inherited collection, and then
 * marks it applied. All four commands are created with OneExecutionStateStrategy. A call made with
 * no view attached is held and delivered once when a view attaches, and a call that already
 * reached the views is not replayed. The success path is onFuneralInsuranceRelationshipsReceived,
 * carried by the success command.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.FuneralInsuranceRelationshipsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetRelantionships;

/**
 * Implements FuneralInsuranceRelationshipsView so the presenter can call it directly; the real
 * screens are reached only through the views collection.
 */
public class FuneralInsuranceGetRelantionshipsView$$State extends MvpViewState<FuneralInsuranceRelationshipsView> implements FuneralInsuranceRelationshipsView {

    @Override
    public void onFuneralInsuranceRelationshipsError(String errorMessage, ErrorObj error) {
        FuneralInsuranceGetRelantionshipsFailedCommand command = new FuneralInsuranceGetRelantionshipsFailedCommand(errorMessage, error);
        // Registered ahead of the view check so the error is kept if no screen is attached.
        viewCommands.beforeApply(command);

        // When detached it exits without forwarding or afterApply, and the queue keeps the command
        // for the next attach.
        if (hasNotView())
            return;

        for (FuneralInsuranceRelationshipsView view : views)
            view.onFuneralInsuranceRelationshipsError(errorMessage, error);

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        FuneralInsuranceGetRelantionshipsHideLoadingCommand command = new FuneralInsuranceGetRelantionshipsHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (FuneralInsuranceRelationshipsView view : views)
            view.hideLoading();

        viewCommands.afterApply(command);
    }

    @Override
    public void onFuneralInsuranceRelationshipsReceived(ResponseFuneralInsuranceGetRelantionships relationships) {
        // The relationships response goes into the command's response field for possible replay.
        FuneralInsuranceGetRelantionshipsSuccessCommand command = new FuneralInsuranceGetRelantionshipsSuccessCommand(relationships);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (FuneralInsuranceRelationshipsView view : views)
            view.onFuneralInsuranceRelationshipsReceived(relationships);

        // Reached after every view has the response, so the one-execution strategy can then drop
        // the command.
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        FuneralInsuranceGetRelantionshipsShowLoadingCommand command = new FuneralInsuranceGetRelantionshipsShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (FuneralInsuranceRelationshipsView view : views)
            view.showLoading();

        viewCommands.afterApply(command);
    }


    // COMMANDS
    public class FuneralInsuranceGetRelantionshipsFailedCommand extends ViewCommand<FuneralInsuranceRelationshipsView> {
        public final String message;
        public final ErrorObj error;

        public FuneralInsuranceGetRelantionshipsFailedCommand(String message, ErrorObj error) {
            super("onFuneralInsuranceGetRelantionshipsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(FuneralInsuranceRelationshipsView mvpView) {
            mvpView.onFuneralInsuranceRelationshipsError(message, error);

        }
    }

    public class FuneralInsuranceGetRelantionshipsHideLoadingCommand extends ViewCommand<FuneralInsuranceRelationshipsView> {

        public FuneralInsuranceGetRelantionshipsHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FuneralInsuranceRelationshipsView mvpView) {
            mvpView.hideLoading();

        }
    }

    public class FuneralInsuranceGetRelantionshipsSuccessCommand extends ViewCommand<FuneralInsuranceRelationshipsView> {
        public final ResponseFuneralInsuranceGetRelantionships response;

        public FuneralInsuranceGetRelantionshipsSuccessCommand(ResponseFuneralInsuranceGetRelantionships response) {
            // The tag and strategy class are passed to ViewCommand; OneExecutionStateStrategy
            // keeps the command only until it is applied.
            super("onFuneralInsuranceGetRelantionshipsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        /**
         * Replays the stored response through the view's Received method, the same one the state
         * calls.
         */
        @Override
        public void apply(FuneralInsuranceRelationshipsView mvpView) {
            mvpView.onFuneralInsuranceRelationshipsReceived(response);

        }
    }

    public class FuneralInsuranceGetRelantionshipsShowLoadingCommand extends ViewCommand<FuneralInsuranceRelationshipsView> {

        public FuneralInsuranceGetRelantionshipsShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FuneralInsuranceRelationshipsView mvpView) {
            mvpView.showLoading();

        }
    }
}
