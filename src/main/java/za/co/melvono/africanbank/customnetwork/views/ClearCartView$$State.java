/*
 * Lets a presenter report the clear-cart result, its error and loading changes without knowing
 * whether a view is attached. Each call becomes a command that the inherited queue registers
 * first, then the call goes to every attached view and the strategy reacts afterwards. Under
 * OneExecutionStateStrategy, commands issued while detached are replayed once on attach, and ones
 * already delivered are discarded.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ClearCartView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseClearCart;

/**
 * The views set and the viewCommands queue behind every method belong to MvpViewState.
 */
public class ClearCartView$$State extends MvpViewState<ClearCartView> implements ClearCartView {
    @Override
    public void onClearCartReceived(ResponseClearCart cart) {
        ClearCartView$$State.ClearCartSuccessCommand successCommand = new ClearCartView$$State.ClearCartSuccessCommand(cart);
        // The success command is queued before the view check so a result arriving while detached
        // is kept.
        viewCommands.beforeApply(successCommand);
        // With no view attached the method ends here, and afterApply never runs for this command.
        if (hasNotView()) return;
        for (ClearCartView view : views) view.onClearCartReceived(cart);
        // Removal after delivery means a reattached view does not receive the same cart result
        // again.
        viewCommands.afterApply(successCommand);
    }

    @Override
    public void hideLoading() {
        ClearCartView$$State.ClearCartHideLoadingCommand hideLoadingCommand = new ClearCartView$$State.ClearCartHideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);
        if (hasNotView()) return;
        for (ClearCartView view : views) view.hideLoading();
        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        ClearCartView$$State.ClearCartShowLoadingCommand showLoadingCommand = new ClearCartView$$State.ClearCartShowLoadingCommand();
        // Example: showLoading while detached, then hideLoading while attached, leaves only
        // showLoading in the queue. The view that attaches next would show loading with no
        // matching hide queued.
        viewCommands.beforeApply(showLoadingCommand);
        if (hasNotView()) return;
        for (ClearCartView view : views) view.showLoading();
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void showClearCartError(String message, ErrorObj error) {
        ClearCartView$$State.ClearCartFailedCommand failedCommand = new ClearCartView$$State.ClearCartFailedCommand(message, error);
        viewCommands.beforeApply(failedCommand);
        if (hasNotView()) return;
        for (ClearCartView view : views) view.showClearCartError(message, error);
        viewCommands.afterApply(failedCommand);
    }

    public class ClearCartSuccessCommand extends ViewCommand<ClearCartView> {
        public final ResponseClearCart cart;

        public ClearCartSuccessCommand(ResponseClearCart cart) {
            // This strategy removes by instance, so the tag's text does not affect queuing.
            super("onClearCartSuccess", OneExecutionStateStrategy.class);
            this.cart = cart;
        }

        @Override
        public void apply(ClearCartView view) {
            // On replay the stored cart response is passed unchanged to the view.
            view.onClearCartReceived(cart);
        }
    }

    public class ClearCartFailedCommand extends ViewCommand<ClearCartView> {
        public final String message;
        public final ErrorObj error;

        public ClearCartFailedCommand(String message, ErrorObj error) {
            // The failed command stores the message and error so a later replay shows what the
            // presenter reported.
            super("onClearCartFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ClearCartView view) {
            view.showClearCartError(message, error);
        }
    }

    public class ClearCartShowLoadingCommand extends ViewCommand<ClearCartView> {
        public ClearCartShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ClearCartView view) {
            view.showLoading();
        }
    }

    public class ClearCartHideLoadingCommand extends ViewCommand<ClearCartView> {
        public ClearCartHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ClearCartView view) {
            // Each call creates a new command, so repeated hides while detached each replay once,
            // in order.
            view.hideLoading();
        }
    }
}
