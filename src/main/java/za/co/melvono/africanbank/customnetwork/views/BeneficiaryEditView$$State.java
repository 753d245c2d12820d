/*
 * Relays the result of a beneficiary add or edit request, plus loading-indicator toggles, from a
 * presenter to the attached views through Moxy's view-state queue. Each of the four view methods
 * wraps its arguments in a matching command, registers it with viewCommands, calls every attached
 * view directly, and then reports the delivery with afterApply. Every command uses the
 * one-execution strategy. A command issued while no view is attached stays queued and is replayed
 * to the next view that attaches. Once delivered, it leaves the queue.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.BeneficiaryAddEditView;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiaryAddEdit;

/**
 * Records view commands and forwards them to the attached views.
 */
public class BeneficiaryEditView$$State extends MvpViewState<BeneficiaryAddEditView> implements BeneficiaryAddEditView {
    /**
     * The message and error object go into the command exactly as passed, nulls included, so a
     * later replay carries the same values the presenter gave.
     */
    @Override
    public void onBeneficiaryAddEditFailed(String str, ErrorObj errorObj) {
        BeneficiaryEditFailedCommand beneficiaryEditFailedCommand = new BeneficiaryEditFailedCommand(str, errorObj);
        // beforeApply comes first and sits outside the branch, so the command is queued even with
        // no view attached; if it ran only inside the branch, a failure reported while the screen
        // is detached would be lost.
        this.viewCommands.beforeApply(beneficiaryEditFailedCommand);
        if (!hasNotView()) {
            Iterator<BeneficiaryAddEditView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().onBeneficiaryAddEditFailed(str, errorObj);
            }
            // afterApply runs once after the loop rather than per view. With two views attached,
            // both see the call and the command is then dropped, so a view that attaches later
            // never receives it.
            this.viewCommands.afterApply(beneficiaryEditFailedCommand);
        }
    }

    @Override
    public void hideLoading() {
        BeneficiaryEditHideLoadingCommand beneficiaryEditHideLoadingCommand = new BeneficiaryEditHideLoadingCommand();
        this.viewCommands.beforeApply(beneficiaryEditHideLoadingCommand);
        if (!hasNotView()) {
            Iterator<BeneficiaryAddEditView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().hideLoading();
            }
            this.viewCommands.afterApply(beneficiaryEditHideLoadingCommand);
        }
    }

    /**
     * If showLoading and then hideLoading arrive while detached, both commands wait in the queue
     * in that order and replay that way, leaving the reattached view with the indicator hidden.
     */
    @Override
    public void showLoading() {
        BeneficiaryEditShowLoadingCommand beneficiaryEditShowLoadingCommand = new BeneficiaryEditShowLoadingCommand();
        this.viewCommands.beforeApply(beneficiaryEditShowLoadingCommand);
        if (!hasNotView()) {
            Iterator<BeneficiaryAddEditView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showLoading();
            }
            this.viewCommands.afterApply(beneficiaryEditShowLoadingCommand);
        }
    }

    @Override
    public void onBeneficiaryAddEditReceived(ResponseBeneficiaryAddEdit responseBeneficiaryAddEdit) {
        BeneficiaryEditSuccessCommand beneficiaryEditSuccessCommand = new BeneficiaryEditSuccessCommand(responseBeneficiaryAddEdit);
        this.viewCommands.beforeApply(beneficiaryEditSuccessCommand);
        if (!hasNotView()) {
            Iterator<BeneficiaryAddEditView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().onBeneficiaryAddEditReceived(responseBeneficiaryAddEdit);
            }
            this.viewCommands.afterApply(beneficiaryEditSuccessCommand);
        }
    }

    /**
     * Keeps the failure arguments for replay; apply hands them back to the same view method, so a
     * replayed failure matches a live one.
     */
    public class BeneficiaryEditFailedCommand extends ViewCommand<BeneficiaryAddEditView> {
        public final ErrorObj error;
        public final String message;

        public BeneficiaryEditFailedCommand(String str, ErrorObj errorObj) {
            super("onGetBeneficiaryEditFailed", OneExecutionStateStrategy.class);
            this.message = str;
            this.error = errorObj;
        }

        @Override
        public void apply(BeneficiaryAddEditView beneficiaryAddEditView) {
            beneficiaryAddEditView.onBeneficiaryAddEditFailed(this.message, this.error);
        }
    }

    public class BeneficiaryEditHideLoadingCommand extends ViewCommand<BeneficiaryAddEditView> {
        public BeneficiaryEditHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BeneficiaryAddEditView beneficiaryAddEditView) {
            beneficiaryAddEditView.hideLoading();
        }
    }

    public class BeneficiaryEditShowLoadingCommand extends ViewCommand<BeneficiaryAddEditView> {
        public BeneficiaryEditShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BeneficiaryAddEditView beneficiaryAddEditView) {
            beneficiaryAddEditView.showLoading();
        }
    }

    /**
     * Holds a reference to the response object, so a replay delivers that same object rather than
     * a copy.
     */
    public class BeneficiaryEditSuccessCommand extends ViewCommand<BeneficiaryAddEditView> {
        public final ResponseBeneficiaryAddEdit response;

        public BeneficiaryEditSuccessCommand(ResponseBeneficiaryAddEdit responseBeneficiaryAddEdit) {
            super("onGetBeneficiaryEditSuccess", OneExecutionStateStrategy.class);
            this.response = responseBeneficiaryAddEdit;
        }

        @Override
        public void apply(BeneficiaryAddEditView beneficiaryAddEditView) {
            beneficiaryAddEditView.onBeneficiaryAddEditReceived(this.response);
        }
    }
}
