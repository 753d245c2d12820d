/*
 * Passes loading-indicator calls from the presenter to each attached Moxy view. Each call is
 * wrapped in a command and queued in viewCommands before any view is touched. If views exist, the
 * call is forwarded and the command is then dequeued. If none exist, the command remains queued
 * and is applied once on the next attach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import app.ProcessNewUserView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ProcessNewUserView$$State extends MvpViewState<ProcessNewUserView> implements ProcessNewUserView {
    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        // Queued before the view check, so calls made while detached are not dropped.
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }

        for (ProcessNewUserView view : this.views) {
            view.hideLoading();
        }

        // Only after forwarding is the command removed, so a re-attach does not repeat the change.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }

        for (ProcessNewUserView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<ProcessNewUserView> {
        public HideLoadingCommand() {
            // This command is applied once and then discarded by the strategy.
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProcessNewUserView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<ProcessNewUserView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProcessNewUserView mvpView) {
            mvpView.showLoading();
        }
    }
}
