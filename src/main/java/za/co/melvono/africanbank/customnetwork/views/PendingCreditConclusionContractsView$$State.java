/*
 * Manages the loading indicator for the pending credit conclusion contracts screen between its
 * presenter and any attached views. Each call is wrapped in a ViewCommand and queued. It is then
 * run on each attached view. OneExecutionStateStrategy removes the command once it has been run on
 * live views. A call made while the screen is detached is therefore held and replayed exactly once
 * when a view attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import mvp.PendingCreditConclusionContractsMvpView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PendingCreditConclusionContractsView$$State extends MvpViewState<PendingCreditConclusionContractsMvpView> implements PendingCreditConclusionContractsMvpView {
    /**
     * Stored hideLoading call, replayed into one view by Moxy on attach.
     */
    public class HideLoadingCommand extends ViewCommand<PendingCreditConclusionContractsMvpView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingCreditConclusionContractsMvpView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<PendingCreditConclusionContractsMvpView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingCreditConclusionContractsMvpView mvpView) {
            mvpView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // The queue gets the command before the view check. A call during a detached period is
        // kept rather than dropped.
        this.viewCommands.beforeApply(hideLoadingCommand);

        if (!hasNotView()) {
            for (PendingCreditConclusionContractsMvpView view : this.views) {
                view.hideLoading();
            }

            // Cleanup runs only after real delivery. With no views, the command waits in the
            // queue.
            this.viewCommands.afterApply(hideLoadingCommand);
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // showLoading follows the same order, so a view that attaches late still sees the
        // indicator once.
        this.viewCommands.beforeApply(showLoadingCommand);

        if (!hasNotView()) {
            for (PendingCreditConclusionContractsMvpView view : this.views) {
                view.showLoading();
            }

            this.viewCommands.afterApply(showLoadingCommand);
        }
    }
}
