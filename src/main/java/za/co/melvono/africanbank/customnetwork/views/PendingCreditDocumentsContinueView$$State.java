/*
 * Keeps the loading indicator of the pending credit documents continue screen in line with its
 * presenter. Each loading call is saved as a command before it is sent to every attached view.
 * Once sent, the command is taken out of the queue again. When no view is attached, the command
 * stays queued and Moxy applies it one time on the next attach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import mvp.PendingCreditDocumentsContinueMvpView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PendingCreditDocumentsContinueView$$State extends MvpViewState<PendingCreditDocumentsContinueMvpView> implements PendingCreditDocumentsContinueMvpView {
    /**
     * Queued hideLoading call. apply sends it to one view during replay.
     */
    public class HideLoadingCommand extends ViewCommand<PendingCreditDocumentsContinueMvpView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingCreditDocumentsContinueMvpView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<PendingCreditDocumentsContinueMvpView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingCreditDocumentsContinueMvpView mvpView) {
            mvpView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // beforeApply runs on every call, with or without a view, so no hide is lost while the
        // screen is detached.
        this.viewCommands.beforeApply(hideLoadingCommand);

        if (!hasNotView()) {
            for (PendingCreditDocumentsContinueMvpView view : this.views) {
                view.hideLoading();
            }

            // Inside the branch, so the command is removed only after it reached attached views.
            // An undelivered command survives for later.
            this.viewCommands.afterApply(hideLoadingCommand);
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);

        if (!hasNotView()) {
            for (PendingCreditDocumentsContinueMvpView view : this.views) {
                view.showLoading();
            }

            // Drops showLoading from the queue once it has been applied to all attached views.
            this.viewCommands.afterApply(showLoadingCommand);
        }
    }
}
