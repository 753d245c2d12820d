/*
 * Wraps showLoading and hideLoading in Moxy commands and delivers them to the attached views. A
 * call with no view attached stays in the queue and is applied once on attach; a call with views
 * attached goes to each of them directly, and afterApply then releases the command.
 */
package za.co.melvono.africanbank.customnetwork.views;

import views.ApplyBankDetailsSaveView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Save calling methods history and restore
 */
public class ApplyBankDetailsSaveView$$State extends MvpViewState<ApplyBankDetailsSaveView> implements ApplyBankDetailsSaveView {

    /**
     * One-execution command: after Moxy applies it on attach, it is removed and not replayed
     * again.
     */
    public class ApplyBankDetailsSaveViewShowLoadingCommand extends ViewCommand<ApplyBankDetailsSaveView> {
        public ApplyBankDetailsSaveViewShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankDetailsSaveView mvpView) {
            mvpView.showLoading();
        }
    }

    public class ApplyBankDetailsSaveViewHideLoadingCommand extends ViewCommand<ApplyBankDetailsSaveView> {
        public ApplyBankDetailsSaveViewHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankDetailsSaveView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void showLoading() {
        ApplyBankDetailsSaveViewShowLoadingCommand showLoadingCommand
                = new ApplyBankDetailsSaveViewShowLoadingCommand();
        // Must run before the hasNotView check so a call made with no view attached is not
        // dropped.
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ApplyBankDetailsSaveView mvpView : views) {
            mvpView.showLoading();
        }

        // Clears the command from the queue since all views already ran showLoading.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        ApplyBankDetailsSaveViewHideLoadingCommand hideLoadingCommand
                = new ApplyBankDetailsSaveViewHideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        // Each attached view is told to hide loading in turn.
        for (ApplyBankDetailsSaveView mvpView : views) {
            mvpView.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }
}
