/*
 * Implements BuyHistoryTransactionTypesView on behalf of a presenter so that calls about
 * transaction types are kept when no screen is attached. Each call becomes a command, is queued
 * with beforeApply, is sent to all attached views if there are any, and is then removed by
 * afterApply. With no views, the method stops after queuing. Since every command uses the
 * one-execution strategy, a queued call is replayed to the next view that attaches and then
 * discarded, so a second attach does not see it again.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.BuyHistoryTransactionTypesView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyHistoryTransactionTypes;

public class BuyHistoryView$$State extends MvpViewState<BuyHistoryTransactionTypesView> implements BuyHistoryTransactionTypesView {

    /**
     * Queuing comes first and the attached-view check second. This order lets a failure that
     * arrives between detach and reattach still reach the screen.
     */
    @Override
    public void onTransactionTypesFailed(String message, ErrorObj errorObj) {
        ViewCommand<BuyHistoryTransactionTypesView> command = new BuyHistoryTypesFailedCommand(message, errorObj);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (BuyHistoryTransactionTypesView view : views)
            view.onTransactionTypesFailed(message, errorObj);

        viewCommands.afterApply(command);
    }

    /**
     * hideLoading and showLoading queue independently. If both are called while detached, the view
     * receives them in call order on attach, so the last one called decides the final loading
     * state.
     */
    @Override
    public void hideLoading() {
        ViewCommand<BuyHistoryTransactionTypesView> command = new BuyHistoryHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (BuyHistoryTransactionTypesView view : views)
            view.hideLoading();

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ViewCommand<BuyHistoryTransactionTypesView> command = new BuyHistoryShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (BuyHistoryTransactionTypesView view : views)
            view.showLoading();

        viewCommands.afterApply(command);
    }

    @Override
    public void onResponseReceived(ResponseBuyHistoryTransactionTypes responseBuyHistoryTransactionTypes) {
        ViewCommand<BuyHistoryTransactionTypesView> command = new BuyHistoryTypesSuccessCommand(responseBuyHistoryTransactionTypes);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (BuyHistoryTransactionTypesView view : views)
            view.onResponseReceived(responseBuyHistoryTransactionTypes);

        viewCommands.afterApply(command);
    }

    /**
     * Carries the failure message and error object. Its apply calls onTransactionTypesFailed with
     * them when the command is replayed.
     */
    public class BuyHistoryTypesFailedCommand extends ViewCommand<BuyHistoryTransactionTypesView> {
        public final String message;
        public final ErrorObj errorObj;

        public BuyHistoryTypesFailedCommand(String message, ErrorObj errorObj) {
            super("onGetBuyHistoryTransactionTypesFailed", OneExecutionStateStrategy.class);

            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(BuyHistoryTransactionTypesView mvpView) {
            mvpView.onTransactionTypesFailed(message, errorObj);
        }
    }

    public class BuyHistoryHideLoadingCommand extends ViewCommand<BuyHistoryTransactionTypesView> {
        public BuyHistoryHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BuyHistoryTransactionTypesView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class BuyHistoryShowLoadingCommand extends ViewCommand<BuyHistoryTransactionTypesView> {
        public BuyHistoryShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BuyHistoryTransactionTypesView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Replays the transaction types response. The command holds only a reference, so the view sees
     * the response object as it stands at replay time.
     */
    public class BuyHistoryTypesSuccessCommand extends ViewCommand<BuyHistoryTransactionTypesView> {
        public final ResponseBuyHistoryTransactionTypes types;

        public BuyHistoryTypesSuccessCommand(ResponseBuyHistoryTransactionTypes types) {
            super("onGetBuyHistoryTransactionTypesSuccess", OneExecutionStateStrategy.class);

            this.types = types;
        }

        /**
         * The queue calls this during replay with the newly attached view; the presenter does not
         * call it directly.
         */
        @Override
        public void apply(BuyHistoryTransactionTypesView mvpView) {
            mvpView.onResponseReceived(types);
        }
    }
}
