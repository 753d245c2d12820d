/*
 * Keeps loading indicator calls for a conclusion details view in Moxy's command queue and passes
 * them to the attached views. Each call is queued first. If no view is attached the call is left
 * queued for the next attach; otherwise it is delivered to each view and then released.
 */
package za.co.melvono.africanbank.customnetwork.views;

import views.BankConclusionDetailsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Save calling methods history and restore
 */
public class BankConclusionDetailsView$$State extends MvpViewState<BankConclusionDetailsView> implements BankConclusionDetailsView {

    public class BankConclusionDetailsViewShowLoadingCommand extends ViewCommand<BankConclusionDetailsView> {
        public BankConclusionDetailsViewShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BankConclusionDetailsView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Command with no fields that replays hideLoading on the view given to apply.
     */
    public class BankConclusionDetailsViewHideLoadingCommand extends ViewCommand<BankConclusionDetailsView> {
        public BankConclusionDetailsViewHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BankConclusionDetailsView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void showLoading() {
        BankConclusionDetailsViewShowLoadingCommand showLoadingCommand
                = new BankConclusionDetailsViewShowLoadingCommand();
        // Registration precedes the view check so the call is not lost when views is empty.
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (BankConclusionDetailsView mvpView : views) {
            mvpView.showLoading();
        }

        // Drops the command once every view has shown loading, so a later attach does not repeat
        // it.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        BankConclusionDetailsViewHideLoadingCommand hideLoadingCommand
                = new BankConclusionDetailsViewHideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        // Every attached view is called directly here.
        for (BankConclusionDetailsView mvpView : views) {
            mvpView.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }
}
