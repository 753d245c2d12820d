/*
 * Both interface methods follow one pattern: build an inner loading command, register it with
 * viewCommands, call each attached view, then mark the command applied. Because both commands use
 * OneExecutionStateStrategy, each command is dropped from the queue after its first delivery.
 */
package za.co.melvono.africanbank.customnetwork.views;

import app.view.callbacks.RolloverInitializeView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * View-state proxy for RolloverInitializeView, which carries only loading calls. Each call is queued
 * first so a late-attaching view gets the pending indicator state.
 */
public class RolloverInitializeView$$State extends MvpViewState<RolloverInitializeView> implements RolloverInitializeView {
    public RolloverInitializeView$$State() {
    }

    @Override
    public void hideLoading() {
        RolloverInitializeView$$State.RolloverInitializeHideLoadingCommand hideLoadingCommand = new RolloverInitializeView$$State.RolloverInitializeHideLoadingCommand();
        // Queuing first means a hide issued before any view attaches is still delivered on
        // attachment.
        this.viewCommands.beforeApply(hideLoadingCommand);
        // Returning here bypasses afterApply, so the command is not removed until a view receives
        // it.
        if (this.hasNotView()) {
            return;
        }
        for (RolloverInitializeView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        RolloverInitializeView$$State.RolloverInitializeShowLoadingCommand showLoadingCommand = new RolloverInitializeView$$State.RolloverInitializeShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if (this.hasNotView()) {
            return;
        }
        for (RolloverInitializeView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Show and hide are separate commands, so a detached show-then-hide pair replays as two calls
     * in that order and leaves the indicator hidden.
     */
    public class RolloverInitializeShowLoadingCommand extends ViewCommand<RolloverInitializeView> {
        public RolloverInitializeShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RolloverInitializeView mvpView) {
            mvpView.showLoading();
        }
    }

    public class RolloverInitializeHideLoadingCommand extends ViewCommand<RolloverInitializeView> {
        public RolloverInitializeHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RolloverInitializeView mvpView) {
            mvpView.hideLoading();
        }
    }
}
