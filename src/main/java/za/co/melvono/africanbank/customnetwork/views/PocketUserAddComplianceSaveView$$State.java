/*
 * Relays loading-indicator calls from a presenter to each attached view through Moxy's command
 * queue. showLoading and hideLoading each build a command and queue it in viewCommands. If views
 * are present, the call goes to each of them and the command is then dequeued. With no view
 * attached, the command is kept and delivered once when a view next attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import app.PocketUserAddComplianceSaveView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PocketUserAddComplianceSaveView$$State extends MvpViewState<PocketUserAddComplianceSaveView> implements PocketUserAddComplianceSaveView {
    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        // The order matters: the command is queued first, so an early return on no views leaves it
        // pending for replay.
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }

        for (PocketUserAddComplianceSaveView view : this.views) {
            view.hideLoading();
        }

        // With the delivery done, the one-execution strategy removes the command from the queue so
        // a re-attach does not repeat it.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }

        for (PocketUserAddComplianceSaveView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<PocketUserAddComplianceSaveView> {
        public HideLoadingCommand() {
            // The one-execution strategy drops this command after it is applied once.
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketUserAddComplianceSaveView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<PocketUserAddComplianceSaveView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketUserAddComplianceSaveView mvpView) {
            mvpView.showLoading();
        }
    }
}
