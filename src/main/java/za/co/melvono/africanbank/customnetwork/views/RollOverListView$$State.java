/*
 * Bridges the presenter that loads the customer's product list to RollOverListView instances. Each
 * of the four interface methods wraps its arguments in an inner ViewCommand subclass, registers it
 * with viewCommands, calls the same method on each attached view, and then tells viewCommands the
 * command has been applied. Every command is built with OneExecutionStateStrategy, so whether the
 * command is delivered live or replayed, it is removed after that first delivery.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

import app.view.callbacks.RollOverListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * View-state proxy for RollOverListView. Calls are queued before delivery so a view that
 * attaches later catches up.
 */
public class RollOverListView$$State extends MvpViewState<RollOverListView> implements RollOverListView {
    public RollOverListView$$State() {
    }

    @Override
    public void hideLoading() {
        RollOverListView$$State.RollOverListHideLoadingCommand hideLoading = new RollOverListView$$State.RollOverListHideLoadingCommand();
        // Registering the command before checking for views is the step that lets a detached
        // screen receive it later.
        this.viewCommands.beforeApply(hideLoading);
        // No attached view means afterApply is never reached, so the hide command stays pending
        // until attachment.
        if (this.hasNotView()) {
            return;
        }
        // Iterates every attached view, so two attached screens each hide their indicator from
        // this single call.
        for (RollOverListView view : this.views) {
            view.hideLoading();
        }
        // Only this call removes a one-execution command; it is skipped on the early-return path
        // above.
        this.viewCommands.afterApply(hideLoading);
    }

    @Override
    public void onCustomerProductsListReceived(ResponseCustomerProducts products) {
        RollOverListView$$State.RollOverListSuccessCommand success = new RollOverListView$$State.RollOverListSuccessCommand(products);
        this.viewCommands.beforeApply(success);
        if (this.hasNotView()) {
            return;
        }
        for (RollOverListView view : this.views) {
            view.onCustomerProductsListReceived(products);
        }
        this.viewCommands.afterApply(success);
    }

    @Override
    public void showLoading() {
        RollOverListView$$State.RollOverListShowLoadingCommand showLoading = new RollOverListView$$State.RollOverListShowLoadingCommand();
        this.viewCommands.beforeApply(showLoading);
        if (this.hasNotView()) {
            return;
        }
        for (RollOverListView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(showLoading);
    }

    @Override
    public void onCustomerProductsListFailed(String message, ErrorObj error) {
        RollOverListView$$State.RollOverListFailedCommand failed = new RollOverListView$$State.RollOverListFailedCommand(message, error);
        this.viewCommands.beforeApply(failed);
        if (this.hasNotView()) {
            return;
        }
        for (RollOverListView view : this.views) {
            view.onCustomerProductsListFailed(message, error);
        }
        this.viewCommands.afterApply(failed);
    }

    /**
     * The command holds the ResponseCustomerProducts reference from the original call, and apply
     * passes it back unchanged.
     */
    public class RollOverListSuccessCommand extends ViewCommand<RollOverListView> {
        public final ResponseCustomerProducts products;

        public RollOverListSuccessCommand(ResponseCustomerProducts products) {
            // The tag differs from the interface method name, but with this strategy the tag takes
            // no part in matching or removal.
            super("onRollOverListSuccess", OneExecutionStateStrategy.class);
            this.products = products;
        }

        /**
         * Reached when the queue is replayed to a view that attached after the products call
         * arrived.
         */
        @Override
        public void apply(RollOverListView mvpView) {
            mvpView.onCustomerProductsListReceived(this.products);
        }
    }

    public class RollOverListFailedCommand extends ViewCommand<RollOverListView> {
        public final String message;
        public final ErrorObj error;

        public RollOverListFailedCommand(String message, ErrorObj error) {
            super("onRollOverListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(RollOverListView mvpView) {
            mvpView.onCustomerProductsListFailed(this.message, this.error);
        }
    }

    /**
     * Show and hide are separate commands, so a detached show-then-hide pair is replayed as two
     * calls rather than collapsed into one.
     */
    public class RollOverListShowLoadingCommand extends ViewCommand<RollOverListView> {
        public RollOverListShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RollOverListView mvpView) {
            mvpView.showLoading();
        }
    }

    public class RollOverListHideLoadingCommand extends ViewCommand<RollOverListView> {
        public RollOverListHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RollOverListView mvpView) {
            mvpView.hideLoading();
        }
    }
}
