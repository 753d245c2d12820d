/*
 * Relays payment-validation status results from a presenter to SelvoNorPaymentValidateStatusView,
 * whether or not a view is attached at the moment of the call. Each of the four overrides turns
 * its call into a command, registers it with viewCommands.beforeApply, delivers the call to every
 * attached view, then calls afterApply to remove it. When views is empty the method returns before
 * afterApply, so the command stays queued and its apply later repeats the call on the first view
 * to attach. Replay preserves call order across success, error and loading commands.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.views.SelvoNorPaymentValidateStatusView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvoNorPaymentValidateStatus;

/**
 * Moxy view state for SelvoNorPaymentValidateStatusView. Calls are kept as one-shot commands so a
 * view attached later still gets each once.
 */
public class SelvoNorPaymentValidateStatusView$$State extends MvpViewState<SelvoNorPaymentValidateStatusView> implements SelvoNorPaymentValidateStatusView {

    @Override
    public void showError(String resource, ErrorObj errorObj) {
        // The command object is needed even for live delivery because beforeApply and afterApply
        // both take it to add and later remove the queue entry.
        SelvoNorPaymentValidateStatusView$$State.SelvoNorPaymentValidateStatusFailedCommand onSelvoNorPaymentValidateStatusFailedCommand = new SelvoNorPaymentValidateStatusFailedCommand(resource, errorObj);
        viewCommands.beforeApply(onSelvoNorPaymentValidateStatusFailedCommand);

        // Example: status arrives as an error while detached; the failed command is queued, then
        // on attach the view receives showError with the same arguments and the entry is removed.
        if (hasNotView()) return;

        for (SelvoNorPaymentValidateStatusView view : views) {
            view.showError(resource, errorObj);
        }

        viewCommands.afterApply(onSelvoNorPaymentValidateStatusFailedCommand);
    }

    @Override
    public void onSelvoNorPaymentValidateStatusReceived(ResponseSelvoNorPaymentValidateStatus status) {
        // The status reference is stored in the command before any view is called, so a detached
        // period does not drop it.
        SelvoNorPaymentValidateStatusView$$State.SelvoNorPaymentValidateStatusSuccessCommand onSelvoNorPaymentValidateStatusReceivedCommand = new SelvoNorPaymentValidateStatusSuccessCommand(status);
        viewCommands.beforeApply(onSelvoNorPaymentValidateStatusReceivedCommand);

        // Skipping afterApply on this path is what keeps the status for a view attaching later.
        if (hasNotView()) return;

        for (SelvoNorPaymentValidateStatusView view : views) {
            view.onSelvoNorPaymentValidateStatusReceived(status);
        }

        // Runs only after every attached view has the status, so the entry is not replayed to them
        // or to later views.
        viewCommands.afterApply(onSelvoNorPaymentValidateStatusReceivedCommand);
    }

    @Override
    public void hideLoading() {
        SelvoNorPaymentValidateStatusHideLoadingCommand hideLoadingCommand = new SelvoNorPaymentValidateStatusHideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for (SelvoNorPaymentValidateStatusView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        // Repeated showLoading calls while detached are queued separately and all replayed.
        SelvoNorPaymentValidateStatusShowLoadingCommand showLoadingCommand = new SelvoNorPaymentValidateStatusShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (SelvoNorPaymentValidateStatusView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Stores the status response reference; apply forwards it unchanged to
     * onSelvoNorPaymentValidateStatusReceived.
     */
    public class SelvoNorPaymentValidateStatusSuccessCommand extends ViewCommand<SelvoNorPaymentValidateStatusView>{
        public final ResponseSelvoNorPaymentValidateStatus status;

        public SelvoNorPaymentValidateStatusSuccessCommand(ResponseSelvoNorPaymentValidateStatus status) {
            // The tag is a label; the strategy removes the entry by instance, not by matching this
            // string.
            super("onSelvoNorPaymentValidateStatusSuccess", OneExecutionStateStrategy.class);
            this.status = status;
        }

        @Override
        public void apply(SelvoNorPaymentValidateStatusView mvpView) {
            mvpView.onSelvoNorPaymentValidateStatusReceived(status);
        }
    }

    /**
     * Both error arguments are kept so the replayed showError matches the live call.
     */
    public class SelvoNorPaymentValidateStatusFailedCommand extends ViewCommand<SelvoNorPaymentValidateStatusView>{
        public final String resource;
        public final ErrorObj errorObj;

        public SelvoNorPaymentValidateStatusFailedCommand(String resource, ErrorObj errorObj) {
            super("onSelvoNorPaymentValidateStatusFailed", OneExecutionStateStrategy.class);
            this.resource = resource;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(SelvoNorPaymentValidateStatusView mvpView) {
            mvpView.showError(resource, errorObj);
        }
    }

    public class SelvoNorPaymentValidateStatusShowLoadingCommand extends ViewCommand<SelvoNorPaymentValidateStatusView> {
        public SelvoNorPaymentValidateStatusShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelvoNorPaymentValidateStatusView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * No data is needed; replaying hideLoading after a queued showLoading leaves the restored view
     * with loading hidden.
     */
    public class SelvoNorPaymentValidateStatusHideLoadingCommand extends ViewCommand<SelvoNorPaymentValidateStatusView> {
        public SelvoNorPaymentValidateStatusHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelvoNorPaymentValidateStatusView mvpView) {
            mvpView.hideLoading();
        }
    }

}
