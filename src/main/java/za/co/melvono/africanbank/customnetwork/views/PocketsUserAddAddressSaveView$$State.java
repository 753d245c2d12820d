/*
 * Queues and forwards loading-state calls for a Moxy view. showLoading and hideLoading each create
 * a matching command, hand it to viewCommands, and call the same method on each attached view. The
 * command is then removed from the queue. When no view is attached, the method returns early and
 * leaves the command queued, so the next view to attach receives it once.
 */
package za.co.melvono.africanbank.customnetwork.views;

import app.PocketsUserAddAddressSaveView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PocketsUserAddAddressSaveView$$State extends MvpViewState<PocketsUserAddAddressSaveView> implements PocketsUserAddAddressSaveView {
    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        // Queued ahead of the view check, so a detached screen still gets this call replayed when
        // it attaches.
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }

        for (PocketsUserAddAddressSaveView view : this.views) {
            view.hideLoading();
        }

        // Skipped by the early return; only after a live delivery is the command taken off the
        // queue.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }

        for (PocketsUserAddAddressSaveView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<PocketsUserAddAddressSaveView> {
        public HideLoadingCommand() {
            // OneExecutionStateStrategy delivers this command once and then discards it.
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsUserAddAddressSaveView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<PocketsUserAddAddressSaveView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsUserAddAddressSaveView mvpView) {
            mvpView.showLoading();
        }
    }
}
