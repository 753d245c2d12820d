/*
 * Relays showLoading and hideLoading to the attached views and keeps each call in Moxy's command
 * queue until delivered. A call made while no view is attached waits in the queue and is applied
 * once when one attaches. A call made with views attached is delivered directly and then released
 * from the queue.
 */
package za.co.melvono.africanbank.customnetwork.views;

import views.ApplyBankPostalCodeListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Save calling methods history and restore
 */
public class ApplyBankPostalCodeListView$$State extends MvpViewState<ApplyBankPostalCodeListView> implements ApplyBankPostalCodeListView {

    /**
     * Replays showLoading on a view passed in by Moxy; it holds no data of its own.
     */
    public class ApplyBankPostalCodeListViewShowLoadingCommand extends ViewCommand<ApplyBankPostalCodeListView> {
        public ApplyBankPostalCodeListViewShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankPostalCodeListView mvpView) {
            mvpView.showLoading();
        }
    }

    public class ApplyBankPostalCodeListViewHideLoadingCommand extends ViewCommand<ApplyBankPostalCodeListView> {
        public ApplyBankPostalCodeListViewHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankPostalCodeListView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void showLoading() {
        ApplyBankPostalCodeListViewShowLoadingCommand showLoadingCommand
                = new ApplyBankPostalCodeListViewShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        // Returning here leaves the queued command unreleased, which is what lets a view attaching
        // later still receive it.
        if (hasNotView()) {
            return;
        }

        for (ApplyBankPostalCodeListView mvpView : views) {
            mvpView.showLoading();
        }

        // Releases the command after all current views have received it.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        ApplyBankPostalCodeListViewHideLoadingCommand hideLoadingCommand
                = new ApplyBankPostalCodeListViewHideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ApplyBankPostalCodeListView mvpView : views) {
            mvpView.hideLoading();
        }

        // Same release step as for showLoading, done only when at least one view was called.
        viewCommands.afterApply(hideLoadingCommand);
    }
}
