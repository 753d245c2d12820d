/*
 * Stores showLoading and hideLoading calls as one-shot Moxy commands and relays them to the
 * attached views. Each method builds a command, hands it to viewCommands before checking for
 * views, and releases it with afterApply only after the views were called, so a call with no view
 * waiting is applied later on attach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import views.ApplyBankAMLSaveView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Save calling methods history and restore
 */
public class ApplyBankAMLSaveView$$State extends MvpViewState<ApplyBankAMLSaveView> implements ApplyBankAMLSaveView {

    public class ApplyBankAMLSaveViewShowLoadingCommand extends ViewCommand<ApplyBankAMLSaveView> {
        public ApplyBankAMLSaveViewShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankAMLSaveView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * The name given to super must match the view method it replays, here hideLoading.
     */
    public class ApplyBankAMLSaveViewHideLoadingCommand extends ViewCommand<ApplyBankAMLSaveView> {
        public ApplyBankAMLSaveViewHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankAMLSaveView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void showLoading() {
        ApplyBankAMLSaveViewShowLoadingCommand showLoadingCommand
                = new ApplyBankAMLSaveViewShowLoadingCommand();
        // Queued first so the call survives when hasNotView returns true below.
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        // Calls the views directly; the queued command serves only a view that attaches before it
        // is released.
        for (ApplyBankAMLSaveView mvpView : views) {
            mvpView.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        ApplyBankAMLSaveViewHideLoadingCommand hideLoadingCommand
                = new ApplyBankAMLSaveViewHideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ApplyBankAMLSaveView mvpView : views) {
            mvpView.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }
}
