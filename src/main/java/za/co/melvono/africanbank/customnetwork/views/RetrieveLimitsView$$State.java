/*
 * Routes the two loading calls of RetrieveLimitsView through commands so that a presenter can use
 * them while no screen is attached. Each call is queued in viewCommands, forwarded to every
 * attached view, and then removed. When no view is attached, the command stays queued and is
 * replayed once on attach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import mvpviews.RetrieveLimitsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class RetrieveLimitsView$$State extends MvpViewState<RetrieveLimitsView> implements RetrieveLimitsView {

    @Override
    public void hideLoading() {
        RetrieveLimitsHideLoadingCommand hideLoadingCommand
                = new RetrieveLimitsHideLoadingCommand();
        // Queued ahead of the view check, so a hide issued during detachment still takes effect
        // when a screen attaches.
        this.viewCommands.beforeApply(hideLoadingCommand);

        if(hasNotView()) {
            return;
        }

        for(RetrieveLimitsView view : this.views) {
            view.hideLoading();
        }

        // This runs only after live delivery and clears the command so it is not replayed.
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        RetrieveLimitsShowLoadingCommand showLoadingCommand
                = new RetrieveLimitsShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);

        if(hasNotView()) {
            return;
        }

        for(RetrieveLimitsView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * @see RetrieveLimitsView#hideLoading()
     */
    public class RetrieveLimitsHideLoadingCommand extends ViewCommand<RetrieveLimitsView> {
        public RetrieveLimitsHideLoadingCommand() {
            // OneExecutionStateStrategy means the command is applied once and then discarded.
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RetrieveLimitsView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * @see RetrieveLimitsView#showLoading()
     */
    public class RetrieveLimitsShowLoadingCommand extends ViewCommand<RetrieveLimitsView> {
        public RetrieveLimitsShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RetrieveLimitsView mvpView) {
            mvpView.showLoading();
        }
    }

}
