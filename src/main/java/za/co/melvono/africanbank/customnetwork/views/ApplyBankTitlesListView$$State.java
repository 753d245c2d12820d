/*
 * Records showLoading and hideLoading as one-shot Moxy commands and forwards them to the attached
 * views. Each method queues its command before checking for views, calls each view when there are
 * any, and then releases the command, so a call made while detached is applied once on the next
 * attach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import views.ApplyBankTitlesListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Save calling methods history and restore
 */
public class ApplyBankTitlesListView$$State extends MvpViewState<ApplyBankTitlesListView> implements ApplyBankTitlesListView {

    /**
     * The name given to super ties this command to the showLoading view method.
     */
    public class ApplyBankTitlesListViewShowLoadingCommand extends ViewCommand<ApplyBankTitlesListView> {
        public ApplyBankTitlesListViewShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankTitlesListView mvpView) {
            mvpView.showLoading();
        }
    }

    public class ApplyBankTitlesListViewHideLoadingCommand extends ViewCommand<ApplyBankTitlesListView> {
        public ApplyBankTitlesListViewHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankTitlesListView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void showLoading() {
        ApplyBankTitlesListViewShowLoadingCommand showLoadingCommand
                = new ApplyBankTitlesListViewShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        // With no view attached the method ends here and the queued command waits for an attach.
        if (hasNotView()) {
            return;
        }

        for (ApplyBankTitlesListView mvpView : views) {
            mvpView.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        ApplyBankTitlesListViewHideLoadingCommand hideLoadingCommand
                = new ApplyBankTitlesListViewHideLoadingCommand();
        // Queued first, so a hideLoading sent while detached still arrives once a view attaches.
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ApplyBankTitlesListView mvpView : views) {
            mvpView.hideLoading();
        }

        // Releases the command because each attached view has already hidden loading.
        viewCommands.afterApply(hideLoadingCommand);
    }
}
