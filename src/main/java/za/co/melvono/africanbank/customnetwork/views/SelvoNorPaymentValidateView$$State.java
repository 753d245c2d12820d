/*
 * Forwards payment-validation outcomes from a presenter to SelvoNorPaymentValidateView and holds
 * them while no view is attached. Each override wraps its call in a command, adds it to
 * viewCommands, calls every view in views, and then removes the command with afterApply. If no
 * view is attached, the method returns before removal, and the command's apply later repeats the
 * call on the next attached view. All four commands share OneExecutionStateStrategy, so each
 * queued entry is used once and replayed in the order the calls were made.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.views.SelvoNorPaymentValidateView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvoNorPaymentValidate;

/**
 * Moxy view state for SelvoNorPaymentValidateView. It records calls so a view attaching later
 * receives each missed one once.
 */
public class SelvoNorPaymentValidateView$$State extends MvpViewState<SelvoNorPaymentValidateView> implements SelvoNorPaymentValidateView {

    @Override
    public void onSelvoNorPaymentValidateReceived(ResponseSelvoNorPaymentValidate validate) {
        // Created before the view check so a validation result that arrives while detached is
        // queued rather than lost.
        SelvoNorPaymentValidateView$$State.SelvoNorPaymentValidateSuccessCommand onSelvoNorPaymentValidateReceivedCommand = new SelvoNorPaymentValidateSuccessCommand(validate);
        viewCommands.beforeApply(onSelvoNorPaymentValidateReceivedCommand);

        // Returning here leaves the entry in the queue; with views attached the loop runs and the
        // entry is removed below.
        if (hasNotView()) return;

        for (SelvoNorPaymentValidateView view : views) {
            view.onSelvoNorPaymentValidateReceived(validate);
        }

        // Removal after live delivery stops the same result being shown again to a view that
        // reattaches.
        viewCommands.afterApply(onSelvoNorPaymentValidateReceivedCommand);
    }


    @Override
    public void hideLoading() {
        SelvoNorPaymentValidateHideLoadingCommand hideLoadingCommand = new SelvoNorPaymentValidateHideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for (SelvoNorPaymentValidateView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showError(String resource, ErrorObj errorObj) {
        // Same queue, deliver, remove sequence as the success path, routed to showError.
        SelvoNorPaymentValidateView$$State.SelvoNorPaymentValidateFailedCommand onSelvoNorPaymentValidateFailedCommand = new SelvoNorPaymentValidateFailedCommand(resource, errorObj);
        viewCommands.beforeApply(onSelvoNorPaymentValidateFailedCommand);

        // Example: validation fails while detached; the next view to attach receives showError
        // once with the stored resource and ErrorObj.
        if (hasNotView()) return;

        for (SelvoNorPaymentValidateView view : views) {
            view.showError(resource, errorObj);
        }

        viewCommands.afterApply(onSelvoNorPaymentValidateFailedCommand);
    }

    @Override
    public void showLoading() {
        // Not merged with earlier loading commands: each call adds its own entry to the queue.
        SelvoNorPaymentValidateShowLoadingCommand showLoadingCommand = new SelvoNorPaymentValidateShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (SelvoNorPaymentValidateView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Holds the validation response reference; apply hands it to onSelvoNorPaymentValidateReceived
     * on a restored view.
     */
    public class SelvoNorPaymentValidateSuccessCommand extends ViewCommand<SelvoNorPaymentValidateView>{
        public final ResponseSelvoNorPaymentValidate validate;

        public SelvoNorPaymentValidateSuccessCommand(ResponseSelvoNorPaymentValidate validate) {
            // The tag is a label only; this strategy tracks the entry by instance.
            super("onSelvoNorPaymentValidateSuccess", OneExecutionStateStrategy.class);
            this.validate = validate;
        }

        @Override
        public void apply(SelvoNorPaymentValidateView mvpView) {
            mvpView.onSelvoNorPaymentValidateReceived(validate);
        }
    }

    /**
     * Keeps the error arguments for a replayed showError identical to the live call.
     */
    public class SelvoNorPaymentValidateFailedCommand extends ViewCommand<SelvoNorPaymentValidateView>{
        public final String resource;
        public final ErrorObj errorObj;

        public SelvoNorPaymentValidateFailedCommand(String resource, ErrorObj errorObj) {
            super("onSelvoNorPaymentValidateFailed", OneExecutionStateStrategy.class);
            this.resource = resource;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(SelvoNorPaymentValidateView mvpView) {
            mvpView.showError(resource, errorObj);
        }
    }

    public class SelvoNorPaymentValidateShowLoadingCommand extends ViewCommand<SelvoNorPaymentValidateView> {
        public SelvoNorPaymentValidateShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelvoNorPaymentValidateView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Without data; a queued hide following a queued show leaves the restored view not loading
     * after replay.
     */
    public class SelvoNorPaymentValidateHideLoadingCommand extends ViewCommand<SelvoNorPaymentValidateView> {
        public SelvoNorPaymentValidateHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelvoNorPaymentValidateView mvpView) {
            mvpView.hideLoading();
        }
    }
}
