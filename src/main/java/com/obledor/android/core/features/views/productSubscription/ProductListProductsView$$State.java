/*
 * Relays the product-list request's loading state, success or failure from a presenter to attached
 * ProductListProductsView instances through a command queue. Each of its four callbacks wraps its
 * arguments in a ViewCommand and registers it with viewCommands.beforeApply. It then calls the
 * matching method on every view in views and clears the command with afterApply. Because
 * OneExecutionStateStrategy drops a command once afterApply runs, a call made with no view
 * attached is the only kind that survives. That call is replayed once when a view attaches.
 */
package com.obledor.android.core.features.views.productSubscription;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.productSubscription.ProductListProductsOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ProductListProductsView$$State extends MvpViewState<ProductListProductsView> implements ProductListProductsView {

    /**
     * Example: showLoading then hideLoading with no view attached both return early and stay
     * queued in that order. A view that attaches afterwards gets showLoading followed by
     * hideLoading and so ends up with loading hidden.
     */
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);


        // Leaving before afterApply is deliberate, because the queued command is how a detached
        // screen later learns about this call.
        if (hasNotView()) {
            return;
        }

        for (ProductListProductsView productListProductsView : views) {
            productListProductsView.hideLoading();
        }

        // Dequeued only after every attached view has run the method, so the command is not
        // replayed later to a view attaching.
        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * The error message and ErrorObj are captured before the view check, so a screen attaching
     * later receives exactly these values.
     */
    public void onProductListProductsFailed(String errorMessage, ErrorObj mError) {
        OnProductListProductsFailedCommand onProductListProductsFailedCommand = new OnProductListProductsFailedCommand(errorMessage, mError);
        viewCommands.beforeApply(onProductListProductsFailedCommand);


        if (hasNotView()) {
            return;
        }

        for (ProductListProductsView productListProductsView : views) {
            productListProductsView.onProductListProductsFailed(errorMessage, mError);
        }

        viewCommands.afterApply(onProductListProductsFailedCommand);
    }

    public void onProductListProductsSuccess(ProductListProductsOutput response) {
        OnProductListProductsSuccessCommand onProductListProductsSuccessCommand = new OnProductListProductsSuccessCommand(response);
        viewCommands.beforeApply(onProductListProductsSuccessCommand);


        if (hasNotView()) {
            return;
        }

        for (ProductListProductsView productListProductsView : views) {
            productListProductsView.onProductListProductsSuccess(response);
        }

        viewCommands.afterApply(onProductListProductsSuccessCommand);
    }

    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);


        if (hasNotView()) {
            return;
        }

        for (ProductListProductsView productListProductsView : views) {
            productListProductsView.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * The apply method runs during replay when a view attaches while this command is still queued.
     */
    public class HideLoadingCommand extends ViewCommand<ProductListProductsView> {

        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProductListProductsView productListProductsView) {

            productListProductsView.hideLoading();
        }
    }

    /**
     * The final fields hold the failure arguments passed to onProductListProductsFailed until
     * apply forwards them.
     */
    public class OnProductListProductsFailedCommand extends ViewCommand<ProductListProductsView> {
        public final String errorMessage;
        public final ErrorObj errorObj;


        public OnProductListProductsFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onProductListProductsFailed", OneExecutionStateStrategy.class);

            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(ProductListProductsView productListProductsView) {

            productListProductsView.onProductListProductsFailed(errorMessage, errorObj);
        }
    }

    /**
     * Holds the list output by reference. apply forwards that object unchanged, so a view
     * attaching later sees the same instance the presenter passed in.
     */
    public class OnProductListProductsSuccessCommand extends ViewCommand<ProductListProductsView> {
        public final ProductListProductsOutput output;


        public OnProductListProductsSuccessCommand(ProductListProductsOutput output) {
            super("onProductListProductsSuccess", OneExecutionStateStrategy.class);

            this.output = output;
        }

        @Override
        public void apply(ProductListProductsView productListProductsView) {

            productListProductsView.onProductListProductsSuccess(output);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<ProductListProductsView> {

        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProductListProductsView productListProductsView) {

            productListProductsView.showLoading();
        }
    }
}
