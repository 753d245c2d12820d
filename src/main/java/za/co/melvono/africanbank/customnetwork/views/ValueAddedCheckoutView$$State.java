/*
 * Relays ValueAddedCheckoutView calls from a presenter to the attached views, and records each
 * call as a command so a view that attaches later still receives it. Each interface method wraps
 * its arguments in a matching inner command and hands it to viewCommands before and after calling
 * the same method on every view in views. All four commands use OneExecutionStateStrategy, so a
 * command stays queued only until it has been applied once, either live here or by replay when a
 * view attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ValueAddedCheckoutView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseValueAddedCheckout;

public class ValueAddedCheckoutView$$State extends MvpViewState<ValueAddedCheckoutView> implements ValueAddedCheckoutView {
    @Override
    public void onValueAddedCheckoutFailed(String str, ErrorObj errorObj) {
        // A new command is built for each call, so two failures reported while no view is attached
        // stay as two separate queued entries and are replayed in order.
        ValueAddedCheckoutFailedCommand valueAddedCheckoutFailedCommand = new ValueAddedCheckoutFailedCommand( str, errorObj );
        // Queuing comes before the view check. When nothing is attached the method returns below,
        // and this queued command is what later carries the failure to a view that attaches.
        this.viewCommands.beforeApply( valueAddedCheckoutFailedCommand );
        if (hasNotView()) {
            return;
        }
        for (ValueAddedCheckoutView view : this.views) {
            // Attached views get the arguments directly; the command's apply is used only when the
            // queued command is replayed.
            view.onValueAddedCheckoutFailed( str, errorObj );
        }
        // Under OneExecutionStateStrategy this drops the command from the queue, so a view
        // attaching afterwards is not told of the same failure again.
        this.viewCommands.afterApply( valueAddedCheckoutFailedCommand );
    }
    @Override
    public void hideLoading() {
        ValueAddedCheckoutHideLoadingCommand valueAddedCheckoutHideLoadingCommand = new ValueAddedCheckoutHideLoadingCommand();
        this.viewCommands.beforeApply( valueAddedCheckoutHideLoadingCommand );
        if (hasNotView()) {
            return;
        }
        for (ValueAddedCheckoutView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply( valueAddedCheckoutHideLoadingCommand );
    }
    @Override
    public void showLoading() {
        ValueAddedCheckoutShowLoadingCommand valueAddedCheckoutShowLoadingCommand = new ValueAddedCheckoutShowLoadingCommand();
        // Example: showLoading and then hideLoading while detached leave both commands queued in
        // that order, so a view attaching later shows and then hides the indicator, ending hidden.
        this.viewCommands.beforeApply( valueAddedCheckoutShowLoadingCommand );
        if (hasNotView()) {
            return;
        }
        for (ValueAddedCheckoutView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply( valueAddedCheckoutShowLoadingCommand );
    }
    @Override
    public void onValueAddedCheckoutReceived(ResponseValueAddedCheckout responseValueAddedCheckout) {
        ValueAddedCheckoutSuccessCommand valueAddedCheckoutSuccessCommand = new ValueAddedCheckoutSuccessCommand( responseValueAddedCheckout );
        this.viewCommands.beforeApply( valueAddedCheckoutSuccessCommand );
        if (hasNotView()) {
            return;
        }
        for (ValueAddedCheckoutView view : this.views) {
            view.onValueAddedCheckoutReceived( responseValueAddedCheckout );
        }
        this.viewCommands.afterApply( valueAddedCheckoutSuccessCommand );
    }
    public class ValueAddedCheckoutSuccessCommand extends ViewCommand<ValueAddedCheckoutView> {
        public final ResponseValueAddedCheckout checkout;

        public ValueAddedCheckoutSuccessCommand(ResponseValueAddedCheckout responseValueAddedCheckout) {
            // The tag is only a label here. OneExecutionStateStrategy queues and removes by
            // command instance, not by tag, so the tag need not match the interface method name.
            super( "onValueAddedCheckoutSuccess", OneExecutionStateStrategy.class );
            this.checkout = responseValueAddedCheckout;
        }

        @Override
        public void apply(ValueAddedCheckoutView valueAddedCheckoutView) {
            valueAddedCheckoutView.onValueAddedCheckoutReceived( this.checkout );
        }
    }
    public class ValueAddedCheckoutFailedCommand extends ViewCommand<ValueAddedCheckoutView> {
        public final ErrorObj error;
        public final String message;

        /**
         * Message and error are kept as given, null included, and are passed back unchanged when
         * the command is applied.
         */
        public ValueAddedCheckoutFailedCommand(String str, ErrorObj errorObj) {
            super( "onValueAddedCheckoutFailed", OneExecutionStateStrategy.class );
            this.message = str;
            this.error = errorObj;
        }

        @Override
        public void apply(ValueAddedCheckoutView valueAddedCheckoutView) {
            valueAddedCheckoutView.onValueAddedCheckoutFailed( this.message, this.error );
        }
    }
    public class ValueAddedCheckoutShowLoadingCommand extends ViewCommand<ValueAddedCheckoutView> {
        public ValueAddedCheckoutShowLoadingCommand() {
            super( "showLoading", OneExecutionStateStrategy.class );
        }

        @Override
        public void apply(ValueAddedCheckoutView valueAddedCheckoutView) {
            valueAddedCheckoutView.showLoading();
        }
    }
    public class ValueAddedCheckoutHideLoadingCommand extends ViewCommand<ValueAddedCheckoutView> {
        public ValueAddedCheckoutHideLoadingCommand() {
            super( "hideLoading", OneExecutionStateStrategy.class );
        }

        @Override
        public void apply(ValueAddedCheckoutView valueAddedCheckoutView) {
            valueAddedCheckoutView.hideLoading();
        }
    }
}
