/*
 * Buffers calls from a presenter to current-account list screens. Each of the four view methods
 * builds a matching command and registers it with viewCommands. If at least one view is attached,
 * it calls the same method on each of them and then deregisters the command. The inherited views
 * set and command queue are shared by all four methods, and the order beforeApply, delivery,
 * afterApply is what lets calls made with no view attached be replayed later.
 */
package com.obledor.android.core.features.views.currentAccounts;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.currentAccounts.ResponseGenericAccounts;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class CurrentAccountsListView$$State extends MvpViewState<CurrentAccountsListView> implements CurrentAccountsListView {

    /**
     * Has no fields, since hideLoading takes no arguments; apply just repeats the call on one
     * view.
     */
    public class HideLoadingCommand extends ViewCommand<CurrentAccountsListView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CurrentAccountsListView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * Both values are captured at construction; apply passes them in the same order the interface
     * method takes them.
     */
    public class OnGetCurrentAccountsFailedCommand extends ViewCommand<CurrentAccountsListView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetCurrentAccountsFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetCurrentAccountsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(CurrentAccountsListView mvpView) {
            mvpView.onGetCurrentAccountsFailed(errorMessage, errorObj);
        }
    }

    /**
     * Captures the accounts response so that a replay after reattach shows the same list the
     * presenter delivered.
     */
    public class OnGetCurrentAccountsSuccessCommand extends ViewCommand<CurrentAccountsListView> {
        public final ResponseGenericAccounts response;

        public OnGetCurrentAccountsSuccessCommand(ResponseGenericAccounts response) {
            super("onGetCurrentAccountsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CurrentAccountsListView mvpView) {
            mvpView.onGetCurrentAccountsSuccess(response);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<CurrentAccountsListView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CurrentAccountsListView mvpView) {
            mvpView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (CurrentAccountsListView mViewShared : views) {
            mViewShared.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetCurrentAccountsFailed(String errorMessage, ErrorObj errorObj) {
        OnGetCurrentAccountsFailedCommand onGetCurrentAccountsFailedCommand = new OnGetCurrentAccountsFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(onGetCurrentAccountsFailedCommand);

        // If the list screen is detached when the fetch fails, the command stays queued and the
        // error is shown on reattach.
        if (hasNotView()) {
            return;
        }

        for (CurrentAccountsListView mViewShared : views) {
            mViewShared.onGetCurrentAccountsFailed(errorMessage, errorObj);
        }

        // Skipped on the early-return path, which is what leaves undelivered failures in the
        // queue.
        viewCommands.afterApply(onGetCurrentAccountsFailedCommand);
    }

    @Override
    public void onGetCurrentAccountsSuccess(ResponseGenericAccounts response) {
        OnGetCurrentAccountsSuccessCommand onGetCurrentAccountsSuccessCommand = new OnGetCurrentAccountsSuccessCommand(response);
        viewCommands.beforeApply(onGetCurrentAccountsSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (CurrentAccountsListView mViewShared : views) {
            mViewShared.onGetCurrentAccountsSuccess(response);
        }

        // Dropping the delivered success keeps a later attach from re-running the list update.
        viewCommands.afterApply(onGetCurrentAccountsSuccessCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        // A showLoading requested while detached is kept, so a screen attaching mid-request still
        // shows its loading indicator.
        if (hasNotView()) {
            return;
        }

        for (CurrentAccountsListView mViewShared : views) {
            mViewShared.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }
}
