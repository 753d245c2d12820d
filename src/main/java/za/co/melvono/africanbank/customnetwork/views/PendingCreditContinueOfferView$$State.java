/*
 * Passes show and hide loading calls from the pending credit continue-offer presenter to its
 * views. A call made when no view is attached is stored by Moxy and replayed once when a view
 * attaches. A call delivered to live views is removed immediately after delivery, so it never runs
 * a second time.
 */
package za.co.melvono.africanbank.customnetwork.views;

import mvp.PendingCreditContinueOfferMvpView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PendingCreditContinueOfferView$$State extends MvpViewState<PendingCreditContinueOfferMvpView> implements PendingCreditContinueOfferMvpView {
    /**
     * Command form of hideLoading. Its apply runs the call on the view Moxy is restoring.
     */
    public class HideLoadingCommand extends ViewCommand<PendingCreditContinueOfferMvpView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingCreditContinueOfferMvpView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<PendingCreditContinueOfferMvpView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingCreditContinueOfferMvpView mvpView) {
            mvpView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // Queued before checking for views. A hide issued during a detached period would otherwise
        // be lost.
        this.viewCommands.beforeApply(hideLoadingCommand);

        if (!hasNotView()) {
            for (PendingCreditContinueOfferMvpView view : this.views) {
                view.hideLoading();
            }

            // Only delivered commands get here. OneExecutionStateStrategy then deletes this one
            // from the queue.
            this.viewCommands.afterApply(hideLoadingCommand);
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // showLoading is queued the same way, so a late-attaching view gets it once.
        this.viewCommands.beforeApply(showLoadingCommand);

        if (!hasNotView()) {
            for (PendingCreditContinueOfferMvpView view : this.views) {
                view.showLoading();
            }

            this.viewCommands.afterApply(showLoadingCommand);
        }
    }
}
