/*
 * Keeps the loading indicator calls for an active debit cards view in Moxy's command queue and
 * passes them to the attached views. A call made while no view is attached is left queued and
 * delivered once on attach; a call made with views attached is applied directly and then removed
 * from the queue.
 */
package za.co.melvono.africanbank.customnetwork.views;

import views.ActiveDebitCardsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Save calling methods history and restore
 */
public class ActiveDebitCardsView$$State extends MvpViewState<ActiveDebitCardsView> implements ActiveDebitCardsView {

    /**
     * Wraps showLoading for replay; OneExecutionStateStrategy makes Moxy apply it once and then
     * discard it.
     */
    public class ActiveDebitCardsViewShowLoadingCommand extends ViewCommand<ActiveDebitCardsView> {
        public ActiveDebitCardsViewShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ActiveDebitCardsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class ActiveDebitCardsViewHideLoadingCommand extends ViewCommand<ActiveDebitCardsView> {
        public ActiveDebitCardsViewHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ActiveDebitCardsView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void showLoading() {
        ActiveDebitCardsViewShowLoadingCommand showLoadingCommand
                = new ActiveDebitCardsViewShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        // With no view, the method returns before afterApply, which is what leaves the queued
        // command in place for the next view.
        if (hasNotView()) {
            return;
        }

        for (ActiveDebitCardsView mvpView : views) {
            mvpView.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        ActiveDebitCardsViewHideLoadingCommand hideLoadingCommand
                = new ActiveDebitCardsViewHideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ActiveDebitCardsView mvpView : views) {
            mvpView.hideLoading();
        }

        // Releases the hideLoading command after it reached all views, so a view attaching later
        // will not see it again.
        viewCommands.afterApply(hideLoadingCommand);
    }
}
