/*
 * Relays the CreditEmploymentOccupationStatusCallbackView calls to attached views and keeps them
 * for a view that attaches later. The success and failure callbacks carry an occupation-status
 * response or a message with an error object; the loading calls carry nothing. Each method builds
 * a nested command, passes it to viewCommands.beforeApply, calls the matching method on each view
 * in views, and then calls afterApply. Under OneExecutionStateStrategy a command is applied once,
 * live or on replay, and then leaves the queue.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CreditEmploymentOccupationStatusCallbackView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditEmploymentDetailsOccupationStatus;

public class PendingCreditEmploymentDetailsOccupationStatusPersalView$$State extends MvpViewState<CreditEmploymentOccupationStatusCallbackView> implements CreditEmploymentOccupationStatusCallbackView {


    @Override
    public void onCreditEmploymentOccupationStatusCallbackFailed(String message, ErrorObj error) {
        // The command stores message and error as they are; nothing here checks them, so null
        // values reach the view unchanged.
        FailedCommand failedCommand = new FailedCommand(message, error);
        viewCommands.beforeApply(failedCommand);

        // Returning before afterApply is deliberate in effect: the command stays queued and is
        // applied when a view attaches.
        if (hasNotView()) {
            return;
        }

        for (CreditEmploymentOccupationStatusCallbackView view : views) {
            view.onCreditEmploymentOccupationStatusCallbackFailed(message, error);
        }

        viewCommands.afterApply(failedCommand);
    }


    @Override
    public void onCreditEmploymentOccupationStatusCallbackReceived(ResponseCreditEmploymentDetailsOccupationStatus response) {
        // The success response is captured by reference in the command, so a replay hands the view
        // this same object.
        SuccessCommand successCommand = new SuccessCommand(response);
        viewCommands.beforeApply(successCommand);

        if (hasNotView()) {
            return;
        }

        for (CreditEmploymentOccupationStatusCallbackView view : views) {
            // All attached views receive the response; the queue entry is cleared only after the
            // loop.
            view.onCreditEmploymentOccupationStatusCallbackReceived(response);
        }

        viewCommands.afterApply(successCommand);
    }


    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (CreditEmploymentOccupationStatusCallbackView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }


    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (CreditEmploymentOccupationStatusCallbackView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }


    /**
     * Its response type is the same occupation-status response used elsewhere, but apply calls
     * onCreditEmploymentOccupationStatusCallbackReceived, the callback method of this interface.
     */
    public class SuccessCommand extends ViewCommand<CreditEmploymentOccupationStatusCallbackView> {
        public final ResponseCreditEmploymentDetailsOccupationStatus response;

        public SuccessCommand(ResponseCreditEmploymentDetailsOccupationStatus response) {
            // The tag only names the command; apply decides which view method runs.
            super("onPendingCreditEmploymentDetailsOccupationStatusSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CreditEmploymentOccupationStatusCallbackView view) {
            view.onCreditEmploymentOccupationStatusCallbackReceived(response);
        }
    }

    /**
     * Keeps message and error in final fields, so a replayed failure shows exactly what was
     * reported.
     */
    public class FailedCommand extends ViewCommand<CreditEmploymentOccupationStatusCallbackView> {
        public final String message;
        public final ErrorObj error;

        public FailedCommand(String message, ErrorObj error) {
            super("onPendingCreditEmploymentDetailsOccupationStatusFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CreditEmploymentOccupationStatusCallbackView view) {
            view.onCreditEmploymentOccupationStatusCallbackFailed(message, error);
        }
    }

    /**
     * Carries no data; each showLoading call adds its own instance, removed once it has been
     * applied.
     */
    public class ShowLoadingCommand extends ViewCommand<CreditEmploymentOccupationStatusCallbackView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditEmploymentOccupationStatusCallbackView view) {
            view.showLoading();
        }
    }

    /**
     * If hideLoading follows showLoading while detached, both replay in that order, and the view
     * ends with loading hidden.
     */
    public class HideLoadingCommand extends ViewCommand<CreditEmploymentOccupationStatusCallbackView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditEmploymentOccupationStatusCallbackView view) {
            view.hideLoading();
        }
    }
}
