/*
 * Relays the results of sending a crash report and of sending a batch of log requests, plus
 * loading toggles, from a presenter to the logger view through Moxy's command queue. Each public
 * method builds a matching command, queues it with beforeApply, calls the same method on each
 * attached view, then calls afterApply. Because every command here uses OneExecutionStateStrategy,
 * a command reaches a view once: it stays queued while no view is attached and is removed after
 * its first delivery.
 */
package com.obledor.android.core.features.views.logger;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class LoggerView$$State extends MvpViewState<LoggerView> implements LoggerView {

    @Override
    public void onSendCrashReportResult(String result) {
        OnSendCrashReportResultCommand arg = new OnSendCrashReportResultCommand(result);
        // Queueing happens before the view check, so a crash report result produced while the
        // screen is detached is still delivered when a view attaches.
        viewCommands.beforeApply(arg);
        // With no views there is nothing to iterate, and skipping afterApply keeps the command
        // pending for replay.
        if (hasNotView()) return;

        for (LoggerView v : views) {
            v.onSendCrashReportResult(result);
        }

        // afterApply removes the delivered command, so reattaching the view does not repeat the
        // crash report result.
        viewCommands.afterApply(arg);
    }

    @Override
    public void onSendLogMultipleRequestsFailed(String errorMessage, ErrorObj errorObj) {
        // The error text and ErrorObj are captured together in one command, so a replay passes
        // both exactly as the presenter supplied them.
        OnSendLogMultipleRequestsFailedCommand arg = new OnSendLogMultipleRequestsFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(arg);
        if (hasNotView()) return;

        for (LoggerView v : views) {
            v.onSendLogMultipleRequestsFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(arg);
    }

    @Override
    public void onSendLogMultipleRequestsSuccess(ResponseGenericConfirmation response) {
        // Success and failure of the batch send are separate commands, and queueing one does not
        // remove the other, so both replay if both were reported while detached.
        OnSendLogMultipleRequestsSuccessCommand arg = new OnSendLogMultipleRequestsSuccessCommand(response);
        viewCommands.beforeApply(arg);
        if (hasNotView()) return;

        for (LoggerView v : views) {
            v.onSendLogMultipleRequestsSuccess(response);
        }

        viewCommands.afterApply(arg);
    }

    @Override
    public void showLoading() {
        // A show followed by a hide while no view is attached leaves both commands queued, and
        // replay applies them in order, leaving the loading indicator hidden.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);
        if (hasNotView()) return;

        for (LoggerView v : views) {
            v.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }


    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);
        if (hasNotView()) return;

        for (LoggerView v : views) {
            v.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    public class OnSendCrashReportResultCommand extends ViewCommand<LoggerView> {

        /**
         * Final, so the value replayed later is the one originally passed to
         * onSendCrashReportResult.
         */
        public final String result;

        public OnSendCrashReportResultCommand(String result) {
            super("onSendCrashReportResult", OneExecutionStateStrategy.class);
            this.result = result;
        }

        /**
         * Used only when the queue replays this command; the live path in onSendCrashReportResult
         * calls each view directly instead.
         */
        @Override
        public void apply(LoggerView mvpView) {
            mvpView.onSendCrashReportResult(result);
        }
    }

    public class OnSendLogMultipleRequestsSuccessCommand extends ViewCommand<LoggerView> {

        public final ResponseGenericConfirmation response;

        public OnSendLogMultipleRequestsSuccessCommand(ResponseGenericConfirmation response) {
            super("onSendLogMultipleRequestsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(LoggerView mvpView) {
            mvpView.onSendLogMultipleRequestsSuccess(response);
        }
    }

    public class OnSendLogMultipleRequestsFailedCommand extends ViewCommand<LoggerView> {

        public final String errorMessage;

        public final ErrorObj errorObj;

        public OnSendLogMultipleRequestsFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onSendLogMultipleRequestsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(LoggerView mvpView) {
            mvpView.onSendLogMultipleRequestsFailed(errorMessage, errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<LoggerView> {

        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoggerView mvpView) {
            mvpView.showLoading();
        }
    }


    public class HideLoadingCommand extends ViewCommand<LoggerView> {

        /**
         * Stores nothing because hideLoading takes no arguments; replay only needs to know which
         * method to call.
         */
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoggerView mvpView) {
            mvpView.hideLoading();
        }
    }
}
