/*
 * Sends the loading indicator calls of the pending credit retrieve presenter to its attached
 * views. If no view is attached, the call is queued. Moxy then applies it once to the next view
 * that attaches. A call that was delivered directly is removed from the queue right away, so a
 * reattach does not replay it.
 */
package za.co.melvono.africanbank.customnetwork.views;

import mvp.PendingCreditRetrieveMvpView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PendingCreditRetrieveView$$State extends MvpViewState<PendingCreditRetrieveMvpView> implements PendingCreditRetrieveMvpView {
    /**
     * Stored hideLoading call. Moxy runs apply on a view during restore.
     */
    public class HideLoadingCommand extends ViewCommand<PendingCreditRetrieveMvpView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingCreditRetrieveMvpView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<PendingCreditRetrieveMvpView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingCreditRetrieveMvpView mvpView) {
            mvpView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // The command is queued before the view check. A hide issued while detached still reaches
        // the next view.
        this.viewCommands.beforeApply(hideLoadingCommand);

        if (!hasNotView()) {
            for (PendingCreditRetrieveMvpView view : this.views) {
                view.hideLoading();
            }

            // Removes the command only after delivery. Undelivered commands stay queued for a
            // later attach.
            this.viewCommands.afterApply(hideLoadingCommand);
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);

        if (!hasNotView()) {
            for (PendingCreditRetrieveMvpView view : this.views) {
                view.showLoading();
            }

            // showLoading is cleared from the queue once every attached view has received it.
            this.viewCommands.afterApply(showLoadingCommand);
        }
    }
}
