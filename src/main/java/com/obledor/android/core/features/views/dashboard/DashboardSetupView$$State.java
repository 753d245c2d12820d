/*
 * Forwards DashboardSetupView calls from a presenter through Moxy's command queue. Each public
 * method wraps its arguments in one of the nested commands and queues it with beforeApply. It
 * returns early if no view is attached; otherwise it calls each attached view and then dequeues
 * the command with afterApply. The OneExecutionStateStrategy on every command means a result
 * reported while the screen is detached is kept and replayed on attach, and a delivered one is not
 * repeated.
 */
package com.obledor.android.core.features.views.dashboard;

import com.obledor.android.core.model.output.productSubscription.ProductPendingProcessesListOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records DashboardSetupView calls as Moxy view commands and relays them to attached views.
 */
public class DashboardSetupView$$State extends MvpViewState<DashboardSetupView> implements DashboardSetupView {
    /**
     * Captures the whole setup result, two flags plus the pending process list, so a replay
     * restores all three together.
     */
    public class OnDashboardSetupSuccessCommand extends ViewCommand<DashboardSetupView> {
        public final boolean hasProducts;
        public final boolean hasPendingProcesses;
        public final ProductPendingProcessesListOutput pendingProcesses;

        /**
         * Example: called with (true, false, list) while detached, the command keeps those three
         * values, and apply later passes true, false and the same list object.
         */
        public OnDashboardSetupSuccessCommand(boolean hasProducts, boolean hasPendingProcesses, ProductPendingProcessesListOutput pendingProcesses) {
            super("onDashboardSetupSuccess", OneExecutionStateStrategy.class);
            this.hasProducts = hasProducts;
            this.hasPendingProcesses = hasPendingProcesses;
            this.pendingProcesses = pendingProcesses;
        }

        @Override
        public void apply(DashboardSetupView mvpView) {
            mvpView.onDashboardSetupSuccess(hasProducts, hasPendingProcesses, pendingProcesses);
        }
    }

    /**
     * The failure carries no data, so the command has no fields and the view gets a bare
     * onDashboardSetupFailed().
     */
    public class OnDashboardSetupFailedCommand extends ViewCommand<DashboardSetupView> {
        public OnDashboardSetupFailedCommand() {
            super("onDashboardSetupFailed", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DashboardSetupView mvpView) {
            mvpView.onDashboardSetupFailed();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<DashboardSetupView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DashboardSetupView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<DashboardSetupView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DashboardSetupView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void onDashboardSetupSuccess(boolean hasProducts, boolean hasPendingProcesses, ProductPendingProcessesListOutput pendingProcesses) {
        ViewCommand<DashboardSetupView> viewCommand = new OnDashboardSetupSuccessCommand(hasProducts, hasPendingProcesses, pendingProcesses);
        this.viewCommands.beforeApply(viewCommand);
        // Detached: the command stays queued because afterApply is never reached on this path.
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            DashboardSetupView view = (DashboardSetupView) mView;
            view.onDashboardSetupSuccess(hasProducts, hasPendingProcesses, pendingProcesses);
        }
        // The command is removed only after every attached view has the result, so a view
        // attaching afterwards does not get it.
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onDashboardSetupFailed() {
        ViewCommand<DashboardSetupView> viewCommand = new OnDashboardSetupFailedCommand();
        this.viewCommands.beforeApply(viewCommand);
        // A failure reported while detached is queued the same way, so success and failure both
        // replay if both were called before attach.
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            DashboardSetupView view = (DashboardSetupView) mView;
            view.onDashboardSetupFailed();
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showLoading() {
        ViewCommand<DashboardSetupView> viewCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            DashboardSetupView view = (DashboardSetupView) mView;
            view.showLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void hideLoading() {
        // hideLoading queues its own command rather than cancelling a queued showLoading; both
        // replay in call order.
        ViewCommand<DashboardSetupView> viewCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            DashboardSetupView view = (DashboardSetupView) mView;
            view.hideLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }
}
