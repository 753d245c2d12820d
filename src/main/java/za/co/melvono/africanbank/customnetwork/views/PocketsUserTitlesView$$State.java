/*
 * Holds and forwards showLoading and hideLoading calls for a Moxy view. Each call queues a command
 * in viewCommands, then delivers it to each attached view and removes it from the queue. If no
 * view is attached, the method returns right after queuing. The command then waits there and is
 * applied once when a view attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import app.PocketsUserTitlesView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PocketsUserTitlesView$$State extends MvpViewState<PocketsUserTitlesView> implements PocketsUserTitlesView {
    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        // Queued first, so the early return below still leaves the call for the next attached
        // view.
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }

        for (PocketsUserTitlesView view : this.views) {
            view.hideLoading();
        }

        // Runs only after the call reached live views; this removes the command so it is not
        // replayed.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }

        for (PocketsUserTitlesView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<PocketsUserTitlesView> {
        public HideLoadingCommand() {
            // OneExecutionStateStrategy applies this command a single time and then forgets it.
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsUserTitlesView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<PocketsUserTitlesView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsUserTitlesView mvpView) {
            mvpView.showLoading();
        }
    }
}
