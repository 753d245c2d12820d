/*
 * Lets a presenter drive the delivery-address screen through Moxy whether or not a screen is
 * currently attached. Each interface method wraps its call and arguments in a command and passes
 * it to the inherited viewCommands queue with beforeApply. It then calls the same method on every
 * attached view and finishes with afterApply. Under OneExecutionStateStrategy, afterApply removes
 * a command that has been delivered. The early return taken when no view is attached leaves the
 * command queued, so Moxy can replay it once on the next view that attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CreditDeliveryAddressView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditGetDeliveryAddress;

public class CreditGetDeliveryAddressView$$State extends MvpViewState<CreditDeliveryAddressView> implements CreditDeliveryAddressView {
    @Override
    public void hideLoading() {
        // beforeApply has to come before the attached-view check; if it came after, a hideLoading
        // sent while the screen is detached would never reach it.
        CreditGetDeliveryAddressView$$State.HideLoadingCommand hideLoadingCommand = new CreditGetDeliveryAddressView$$State.HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        // Returning here skips afterApply, which is what keeps the command in the queue for replay
        // instead of discarding it.
        if (this.hasNotView()) {
            return;
        }
        // Every attached view gets the call directly, so the queued copy is only needed for views
        // that attach later; afterApply then drops it so a reattach does not hide the spinner
        // again.
        for (CreditDeliveryAddressView view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        CreditGetDeliveryAddressView$$State.ShowLoadingCommand showLoadingCommand = new CreditGetDeliveryAddressView$$State.ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if (this.hasNotView()) {
            return;
        }
        for (CreditDeliveryAddressView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void showError(String message, ErrorObj error) {
        // message and error are stored exactly as passed, null included, and handed unchanged to
        // each view now or on replay.
        CreditGetDeliveryAddressView$$State.FailureCommand failureCommand = new CreditGetDeliveryAddressView$$State.FailureCommand(message, error);
        this.viewCommands.beforeApply(failureCommand);
        if (this.hasNotView()) {
            return;
        }
        for (CreditDeliveryAddressView view : this.views) {
            view.showError(message, error);
        }

        this.viewCommands.afterApply(failureCommand);
    }

    @Override
    public void showDeliveryAddress(ResponseCreditGetDeliveryAddress deliveryAddress) {
        // The command holds a reference to the response, so a view attaching later receives the
        // same object the presenter passed in.
        CreditGetDeliveryAddressView$$State.SuccessCommand successCommand = new CreditGetDeliveryAddressView$$State.SuccessCommand(deliveryAddress);
        this.viewCommands.beforeApply(successCommand);
        if (this.hasNotView()) {
            return;
        }
        for (CreditDeliveryAddressView view : this.views) {
            view.showDeliveryAddress(deliveryAddress);
        }

        this.viewCommands.afterApply(successCommand);
    }

    public class HideLoadingCommand extends ViewCommand<CreditDeliveryAddressView> {
        public HideLoadingCommand() {
            // OneExecutionStateStrategy queues commands by position rather than by tag. Two
            // hideLoading calls made while detached therefore stay as two entries and are both
            // replayed, in call order.
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditDeliveryAddressView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<CreditDeliveryAddressView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditDeliveryAddressView mvpView) {
            mvpView.showLoading();
        }
    }

    public class FailureCommand extends ViewCommand<CreditDeliveryAddressView> {
        public final String message;
        public final ErrorObj error;

        public FailureCommand(String message, ErrorObj error) {
            // This tag is not the interface method name showError. Only apply decides which view
            // method runs, so the tag text plays no part in dispatch here.
            super("onCreditGetDeliveryAddressFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CreditDeliveryAddressView mvpView) {
            // On replay the stored pair is passed back in the same order, message first, exactly
            // as the original showError call received it.
            mvpView.showError(this.message, this.error);
        }
    }

    public class SuccessCommand extends ViewCommand<CreditDeliveryAddressView> {
        public final ResponseCreditGetDeliveryAddress deliveryAddress;

        public SuccessCommand(ResponseCreditGetDeliveryAddress deliveryAddress) {
            super("onCreditGetDeliveryAddressSuccess", OneExecutionStateStrategy.class);
            this.deliveryAddress = deliveryAddress;
        }

        @Override
        public void apply(CreditDeliveryAddressView mvpView) {
            mvpView.showDeliveryAddress(this.deliveryAddress);
        }
    }
}
