/*
 * Forwards showLoading and hideLoading from the presenter to every attached view. Each call is
 * queued first and removed after delivery, so calls made while no view is attached are replayed
 * once, in order, on the next attach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import mvp.FuneralWrapupCloseMvpView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class FuneralWrapupCloseView$$State extends MvpViewState<FuneralWrapupCloseMvpView> implements FuneralWrapupCloseMvpView {

    public class ShowLoadingCommand extends ViewCommand<FuneralWrapupCloseMvpView> {
        public ShowLoadingCommand() {
            // OneExecutionStateStrategy drops the command after one delivery, so a later reattach
            // does not show the indicator again.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FuneralWrapupCloseMvpView w) {
            w.showLoading();
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        // afterApply is skipped here, leaving the command queued until a view attaches and runs it
        // through apply.
        if (hasNotView()) {
            return;
        }
        for (FuneralWrapupCloseMvpView w : this.views) {
            w.showLoading();
        }
        this.viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<FuneralWrapupCloseMvpView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FuneralWrapupCloseMvpView w) {
            w.hideLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        // Queued behind any pending showLoading, so the replay ends with the indicator hidden.
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (FuneralWrapupCloseMvpView w : this.views) {
            w.hideLoading();
        }
        this.viewCommands.afterApply(command);
    }
}
