/*
 * Forwards showLoading and hideLoading from the presenter to all attached views. Each call becomes
 * a command that is queued before the view check and removed only after delivery, so calls made
 * while detached wait and replay once on the next attach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import mvp.GetAppConfigsListMvpView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class GetAppConfigsListView$$State extends MvpViewState<GetAppConfigsListMvpView> implements GetAppConfigsListMvpView {

    public class ShowLoadingCommand extends ViewCommand<GetAppConfigsListMvpView> {
        public ShowLoadingCommand() {
            // OneExecutionStateStrategy keeps the command only until its first run on a view.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GetAppConfigsListMvpView w) {
            w.showLoading();
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        // With no view attached, the command stays queued because afterApply is not reached.
        if (hasNotView()) {
            return;
        }
        for (GetAppConfigsListMvpView w : this.views) {
            w.showLoading();
        }
        this.viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<GetAppConfigsListMvpView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GetAppConfigsListMvpView w) {
            w.hideLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        // For example, show and then hide while detached both queue, and replay in that order.
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (GetAppConfigsListMvpView w : this.views) {
            w.hideLoading();
        }
        this.viewCommands.afterApply(command);
    }
}
