/*
 * Routes the payment-validation outcome and the loading toggles from a presenter to every attached
 * ShapmePaymentValidateView. Each method builds a command, adds it to the inherited queue, and
 * then either returns, when no view is attached, or calls each view and removes the command. The
 * queue therefore holds only calls that no view has received yet, and the next view to attach gets
 * them once, in call order.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ShapmePaymentValidateView;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseShapmePaymentValidate;

/**
 * All shared state comes from MvpViewState: the views set iterated below and the viewCommands
 * queue.
 */
public class ShapmePaymentValidateView$$State extends MvpViewState<ShapmePaymentValidateView> implements ShapmePaymentValidateView {

    /**
     * Example: showLoading, then this success, both made while no view is attached, leave two
     * queued commands; a view that attaches receives showLoading first, then showPaymentValidated.
     */
    @Override
    public void showPaymentValidated(ResponseShapmePaymentValidate result) {
        ShapmePaymentValidateView$$State.ShapmePaymentValidateSuccessCommand command = new ShapmePaymentValidateView$$State.ShapmePaymentValidateSuccessCommand(result);
        this.viewCommands.beforeApply(command);
        // Leaving before afterApply keeps the command queued; this is the only path that defers
        // delivery.
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            ShapmePaymentValidateView view = (ShapmePaymentValidateView) iterator.next();
            view.showPaymentValidated(result);
        }

        // Clears the command after all views have received it, so it is not replayed to a view
        // that attaches later.
        this.viewCommands.afterApply(command);
    }

    /**
     * Holds the validation response for replay; apply passes it to showPaymentValidated unchanged.
     */
    public class ShapmePaymentValidateSuccessCommand extends ViewCommand<ShapmePaymentValidateView> {
        public final ResponseShapmePaymentValidate validate;

        public ShapmePaymentValidateSuccessCommand(ResponseShapmePaymentValidate validate) {
            // OneExecutionStateStrategy does not read this tag; queueing and removal work by
            // object.
            super("onShapmePaymentValidateSuccess", OneExecutionStateStrategy.class);
            this.validate = validate;
        }

        @Override
        public void apply(ShapmePaymentValidateView view) {
            view.showPaymentValidated(validate);
        }
    }

    /**
     * Error path: message and error go to every attached view as received, or wait in the queue if
     * there is none.
     */
    @Override
    public void showError(String result, ErrorObj error) {
        ShapmePaymentValidateView$$State.ShapmePaymentValidateFailedCommand command = new ShapmePaymentValidateView$$State.ShapmePaymentValidateFailedCommand(result, error);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            ShapmePaymentValidateView view = (ShapmePaymentValidateView) iterator.next();
            view.showError(result, error);
        }

        // Reached only if every view call returned normally; if one throws, the failure command
        // stays queued.
        this.viewCommands.afterApply(command);
    }

    public class ShapmePaymentValidateFailedCommand extends ViewCommand<ShapmePaymentValidateView> {
        public final String message;
        public final ErrorObj error;

        public ShapmePaymentValidateFailedCommand(String message, ErrorObj error) {
            super("onShapmePaymentValidateFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ShapmePaymentValidateView view) {
            view.showError(message, error);
        }
    }

    /**
     * Queued even when no view is attached, so the next view still turns its loading indicator
     * off.
     */
    @Override
    public void hideLoading() {
        ShapmePaymentValidateView$$State.ShapmePaymentValidateHideLoadingCommand command = new ShapmePaymentValidateView$$State.ShapmePaymentValidateHideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            ShapmePaymentValidateView view = (ShapmePaymentValidateView) iterator.next();
            view.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShapmePaymentValidateHideLoadingCommand extends ViewCommand<ShapmePaymentValidateView> {
        public ShapmePaymentValidateHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ShapmePaymentValidateView view) {
            view.hideLoading();
        }
    }

    /**
     * Each call adds one new command, so repeated calls made while no view is attached are all
     * replayed.
     */
    @Override
    public void showLoading() {
        ShapmePaymentValidateView$$State.ShapmePaymentValidateShowLoadingCommand command = new ShapmePaymentValidateView$$State.ShapmePaymentValidateShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            ShapmePaymentValidateView view = (ShapmePaymentValidateView) iterator.next();
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShapmePaymentValidateShowLoadingCommand extends ViewCommand<ShapmePaymentValidateView> {
        public ShapmePaymentValidateShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ShapmePaymentValidateView view) {
            view.showLoading();
        }
    }

}
