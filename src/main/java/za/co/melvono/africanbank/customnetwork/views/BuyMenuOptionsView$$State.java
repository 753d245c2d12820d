/*
 * Passes menu-option results, failures and loading toggles from a presenter to BuyMenuOptionsView
 * screens, including during periods when no screen is attached. Each method builds a command,
 * queues it with beforeApply, and returns if no view is attached. Otherwise it calls every
 * attached view before afterApply removes the command. All commands use the one-execution
 * strategy, so a queued call is delivered once to the next attached view and not kept afterwards.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.BuyMenuOptionsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyMenuOptions;

public class BuyMenuOptionsView$$State extends MvpViewState<BuyMenuOptionsView> implements BuyMenuOptionsView {

    /**
     * A success that arrives while detached waits in the queue. If a failure is queued after it,
     * both are replayed and the view handles them in call order.
     */
    @Override
    public void onResponseReceived(ResponseBuyMenuOptions responseBuyMenuOptions) {
        ViewCommand<BuyMenuOptionsView> command = new BuyMenuOptionsSuccessCommand(responseBuyMenuOptions);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (BuyMenuOptionsView view : views)
            view.onResponseReceived(responseBuyMenuOptions);

        viewCommands.afterApply(command);
    }

    /**
     * onRequestFailed is backed by BuyMenuOptionsFailedCommand, whose apply calls this same
     * method. Live and replayed failures therefore take the same path in the view.
     */
    @Override
    public void onRequestFailed(String message, ErrorObj errorObj) {
        ViewCommand<BuyMenuOptionsView> command = new BuyMenuOptionsFailedCommand(message, errorObj);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (BuyMenuOptionsView view : views)
            view.onRequestFailed(message, errorObj);

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        ViewCommand<BuyMenuOptionsView> command = new BuyMenuOptionsHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (BuyMenuOptionsView view : views)
            view.hideLoading();

        viewCommands.afterApply(command);
    }

    /**
     * showLoading follows the same queue-then-deliver order, so a loading indicator requested
     * while detached still appears on attach.
     */
    @Override
    public void showLoading() {
        ViewCommand<BuyMenuOptionsView> command = new BuyMenuOptionsShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (BuyMenuOptionsView view : views)
            view.showLoading();

        viewCommands.afterApply(command);
    }

    public class BuyMenuOptionsFailedCommand extends ViewCommand<BuyMenuOptionsView> {
        public final String message;
        public final ErrorObj errorObj;

        public BuyMenuOptionsFailedCommand(String message, ErrorObj errorObj) {
            super("onGetBuyMenuOptionsFailed", OneExecutionStateStrategy.class);

            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(BuyMenuOptionsView mvpView) {
            // This is the replay path for failures. message and errorObj are passed exactly as the
            // presenter supplied them, including null.
            mvpView.onRequestFailed(message, errorObj);
        }
    }

    public class BuyMenuOptionsHideLoadingCommand extends ViewCommand<BuyMenuOptionsView> {
        public BuyMenuOptionsHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BuyMenuOptionsView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class BuyMenuOptionsShowLoadingCommand extends ViewCommand<BuyMenuOptionsView> {
        public BuyMenuOptionsShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BuyMenuOptionsView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Success command. Its options field is what onResponseReceived receives when the queue
     * replays the command to an attached view.
     */
    public class BuyMenuOptionsSuccessCommand extends ViewCommand<BuyMenuOptionsView> {
        public final ResponseBuyMenuOptions options;

        public BuyMenuOptionsSuccessCommand(ResponseBuyMenuOptions options) {
            super("onGetBuyMenuOptionsSuccess", OneExecutionStateStrategy.class);

            this.options = options;
        }

        @Override
        public void apply(BuyMenuOptionsView mvpView) {
            mvpView.onResponseReceived(options);
        }
    }
}
