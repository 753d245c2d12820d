/*
 * Passes roll-over funding method results, failures and loading changes from a presenter to the
 * attached view, holding them while no view is attached. Every method builds a command holding its
 * arguments and calls viewCommands.beforeApply. It then either returns when hasNotView is true, or
 * calls the method on each attached view and finishes with afterApply. All four commands use
 * OneExecutionStateStrategy, so a held call is applied once on the next attach and then removed
 * from the queue.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.RollOverFundingMethodsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverFundingMethods;

public class RollOverFundingMethodsView$$State extends MvpViewState<RollOverFundingMethodsView> implements RollOverFundingMethodsView {

    /**
     * Stores the funding methods response so onRollOverFundingMethodsReceived can be called with
     * it on replay.
     */
    public class RollOverFundingMethodsSuccessCommand extends ViewCommand<RollOverFundingMethodsView> {

        public final ResponseRollOverFundingMethods methods;

        public RollOverFundingMethodsSuccessCommand(ResponseRollOverFundingMethods methods) {
            super("onRollOverFundingMethodsSuccess", OneExecutionStateStrategy.class);
            this.methods = methods;
        }

        @Override
        public void apply(RollOverFundingMethodsView mvpView) {
            mvpView.onRollOverFundingMethodsReceived(methods);
        }
    }

    /**
     * Records message and error together, letting a replayed failure match the call the presenter
     * made.
     */
    public class RollOverFundingMethodsFailedCommand extends ViewCommand<RollOverFundingMethodsView> {

        public final String message;
        public final ErrorObj error;

        public RollOverFundingMethodsFailedCommand(String message, ErrorObj error) {
            super("onRollOverFundingMethodsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(RollOverFundingMethodsView mvpView) {
            mvpView.onRollOverFundingMethodsFailed(message, error);
        }
    }

    public class RollOverFundingMethodsShowLoadingCommand extends ViewCommand<RollOverFundingMethodsView> {

        public RollOverFundingMethodsShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RollOverFundingMethodsView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * No fields; replaying it calls hideLoading on the attaching view.
     */
    public class RollOverFundingMethodsHideLoadingCommand extends ViewCommand<RollOverFundingMethodsView> {

        public RollOverFundingMethodsHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RollOverFundingMethodsView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void onRollOverFundingMethodsReceived(ResponseRollOverFundingMethods methods) {
        RollOverFundingMethodsSuccessCommand command = new RollOverFundingMethodsSuccessCommand(methods);
        // The one-execution strategy queues the command here, before any view is checked.
        viewCommands.beforeApply(command);

        // With no attached view, the funding methods wait in the queue and afterApply is not
        // reached.
        if (hasNotView()) {
            return;
        }

        for (RollOverFundingMethodsView view : views) {
            view.onRollOverFundingMethodsReceived(methods);
        }

        // Removes the delivered command, so a view attaching later is not given the same funding
        // methods again.
        viewCommands.afterApply(command);
    }

    @Override
    public void onRollOverFundingMethodsFailed(String errorMessage, ErrorObj errorObj) {
        RollOverFundingMethodsFailedCommand command = new RollOverFundingMethodsFailedCommand(errorMessage, errorObj);
        // A failure follows the same order, so one sent while detached is still shown once a view
        // attaches.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RollOverFundingMethodsView view : views) {
            view.onRollOverFundingMethodsFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        RollOverFundingMethodsShowLoadingCommand command = new RollOverFundingMethodsShowLoadingCommand();
        // Queued even when a view is attached; afterApply below is what removes it after delivery.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RollOverFundingMethodsView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        RollOverFundingMethodsHideLoadingCommand command = new RollOverFundingMethodsHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RollOverFundingMethodsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }
}
