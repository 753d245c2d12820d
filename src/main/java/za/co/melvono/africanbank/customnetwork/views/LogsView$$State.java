/*
 * Routes the logs screen's presenter calls to every attached LogsView, and holds each call in the
 * Moxy command queue until a view has handled it. showLogs, showError, hideLoading and showLoading
 * each create a matching command, queue it with beforeApply, call the view method on each view,
 * and then call afterApply. Each command is one-shot. Calls made while no view is attached wait
 * and replay once on attach, while delivered calls are removed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.LogsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLogs;

public class LogsView$$State extends MvpViewState<LogsView> implements LogsView {
    @Override
    public void showLogs(ResponseLogs responseLogs) {
        // The logs command is queued before delivery, so logs loaded while the screen is detached
        // still arrive later.
        showLogsCommand showLogsCommand = new showLogsCommand(responseLogs);
        viewCommands.beforeApply(showLogsCommand);

        // With no views, the method returns without afterApply, and the logs command remains
        // queued.
        if (views == null || views.isEmpty()) {
            return;
        }

        for (LogsView view : views) {
            view.showLogs(responseLogs);
        }

        viewCommands.afterApply(showLogsCommand);
    }

    @Override
    public void showError(String message, ErrorObj error) {
        // Errors follow the same queue-then-deliver order as logs, so a failure is not lost while
        // detached.
        showErrorCommand showErrorCommand = new showErrorCommand(message, error);
        viewCommands.beforeApply(showErrorCommand);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (LogsView view : views) {
            view.showError(message, error);
        }

        // Clearing the error after delivery prevents it from being shown again on reattach.
        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void hideLoading() {
        hideLoadingCommand hideLoadingCommand = new hideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (LogsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        showLoadingCommand showLoadingCommand = new showLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (LogsView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Stores the logs response for showLogs; the same instance is used on replay.
     */
    public class showLogsCommand extends ViewCommand<LogsView> {
        public final ResponseLogs responseLogs;

        public showLogsCommand(ResponseLogs responseLogs) {
            super("onLogsSuccess", OneExecutionStateStrategy.class);
            this.responseLogs = responseLogs;
        }

        @Override
        public void apply(LogsView mvpView) {
            mvpView.showLogs(responseLogs);
        }
    }

    /**
     * apply calls showError with the stored message and error.
     */
    public class showErrorCommand extends ViewCommand<LogsView> {
        public final String message;
        public final ErrorObj error;

        public showErrorCommand(String message, ErrorObj error) {
            super("onLogsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(LogsView mvpView) {
            mvpView.showError(message, error);
        }
    }

    /**
     * One-shot command without data that replays showLoading.
     */
    public class showLoadingCommand extends ViewCommand<LogsView> {
        public showLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LogsView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * One-shot command without data that replays hideLoading.
     */
    public class hideLoadingCommand extends ViewCommand<LogsView> {
        public hideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LogsView mvpView) {
            mvpView.hideLoading();
        }
    }
}
