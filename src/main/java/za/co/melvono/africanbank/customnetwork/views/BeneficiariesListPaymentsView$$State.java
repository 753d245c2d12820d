/*
 * Stores showLoading and hideLoading calls for a beneficiaries payments view as Moxy commands and
 * forwards them to attached views. Both methods queue the command, return if hasNotView is true,
 * call each view, and then release the command with afterApply. The one-execution strategy means a
 * call queued while detached is applied once and then dropped.
 */
package za.co.melvono.africanbank.customnetwork.views;

import views.BeneficiariesListPaymentsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Save calling methods history and restore
 */
public class BeneficiariesListPaymentsView$$State extends MvpViewState<BeneficiariesListPaymentsView> implements BeneficiariesListPaymentsView {

    /**
     * Replays showLoading; its constructor tags the command with that method name and the
     * one-execution strategy.
     */
    public class BeneficiariesListPaymentsViewShowLoadingCommand extends ViewCommand<BeneficiariesListPaymentsView> {
        public BeneficiariesListPaymentsViewShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BeneficiariesListPaymentsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class BeneficiariesListPaymentsViewHideLoadingCommand extends ViewCommand<BeneficiariesListPaymentsView> {
        public BeneficiariesListPaymentsViewHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BeneficiariesListPaymentsView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void showLoading() {
        BeneficiariesListPaymentsViewShowLoadingCommand showLoadingCommand
                = new BeneficiariesListPaymentsViewShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        // Stopping before afterApply keeps the command queued for the next attaching view.
        if (hasNotView()) {
            return;
        }

        for (BeneficiariesListPaymentsView mvpView : views) {
            mvpView.showLoading();
        }

        // Removes the delivered command from the queue.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        BeneficiariesListPaymentsViewHideLoadingCommand hideLoadingCommand
                = new BeneficiariesListPaymentsViewHideLoadingCommand();
        // Queued before the view check, following the same order as showLoading.
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (BeneficiariesListPaymentsView mvpView : views) {
            mvpView.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }
}
