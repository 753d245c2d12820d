/*
 * Relays the loading indicator calls of a presenter to the screens bound to it, and keeps each
 * call while no screen is attached. Each public method wraps its call in a command, offers it to
 * the command queue, and applies it straight to every attached view. With
 * OneExecutionStateStrategy a command stays queued only until it has been delivered once. A view
 * that attaches later gets a command it missed, and a command already delivered is not shown
 * again.
 */
package za.co.melvono.africanbank.customnetwork.views;

import mvp.InvestConclusionDetailsMvpView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class InvestConclusionDetailsView$$State extends MvpViewState<InvestConclusionDetailsMvpView> implements InvestConclusionDetailsMvpView {
    /**
     * Replays hideLoading on a single view when Moxy restores queued commands. The "hideLoading"
     * tag names this command in the queue.
     */
    public class HideLoadingCommand extends ViewCommand<InvestConclusionDetailsMvpView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestConclusionDetailsMvpView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<InvestConclusionDetailsMvpView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestConclusionDetailsMvpView mvpView) {
            mvpView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // The command is queued before the view check. A call made while no view is attached still
        // reaches the first view that attaches.
        this.viewCommands.beforeApply(hideLoadingCommand);

        if (!hasNotView()) {
            for (InvestConclusionDetailsMvpView view : this.views) {
                view.hideLoading();
            }

            // Only runs after live views received the call, so OneExecutionStateStrategy drops the
            // command here and a later attach does not repeat it.
            this.viewCommands.afterApply(hideLoadingCommand);
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Same order as hideLoading: queue first, then deliver, then let the strategy remove the
        // delivered command.
        this.viewCommands.beforeApply(showLoadingCommand);

        if (!hasNotView()) {
            for (InvestConclusionDetailsMvpView view : this.views) {
                view.showLoading();
            }

            this.viewCommands.afterApply(showLoadingCommand);
        }
    }
}
