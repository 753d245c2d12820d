/*
 * Forwards showLoading and hideLoading to the attached views and keeps each call as a Moxy command
 * until it has been applied. When no view is attached the command stays queued, and Moxy applies
 * it once to the next view that attaches; otherwise the views are called directly and the command
 * is released.
 */
package za.co.melvono.africanbank.customnetwork.views;

import views.ApplyBankCountriesFatcaListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Save calling methods history and restore
 */
public class ApplyBankCountriesFatcaListView$$State extends MvpViewState<ApplyBankCountriesFatcaListView> implements ApplyBankCountriesFatcaListView {

    /**
     * Command with no state; apply just calls showLoading on the view it receives.
     */
    public class ApplyBankCountriesFatcaListViewShowLoadingCommand extends ViewCommand<ApplyBankCountriesFatcaListView> {
        public ApplyBankCountriesFatcaListViewShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankCountriesFatcaListView mvpView) {
            mvpView.showLoading();
        }
    }

    public class ApplyBankCountriesFatcaListViewHideLoadingCommand extends ViewCommand<ApplyBankCountriesFatcaListView> {
        public ApplyBankCountriesFatcaListViewHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankCountriesFatcaListView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void showLoading() {
        ApplyBankCountriesFatcaListViewShowLoadingCommand showLoadingCommand
                = new ApplyBankCountriesFatcaListViewShowLoadingCommand();
        // Registering before the view check keeps the call for later delivery when views is empty.
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        // Direct delivery to each view currently attached.
        for (ApplyBankCountriesFatcaListView mvpView : views) {
            mvpView.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        ApplyBankCountriesFatcaListViewHideLoadingCommand hideLoadingCommand
                = new ApplyBankCountriesFatcaListViewHideLoadingCommand();
        // Same ordering as showLoading: the command is queued before knowing whether any view
        // exists.
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ApplyBankCountriesFatcaListView mvpView : views) {
            mvpView.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }
}
