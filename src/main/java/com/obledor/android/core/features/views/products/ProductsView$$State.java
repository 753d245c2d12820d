/*
 * Relays the products screen's view calls through a Moxy view state, so a presenter can call one
 * ProductsView whether or not a real view is attached. Each interface method wraps its arguments
 * in a command, passes it to the command queue, calls the same method on every attached view, and
 * then lets the queue finish with the command. The nested command classes let a stored call be
 * replayed on a view that attaches later. All four commands use Moxy's one-execution strategy: a
 * queued call is delivered once and then dropped, not restored on every reattach.
 */
package com.obledor.android.core.features.views.products;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ProductsView$$State extends MvpViewState<ProductsView> implements ProductsView {
    /**
     * Keeps both failure arguments exactly as passed, null included, so apply can replay the call
     * on a view that was absent when the failure was reported.
     */
    public class OnGetProductsFailedCommand extends ViewCommand<ProductsView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetProductsFailedCommand(String errorMessage, ErrorObj errorObj) {
            // The tag is the name of the view method it replays, and the strategy class decides
            // how long the command stays in the queue.
            super("onGetProductsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(ProductsView mvpView) {
            mvpView.onGetProductsFailed(errorMessage, errorObj);
        }
    }

    /**
     * Holds the response by reference rather than a copy, so a replay hands over the same object
     * the presenter passed in.
     */
    public class OnGetProductsSuccessCommand extends ViewCommand<ProductsView> {
        public final ResponseCustomerProducts response;

        public OnGetProductsSuccessCommand(ResponseCustomerProducts response) {
            super("onGetProductsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ProductsView mvpView) {
            mvpView.onGetProductsSuccess(response);
        }
    }

    /**
     * Carries no data; replaying it only repeats the toggle on the newly attached view.
     */
    public class ShowLoadingCommand extends ViewCommand<ProductsView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProductsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<ProductsView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProductsView mvpView) {
            mvpView.hideLoading();
        }
    }


    @Override
    public void onGetProductsFailed(String errorMessage, ErrorObj errorObj) {
        // The command is built before any view is touched so the queue can record the call first.
        ViewCommand<ProductsView> viewCommand = new OnGetProductsFailedCommand(errorMessage, errorObj);
        this.viewCommands.beforeApply(viewCommand);
        // With no view attached the method returns after beforeApply and never reaches afterApply,
        // so the command stays queued for the next view to attach.
        if (this.hasNotView()) {
            return;
        }
        // The attached views are iterated as plain objects, hence the cast; each one gets the same
        // arguments.
        for (Object mView : this.views) {
            ProductsView productsView = (ProductsView) mView;
            productsView.onGetProductsFailed(errorMessage, errorObj);
        }
        // The strategy may drop the command only once every view has handled it; if a view throws,
        // this line is skipped and the command stays queued.
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onGetProductsSuccess(ResponseCustomerProducts response) {
        ViewCommand<ProductsView> viewCommand = new OnGetProductsSuccessCommand(response);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            ProductsView productsView = (ProductsView) mView;
            productsView.onGetProductsSuccess(response);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showLoading() {
        ViewCommand<ProductsView> viewCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            ProductsView productsView = (ProductsView) mView;
            productsView.showLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void hideLoading() {
        ViewCommand<ProductsView> viewCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            ProductsView productsView = (ProductsView) mView;
            productsView.hideLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }
}
