/*
 * Relays loading indicator calls from the pending credit loan terms presenter to the views
 * attached to it. Each call becomes a ViewCommand that is queued before direct delivery. Once
 * delivered, the one-execution strategy discards it. With no view attached, the command stays
 * queued and runs once when a view attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import mvp.PendingCreditLoanTermsMvpView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PendingCreditLoanTermsView$$State extends MvpViewState<PendingCreditLoanTermsMvpView> implements PendingCreditLoanTermsMvpView {
    /**
     * Replayable hideLoading command, applied to one view by Moxy.
     */
    public class HideLoadingCommand extends ViewCommand<PendingCreditLoanTermsMvpView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingCreditLoanTermsMvpView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<PendingCreditLoanTermsMvpView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingCreditLoanTermsMvpView mvpView) {
            mvpView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // Queued before the view check, so a hide during a detached period waits for the next
        // view.
        this.viewCommands.beforeApply(hideLoadingCommand);

        if (!hasNotView()) {
            for (PendingCreditLoanTermsMvpView view : this.views) {
                view.hideLoading();
            }

            // Removal from the queue happens only when views were present and received the call.
            this.viewCommands.afterApply(hideLoadingCommand);
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);

        if (!hasNotView()) {
            for (PendingCreditLoanTermsMvpView view : this.views) {
                view.showLoading();
            }

            // After direct delivery, showLoading leaves the queue and is not replayed.
            this.viewCommands.afterApply(showLoadingCommand);
        }
    }
}
