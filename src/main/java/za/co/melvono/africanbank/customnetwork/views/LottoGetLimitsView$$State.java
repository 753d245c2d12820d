/*
 * Routes loading indicator calls from the lotto limits presenter to the attached views. Each call
 * is recorded as a command first. A view that attaches while the call is still pending therefore
 * receives it one time. Once live views have received the call, the one-execution strategy removes
 * it from the queue.
 */
package za.co.melvono.africanbank.customnetwork.views;

import mvp.LottoGetLimitsMvpView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class LottoGetLimitsView$$State extends MvpViewState<LottoGetLimitsMvpView> implements LottoGetLimitsMvpView {
    /**
     * Command form of hideLoading, replayed by Moxy into a view that attaches later.
     */
    public class HideLoadingCommand extends ViewCommand<LottoGetLimitsMvpView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LottoGetLimitsMvpView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<LottoGetLimitsMvpView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LottoGetLimitsMvpView mvpView) {
            mvpView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // Queued before the view check so the call survives a moment with no attached view.
        this.viewCommands.beforeApply(hideLoadingCommand);

        if (!hasNotView()) {
            for (LottoGetLimitsMvpView view : this.views) {
                view.hideLoading();
            }

            // Inside the branch on purpose: when no view is attached, nothing removes the command,
            // and it waits for the next attach.
            this.viewCommands.afterApply(hideLoadingCommand);
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // showLoading takes the same path: queue, deliver to each view, then remove.
        this.viewCommands.beforeApply(showLoadingCommand);

        if (!hasNotView()) {
            for (LottoGetLimitsMvpView view : this.views) {
                view.showLoading();
            }

            this.viewCommands.afterApply(showLoadingCommand);
        }
    }
}
