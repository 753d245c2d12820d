/*
 * Moxy view-state proxy for the value-add selected-products screen. A presenter calls
 * ValueAddSelectedProductsView methods here. Each call is stored as a command in viewCommands,
 * sent to every attached view, and then removed. When no view is attached, the stored command is
 * later applied to the first view that attaches and is then dropped, because all commands use
 * OneExecutionStateStrategy. Loading, success and failure calls share one queue, so their relative
 * order is kept across a detach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ValueAddSelectedProductsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseValueAddSelectedProducts;

public class ValueAddSelectedProductsView$$State extends MvpViewState<ValueAddSelectedProductsView> implements ValueAddSelectedProductsView {

    
    /**
     * Failure path. The message and ErrorObj are stored first so the error can still be shown
     * after reattach.
     */
    @Override
    public void onValueAddSelectedProductsFailed(String message, ErrorObj errorObj) {
        ValueAddSelectedProductsFailedCommand command = new ValueAddSelectedProductsFailedCommand(message,errorObj);
        // Must precede the view check. Queuing after it would drop every result that arrives while
        // detached.
        viewCommands.beforeApply(command);

        // Zero views means return here with the command still queued; removal happens only after
        // real delivery.
        if (hasNotView()) {
            return;
        }

        for (ValueAddSelectedProductsView view : views) {
            view.onValueAddSelectedProductsFailed(message,errorObj);
        }

        // Dequeuing after delivery prevents a duplicate failure message when the screen
        // reattaches.
        viewCommands.afterApply(command);

    }

    
    /**
     * Success path. The response is kept in the command and passed unchanged to each view.
     */
    @Override
    public void onValueAddSelectedProductsReceived(ResponseValueAddSelectedProducts responseValueAddSelectedProducts) {
        ValueAddSelectedProductsSuccessCommand command = new ValueAddSelectedProductsSuccessCommand(responseValueAddSelectedProducts);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ValueAddSelectedProductsView view : views) {
            view.onValueAddSelectedProductsReceived(responseValueAddSelectedProducts);
        }

        viewCommands.afterApply(command);

    }

    
    /**
     * Loading toggles are queued too. For example, showLoading then hideLoading while detached
     * replay in that order, leaving the loader hidden.
     */
    @Override
    public void hideLoading() {
        ValueAddSelectedProductsHideLoadingCommand command = new ValueAddSelectedProductsHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ValueAddSelectedProductsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);

    }

    
    @Override
    public void showLoading() {
        ValueAddSelectedProductsShowLoadingCommand command = new ValueAddSelectedProductsShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ValueAddSelectedProductsView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);

    }

    /**
     * Queue entry for the received callback. apply hands the stored response to the view being
     * restored.
     */
    public class ValueAddSelectedProductsSuccessCommand extends ViewCommand<ValueAddSelectedProductsView> {
        public final ResponseValueAddSelectedProducts response;

        public ValueAddSelectedProductsSuccessCommand(ResponseValueAddSelectedProducts responseValueAddSelectedProducts) {
            // The tag is only a label for this strategy, which matches commands by instance when
            // removing them.
            super("onValueAddSelectedProductsSuccess", OneExecutionStateStrategy.class );
            this.response=responseValueAddSelectedProducts;
        }

        @Override
        public void apply(ValueAddSelectedProductsView viewStateCommand) {
            viewStateCommand.onValueAddSelectedProductsReceived(response);
        }
    }

    /**
     * Keeps both failure arguments in final fields so a replay repeats exactly what was reported.
     */
    public class ValueAddSelectedProductsFailedCommand extends ViewCommand<ValueAddSelectedProductsView> {
        public final String message;
        public final ErrorObj error;

        public ValueAddSelectedProductsFailedCommand(String messageobj, ErrorObj errorObj) {
            super("onValueAddSelectedProductsFailed", OneExecutionStateStrategy.class );
            this.message=messageobj;
            this.error=errorObj;
        }

        @Override
        public void apply(ValueAddSelectedProductsView viewStateCommand) {
            viewStateCommand.onValueAddSelectedProductsFailed(message,error);
        }
    }

    /**
     * No payload. apply forwards to showLoading on the target view.
     */
    public class ValueAddSelectedProductsShowLoadingCommand extends ViewCommand<ValueAddSelectedProductsView> {
        public ValueAddSelectedProductsShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class );
        }

        @Override
        public void apply(ValueAddSelectedProductsView viewStateCommand) {
            viewStateCommand.showLoading();
        }
    }

    public class ValueAddSelectedProductsHideLoadingCommand extends ViewCommand<ValueAddSelectedProductsView> {
        public ValueAddSelectedProductsHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class );
        }

        @Override
        public void apply(ValueAddSelectedProductsView viewStateCommand) {
            viewStateCommand.hideLoading();
        }
    }

}
