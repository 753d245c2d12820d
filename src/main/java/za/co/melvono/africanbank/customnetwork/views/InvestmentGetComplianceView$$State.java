/*
 * Passes show and hide loading calls from the compliance-fetch presenter to its views. A call made
 * while no view is attached is kept as a command. Moxy applies that command once when a view later
 * attaches. A command that reached a live view is removed right after delivery, so it is not
 * replayed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import mvp.InvestmentGetComplianceMvpView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class InvestmentGetComplianceView$$State extends MvpViewState<InvestmentGetComplianceMvpView> implements InvestmentGetComplianceMvpView {
    /**
     * Replays hideLoading on one view. The tag string identifies this command in the queue.
     */
    public class HideLoadingCommand extends ViewCommand<InvestmentGetComplianceMvpView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestmentGetComplianceMvpView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<InvestmentGetComplianceMvpView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestmentGetComplianceMvpView mvpView) {
            mvpView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // beforeApply is called before checking for views. If it were called only when views
        // exist, a hide made while detached would never reach the screen.
        this.viewCommands.beforeApply(hideLoadingCommand);

        if (!hasNotView()) {
            for (InvestmentGetComplianceMvpView view : this.views) {
                view.hideLoading();
            }

            // The strategy removes the command here, once the loop has run, so it does not fire
            // twice.
            this.viewCommands.afterApply(hideLoadingCommand);
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);

        if (!hasNotView()) {
            for (InvestmentGetComplianceMvpView view : this.views) {
                view.showLoading();
            }

            // After a successful direct delivery the showLoading command leaves the queue.
            this.viewCommands.afterApply(showLoadingCommand);
        }
    }
}
