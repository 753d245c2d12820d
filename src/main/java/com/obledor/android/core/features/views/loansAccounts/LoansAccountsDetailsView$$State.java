/*
 * Buffers and relays LoansAccountsDetailsView calls through Moxy. Each method builds a ViewCommand
 * holding its arguments, hands it to the shared viewCommands queue, then calls the same method on
 * every attached view. With OneExecutionStateStrategy throughout, a command stays in the queue
 * only while no view is attached. It is applied once to the next view that attaches, and a
 * delivered command is removed. All four methods use the same order: beforeApply, the hasNotView
 * check, delivery, then afterApply.
 */
package com.obledor.android.core.features.views.loansAccounts;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.loans.ResponseLoansAccountDetails;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records LoansAccountsDetailsView calls as Moxy view commands and relays them to attached views.
 */
public class LoansAccountsDetailsView$$State extends MvpViewState<LoansAccountsDetailsView> implements LoansAccountsDetailsView {
    public class OnGetLoansAccountDetailsFailedCommand extends ViewCommand<LoansAccountsDetailsView> {
        public final String resultMessage;
        public final ErrorObj error;

        public OnGetLoansAccountDetailsFailedCommand(String resultMessage, ErrorObj error) {
            super("onGetLoansAccountDetailsFailed", OneExecutionStateStrategy.class);
            this.resultMessage = resultMessage;
            this.error = error;
        }

        @Override
        public void apply(LoansAccountsDetailsView mvpView) {
            mvpView.onGetLoansAccountDetailsFailed(resultMessage, error);
        }
    }

    /**
     * Keeps the details response so a success reported while detached can be applied later through
     * apply. The stored reference is replayed as is.
     */
    public class OnGetLoansAccountDetailsSuccessCommand extends ViewCommand<LoansAccountsDetailsView> {
        public final ResponseLoansAccountDetails response;

        public OnGetLoansAccountDetailsSuccessCommand(ResponseLoansAccountDetails response) {
            super("onGetLoansAccountDetailsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(LoansAccountsDetailsView mvpView) {
            mvpView.onGetLoansAccountDetailsSuccess(response);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<LoansAccountsDetailsView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoansAccountsDetailsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<LoansAccountsDetailsView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoansAccountsDetailsView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void onGetLoansAccountDetailsFailed(String resultMessage, ErrorObj error) {
        // Creating and queuing the command before checking for views matters. The queued entry is
        // the only record of the call if hasNotView returns true.
        ViewCommand<LoansAccountsDetailsView> viewCommand = new OnGetLoansAccountDetailsFailedCommand(resultMessage, error);
        this.viewCommands.beforeApply(viewCommand);
        // Returning here skips afterApply, which is what leaves the command queued for replay.
        if (this.hasNotView()) {
            return;
        }
        // If more than one view is attached, each gets the call in the iteration order of views.
        for (Object mView : this.views) {
            LoansAccountsDetailsView view = (LoansAccountsDetailsView) mView;
            view.onGetLoansAccountDetailsFailed(resultMessage, error);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onGetLoansAccountDetailsSuccess(ResponseLoansAccountDetails response) {
        // Same path as the failure case. The response is passed through without any null check.
        ViewCommand<LoansAccountsDetailsView> viewCommand = new OnGetLoansAccountDetailsSuccessCommand(response);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            LoansAccountsDetailsView view = (LoansAccountsDetailsView) mView;
            view.onGetLoansAccountDetailsSuccess(response);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    /**
     * A showLoading sent with no view attached is replayed on attach even if loading has since
     * ended. The exception is when hideLoading was also queued, since it replays after it.
     */
    @Override
    public void showLoading() {
        ViewCommand<LoansAccountsDetailsView> viewCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            LoansAccountsDetailsView view = (LoansAccountsDetailsView) mView;
            view.showLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void hideLoading() {
        ViewCommand<LoansAccountsDetailsView> viewCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            LoansAccountsDetailsView view = (LoansAccountsDetailsView) mView;
            view.hideLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }
}
