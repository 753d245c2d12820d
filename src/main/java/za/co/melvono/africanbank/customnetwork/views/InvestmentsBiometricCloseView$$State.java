/*
 * Lets the presenter of a biometric close screen turn the loading indicator on and off without
 * knowing whether a view is attached. Each call becomes a ViewCommand. The command goes into the
 * queue first and is then applied to each attached view. Once delivered, OneExecutionStateStrategy
 * takes the command back out. A call made with no view therefore waits and runs once on attach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import mvp.InvestmentsBiometricCloseMvpView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class InvestmentsBiometricCloseView$$State extends MvpViewState<InvestmentsBiometricCloseMvpView> implements InvestmentsBiometricCloseMvpView {
    /**
     * Stored hideLoading call. apply is what Moxy invokes when it replays the queue into a newly
     * attached view.
     */
    public class HideLoadingCommand extends ViewCommand<InvestmentsBiometricCloseMvpView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestmentsBiometricCloseMvpView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<InvestmentsBiometricCloseMvpView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestmentsBiometricCloseMvpView mvpView) {
            mvpView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // The queue receives the command whether or not a view is present, so a detached screen
        // does not miss the hide.
        this.viewCommands.beforeApply(hideLoadingCommand);

        if (!hasNotView()) {
            for (InvestmentsBiometricCloseMvpView view : this.views) {
                view.hideLoading();
            }

            // Removal only follows real delivery. With no view, the command stays queued.
            this.viewCommands.afterApply(hideLoadingCommand);
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);

        if (!hasNotView()) {
            for (InvestmentsBiometricCloseMvpView view : this.views) {
                view.showLoading();
            }

            // showLoading is removed from the queue here after every attached view received it.
            this.viewCommands.afterApply(showLoadingCommand);
        }
    }
}
