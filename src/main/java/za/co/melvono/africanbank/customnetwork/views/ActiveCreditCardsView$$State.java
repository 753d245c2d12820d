/*
 * Turns showLoading and hideLoading into queued Moxy commands so that the calls reach attached
 * views now or, if none is attached, a view that attaches later. Both methods follow the same
 * order: queue the command, stop if there is no view, call each view, then release the command.
 */
package za.co.melvono.africanbank.customnetwork.views;

import views.ActiveCreditCardsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Save calling methods history and restore
 */
public class ActiveCreditCardsView$$State extends MvpViewState<ActiveCreditCardsView> implements ActiveCreditCardsView {

    public class ActiveCreditCardsViewShowLoadingCommand extends ViewCommand<ActiveCreditCardsView> {
        public ActiveCreditCardsViewShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ActiveCreditCardsView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Takes no arguments, so apply only has to call hideLoading on the view Moxy passes in.
     */
    public class ActiveCreditCardsViewHideLoadingCommand extends ViewCommand<ActiveCreditCardsView> {
        public ActiveCreditCardsViewHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ActiveCreditCardsView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void showLoading() {
        ActiveCreditCardsViewShowLoadingCommand showLoadingCommand
                = new ActiveCreditCardsViewShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ActiveCreditCardsView mvpView : views) {
            mvpView.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        ActiveCreditCardsViewHideLoadingCommand hideLoadingCommand
                = new ActiveCreditCardsViewHideLoadingCommand();
        // The command must be queued before hasNotView is checked; otherwise a hideLoading issued
        // with no view attached would be lost.
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ActiveCreditCardsView mvpView : views) {
            mvpView.hideLoading();
        }

        // Reached only after every view in views was called, so the queued command is no longer
        // needed for replay.
        viewCommands.afterApply(hideLoadingCommand);
    }
}
