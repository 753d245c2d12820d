/*
 * Queues loading indicator calls as Moxy commands and forwards them to attached views. Both
 * methods register their command first, stop if there is no view, call each view, and then call
 * afterApply. The one-execution strategy means a call made while detached reaches the next
 * attached view once.
 */
package za.co.melvono.africanbank.customnetwork.views;

import views.ApplyBankOfferNewView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Save calling methods history and restore
 */
public class ApplyBankOfferNewView$$State extends MvpViewState<ApplyBankOfferNewView> implements ApplyBankOfferNewView {

    public class ApplyBankOfferNewViewShowLoadingCommand extends ViewCommand<ApplyBankOfferNewView> {
        public ApplyBankOfferNewViewShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankOfferNewView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Stateless command whose apply calls hideLoading on the given view.
     */
    public class ApplyBankOfferNewViewHideLoadingCommand extends ViewCommand<ApplyBankOfferNewView> {
        public ApplyBankOfferNewViewHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankOfferNewView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void showLoading() {
        ApplyBankOfferNewViewShowLoadingCommand showLoadingCommand
                = new ApplyBankOfferNewViewShowLoadingCommand();
        // Queued before the view check so the call is kept even when no view is attached.
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ApplyBankOfferNewView mvpView : views) {
            mvpView.showLoading();
        }

        // Called only after delivery, which removes the command so it is not replayed.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        ApplyBankOfferNewViewHideLoadingCommand hideLoadingCommand
                = new ApplyBankOfferNewViewHideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ApplyBankOfferNewView mvpView : views) {
            mvpView.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }
}
