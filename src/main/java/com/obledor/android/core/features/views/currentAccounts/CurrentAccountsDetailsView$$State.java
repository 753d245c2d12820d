/*
 * Sits between a presenter and any attached current-account details screens: each view call is
 * wrapped in a command object, handed to the queue with beforeApply, forwarded to every attached
 * view, then released with afterApply. Under Moxy's OneExecutionStateStrategy, beforeApply queues
 * the command and afterApply drops it. A call made while no view is attached therefore stays
 * queued and is replayed on the next attach, while a call that was delivered is not replayed.
 */
package com.obledor.android.core.features.views.currentAccounts;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.currentAccounts.ResponseCurrentAccountDetails;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class CurrentAccountsDetailsView$$State extends MvpViewState<CurrentAccountsDetailsView> implements CurrentAccountsDetailsView {

    /**
     * Replay form of hideLoading; the queue invokes apply when a newly attached view has to catch
     * up.
     */
    public class HideLoadingCommand extends ViewCommand<CurrentAccountsDetailsView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CurrentAccountsDetailsView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * Holds both error arguments in final fields so that a failure reported with no view attached
     * can still be delivered unchanged later.
     */
    public class OnGetCurrentAccountDetailsFailedCommand extends ViewCommand<CurrentAccountsDetailsView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetCurrentAccountDetailsFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetCurrentAccountDetailsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(CurrentAccountsDetailsView mvpView) {
            mvpView.onGetCurrentAccountDetailsFailed(errorMessage, errorObj);
        }
    }

    /**
     * Keeps the reference it was given rather than a copy, so any later change to that response
     * object is what a replay shows.
     */
    public class OnGetCurrentAccountDetailsSuccessCommand extends ViewCommand<CurrentAccountsDetailsView> {
        public final ResponseCurrentAccountDetails response;

        public OnGetCurrentAccountDetailsSuccessCommand(ResponseCurrentAccountDetails response) {
            super("onGetCurrentAccountDetailsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CurrentAccountsDetailsView mvpView) {
            mvpView.onGetCurrentAccountDetailsSuccess(response);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<CurrentAccountsDetailsView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CurrentAccountsDetailsView mvpView) {
            mvpView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // Queueing comes first so the command survives even when the early return below is taken.
        viewCommands.beforeApply(hideLoadingCommand);

        // With no view attached, nothing is shown now; the queued command is what reaches the view
        // once it attaches.
        if (hasNotView()) {
            return;
        }

        // Every attached view gets the direct call, not the command object.
        for (CurrentAccountsDetailsView mViewShared : views) {
            mViewShared.hideLoading();
        }

        // Reached only after delivery; removes the command so a view attaching later does not see
        // a loading state that was already hidden.
        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetCurrentAccountDetailsFailed(String errorMessage, ErrorObj errorObj) {
        OnGetCurrentAccountDetailsFailedCommand onGetCurrentAccountDetailsFailedCommand = new OnGetCurrentAccountDetailsFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(onGetCurrentAccountDetailsFailedCommand);

        // Same early return: a failure reported while the screen is detached is kept for replay
        // rather than lost.
        if (hasNotView()) {
            return;
        }

        for (CurrentAccountsDetailsView mViewShared : views) {
            mViewShared.onGetCurrentAccountDetailsFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(onGetCurrentAccountDetailsFailedCommand);
    }

    @Override
    public void onGetCurrentAccountDetailsSuccess(ResponseCurrentAccountDetails response) {
        OnGetCurrentAccountDetailsSuccessCommand onGetCurrentAccountDetailsSuccessCommand = new OnGetCurrentAccountDetailsSuccessCommand(response);
        viewCommands.beforeApply(onGetCurrentAccountDetailsSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (CurrentAccountsDetailsView mViewShared : views) {
            mViewShared.onGetCurrentAccountDetailsSuccess(response);
        }

        viewCommands.afterApply(onGetCurrentAccountDetailsSuccessCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (CurrentAccountsDetailsView mViewShared : views) {
            mViewShared.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }
}
