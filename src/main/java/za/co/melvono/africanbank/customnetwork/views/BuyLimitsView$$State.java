/*
 * Forwards buy-limit results and loading changes from a presenter to BuyLimitsView screens through
 * Moxy's view state. Every method wraps its call in a command, queues it, applies it directly to
 * each attached view, and then releases it. All four commands use the one-execution strategy, so a
 * call made with no view attached is kept and delivered once on the next attach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.BuyLimitsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyLimits;

public class BuyLimitsView$$State extends MvpViewState<BuyLimitsView> implements BuyLimitsView {

    @Override
    public void onBuyLimitsFailed(String message, ErrorObj errorObj) {
        ViewCommand<BuyLimitsView> command = new BuyLimitsFailedCommand(message, errorObj);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (BuyLimitsView view : views)
            view.onBuyLimitsFailed(message, errorObj);

        viewCommands.afterApply(command);
    }

    /**
     * If no view is attached, the limits response is held in the queued command. A view that
     * attaches later receives it through BuyLimitsSuccessCommand.apply instead of through this
     * loop.
     */
    @Override
    public void onResponseReceived(ResponseBuyLimits responseBuyLimits) {
        ViewCommand<BuyLimitsView> command = new BuyLimitsSuccessCommand(responseBuyLimits);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (BuyLimitsView view : views)
            view.onResponseReceived(responseBuyLimits);

        // afterApply runs once per call, however many views took the response.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        ViewCommand<BuyLimitsView> command = new BuyLimitsHideLoadingCommand();
        viewCommands.beforeApply(command);

        // Returning here without afterApply leaves the command registered for replay.
        if (hasNotView())
            return;

        for (BuyLimitsView view : views)
            view.hideLoading();

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ViewCommand<BuyLimitsView> command = new BuyLimitsShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (BuyLimitsView view : views)
            view.showLoading();

        viewCommands.afterApply(command);
    }

    /**
     * This is the replay counterpart of onBuyLimitsFailed. Its fields are final, so the values
     * captured at call time are the ones delivered.
     */
    public class BuyLimitsFailedCommand extends ViewCommand<BuyLimitsView> {
        public final String message;
        public final ErrorObj errorObj;

        public BuyLimitsFailedCommand(String message, ErrorObj errorObj) {
            super("onGetBuyLimitsFailed", OneExecutionStateStrategy.class);

            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(BuyLimitsView mvpView) {
            mvpView.onBuyLimitsFailed(message, errorObj);
        }
    }

    /**
     * Loading commands carry no data. Replaying one simply repeats the toggle on the new view.
     */
    public class BuyLimitsHideLoadingCommand extends ViewCommand<BuyLimitsView> {
        public BuyLimitsHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BuyLimitsView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class BuyLimitsShowLoadingCommand extends ViewCommand<BuyLimitsView> {
        public BuyLimitsShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BuyLimitsView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Keeps the limits response until the queue applies the command. After that one application,
     * the one-execution strategy removes it.
     */
    public class BuyLimitsSuccessCommand extends ViewCommand<BuyLimitsView> {
        public final ResponseBuyLimits responseBuyLimits;

        public BuyLimitsSuccessCommand(ResponseBuyLimits responseBuyLimits) {
            super("onGetBuyLimitsSuccess", OneExecutionStateStrategy.class);

            this.responseBuyLimits = responseBuyLimits;
        }

        @Override
        public void apply(BuyLimitsView mvpView) {
            mvpView.onResponseReceived(responseBuyLimits);
        }
    }
}
