/*
 * Forwards showLoading and hideLoading from the presenter to all attached views. Each call is
 * wrapped in a command, queued before the view check, delivered directly to each view, and then
 * removed. While no view is attached, commands wait in call order and are replayed once on attach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import mvp.InvestActivateWithdrawalListMvpView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class InvestActivateWithdrawalListView$$State extends MvpViewState<InvestActivateWithdrawalListMvpView> implements InvestActivateWithdrawalListMvpView {

    public class ShowLoadingCommand extends ViewCommand<InvestActivateWithdrawalListMvpView> {
        public ShowLoadingCommand() {
            // The command carries no data. OneExecutionStateStrategy discards it after one
            // delivery, so a reattach does not show the indicator again.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestActivateWithdrawalListMvpView w) {
            w.showLoading();
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        // afterApply never runs on this path, which is what keeps the command queued.
        if (hasNotView()) {
            return;
        }
        for (InvestActivateWithdrawalListMvpView w : this.views) {
            w.showLoading();
        }
        this.viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<InvestActivateWithdrawalListMvpView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestActivateWithdrawalListMvpView w) {
            w.hideLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        // For example, showLoading then hideLoading while detached replay in that order, leaving
        // the indicator hidden.
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (InvestActivateWithdrawalListMvpView w : this.views) {
            w.hideLoading();
        }
        this.viewCommands.afterApply(command);
    }
}
