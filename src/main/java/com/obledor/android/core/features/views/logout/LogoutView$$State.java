/*
 * Records and forwards logout view calls: every method wraps its arguments in a command, queues it
 * in viewCommands, delivers it to each attached view, then lets the strategy remove it. Because
 * every command uses OneExecutionStateStrategy, a call made while no view is attached stays queued
 * and reaches the next attached view once.
 */
package com.obledor.android.core.features.views.logout;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.logout.ResponseLogout;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class LogoutView$$State extends MvpViewState<LogoutView> implements LogoutView {
    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // Queued before the view check, so a call made with no attached view is not lost.
        this.viewCommands.beforeApply(hideLoadingCommand);

        // Returning here skips afterApply, which is what keeps the command pending until a view
        // attaches.
        if (hasNotView()) return;

        for (LogoutView view : views)
            view.hideLoading();

        // Removal happens only after all attached views got the call, so a delivered command is
        // not replayed.
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onLogoutFailed(String errorMessage, ErrorObj errorObj) {
        // Both failure arguments are captured unchanged, so a replay hands the view the same
        // message and error object.
        OnLogoutFailedCommand onLogoutFailedCommand = new OnLogoutFailedCommand(errorMessage, errorObj);
        this.viewCommands.beforeApply(onLogoutFailedCommand);

        if (hasNotView()) return;

        for (LogoutView view : views)
            view.onLogoutFailed(errorMessage, errorObj);

        this.viewCommands.afterApply(onLogoutFailedCommand);
    }

    @Override
    public void onLogoutSuccess(ResponseLogout responseLogout) {
        OnLogoutSuccessCommand onLogoutSuccessCommand = new OnLogoutSuccessCommand(responseLogout);
        this.viewCommands.beforeApply(onLogoutSuccessCommand);

        if (hasNotView()) return;

        for (LogoutView view : views)
            view.onLogoutSuccess(responseLogout);

        this.viewCommands.afterApply(onLogoutSuccessCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (LogoutView view : views)
            view.showLoading();

        this.viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Keeps the logout response so the success call can be replayed later with the same value.
     */
    public class OnLogoutSuccessCommand extends ViewCommand<LogoutView> {
        public final ResponseLogout response;

        public OnLogoutSuccessCommand(ResponseLogout response) {
            super("onLogoutSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(LogoutView mvpView) {
            mvpView.onLogoutSuccess(response);
        }
    }

    /**
     * The two final fields hold the failure details from queueing until apply passes them back in
     * the same order.
     */
    public class OnLogoutFailedCommand extends ViewCommand<LogoutView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnLogoutFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onLogoutFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(LogoutView mvpView) {
            mvpView.onLogoutFailed(errorMessage, errorObj);
        }
    }

    /**
     * The name string given to the super constructor identifies the command in the queue; apply
     * only forwards the call.
     */
    public class ShowLoadingCommand extends ViewCommand<LogoutView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LogoutView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<LogoutView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LogoutView mvpView) {
            mvpView.hideLoading();
        }
    }
}
