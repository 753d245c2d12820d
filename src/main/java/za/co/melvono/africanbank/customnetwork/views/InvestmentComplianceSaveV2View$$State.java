/*
 * Forwards compliance-save results, failures and loading toggles to the attached
 * InvestmentComplianceSaveV2View instances and keeps them queued while no view is attached. Each
 * method creates a command and records it through viewCommands before checking for views. It then
 * calls the matching method on every attached view and finally reports the command as applied.
 * Because every command uses OneExecutionStateStrategy, a delivered command is removed. A command
 * recorded while detached is replayed once, in call order, when a view attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.InvestmentComplianceSaveV2View;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentComplianceSaveV2;

/**
 * Implements InvestmentComplianceSaveV2View from another package while carrying the V2 response
 * type.
 */
public class InvestmentComplianceSaveV2View$$State extends MvpViewState<InvestmentComplianceSaveV2View> implements InvestmentComplianceSaveV2View {
    /**
     * MvpViewState sets up the views collection and the command queue that the methods below rely
     * on.
     */
    public InvestmentComplianceSaveV2View$$State() {
        super();
    }

    @Override
    public void onInvestmentComplianceSaveReceived(ResponseInvestmentComplianceSaveV2 response) {
        InvestmentComplianceSaveV2View$$State.SuccessCommand successCommand = new InvestmentComplianceSaveV2View$$State.SuccessCommand(response);
        // Queued first so a compliance result arriving with no attached view is kept for later
        // replay.
        this.viewCommands.beforeApply(successCommand);
        // When nothing is attached the method ends here. Skipping afterApply leaves the command
        // queued for the next attach.
        if(this.hasNotView()) {
            return;
        }

        // Each attached view receives onInvestmentComplianceSaveReceived with the same response
        // object.
        for (Object view : this.views) {
            ((InvestmentComplianceSaveV2View) view).onInvestmentComplianceSaveReceived(response);
        }
        // Live delivery is done, so the strategy removes the command and a later attach does not
        // receive it again.
        this.viewCommands.afterApply(successCommand);
    }

    @Override
    public void hideLoading() {
        InvestmentComplianceSaveV2View$$State.HideLoadingCommand hideLoadingCommand = new InvestmentComplianceSaveV2View$$State.HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        if(this.hasNotView()) {
            return;
        }

        for (Object view : this.views) {
            ((InvestmentComplianceSaveV2View) view).hideLoading();
        }
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        InvestmentComplianceSaveV2View$$State.ShowLoadingCommand showLoadingCommand = new InvestmentComplianceSaveV2View$$State.ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if(this.hasNotView()) {
            return;
        }

        for (Object view : this.views) {
            ((InvestmentComplianceSaveV2View) view).showLoading();
        }

        // The toggle was shown live, so it is released. If showLoading and then hideLoading arrive
        // while detached, both stay queued and replay in that order.
        this.viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void showInvestmentComplianceSaveError(String requestCode, ErrorObj error) {
        InvestmentComplianceSaveV2View$$State.FailureCommand failureCommand = new InvestmentComplianceSaveV2View$$State.FailureCommand(requestCode, error);
        // The error path records its command first as well, so a failure raised while detached is
        // still shown once a view attaches.
        this.viewCommands.beforeApply(failureCommand);
        if(this.hasNotView()) {
            return;
        }
        for (Object view : this.views) {
            ((InvestmentComplianceSaveV2View) view).showInvestmentComplianceSaveError(requestCode, error);
        }
        this.viewCommands.afterApply(failureCommand);
    }

    /**
     * Carries the request code and error of a failed compliance save. apply forwards both to
     * showInvestmentComplianceSaveError on the replay target.
     */
    public class FailureCommand extends ViewCommand<InvestmentComplianceSaveV2View> {
        public final String requestCode;
        public final ErrorObj error;

        public FailureCommand(String requestCode, ErrorObj error) {
            super("onInvestmentComplianceSaveV2Failed", OneExecutionStateStrategy.class);
            this.requestCode = requestCode;
            this.error = error;
        }

        @Override
        public void apply(InvestmentComplianceSaveV2View mvpView) {
            mvpView.showInvestmentComplianceSaveError(this.requestCode, this.error);
        }
    }

    public class HideLoadingCommand extends ViewCommand<InvestmentComplianceSaveV2View> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestmentComplianceSaveV2View mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<InvestmentComplianceSaveV2View> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestmentComplianceSaveV2View mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Keeps the response for replay. The tag only labels the command, because
     * OneExecutionStateStrategy adds and removes the command object itself.
     */
    public class SuccessCommand extends ViewCommand<InvestmentComplianceSaveV2View> {
        public final ResponseInvestmentComplianceSaveV2 response;

        public SuccessCommand(ResponseInvestmentComplianceSaveV2 response) {
            super("onInvestmentComplianceSaveV2Success", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(InvestmentComplianceSaveV2View mvpView) {
            mvpView.onInvestmentComplianceSaveReceived(this.response);
        }
    }
}
