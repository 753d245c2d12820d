/*
 * Records showLoading and hideLoading calls for a Moxy view and relays them to each attached view
 * of this type. Each call wraps itself in a command, queues it in the inherited viewCommands,
 * forwards it to the current views, and then lets the one-execution strategy drop it. If no view
 * is attached, the command stays queued and is replayed on the next attach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import app.PendingSaveComplianceDetailsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PendingSaveComplianceDetailsView$$State extends MvpViewState<PendingSaveComplianceDetailsView> implements PendingSaveComplianceDetailsView {
    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        // Queued before the view check, so a call made while detached still waits in the queue for
        // the next view that attaches.
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }

        for (PendingSaveComplianceDetailsView view : this.views) {
            view.hideLoading();
        }

        // Reached only when a view is attached; the command is removed here so a later attach does
        // not replay a loading change that was already delivered.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        }

        for (PendingSaveComplianceDetailsView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<PendingSaveComplianceDetailsView> {
        public HideLoadingCommand() {
            // OneExecutionStateStrategy keeps this command only until it has been delivered once.
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingSaveComplianceDetailsView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<PendingSaveComplianceDetailsView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingSaveComplianceDetailsView mvpView) {
            mvpView.showLoading();
        }
    }
}
