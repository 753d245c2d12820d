/*
 * Mirrors the loading calls of a Moxy view into a command queue and on to each attached view.
 * showLoading and hideLoading queue a command in viewCommands, forward the call to current views,
 * and then remove the command. If no view exists yet, the early return keeps the command queued,
 * and it is applied once when a view attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import app.PocketsUserIdTypesView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PocketsUserIdTypesView$$State extends MvpViewState<PocketsUserIdTypesView> implements PocketsUserIdTypesView {
    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        // Queued first, so the early return below leaves this call pending for replay.
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }

        for (PocketsUserIdTypesView view : this.views) {
            view.hideLoading();
        }

        // Reached only after forwarding; this dequeues the command so it is not replayed on a
        // later attach.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }

        for (PocketsUserIdTypesView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<PocketsUserIdTypesView> {
        public HideLoadingCommand() {
            // This strategy applies the command once and then discards it.
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsUserIdTypesView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<PocketsUserIdTypesView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsUserIdTypesView mvpView) {
            mvpView.showLoading();
        }
    }
}
