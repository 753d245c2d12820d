/*
 * Relays loading-state calls to each view attached to this Moxy state. Each of showLoading and
 * hideLoading builds a command, queues it in viewCommands, and calls the same method on each
 * current view. The command is then removed from the queue. When no view is attached, the call
 * returns early and the command stays queued, so it is applied once to the next view that
 * attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import app.PocketsUserRelationshipsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PocketsUserRelationshipsView$$State extends MvpViewState<PocketsUserRelationshipsView> implements PocketsUserRelationshipsView {
    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        // Placed before the view check, so a call made with no view attached is kept for replay.
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }

        for (PocketsUserRelationshipsView view : this.views) {
            view.hideLoading();
        }

        // After a live delivery, this dequeues the command so a later attach does not show the
        // same change again.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }

        for (PocketsUserRelationshipsView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<PocketsUserRelationshipsView> {
        public HideLoadingCommand() {
            // Under OneExecutionStateStrategy, the command is applied once and then removed.
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsUserRelationshipsView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<PocketsUserRelationshipsView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsUserRelationshipsView mvpView) {
            mvpView.showLoading();
        }
    }
}
