package za.co.melvono.africanbank.customnetwork.views;

import za.co.melvono.africanbank.customnetwork.views.ApplyBankOfferCloseView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Only the loading commands are recorded here. Each one is queued before the view check and
 * dropped after delivery, so a show or hide issued while detached replays once, in call order.
 */
public class ApplyBankOfferCloseView$$State extends MvpViewState<ApplyBankOfferCloseView> implements ApplyBankOfferCloseView {

    @Override
    public void hideLoading() {
        OfferCloseHideLoadingCommand offerCloseHideLoadingCommand = new OfferCloseHideLoadingCommand();
        this.viewCommands.beforeApply(offerCloseHideLoadingCommand);
        // Returning skips afterApply, so the command stays queued for the next view.
        if (this.hasNotView()) {
            return;
        }

        for (ApplyBankOfferCloseView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(offerCloseHideLoadingCommand);
    }

    @Override
    public void showLoading() {
        OfferCloseShowLoadingCommand offerCloseShowLoadingCommand = new OfferCloseShowLoadingCommand();
        this.viewCommands.beforeApply(offerCloseShowLoadingCommand);
        if (this.hasNotView()) {
            return;
        }

        for (ApplyBankOfferCloseView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(offerCloseShowLoadingCommand);
    }

    public class OfferCloseHideLoadingCommand extends ViewCommand<ApplyBankOfferCloseView> {
        public OfferCloseHideLoadingCommand() {
            // The tag is only a label. Removal works on this instance.
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankOfferCloseView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OfferCloseShowLoadingCommand extends ViewCommand<ApplyBankOfferCloseView> {
        public OfferCloseShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankOfferCloseView mvpView) {
            mvpView.showLoading();
        }
    }
}
