package za.co.melvono.africanbank.customnetwork.views;

import app.view.callbacks.BaseOnlyViewThird;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Wraps BaseOnlyViewThird, so this state carries only the loading commands with no result
 * callbacks.
 */
public class PendingCreditPurposeLoanView$$State extends MvpViewState<BaseOnlyViewThird> implements BaseOnlyViewThird {

    @Override
    public void hideLoading() {
        PurposeLoanHideLoadingCommand hideLoadingCommand = new PurposeLoanHideLoadingCommand();
        // Queued before the check, so a hideLoading issued while detached still reaches the view
        // when it returns.
        this.viewCommands.beforeApply(hideLoadingCommand);

        if (this.hasNotView()) {
            return;
        }

        for (BaseOnlyViewThird view : this.views) {
            view.hideLoading();
        }

        // Drops the command after delivery, so reattaching does not repeat it.
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    public class PurposeLoanHideLoadingCommand extends ViewCommand<BaseOnlyViewThird> {
        public PurposeLoanHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BaseOnlyViewThird mvpView) {
            mvpView.hideLoading();
        }
    }


    @Override
    public void showLoading() {
        PurposeLoanShowLoadingCommand showLoadingCommand = new PurposeLoanShowLoadingCommand();
        // Same order as hideLoading: record, then deliver if a view exists, then discard.
        this.viewCommands.beforeApply(showLoadingCommand);

        if (this.hasNotView()) {
            return;
        }

        for (BaseOnlyViewThird view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(showLoadingCommand);
    }

    public class PurposeLoanShowLoadingCommand extends ViewCommand<BaseOnlyViewThird> {
        public PurposeLoanShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BaseOnlyViewThird mvpView) {
            mvpView.showLoading();
        }
    }

}
