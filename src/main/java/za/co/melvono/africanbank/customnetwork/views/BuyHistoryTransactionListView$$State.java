/*
 * Relays results of a transaction-list request from a presenter to BuyHistoryTransactionListView
 * screens through Moxy's command queue. Each of the four methods follows the same order: create a
 * command with the arguments, register it with beforeApply, and return early if no view is
 * attached. Otherwise the method calls the same method on every attached view and finishes with
 * afterApply. Because all commands use the one-execution strategy, a result or loading change
 * produced while the screen is detached is delivered once when a view attaches and is not repeated
 * on later attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.BuyHistoryTransactionListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyHistoryTransactionList;

public class BuyHistoryTransactionListView$$State extends MvpViewState<BuyHistoryTransactionListView> implements BuyHistoryTransactionListView {

    /**
     * A failure raised while detached stays queued. If a success is queued after it, a reattached
     * view sees both, in the order they were called.
     */
    @Override
    public void onRequestFailed(String message, ErrorObj errorObj) {
        ViewCommand<BuyHistoryTransactionListView> command = new BuyHistoryTransactionListFailedCommand(message, errorObj);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (BuyHistoryTransactionListView view : views)
            view.onRequestFailed(message, errorObj);

        viewCommands.afterApply(command);
    }

    @Override
    public void onResponseReceived(ResponseBuyHistoryTransactionList responseBuyHistoryTransactionList) {
        ViewCommand<BuyHistoryTransactionListView> command = new BuyHistoryTransactionListSuccessCommand(responseBuyHistoryTransactionList);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        // Every attached view gets the same response instance, because the loop passes one
        // reference to all of them.
        for (BuyHistoryTransactionListView view : views)
            view.onResponseReceived(responseBuyHistoryTransactionList);

        // This is called once per method call, however many views the loop visited, so the command
        // is dropped a single time.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        ViewCommand<BuyHistoryTransactionListView> command = new BuyHistoryTransactionListHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (BuyHistoryTransactionListView view : views)
            view.hideLoading();

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ViewCommand<BuyHistoryTransactionListView> command = new BuyHistoryTransactionListShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (BuyHistoryTransactionListView view : views)
            view.showLoading();

        viewCommands.afterApply(command);
    }

    /**
     * Each command class mirrors one view method. Its constructor captures the arguments, and
     * apply replays them on whatever view the queue targets.
     */
    public class BuyHistoryTransactionListFailedCommand extends ViewCommand<BuyHistoryTransactionListView> {
        public final String message;
        public final ErrorObj errorObj;

        public BuyHistoryTransactionListFailedCommand(String message, ErrorObj errorObj) {
            super("onBuyHistoryTransactionListFailed", OneExecutionStateStrategy.class);

            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(BuyHistoryTransactionListView mvpView) {
            mvpView.onRequestFailed(message, errorObj);
        }
    }

    public class BuyHistoryTransactionListHideLoadingCommand extends ViewCommand<BuyHistoryTransactionListView> {
        public BuyHistoryTransactionListHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BuyHistoryTransactionListView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class BuyHistoryTransactionListShowLoadingCommand extends ViewCommand<BuyHistoryTransactionListView> {
        public BuyHistoryTransactionListShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BuyHistoryTransactionListView mvpView) {
            mvpView.showLoading();
        }
    }

    public class BuyHistoryTransactionListSuccessCommand extends ViewCommand<BuyHistoryTransactionListView> {
        /**
         * Holds the response passed to onResponseReceived until apply forwards it. Nothing here
         * checks it, so a null from the presenter is replayed as null.
         */
        public final ResponseBuyHistoryTransactionList transactionList;

        public BuyHistoryTransactionListSuccessCommand(ResponseBuyHistoryTransactionList transactionList) {
            super("onBuyHistoryTransactionListSuccess", OneExecutionStateStrategy.class);

            this.transactionList = transactionList;
        }

        @Override
        public void apply(BuyHistoryTransactionListView mvpView) {
            mvpView.onResponseReceived(transactionList);
        }
    }
}
