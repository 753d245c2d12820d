/*
 * Queues showLoading and hideLoading calls for the industrie-list view and applies them to the
 * attached views. Each call is dropped from the queue once it has been delivered.
 */
package za.co.melvono.africanbank.customnetwork.views;

import app.view.callbacks.ApplyBankIndustrieListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * View state for the plain ApplyBankIndustrieListView. It carries only the show and hide loading commands, with
 * no data callbacks.
 */
public class ApplyBankIndustrieListView$$State extends MvpViewState<ApplyBankIndustrieListView> implements ApplyBankIndustrieListView {

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand
                = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        // With no view attached the hide command stays queued and runs once on attach.
        if (hasNotView()) return;

        for (ApplyBankIndustrieListView view : views) {
            view.hideLoading();
        }

        // Removal after delivery keeps the hide from repeating on a later attach.
        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand
                = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (ApplyBankIndustrieListView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * A show and a hide queued while detached both replay in call order, so the indicator ends
     * hidden.
     */
    public class ShowLoadingCommand extends ViewCommand<ApplyBankIndustrieListView> {

        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankIndustrieListView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<ApplyBankIndustrieListView> {

        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankIndustrieListView mvpView) {
            mvpView.hideLoading();
        }
    }
}
