/*
 * Records each call made on OpenBankingConsentDetailListView as a Moxy ViewCommand and forwards it
 * to every attached view, so a presenter can report loading and the consent-detail list result
 * whether or not a screen is attached. Each method builds a command and hands it to
 * viewCommands.beforeApply. It returns early when no view is attached; otherwise it invokes the
 * same method on each view and then calls afterApply. Every command uses
 * OneExecutionStateStrategy, so a call made while detached stays queued, is replayed to the next
 * view that attaches, and is then dropped.
 */
package com.obledor.android.core.features.views.openBanking;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.openBanking.UserConsentDetailListOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class OpenBankingConsentDetailListView$$State extends MvpViewState<OpenBankingConsentDetailListView> implements OpenBankingConsentDetailListView {

    @Override
    public void hideLoading() {
        // beforeApply must run before the detach check so the command is queued even when no view
        // is present; moving it below the return would lose calls made while detached.
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        // With no view attached the command stays in the queue and afterApply is skipped, so the
        // next view to attach receives hideLoading on restore. Example: showLoading then
        // hideLoading while detached are replayed in that order.
        if (hasNotView()) return;

        for (OpenBankingConsentDetailListView view : views) {
            view.hideLoading();
        }

        // afterApply lets the strategy remove the command once it has been delivered, so a later
        // attach does not hide the loader a second time.
        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetUserConsentDetailListFailed(String exception, ErrorObj errorObj) {
        // The command captures both arguments so that a replay passes the same message and
        // ErrorObj that the presenter supplied.
        OnGetUserConsentDetailListFailedCommand onGetUserConsentDetailListFailedCommand = new OnGetUserConsentDetailListFailedCommand(exception, errorObj);
        viewCommands.beforeApply(onGetUserConsentDetailListFailedCommand);

        if (hasNotView()) return;

        for (OpenBankingConsentDetailListView view : views) {
            view.onGetUserConsentDetailListFailed(exception, errorObj);
        }

        viewCommands.afterApply(onGetUserConsentDetailListFailedCommand);
    }

    @Override
    public void onGetUserConsentDetailListSuccess(UserConsentDetailListOutput userConsentDetailListOutput) {
        OnGetUserConsentDetailListSuccessCommand onGetUserConsentDetailListSuccessCommand = new OnGetUserConsentDetailListSuccessCommand(userConsentDetailListOutput);
        viewCommands.beforeApply(onGetUserConsentDetailListSuccessCommand);

        if (hasNotView()) return;

        for (OpenBankingConsentDetailListView view : views) {
            view.onGetUserConsentDetailListSuccess(userConsentDetailListOutput);
        }

        viewCommands.afterApply(onGetUserConsentDetailListSuccessCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (OpenBankingConsentDetailListView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<OpenBankingConsentDetailListView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OpenBankingConsentDetailListView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<OpenBankingConsentDetailListView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OpenBankingConsentDetailListView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnGetUserConsentDetailListSuccessCommand extends ViewCommand<OpenBankingConsentDetailListView> {
        /**
         * Held so that the replay delivers the same output reference that was given to
         * onGetUserConsentDetailListSuccess.
         */
        public final UserConsentDetailListOutput userConsentDetailListOutput;

        public OnGetUserConsentDetailListSuccessCommand(UserConsentDetailListOutput userConsentDetailListOutput) {
            super("onGetUserConsentDetailListSuccess", OneExecutionStateStrategy.class);
            this.userConsentDetailListOutput = userConsentDetailListOutput;
        }

        @Override
        public void apply(OpenBankingConsentDetailListView mvpView) {
            mvpView.onGetUserConsentDetailListSuccess(userConsentDetailListOutput);
        }
    }

    public class OnGetUserConsentDetailListFailedCommand extends ViewCommand<OpenBankingConsentDetailListView> {
        /**
         * Stores the value passed as exception to onGetUserConsentDetailListFailed.
         */
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetUserConsentDetailListFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetUserConsentDetailListFailed", OneExecutionStateStrategy.class);

            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(OpenBankingConsentDetailListView mvpView) {
            mvpView.onGetUserConsentDetailListFailed(errorMessage, errorObj);
        }
    }
}
