/*
 * Queues and forwards only loading-indicator toggles to the attached InvestWrapupSkipView
 * instances. Each toggle is recorded as a OneExecutionStateStrategy command before the views are
 * called. If nothing is attached, the toggle waits and is replayed once on attach. For example,
 * showLoading then hideLoading while detached replay in that order and leave the indicator hidden.
 */
package za.co.melvono.africanbank.customnetwork.views;

import app.view.callbacks.InvestWrapupSkipView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class InvestWrapupSkipView$$State extends MvpViewState<InvestWrapupSkipView> implements InvestWrapupSkipView {
    public InvestWrapupSkipView$$State() {
        super();
    }

    @Override
    public void hideLoading() {
        InvestWrapupSkipView$$State.HideLoadingCommand hideLoadingCommand = new InvestWrapupSkipView$$State.HideLoadingCommand();
        // Recorded before the view check, so a hide requested while detached still reaches the
        // view that attaches later.
        this.viewCommands.beforeApply(hideLoadingCommand);
        if(this.hasNotView()) {
            return;
        }

        // Every attached view is toggled. afterApply then removes the command because it was
        // delivered live.
        for (Object view : this.views) {
            ((InvestWrapupSkipView) view).hideLoading();
        }
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        InvestWrapupSkipView$$State.ShowLoadingCommand showLoadingCommand = new InvestWrapupSkipView$$State.ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if(this.hasNotView()) {
            return;
        }

        for (Object view : this.views) {
            ((InvestWrapupSkipView) view).showLoading();
        }
        this.viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Has no fields, and apply simply calls hideLoading. The tag string does not affect how
     * OneExecutionStateStrategy queues or removes the command.
     */
    public class HideLoadingCommand extends ViewCommand<InvestWrapupSkipView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestWrapupSkipView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<InvestWrapupSkipView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestWrapupSkipView mvpView) {
            mvpView.showLoading();
        }
    }
}
