/*
 * Buffers calls from a presenter to BuyAddView screens using Moxy view state. Every method builds
 * a command holding its arguments, hands it to the queue, calls the same method on each attached
 * view, and then lets the queue discard it. All four commands use the one-execution strategy, so
 * anything sent while no view is attached waits in the queue and reaches the next attached view
 * exactly once. With two views attached, a call reaches both, and the command is released a single
 * time after the loop.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.BuyAddView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyAdd;

public class BuyAddView$$State extends MvpViewState<BuyAddView> implements BuyAddView {

    @Override
    public void hideLoading() {
        ViewCommand<BuyAddView> command = new BuyAddHideLoadingCommand();
        viewCommands.beforeApply(command);

        // With no view attached the method returns here and skips afterApply. Skipping it is what
        // keeps the command queued until a view attaches.
        if (hasNotView())
            return;

        for (BuyAddView view : views)
            view.hideLoading();

        viewCommands.afterApply(command);
    }

    @Override
    public void onBuyAddFailed(String message, ErrorObj errorObj) {
        ViewCommand<BuyAddView> command = new BuyAddFailedCommand(message, errorObj);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (BuyAddView view : views)
            view.onBuyAddFailed(message, errorObj);

        viewCommands.afterApply(command);
    }

    /**
     * Both booleans travel with the response into the command. A replayed delivery therefore
     * receives the flag values from the original call.
     */
    @Override
    public void onResponseReceived(ResponseBuyAdd responseBuyAdd, boolean isUpFront, boolean scanned) {
        ViewCommand<BuyAddView> command = new BuyAddSuccessCommand(responseBuyAdd, isUpFront, scanned);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (BuyAddView view : views)
            view.onResponseReceived(responseBuyAdd, isUpFront, scanned);

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ViewCommand<BuyAddView> command = new BuyAddShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (BuyAddView view : views)
            view.showLoading();

        viewCommands.afterApply(command);
    }

    /**
     * Failure command. It holds references to the message and error object and replays them
     * through onBuyAddFailed when the queue applies it to a newly attached view.
     */
    public class BuyAddFailedCommand extends ViewCommand<BuyAddView> {
        public final String message;
        public final ErrorObj errorObj;

        public BuyAddFailedCommand(String message, ErrorObj errorObj) {
            super("onGetBuyAddFailed", OneExecutionStateStrategy.class);

            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(BuyAddView mvpView) {
            mvpView.onBuyAddFailed(message, errorObj);
        }
    }

    public class BuyAddHideLoadingCommand extends ViewCommand<BuyAddView> {
        public BuyAddHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BuyAddView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class BuyAddShowLoadingCommand extends ViewCommand<BuyAddView> {
        public BuyAddShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BuyAddView mvpView) {
            mvpView.showLoading();
        }
    }

    public class BuyAddSuccessCommand extends ViewCommand<BuyAddView> {
        public final ResponseBuyAdd responseBuyAdd;
        public final boolean isUpfront;
        public final boolean scanned;

        public BuyAddSuccessCommand(ResponseBuyAdd responseBuyAdd, boolean isUpfront, boolean scanned) {
            super("onGetBuyAddSuccess", OneExecutionStateStrategy.class);

            this.responseBuyAdd = responseBuyAdd;
            this.isUpfront = isUpfront;
            this.scanned = scanned;
        }

        /**
         * The queue invokes this when replaying to an attached view. It passes the stored values
         * in the same order onResponseReceived received them.
         */
        @Override
        public void apply(BuyAddView mvpView) {
            mvpView.onResponseReceived(responseBuyAdd, isUpfront, scanned);
        }
    }
}
