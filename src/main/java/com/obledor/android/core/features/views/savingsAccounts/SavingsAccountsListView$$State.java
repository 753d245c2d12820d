/*
 * Lets a presenter drive a SavingsAccountsListView without knowing whether a screen is currently
 * attached. Every interface method builds a ViewCommand holding its arguments and registers it
 * with the inherited viewCommands queue. It then calls the same method on each attached view and
 * tells the queue the command was applied. If nothing is attached, the method returns before that
 * last step, so the command waits in the queue until Moxy replays it on the next attach.
 * OneExecutionStateStrategy on all four commands means a call is delivered one time and then
 * discarded.
 */
package com.obledor.android.core.features.views.savingsAccounts;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.currentAccounts.ResponseGenericAccounts;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records SavingsAccountsListView calls as Moxy view commands and relays them to attached views.
 */
public class SavingsAccountsListView$$State extends MvpViewState<SavingsAccountsListView> implements SavingsAccountsListView {
    /**
     * Keeps the message and ErrorObj so the failure can still be shown if it arrives while the
     * list screen is detached.
     */
    public class OnGetSavingsAccountsFailedCommand extends ViewCommand<SavingsAccountsListView> {
        public final String message;
        public final ErrorObj errorObj;

        public OnGetSavingsAccountsFailedCommand(String message, ErrorObj errorObj) {
            super("onGetSavingsAccountsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(SavingsAccountsListView mvpView) {
            mvpView.onGetSavingsAccountsFailed(message, errorObj);
        }
    }

    /**
     * Keeps the accounts response; apply hands that same reference to whichever view it is
     * replayed on.
     */
    public class OnGetSavingsAccountsSuccessCommand extends ViewCommand<SavingsAccountsListView> {
        public final ResponseGenericAccounts response;

        public OnGetSavingsAccountsSuccessCommand(ResponseGenericAccounts response) {
            super("onGetSavingsAccountsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(SavingsAccountsListView mvpView) {
            mvpView.onGetSavingsAccountsSuccess(response);
        }
    }

    /**
     * Has no fields; the loading state is conveyed only by which command class is queued.
     */
    public class ShowLoadingCommand extends ViewCommand<SavingsAccountsListView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SavingsAccountsListView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<SavingsAccountsListView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SavingsAccountsListView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void onGetSavingsAccountsFailed(String message, ErrorObj errorObj) {
        // Building the command and passing it to beforeApply before checking for views is what
        // preserves the call when no screen is attached.
        ViewCommand<SavingsAccountsListView> viewCommand = new OnGetSavingsAccountsFailedCommand(message, errorObj);
        this.viewCommands.beforeApply(viewCommand);
        // Leaving without afterApply keeps the command queued for replay.
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            SavingsAccountsListView view = (SavingsAccountsListView) mView;
            view.onGetSavingsAccountsFailed(message, errorObj);
        }
        // Removes the command after delivery so it is not replayed when the screen reattaches.
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onGetSavingsAccountsSuccess(ResponseGenericAccounts response) {
        ViewCommand<SavingsAccountsListView> viewCommand = new OnGetSavingsAccountsSuccessCommand(response);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        // A success while detached replays on attach; a failure queued earlier replays first,
        // since queued commands run in the order they were added.
        for (Object mView : this.views) {
            SavingsAccountsListView view = (SavingsAccountsListView) mView;
            view.onGetSavingsAccountsSuccess(response);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showLoading() {
        ViewCommand<SavingsAccountsListView> viewCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            SavingsAccountsListView view = (SavingsAccountsListView) mView;
            view.showLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void hideLoading() {
        ViewCommand<SavingsAccountsListView> viewCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            SavingsAccountsListView view = (SavingsAccountsListView) mView;
            view.hideLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }
}
