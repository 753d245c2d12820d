/*
 * Keeps roll-over contracts results and loading requests flowing from a presenter to its view,
 * including at moments when no view is attached. Each callback creates a command carrying its
 * arguments and offers it to the inherited viewCommands. It then broadcasts the call to the
 * attached views and removes the command again. Because the four commands all use
 * OneExecutionStateStrategy, anything sent while detached waits in the queue until the next
 * attach, runs once there, and is discarded.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.RollOverContractsCallback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverContracts;

public class RollOverContractsView$$State extends MvpViewState<RollOverContractsCallback> implements RollOverContractsCallback {

    /**
     * Contains the contracts response that a replay passes to onRollOverContractsLoaded.
     */
    public class RollOverContractsSuccessCommand extends ViewCommand<RollOverContractsCallback> {

        public final ResponseRollOverContracts contracts;

        public RollOverContractsSuccessCommand(ResponseRollOverContracts contracts) {
            super("onRollOverContractsSuccess", OneExecutionStateStrategy.class);
            this.contracts = contracts;
        }

        @Override
        public void apply(RollOverContractsCallback mvpView) {
            mvpView.onRollOverContractsLoaded(contracts);
        }
    }

    /**
     * Holds the message and error object in fields, so a failure sent while detached can still be
     * shown once a view returns.
     */
    public class RollOverContractsFailedCommand extends ViewCommand<RollOverContractsCallback> {

        public final String message;
        public final ErrorObj error;

        public RollOverContractsFailedCommand(String message, ErrorObj error) {
            super("onRollOverContractsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(RollOverContractsCallback mvpView) {
            mvpView.onRollOverContractsFailed(message, error);
        }
    }

    public class RollOverContractsShowLoadingCommand extends ViewCommand<RollOverContractsCallback> {

        public RollOverContractsShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RollOverContractsCallback mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Argument-free hide command; replaying it only calls hideLoading.
     */
    public class RollOverContractsHideLoadingCommand extends ViewCommand<RollOverContractsCallback> {

        public RollOverContractsHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RollOverContractsCallback mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void onRollOverContractsLoaded(ResponseRollOverContracts contracts) {
        RollOverContractsSuccessCommand command = new RollOverContractsSuccessCommand(contracts);
        // Adds the command to the queue first, so it exists there whether or not a view is
        // present.
        viewCommands.beforeApply(command);

        // With no view attached, returning leaves the contracts queued, and the next view to
        // attach receives them once.
        if (hasNotView()) {
            return;
        }

        for (RollOverContractsCallback view : views) {
            view.onRollOverContractsLoaded(contracts);
        }

        // Drops the just-delivered command so the contracts are not shown again on a later attach.
        viewCommands.afterApply(command);
    }

    @Override
    public void onRollOverContractsFailed(String errorMessage, ErrorObj errorObj) {
        RollOverContractsFailedCommand command = new RollOverContractsFailedCommand(errorMessage, errorObj);
        // Failures take the same path as results: queued, delivered when possible, then removed.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RollOverContractsCallback view : views) {
            view.onRollOverContractsFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        RollOverContractsShowLoadingCommand command = new RollOverContractsShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RollOverContractsCallback view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        RollOverContractsHideLoadingCommand command = new RollOverContractsHideLoadingCommand();
        // A hide issued while detached is kept too, so a loader shown before detaching is cleared
        // on return.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RollOverContractsCallback view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }
}
