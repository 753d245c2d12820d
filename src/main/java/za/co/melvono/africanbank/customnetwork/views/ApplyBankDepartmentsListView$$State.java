/*
 * Records loading indicator calls for a departments list view as Moxy commands and passes them on
 * to attached views. Both methods queue their command, return if hasNotView is true, call each
 * view, and then release the command, so a call made while detached is applied once when a view
 * attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import views.ApplyBankDepartmentsListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Save calling methods history and restore
 */
public class ApplyBankDepartmentsListView$$State extends MvpViewState<ApplyBankDepartmentsListView> implements ApplyBankDepartmentsListView {

    public class ApplyBankDepartmentsListViewShowLoadingCommand extends ViewCommand<ApplyBankDepartmentsListView> {
        public ApplyBankDepartmentsListViewShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankDepartmentsListView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Replays hideLoading; the string name given to super matches that view method.
     */
    public class ApplyBankDepartmentsListViewHideLoadingCommand extends ViewCommand<ApplyBankDepartmentsListView> {
        public ApplyBankDepartmentsListViewHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankDepartmentsListView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void showLoading() {
        ApplyBankDepartmentsListViewShowLoadingCommand showLoadingCommand
                = new ApplyBankDepartmentsListViewShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        // Leaving here before afterApply keeps the command queued, which is how a detached screen
        // still gets the call.
        if (hasNotView()) {
            return;
        }

        for (ApplyBankDepartmentsListView mvpView : views) {
            mvpView.showLoading();
        }

        // Drops the command from the queue now that each attached view has been told to show
        // loading.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        ApplyBankDepartmentsListViewHideLoadingCommand hideLoadingCommand
                = new ApplyBankDepartmentsListViewHideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ApplyBankDepartmentsListView mvpView : views) {
            mvpView.hideLoading();
        }

        // Reached only when views is not empty, after every view was told to hide loading.
        viewCommands.afterApply(hideLoadingCommand);
    }
}
