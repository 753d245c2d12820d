/*
 * Records each LoansAccountsListView call as a ViewCommand in the Moxy queue and forwards it to
 * the attached views. Callers can therefore use the view interface whether or not a screen is
 * attached. Under OneExecutionStateStrategy, an undelivered command waits in the queue and is
 * applied a single time on the next attach; once delivered, it is removed. Every method follows
 * the same sequence: beforeApply, the hasNotView check, the loop over views, and afterApply.
 */
package com.obledor.android.core.features.views.loansAccounts;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.currentAccounts.ResponseGenericAccounts;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records LoansAccountsListView calls as Moxy view commands and relays them to attached views.
 */
public class LoansAccountsListView$$State extends MvpViewState<LoansAccountsListView> implements LoansAccountsListView {
    /**
     * Stores the message and ErrorObj for later replay. apply is the path used when the queue is
     * restored to a newly attached view, while the outer method calls the view directly.
     */
    public class OnGetLoansAccountsFailedCommand extends ViewCommand<LoansAccountsListView> {
        public final String resultMessage;
        public final ErrorObj error;

        public OnGetLoansAccountsFailedCommand(String resultMessage, ErrorObj error) {
            super("onGetLoansAccountsFailed", OneExecutionStateStrategy.class);
            this.resultMessage = resultMessage;
            this.error = error;
        }

        @Override
        public void apply(LoansAccountsListView mvpView) {
            mvpView.onGetLoansAccountsFailed(resultMessage, error);
        }
    }

    /**
     * Carries the accounts response for replay. The field is final, so a queued command replays
     * the reference it was created with.
     */
    public class OnGetLoansAccountsSuccessCommand extends ViewCommand<LoansAccountsListView> {
        public final ResponseGenericAccounts response;

        public OnGetLoansAccountsSuccessCommand(ResponseGenericAccounts response) {
            super("onGetLoansAccountsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(LoansAccountsListView mvpView) {
            mvpView.onGetLoansAccountsSuccess(response);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<LoansAccountsListView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoansAccountsListView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<LoansAccountsListView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoansAccountsListView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void onGetLoansAccountsFailed(String resultMessage, ErrorObj error) {
        // The command goes into the queue first. Without beforeApply, a result that arrives while
        // the screen is detached would be dropped.
        ViewCommand<LoansAccountsListView> viewCommand = new OnGetLoansAccountsFailedCommand(resultMessage, error);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            LoansAccountsListView view = (LoansAccountsListView) mView;
            view.onGetLoansAccountsFailed(resultMessage, error);
        }
        // Removal happens only on the delivered path, so a view that attaches later does not see
        // this result a second time.
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onGetLoansAccountsSuccess(ResponseGenericAccounts response) {
        ViewCommand<LoansAccountsListView> viewCommand = new OnGetLoansAccountsSuccessCommand(response);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            LoansAccountsListView view = (LoansAccountsListView) mView;
            view.onGetLoansAccountsSuccess(response);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showLoading() {
        ViewCommand<LoansAccountsListView> viewCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            LoansAccountsListView view = (LoansAccountsListView) mView;
            view.showLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }

    /**
     * Hiding is queued the same way. Pairing each showLoading with a hideLoading keeps a detached
     * screen from reattaching with a loading indicator still shown.
     */
    @Override
    public void hideLoading() {
        ViewCommand<LoansAccountsListView> viewCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            LoansAccountsListView view = (LoansAccountsListView) mView;
            view.hideLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }
}
