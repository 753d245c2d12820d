/*
 * Relays showLoading and hideLoading to a Moxy view through queued commands. Each call is queued
 * first and sent to every attached view; it then stays queued only if no view was attached. Queued
 * calls replay once, in call order, when a view attaches, because both commands use
 * OneExecutionStateStrategy.
 */
package za.co.melvono.africanbank.customnetwork.views;

import app.view.callbacks.PendingCreditPurposeLoanView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Wraps PendingCreditPurposeLoanView, so this state carries only the loading commands with no result
 * callbacks.
 */
public class PendingCreditPurposeLoanView$$State extends MvpViewState<PendingCreditPurposeLoanView> implements PendingCreditPurposeLoanView {

    @Override
    public void hideLoading() {
        PurposeLoanHideLoadingCommand hideLoadingCommand = new PurposeLoanHideLoadingCommand();
        // beforeApply runs before the view check so that a call made while detached is kept for
        // replay.
        this.viewCommands.beforeApply(hideLoadingCommand);

        // The early return skips afterApply, which is the step that would discard the command.
        if (this.hasNotView()) {
            return;
        }

        for (PendingCreditPurposeLoanView view : this.views) {
            view.hideLoading();
        }

        // Removing the command after delivery stops the view from hiding the indicator again when
        // it re-attaches.
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    public class PurposeLoanHideLoadingCommand extends ViewCommand<PendingCreditPurposeLoanView> {
        public PurposeLoanHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingCreditPurposeLoanView mvpView) {
            mvpView.hideLoading();
        }
    }


    @Override
    public void showLoading() {
        PurposeLoanShowLoadingCommand showLoadingCommand = new PurposeLoanShowLoadingCommand();
        // Example: showLoading while detached, followed by no hideLoading, leaves the attaching
        // view showing the indicator.
        this.viewCommands.beforeApply(showLoadingCommand);

        if (this.hasNotView()) {
            return;
        }

        for (PendingCreditPurposeLoanView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(showLoadingCommand);
    }

    public class PurposeLoanShowLoadingCommand extends ViewCommand<PendingCreditPurposeLoanView> {
        public PurposeLoanShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingCreditPurposeLoanView mvpView) {
            mvpView.showLoading();
        }
    }

}
