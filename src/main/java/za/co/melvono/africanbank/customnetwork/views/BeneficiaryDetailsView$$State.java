/*
 * Delivers beneficiary details results and show or hide loading calls to the attached views using
 * Moxy's MvpViewState. Each interface method creates a matching command and queues it with
 * viewCommands.beforeApply. It then either returns, when no view is attached, or calls the same
 * method on every attached view and removes the command with afterApply. The commands use
 * OneExecutionStateStrategy. Anything queued while detached is applied once to the next view that
 * attaches, in the order it arrived, and then cleared.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.BeneficiaryDetailsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiaryDetails;

public class BeneficiaryDetailsView$$State extends MvpViewState<BeneficiaryDetailsView> implements BeneficiaryDetailsView {
    /**
     * Example: with no view attached, showLoading, onBeneficiaryDetailsReceived(r) and hideLoading
     * queue three commands. On attach, the view gets them in that order, and the queue then
     * empties.
     */
    @Override
    public void hideLoading() {
        BeneficiaryDetailsHideLoadingCommand beneficiaryDetailsHideLoadingCommand = new BeneficiaryDetailsHideLoadingCommand();
        this.viewCommands.beforeApply(beneficiaryDetailsHideLoadingCommand);
        // Returning before afterApply is what keeps the command for replay. A detached call is
        // otherwise never delivered.
        if (hasNotView()) {
            return;
        }
        for (BeneficiaryDetailsView beneficiaryDetailsView : this.views) {
            beneficiaryDetailsView.hideLoading();
        }
        this.viewCommands.afterApply(beneficiaryDetailsHideLoadingCommand);
    }

    /**
     * The response is passed by reference to the command and to each view. It is not checked for
     * null here.
     */
    @Override
    public void onBeneficiaryDetailsReceived(ResponseBeneficiaryDetails responseBeneficiaryDetails) {
        BeneficiaryDetailsSuccessCommand beneficiaryDetailsSuccessCommand = new BeneficiaryDetailsSuccessCommand(responseBeneficiaryDetails);
        this.viewCommands.beforeApply(beneficiaryDetailsSuccessCommand);
        if (hasNotView()) {
            return;
        }
        for (BeneficiaryDetailsView beneficiaryDetailsView : this.views) {
            beneficiaryDetailsView.onBeneficiaryDetailsReceived(responseBeneficiaryDetails);
        }
        this.viewCommands.afterApply(beneficiaryDetailsSuccessCommand);
    }

    /**
     * Wraps the failure message and ErrorObj in a command, so a detached screen still learns of
     * the failure once it attaches.
     */
    @Override
    public void onBeneficiaryDetailsFailed(String str, ErrorObj errorObj) {
        BeneficiaryDetailsFailedCommand beneficiaryDetailsFailedCommand = new BeneficiaryDetailsFailedCommand(str, errorObj);
        this.viewCommands.beforeApply(beneficiaryDetailsFailedCommand);
        if (hasNotView()) {
            return;
        }
        for (BeneficiaryDetailsView beneficiaryDetailsView : this.views) {
            beneficiaryDetailsView.onBeneficiaryDetailsFailed(str, errorObj);
        }
        // Removes the command only after all attached views have been called, so a delivered
        // failure is not replayed later.
        this.viewCommands.afterApply(beneficiaryDetailsFailedCommand);
    }

    /**
     * showLoading and hideLoading are separate commands, so one never removes the other from the
     * queue.
     */
    @Override
    public void showLoading() {
        BeneficiaryDetailsShowLoadingCommand beneficiaryDetailsShowLoadingCommand = new BeneficiaryDetailsShowLoadingCommand();
        this.viewCommands.beforeApply(beneficiaryDetailsShowLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (BeneficiaryDetailsView beneficiaryDetailsView : this.views) {
            beneficiaryDetailsView.showLoading();
        }
        this.viewCommands.afterApply(beneficiaryDetailsShowLoadingCommand);
    }

    /**
     * The final fields fix the failure values at call time. apply replays them in the callback's
     * order, message then error.
     */
    public class BeneficiaryDetailsFailedCommand extends ViewCommand<BeneficiaryDetailsView> {
        public final ErrorObj error;
        public final String message;

        public BeneficiaryDetailsFailedCommand(String str, ErrorObj errorObj) {
            // The tag is stored but not used by OneExecutionStateStrategy, which keeps and drops
            // commands by instance.
            super("onGetBeneficiaryDetailsFailed", OneExecutionStateStrategy.class);
            this.message = str;
            this.error = errorObj;
        }

        @Override
        public void apply(BeneficiaryDetailsView beneficiaryDetailsView) {
            beneficiaryDetailsView.onBeneficiaryDetailsFailed(this.message, this.error);
        }
    }

    public class BeneficiaryDetailsHideLoadingCommand extends ViewCommand<BeneficiaryDetailsView> {
        public BeneficiaryDetailsHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BeneficiaryDetailsView beneficiaryDetailsView) {
            beneficiaryDetailsView.hideLoading();
        }
    }

    public class BeneficiaryDetailsShowLoadingCommand extends ViewCommand<BeneficiaryDetailsView> {
        public BeneficiaryDetailsShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BeneficiaryDetailsView beneficiaryDetailsView) {
            beneficiaryDetailsView.showLoading();
        }
    }

    /**
     * details holds the ResponseBeneficiaryDetails reference from onBeneficiaryDetailsReceived
     * until the command is applied.
     */
    public class BeneficiaryDetailsSuccessCommand extends ViewCommand<BeneficiaryDetailsView> {
        public final ResponseBeneficiaryDetails details;

        public BeneficiaryDetailsSuccessCommand(ResponseBeneficiaryDetails responseBeneficiaryDetails) {
            super("onGetBeneficiaryDetailsSuccess", OneExecutionStateStrategy.class);
            this.details = responseBeneficiaryDetails;
        }

        @Override
        public void apply(BeneficiaryDetailsView beneficiaryDetailsView) {
            // Replays through onBeneficiaryDetailsReceived, so a view handles queued and direct
            // results with the same method.
            beneficiaryDetailsView.onBeneficiaryDetailsReceived(this.details);
        }
    }
}
