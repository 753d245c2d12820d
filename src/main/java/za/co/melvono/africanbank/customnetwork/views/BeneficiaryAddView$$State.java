/*
 * Forwards the add/edit beneficiary results and loading calls to the attached views through Moxy's
 * MvpViewState. Each of the four methods turns its call, with all its arguments, into a command
 * and queues it with viewCommands.beforeApply. It then calls the same method on each attached
 * view, if there are any, and clears the command with afterApply. Every command uses
 * OneExecutionStateStrategy. A call made while no view is attached is replayed once to the next
 * view that attaches, in arrival order, and then removed. The success path carries two flags along
 * with the response, and the command keeps them in the order they were passed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.BeneficiaryAddEditCallback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiaryAddEdit;

public class BeneficiaryAddView$$State extends MvpViewState<BeneficiaryAddEditCallback> implements BeneficiaryAddEditCallback {
    /**
     * Builds and queues the failure command before the view check, so a detached screen still gets
     * onBeneficiaryAddEditFailed2 when it attaches.
     */
    @Override
    public void onBeneficiaryAddEditFailed2(String str, ErrorObj errorObj) {
        BeneficiaryAddFailedCommand beneficiaryAddFailedCommand = new BeneficiaryAddFailedCommand(str, errorObj);
        this.viewCommands.beforeApply(beneficiaryAddFailedCommand);
        // Leaving here skips afterApply, which keeps the command queued. The replay on attach then
        // removes it.
        if (hasNotView()) {
            return;
        }
        for (BeneficiaryAddEditCallback beneficiaryAddView : this.views) {
            beneficiaryAddView.onBeneficiaryAddEditFailed2(str, errorObj);
        }
        this.viewCommands.afterApply(beneficiaryAddFailedCommand);
    }

    @Override
    public void hideLoading() {
        BeneficiaryAddHideLoadingCommand beneficiaryAddHideLoadingCommand = new BeneficiaryAddHideLoadingCommand();
        this.viewCommands.beforeApply(beneficiaryAddHideLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (BeneficiaryAddEditCallback beneficiaryAddView : this.views) {
            beneficiaryAddView.hideLoading();
        }
        this.viewCommands.afterApply(beneficiaryAddHideLoadingCommand);
    }

    /**
     * z and z2 are passed unchanged to each view. The command stores z as decCutOffTimeExceeded
     * and z2 as businessDaysExceeded, so a replay sends them in the same positions.
     */
    @Override
    public void onBeneficiaryAddEdited(ResponseBeneficiaryAddEdit responseBeneficiaryAddEdit, boolean z, boolean z2) {
        BeneficiaryAddSuccessCommand beneficiaryAddSuccessCommand = new BeneficiaryAddSuccessCommand(responseBeneficiaryAddEdit, z, z2);
        this.viewCommands.beforeApply(beneficiaryAddSuccessCommand);
        // Example: onBeneficiaryAddEdited(resp, true, false) while detached is replayed on attach
        // as onBeneficiaryAddEdited(resp, true, false), exactly once.
        if (hasNotView()) {
            return;
        }
        for (BeneficiaryAddEditCallback beneficiaryAddView : this.views) {
            beneficiaryAddView.onBeneficiaryAddEdited(responseBeneficiaryAddEdit, z, z2);
        }
        this.viewCommands.afterApply(beneficiaryAddSuccessCommand);
    }

    /**
     * Like the other methods, it delivers to every view in this.views before afterApply, so no
     * attached view misses the call.
     */
    @Override
    public void showLoading() {
        BeneficiaryAddShowLoadingCommand beneficiaryAddShowLoadingCommand = new BeneficiaryAddShowLoadingCommand();
        this.viewCommands.beforeApply(beneficiaryAddShowLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (BeneficiaryAddEditCallback beneficiaryAddView : this.views) {
            beneficiaryAddView.showLoading();
        }
        this.viewCommands.afterApply(beneficiaryAddShowLoadingCommand);
    }

    /**
     * Stores the failure message and ErrorObj. Both are final, so a replay hands over the values
     * from the original call.
     */
    public class BeneficiaryAddFailedCommand extends ViewCommand<BeneficiaryAddEditCallback> {
        public final ErrorObj error;
        public final String message;

        public BeneficiaryAddFailedCommand(String str, ErrorObj errorObj) {
            // The tag is kept with the command, but OneExecutionStateStrategy matches by instance
            // and never reads it.
            super("onGetBeneficiaryAddFailed", OneExecutionStateStrategy.class);
            this.message = str;
            this.error = errorObj;
        }

        @Override
        public void apply(BeneficiaryAddEditCallback beneficiaryAddView) {
            beneficiaryAddView.onBeneficiaryAddEditFailed2(this.message, this.error);
        }
    }

    public class BeneficiaryAddHideLoadingCommand extends ViewCommand<BeneficiaryAddEditCallback> {
        public BeneficiaryAddHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BeneficiaryAddEditCallback beneficiaryAddView) {
            beneficiaryAddView.hideLoading();
        }
    }

    public class BeneficiaryAddShowLoadingCommand extends ViewCommand<BeneficiaryAddEditCallback> {
        public BeneficiaryAddShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BeneficiaryAddEditCallback beneficiaryAddView) {
            beneficiaryAddView.showLoading();
        }
    }

    /**
     * Three final fields hold the full argument list of onBeneficiaryAddEdited. Their declaration
     * order differs from the argument order, so apply maps them back by name.
     */
    public class BeneficiaryAddSuccessCommand extends ViewCommand<BeneficiaryAddEditCallback> {
        public final ResponseBeneficiaryAddEdit beneficiaryAddEdit;
        public final boolean businessDaysExceeded;
        public final boolean decCutOffTimeExceeded;

        public BeneficiaryAddSuccessCommand(ResponseBeneficiaryAddEdit responseBeneficiaryAddEdit, boolean z, boolean z2) {
            super("onGetBeneficiaryAddSuccess", OneExecutionStateStrategy.class);
            this.beneficiaryAddEdit = responseBeneficiaryAddEdit;
            this.decCutOffTimeExceeded = z;
            this.businessDaysExceeded = z2;
        }

        @Override
        public void apply(BeneficiaryAddEditCallback beneficiaryAddView) {
            // decCutOffTimeExceeded goes in the second position and businessDaysExceeded in the
            // third, matching z and z2 as the constructor received them. Swapping these would
            // reverse the two flags on replay.
            beneficiaryAddView.onBeneficiaryAddEdited(this.beneficiaryAddEdit, this.decCutOffTimeExceeded, this.businessDaysExceeded);
        }
    }
}
