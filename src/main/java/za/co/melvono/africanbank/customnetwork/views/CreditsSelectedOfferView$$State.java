/*
 * Routes the callbacks of a selected offer request to CreditsSelectedOfferView instances through
 * Moxy's view-state queue. Each interface method creates an inner command, offers it to
 * viewCommands.beforeApply, returns early if no view is attached, and otherwise calls every
 * attached view before calling afterApply. Every command uses OneExecutionStateStrategy. A result
 * that arrives while the screen is detached is therefore kept and delivered once on the next
 * attach. A result delivered immediately is removed from the queue.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CreditsSelectedOfferView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsSelectedOffer;

/**
 * View state for CreditsSelectedOfferView. It refers to the command classes by their simple
 * names, which resolve to the inner classes.
 */
public class CreditsSelectedOfferView$$State extends MvpViewState<CreditsSelectedOfferView> implements CreditsSelectedOfferView {
    /**
     * beforeApply comes before the hasNotView check, so an offer response that arrives with no
     * view attached is queued for replay rather than dropped.
     */
    @Override
    public void onCreditsSelectedOfferSuccess(ResponseCreditsSelectedOffer response) {
        CreditsSelectedOfferSuccessCommand command = new CreditsSelectedOfferSuccessCommand(response);
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        // All attached views receive the same response reference, in the order the views
        // collection yields them.
        for (CreditsSelectedOfferView view : this.views) {
            view.onCreditsSelectedOfferSuccess(response);
        }

        // After every attached view has handled the response, this lets the strategy drop the
        // command, so a reattach does not deliver the offer twice.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        CreditsSelectedOfferHideLoadingCommand command = new CreditsSelectedOfferHideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for (CreditsSelectedOfferView view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * showLoading passes through the same queue, so a view that attaches mid-request still shows
     * the indicator.
     */
    @Override
    public void showLoading() {
        CreditsSelectedOfferShowLoadingCommand command = new CreditsSelectedOfferShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for (CreditsSelectedOfferView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * The message and ErrorObj pass straight through without being read, so null values reach the
     * views as they are.
     */
    @Override
    public void onCreditsSelectedOfferError(String message, ErrorObj error) {
        CreditsSelectedOfferFailedCommand command = new CreditsSelectedOfferFailedCommand(message, error);
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for (CreditsSelectedOfferView view : this.views) {
            view.onCreditsSelectedOfferError(message, error);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Stores the offer response so that apply can call onCreditsSelectedOfferSuccess on a view
     * that attached later. The tag and the strategy class are fixed in the super call.
     */
    public class CreditsSelectedOfferSuccessCommand extends ViewCommand<CreditsSelectedOfferView> {
        public final ResponseCreditsSelectedOffer offer;

        public CreditsSelectedOfferSuccessCommand(ResponseCreditsSelectedOffer offer) {
            super("onCreditsSelectedOfferSuccess", OneExecutionStateStrategy.class);
            this.offer = offer;
        }

        /**
         * Called by the view state only when it replays this queued command, not on the live path.
         */
        @Override
        public void apply(CreditsSelectedOfferView viewController) {
            viewController.onCreditsSelectedOfferSuccess(this.offer);
        }
    }

    /**
     * Bundles the error message and ErrorObj so a replayed failure matches the original arguments.
     */
    public class CreditsSelectedOfferFailedCommand extends ViewCommand<CreditsSelectedOfferView> {
        public final String message;
        public final ErrorObj error;

        public CreditsSelectedOfferFailedCommand(String message, ErrorObj error) {
            super("onCreditsSelectedOfferFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CreditsSelectedOfferView viewController) {
            viewController.onCreditsSelectedOfferError(this.message, this.error);
        }
    }

    /**
     * Has no fields; replay just shows the indicator on the view it is applied to.
     */
    public class CreditsSelectedOfferShowLoadingCommand extends ViewCommand<CreditsSelectedOfferView> {
        public CreditsSelectedOfferShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditsSelectedOfferView viewController) {
            viewController.showLoading();
        }
    }

    /**
     * Replayed after a queued show command when both were issued while no view was attached,
     * because queued commands keep their order.
     */
    public class CreditsSelectedOfferHideLoadingCommand extends ViewCommand<CreditsSelectedOfferView> {
        public CreditsSelectedOfferHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditsSelectedOfferView viewController) {
            viewController.hideLoading();
        }
    }
}
