/*
 * Sits between a presenter and the loans payments plan view. Each view method the presenter calls
 * is wrapped in a command object, passed to Moxy's command queue, then forwarded to every attached
 * view. All four commands use OneExecutionStateStrategy, so a result that arrives while no view is
 * attached waits in the queue and is applied once when a view attaches, rather than being lost.
 */
package com.obledor.android.core.features.views.loansPaymentsPlan;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.loans.ResponsePaymentsPlan;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class LoansPaymentsPlanView$$State extends MvpViewState<LoansPaymentsPlanView> implements LoansPaymentsPlanView {

    @Override
    public void onGetLoansPaymentsPlanFailed(String errorMessage, ErrorObj errorObj) {
        OnGetLoansPaymentsPlanFailedCommand arg = new OnGetLoansPaymentsPlanFailedCommand(errorMessage, errorObj);
        // beforeApply must run before the hasNotView check because it is what queues the command,
        // so a failure reported while the screen is detached still reaches it later.
        viewCommands.beforeApply(arg);
        // Returning here skips afterApply, which leaves the command pending for replay instead of
        // dropping it before any view has seen it.
        if (hasNotView()) return;

        for (LoansPaymentsPlanView v : views) {
            v.onGetLoansPaymentsPlanFailed(errorMessage,errorObj);
        }

        // Once every attached view has handled the failure, afterApply lets the one-execution
        // strategy remove the command, so the next attach does not show it again.
        viewCommands.afterApply(arg);
    }

    @Override
    public void onGetLoansPaymentsPlanSuccess(ResponsePaymentsPlan response) {
        // The command holds the response by reference, so a later replay delivers this same
        // object.
        OnGetLoansPaymentsPlanSuccessCommand arg = new OnGetLoansPaymentsPlanSuccessCommand(response);
        viewCommands.beforeApply(arg);
        if (hasNotView()) return;

        for (LoansPaymentsPlanView v : views) {
            v.onGetLoansPaymentsPlanSuccess(response);
        }

        viewCommands.afterApply(arg);
    }

    @Override
    public void showLoading() {
        // Loading commands follow the same one-execution rule: a showLoading then a hideLoading
        // while detached leaves both queued, and they replay in that order, ending with loading
        // hidden.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);
        if (hasNotView()) return;

        for (LoansPaymentsPlanView v : views) {
            v.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }


    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);
        if (hasNotView()) return;

        for (LoansPaymentsPlanView v : views) {
            v.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }


    public class OnGetLoansPaymentsPlanFailedCommand extends ViewCommand<LoansPaymentsPlanView> {

        public final String errorMessage;

        public final ErrorObj errorObj;

        public OnGetLoansPaymentsPlanFailedCommand(String errorMessage, ErrorObj errorObj) {
            // The tag names the view method this command replays, and the strategy class tells the
            // queue to keep the command only until it is delivered once.
            super("onGetLoansPaymentsPlanFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(LoansPaymentsPlanView mvpView) {
            mvpView.onGetLoansPaymentsPlanFailed(errorMessage, errorObj);
        }
    }

    public class OnGetLoansPaymentsPlanSuccessCommand extends ViewCommand<LoansPaymentsPlanView> {

        public final ResponsePaymentsPlan response;

        public OnGetLoansPaymentsPlanSuccessCommand(ResponsePaymentsPlan response) {
            super("onGetLoansPaymentsPlanSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        /**
         * The queue calls this when replaying to a newly attached view, while the outer method
         * calls live views directly.
         */
        @Override
        public void apply(LoansPaymentsPlanView mvpView) {
            mvpView.onGetLoansPaymentsPlanSuccess(response);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<LoansPaymentsPlanView> {

        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoansPaymentsPlanView mvpView) {
            mvpView.showLoading();
        }
    }


    public class HideLoadingCommand extends ViewCommand<LoansPaymentsPlanView> {

        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoansPaymentsPlanView mvpView) {
            mvpView.hideLoading();
        }
    }
}
