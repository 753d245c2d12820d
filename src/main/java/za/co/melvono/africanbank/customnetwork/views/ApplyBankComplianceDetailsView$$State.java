/*
 * Passes the outcome of a bank compliance details request from a presenter to
 * ApplyBankComplianceDetailsView, covering loaded results, failures and loading toggles. Each
 * method packs the call into its command class and adds it to viewCommands before anything else.
 * It then returns if no view is attached, or calls every attached view and lets the queue release
 * the command. This fixed order is what lets a result that arrives while the screen is gone reach
 * the next attached view once. The success command stores its ResponseApplyBankComplianceDetails
 * in a field called applicationSearch, the same name as the method parameter.
 */
package za.co.melvono.africanbank.customnetwork.views;

import app.view.callbacks.ApplyBankComplianceDetailsView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ApplyBankComplianceDetailsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankComplianceDetails;

public class ApplyBankComplianceDetailsView$$State extends MvpViewState<ApplyBankComplianceDetailsView> implements ApplyBankComplianceDetailsView {

    @Override
    public void hideLoading() {
        ApplyBankComplianceDetailsHideLoadingCommand command;
        command = new ApplyBankComplianceDetailsHideLoadingCommand();
        // beforeApply precedes the attachment check, so hiding the indicator while detached is
        // remembered for the next view.
        viewCommands.beforeApply(command);

        // Example: showLoading queued while detached, followed by hideLoading, leaves two
        // commands. The attaching view shows and then hides the indicator, ending with it hidden.
        if(hasNotView()) return;

        for (ApplyBankComplianceDetailsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onApplyBankComplianceDetailsLoaded(ResponseApplyBankComplianceDetails applicationSearch) {
        ApplyBankComplianceDetailsSuccessCommand command;
        // The command holds the response reference as passed; nothing in this class reads or
        // changes it.
        command = new ApplyBankComplianceDetailsSuccessCommand(applicationSearch);
        viewCommands.beforeApply(command);

        // Skipping delivery here does not lose the result; the queued success command calls
        // onApplyBankComplianceDetailsLoaded on attach.
        if(hasNotView()) return;

        for (ApplyBankComplianceDetailsView view : views) {
            view.onApplyBankComplianceDetailsLoaded(applicationSearch);
        }

        // The command is discarded only after each attached view received it, so the same details
        // are not loaded twice on reattach.
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ApplyBankComplianceDetailsShowLoadingCommand command;
        command = new ApplyBankComplianceDetailsShowLoadingCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for (ApplyBankComplianceDetailsView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onApplyBankComplianceDetailsFailed(String error, ErrorObj errorObj) {
        ApplyBankComplianceDetailsFailedCommand command;
        command = new ApplyBankComplianceDetailsFailedCommand(error, errorObj);
        // A failure is queued the same way as a success, so a detached screen still gets
        // onApplyBankComplianceDetailsFailed once it attaches.
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for (ApplyBankComplianceDetailsView view : views) {
            // Each attached view receives the identical error and errorObj values.
            view.onApplyBankComplianceDetailsFailed(error, errorObj);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Created only by onApplyBankComplianceDetailsLoaded; apply repeats that call with the stored
     * response.
     */
    public class ApplyBankComplianceDetailsSuccessCommand extends ViewCommand<ApplyBankComplianceDetailsView> {
        public final ResponseApplyBankComplianceDetails applicationSearch;
        public ApplyBankComplianceDetailsSuccessCommand(ResponseApplyBankComplianceDetails applicationSearch) {
            // This tag names the command in the queue; the method run on replay comes from apply.
            super("onGetApplyBankComplianceDetailsSuccess", OneExecutionStateStrategy.class);
            this.applicationSearch = applicationSearch;
        }

        @Override
        public void apply(ApplyBankComplianceDetailsView view) {
            view.onApplyBankComplianceDetailsLoaded(applicationSearch);
        }
    }

    public class ApplyBankComplianceDetailsFailedCommand extends ViewCommand<ApplyBankComplianceDetailsView> {
        public final String error;
        public final ErrorObj errorObj;
        /**
         * Stores both failure arguments unchanged, with no null check, so apply passes on exactly
         * what the presenter gave.
         */
        public ApplyBankComplianceDetailsFailedCommand(String error, ErrorObj errorObj) {
            super("onGetApplyBankComplianceDetailsFailed", OneExecutionStateStrategy.class);
            this.error = error;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(ApplyBankComplianceDetailsView view) {
            view.onApplyBankComplianceDetailsFailed(error, errorObj);
        }
    }

    public class ApplyBankComplianceDetailsShowLoadingCommand extends ViewCommand<ApplyBankComplianceDetailsView> {
        public ApplyBankComplianceDetailsShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankComplianceDetailsView view) {
            view.showLoading();
        }
    }

    /**
     * Carries no fields; applying it only calls hideLoading on the target view.
     */
    public class ApplyBankComplianceDetailsHideLoadingCommand extends ViewCommand<ApplyBankComplianceDetailsView> {
        public ApplyBankComplianceDetailsHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankComplianceDetailsView view) {
            view.hideLoading();
        }
    }
}
