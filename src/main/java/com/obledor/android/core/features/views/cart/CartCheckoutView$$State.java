/*
 * Relays a presenter's CartCheckoutView calls to attached screens as Moxy ViewCommands: the
 * checkout outcome as a success or failure, plus loading state. Each method wraps its arguments in
 * a command, queues it, calls every attached view, and then marks it applied. Every command uses
 * OneExecutionStateStrategy, so a checkout result arriving while no view is attached is held and
 * delivered once on the next attach.
 */
package com.obledor.android.core.features.views.cart;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.cart.CartCheckoutPresenterOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records CartCheckoutView calls as Moxy view commands and relays them to attached views.
 */
public class CartCheckoutView$$State extends MvpViewState<CartCheckoutView> implements CartCheckoutView {
    /**
     * Stores the checkout failure message and error for immediate or deferred delivery.
     */
    public class OnCartCheckoutFailedCommand extends ViewCommand<CartCheckoutView> {
        public final String message;
        public final ErrorObj error;

        public OnCartCheckoutFailedCommand(String message, ErrorObj error) {
            super("onCartCheckoutFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CartCheckoutView mvpView) {
            mvpView.onCartCheckoutFailed(message, error);
        }
    }

    /**
     * Carries the presenter's checkout output model, not a raw network response, to
     * onCartCheckoutSuccess.
     */
    public class OnCartCheckoutSuccessCommand extends ViewCommand<CartCheckoutView> {
        public final CartCheckoutPresenterOutput output;

        public OnCartCheckoutSuccessCommand(CartCheckoutPresenterOutput output) {
            super("onCartCheckoutSuccess", OneExecutionStateStrategy.class);
            this.output = output;
        }

        @Override
        public void apply(CartCheckoutView mvpView) {
            mvpView.onCartCheckoutSuccess(output);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<CartCheckoutView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CartCheckoutView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CartCheckoutView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CartCheckoutView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void onCartCheckoutFailed(String message, ErrorObj error) {
        // Wraps the failure before forwarding so the same values are used whether the view is
        // present now or attaches later.
        ViewCommand<CartCheckoutView> viewCommand = new OnCartCheckoutFailedCommand(message, error);
        // Queues the command; this is what preserves a checkout failure while the screen is away.
        this.viewCommands.beforeApply(viewCommand);
        // Returning here keeps the failure queued, to be applied on attach and then discarded.
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            CartCheckoutView view = (CartCheckoutView) mView;
            view.onCartCheckoutFailed(message, error);
        }
        // Marks the failure as delivered so it is not shown again on a later attach.
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onCartCheckoutSuccess(CartCheckoutPresenterOutput output) {
        // Example: a checkout completes while the screen is detached, and the success is queued.
        // On attach the view receives it once, so the result is neither lost nor repeated.
        ViewCommand<CartCheckoutView> viewCommand = new OnCartCheckoutSuccessCommand(output);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            CartCheckoutView view = (CartCheckoutView) mView;
            view.onCartCheckoutSuccess(output);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showLoading() {
        // A loading request follows the same queue and replay rules as the checkout results.
        ViewCommand<CartCheckoutView> viewCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            CartCheckoutView view = (CartCheckoutView) mView;
            view.showLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void hideLoading() {
        // Queued in call order after any earlier show, so a replay ends in the hidden state when
        // hide came last.
        ViewCommand<CartCheckoutView> viewCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            CartCheckoutView view = (CartCheckoutView) mView;
            view.hideLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }
}
