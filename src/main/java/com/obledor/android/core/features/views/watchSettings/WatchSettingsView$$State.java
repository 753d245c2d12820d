/*
 * Relays WatchSettingsView calls from a presenter to the attached views through Moxy's command
 * queue. Each method wraps its call and arguments in a ViewCommand and passes it to
 * viewCommands.beforeApply. If a view is attached, it then calls the same method on every view and
 * passes the command to afterApply. All four commands use OneExecutionStateStrategy, which queues
 * a command in beforeApply and drops it in afterApply. A call made with no view attached therefore
 * stays queued and is replayed once to the next view that attaches.
 */
package com.obledor.android.core.features.views.watchSettings;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records WatchSettingsView calls as Moxy view commands and relays them to attached views.
 */
public class WatchSettingsView$$State extends MvpViewState<WatchSettingsView> implements WatchSettingsView {
    /**
     * Replays onSetWatchEnabledSuccess with no arguments; the tag passed to super is the method's
     * name.
     */
    public class OnSetWatchEnabledSuccessCommand extends ViewCommand<WatchSettingsView> {
        public OnSetWatchEnabledSuccessCommand() {
            super("onSetWatchEnabledSuccess", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(WatchSettingsView mvpView) {
            mvpView.onSetWatchEnabledSuccess();
        }
    }

    public class OnSetWatchEnabledFailedCommand extends ViewCommand<WatchSettingsView> {
        public final String msg;
        public final ErrorObj errorObj;

        /**
         * Both arguments are kept in final fields so that a replay after attachment passes the
         * same message and error object the presenter gave, null included.
         */
        public OnSetWatchEnabledFailedCommand(String msg, ErrorObj errorObj) {
            super("onSetWatchEnabledFailed", OneExecutionStateStrategy.class);
            this.msg = msg;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(WatchSettingsView mvpView) {
            mvpView.onSetWatchEnabledFailed(msg, errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<WatchSettingsView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(WatchSettingsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<WatchSettingsView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(WatchSettingsView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * The command is queued before the hasNotView check; doing it after would lose a result
     * produced while the screen is detached instead of replaying it.
     */
    @Override
    public void onSetWatchEnabledSuccess() {
        ViewCommand<WatchSettingsView> viewCommand = new OnSetWatchEnabledSuccessCommand();
        this.viewCommands.beforeApply(viewCommand);
        // Returning here skips afterApply, which leaves the command in the queue for the next view
        // that attaches.
        if (this.hasNotView()) {
            return;
        }
        // Each attached view is cast back to WatchSettingsView and called directly rather than
        // through the command's apply.
        for (Object mView : this.views) {
            WatchSettingsView view = (WatchSettingsView) mView;
            view.onSetWatchEnabledSuccess();
        }
        // Reached only after every attached view got the call; this removes the command so it is
        // not replayed on a later attach.
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onSetWatchEnabledFailed(String msg, ErrorObj errorObj) {
        ViewCommand<WatchSettingsView> viewCommand = new OnSetWatchEnabledFailedCommand(msg, errorObj);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            WatchSettingsView view = (WatchSettingsView) mView;
            view.onSetWatchEnabledFailed(msg, errorObj);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    /**
     * Each call creates a new command. With no view attached, showLoading followed by hideLoading
     * queues two commands, and the next view gets them in that order.
     */
    @Override
    public void showLoading() {
        ViewCommand<WatchSettingsView> viewCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            WatchSettingsView view = (WatchSettingsView) mView;
            view.showLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void hideLoading() {
        ViewCommand<WatchSettingsView> viewCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            WatchSettingsView view = (WatchSettingsView) mView;
            view.hideLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }
}
