/*
 * Each of the two methods creates a one-execution command, passes it to viewCommands.beforeApply,
 * calls every attached view, and then calls afterApply. afterApply is what removes the command; it
 * is skipped when no view is attached.
 */
package za.co.melvono.africanbank.customnetwork.views;

import app.view.callbacks.RolloverTransferView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * View-state proxy for RolloverTransferView, which carries only loading calls. Calls are queued
 * before delivery so views attached later still receive them.
 */
public class RolloverTransferView$$State extends MvpViewState<RolloverTransferView> implements RolloverTransferView {
    public RolloverTransferView$$State() {
    }

    @Override
    public void hideLoading() {
        RolloverTransferView$$State.RolloverTransferHideLoadingCommand hideLoading = new RolloverTransferView$$State.RolloverTransferHideLoadingCommand();
        // Registration precedes the view check so that a hide sent while detached waits in the
        // queue.
        this.viewCommands.beforeApply(hideLoading);
        if (this.hasNotView()) {
            return;
        }
        for (RolloverTransferView view : this.views) {
            view.hideLoading();
        }
        // Reached only after every attached view has been called; this removes the one-execution
        // command from the queue.
        this.viewCommands.afterApply(hideLoading);
    }

    @Override
    public void showLoading() {
        RolloverTransferView$$State.RolloverTransferShowLoadingCommand showLoading = new RolloverTransferView$$State.RolloverTransferShowLoadingCommand();
        this.viewCommands.beforeApply(showLoading);
        if (this.hasNotView()) {
            return;
        }
        for (RolloverTransferView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(showLoading);
    }

    public class RolloverTransferShowLoadingCommand extends ViewCommand<RolloverTransferView> {
        public RolloverTransferShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RolloverTransferView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * A hide queued after a show while detached is replayed second, so the attaching view finishes
     * with the indicator hidden.
     */
    public class RolloverTransferHideLoadingCommand extends ViewCommand<RolloverTransferView> {
        public RolloverTransferHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RolloverTransferView mvpView) {
            mvpView.hideLoading();
        }
    }
}
