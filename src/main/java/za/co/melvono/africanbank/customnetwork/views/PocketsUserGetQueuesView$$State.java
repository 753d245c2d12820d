/*
 * Forwards showLoading and hideLoading to the views attached to this Moxy state and keeps a replay
 * queue for when none are attached. Each call queues a command in viewCommands before checking for
 * views, so a call made while detached waits and is applied once on the next attach. After a
 * direct delivery, the command is removed so it is not applied twice.
 */
package za.co.melvono.africanbank.customnetwork.views;

import app.PocketsUserGetQueuesView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PocketsUserGetQueuesView$$State extends MvpViewState<PocketsUserGetQueuesView> implements PocketsUserGetQueuesView {
    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        // Queued before the view check, so the call is not lost while no view is attached.
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }

        for (PocketsUserGetQueuesView view : this.views) {
            view.hideLoading();
        }

        // Removal from the queue happens only after a live delivery; a re-attach then does not
        // repeat it.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }

        for (PocketsUserGetQueuesView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<PocketsUserGetQueuesView> {
        public HideLoadingCommand() {
            // One-execution strategy: this command is replayed at most once and then dropped.
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsUserGetQueuesView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<PocketsUserGetQueuesView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsUserGetQueuesView mvpView) {
            mvpView.showLoading();
        }
    }
}
