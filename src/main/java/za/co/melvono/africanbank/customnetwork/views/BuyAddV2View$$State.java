/*
 * Stands between a presenter and its attached BuyAddV2View screens. Each view call is wrapped in a
 * command object, queued through the Moxy command queue, forwarded to every attached view, and
 * then released. Every command here uses the one-execution strategy, so a call made while no view
 * is attached stays queued and is replayed once to the next view that attaches, after which it is
 * dropped. For example, if showLoading and then onResponseReceived are called while detached, two
 * commands are queued. A reattached view then gets showLoading, then the response, and the queue
 * no longer holds either.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.BuyAddV2View;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyAddV2;

public class BuyAddV2View$$State extends MvpViewState<BuyAddV2View> implements BuyAddV2View {

    @Override
    public void onBuyAddV2Failed(String message, ErrorObj errorObj) {
        ViewCommand<BuyAddV2View> command = new BuyAddV2FailedCommand(message, errorObj);
        // The command is queued before the view check so the failure is not lost when no screen is
        // attached. The early return below leaves it in the queue for replay.
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (BuyAddV2View view : views)
            view.onBuyAddV2Failed(message, errorObj);

        // This runs only after delivery to live views. Under the one-execution strategy it removes
        // the command, so the command is not replayed on the next attach.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        ViewCommand<BuyAddV2View> command = new BuyAddV2HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (BuyAddV2View view : views)
            view.hideLoading();

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ViewCommand<BuyAddV2View> command = new BuyAddV2ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (BuyAddV2View view : views)
            view.showLoading();

        viewCommands.afterApply(command);
    }

    /**
     * This follows the same queue-then-deliver pattern as the other methods. The command keeps the
     * response object and both flags, so a later replay passes the same values.
     */
    @Override
    public void onResponseReceived(ResponseBuyAddV2 responseBuyAddV2, boolean isUpFront, boolean scanned) {
        ViewCommand<BuyAddV2View> command = new BuyAddV2SuccessCommand(responseBuyAddV2, isUpFront, scanned);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (BuyAddV2View view : views)
            view.onResponseReceived(responseBuyAddV2, isUpFront, scanned);

        viewCommands.afterApply(command);
    }

    public class BuyAddV2FailedCommand extends ViewCommand<BuyAddV2View> {
        public final String message;
        public final ErrorObj errorObj;

        public BuyAddV2FailedCommand(String message, ErrorObj errorObj) {
            // The tag string labels the command. The one-execution strategy adds and removes the
            // command object itself and does not match on this tag.
            super("onGetBuyAddV2Failed", OneExecutionStateStrategy.class);

            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(BuyAddV2View mvpView) {
            mvpView.onBuyAddV2Failed(message, errorObj);
        }
    }

    public class BuyAddV2HideLoadingCommand extends ViewCommand<BuyAddV2View> {
        public BuyAddV2HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BuyAddV2View mvpView) {
            mvpView.hideLoading();
        }
    }

    public class BuyAddV2ShowLoadingCommand extends ViewCommand<BuyAddV2View> {
        public BuyAddV2ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BuyAddV2View mvpView) {
            mvpView.showLoading();
        }
    }

    public class BuyAddV2SuccessCommand extends ViewCommand<BuyAddV2View> {
        public final ResponseBuyAddV2 responseBuyAddV2;
        public final boolean isUpFront;
        public final boolean scanned;

        public BuyAddV2SuccessCommand(ResponseBuyAddV2 responseBuyAddV2, boolean isUpFront, boolean scanned) {
            super("onGetBuyAddV2Success", OneExecutionStateStrategy.class);

            this.responseBuyAddV2 = responseBuyAddV2;
            this.isUpFront = isUpFront;
            this.scanned = scanned;
        }

        @Override
        public void apply(BuyAddV2View mvpView) {
            mvpView.onResponseReceived(responseBuyAddV2, isUpFront, scanned);
        }
    }
}
