/*
 * Lets the integrated position presenter report loading and fetch results without knowing whether
 * a screen is attached. Each method turns its call into a command, queues it through
 * viewCommands.beforeApply, forwards it to every attached view if there is one, and then calls
 * afterApply. All four commands use OneExecutionStateStrategy. A command stays queued while no
 * view is attached, is replayed in call order on attach, and is removed after it has run once.
 */
package com.obledor.android.core.features.views.integratedPosition;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.integratedPosition.IntegratedPositionOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class IntegratedPositionView$$State extends MvpViewState<IntegratedPositionView> implements IntegratedPositionView {

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // Must precede the hasNotView check; otherwise a hideLoading arriving while detached would
        // be lost, and a queued showLoading would be replayed without the hideLoading that
        // followed it.
        viewCommands.beforeApply(hideLoadingCommand);

        // Returning here skips afterApply, so the command is still queued when a view attaches.
        if (hasNotView()) return;

        for (IntegratedPositionView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetIntegratedPositionFailed(String errorMessage, ErrorObj erroObj) {
        OnGetIntegratedPositionFailedCommand onGetIntegratedPositionFailedCommand = new OnGetIntegratedPositionFailedCommand(errorMessage, erroObj);
        viewCommands.beforeApply(onGetIntegratedPositionFailedCommand);

        if (hasNotView()) return;

        for (IntegratedPositionView view : views) {
            view.onGetIntegratedPositionFailed(errorMessage, erroObj);
        }

        viewCommands.afterApply(onGetIntegratedPositionFailedCommand);
    }

    @Override
    public void onGetIntegratedPositionSuccess(IntegratedPositionOutput integratedPositionOutput) {
        OnGetIntegratedPositionSuccessCommand onGetIntegratedPositionSuccessCommand = new OnGetIntegratedPositionSuccessCommand(integratedPositionOutput);
        // If the fetch completes while detached, this command joins the queue behind any earlier
        // ones. For example, showLoading, success and hideLoading queued in that order reach the
        // new view in that order.
        viewCommands.beforeApply(onGetIntegratedPositionSuccessCommand);

        if (hasNotView()) return;

        for (IntegratedPositionView view : views) {
            view.onGetIntegratedPositionSuccess(integratedPositionOutput);
        }

        // Drops the command after this delivery, so a later reattach does not receive the same
        // position output again.
        viewCommands.afterApply(onGetIntegratedPositionSuccessCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (IntegratedPositionView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Stores the failure arguments in final fields captured at call time; apply replays them
     * unchanged.
     */
    public class OnGetIntegratedPositionFailedCommand extends ViewCommand<IntegratedPositionView> {

        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetIntegratedPositionFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetIntegratedPositionFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(IntegratedPositionView mvpView) {
            mvpView.onGetIntegratedPositionFailed(errorMessage, errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<IntegratedPositionView> {

        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(IntegratedPositionView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<IntegratedPositionView> {

        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(IntegratedPositionView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * apply is the replay path; live calls go straight to the attached views in
     * onGetIntegratedPositionSuccess above.
     */
    public class OnGetIntegratedPositionSuccessCommand extends ViewCommand<IntegratedPositionView> {

        public final IntegratedPositionOutput integratedPositionOutput;

        public OnGetIntegratedPositionSuccessCommand(IntegratedPositionOutput integratedPositionOutput) {
            super("onGetIntegratedPositionSuccess", OneExecutionStateStrategy.class);
            this.integratedPositionOutput = integratedPositionOutput;
        }

        @Override
        public void apply(IntegratedPositionView mvpView) {
            mvpView.onGetIntegratedPositionSuccess(integratedPositionOutput);
        }
    }
}
