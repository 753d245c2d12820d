/*
 * Keeps the loading state of an investment compliance save screen in step with its presenter. Each
 * method sends its call to every attached view at once. With no view attached, the call is held as
 * a queued command and replayed a single time later. The queueing, delivery and cleanup are done
 * by the moxy MvpViewState base class and OneExecutionStateStrategy.
 */
package za.co.melvono.africanbank.customnetwork.views;

import mvp.InvestmentComplianceSaveMvpView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class InvestmentComplianceSaveView$$State extends MvpViewState<InvestmentComplianceSaveMvpView> implements InvestmentComplianceSaveMvpView {
    /**
     * Queued form of hideLoading. apply runs it on one view when Moxy restores pending commands.
     */
    public class HideLoadingCommand extends ViewCommand<InvestmentComplianceSaveMvpView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestmentComplianceSaveMvpView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<InvestmentComplianceSaveMvpView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestmentComplianceSaveMvpView mvpView) {
            mvpView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // Queuing comes first so the command exists in the queue even if the branch below is
        // skipped for lack of a view.
        this.viewCommands.beforeApply(hideLoadingCommand);

        if (!hasNotView()) {
            for (InvestmentComplianceSaveMvpView view : this.views) {
                view.hideLoading();
            }

            // afterApply is reached only when views exist. This lets the one-execution strategy
            // drop a command that has just been delivered.
            this.viewCommands.afterApply(hideLoadingCommand);
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // showLoading follows the same steps, so an attach after the call still sees the loading
        // indicator once.
        this.viewCommands.beforeApply(showLoadingCommand);

        if (!hasNotView()) {
            for (InvestmentComplianceSaveMvpView view : this.views) {
                view.showLoading();
            }

            this.viewCommands.afterApply(showLoadingCommand);
        }
    }
}
