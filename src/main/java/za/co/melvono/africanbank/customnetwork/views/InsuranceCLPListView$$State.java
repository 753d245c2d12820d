/*
 * Forwards showLoading and hideLoading from the presenter to every attached view. Each call is
 * added to the inherited queue first and removed after the views have been called, so a call made
 * while no view is attached is replayed once on the next attach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import mvp.InsuranceCLPListMvpView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class InsuranceCLPListView$$State extends MvpViewState<InsuranceCLPListMvpView> implements InsuranceCLPListMvpView {

    public class ShowLoadingCommand extends ViewCommand<InsuranceCLPListMvpView> {
        public ShowLoadingCommand() {
            // OneExecutionStateStrategy removes the command after it has run once, so a reattach
            // does not repeat it.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InsuranceCLPListMvpView w) {
            w.showLoading();
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        // Returning before afterApply keeps the command queued for replay through apply.
        if (hasNotView()) {
            return;
        }
        for (InsuranceCLPListMvpView w : this.views) {
            w.showLoading();
        }
        this.viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<InsuranceCLPListMvpView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InsuranceCLPListMvpView w) {
            w.hideLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        // Queued after any earlier showLoading, so a replay runs both in order and leaves the
        // indicator hidden.
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (InsuranceCLPListMvpView w : this.views) {
            w.hideLoading();
        }
        this.viewCommands.afterApply(command);
    }
}
