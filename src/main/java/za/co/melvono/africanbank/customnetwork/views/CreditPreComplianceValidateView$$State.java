/*
 * Holds and forwards pre-compliance validation results and spinner calls for a Moxy view. Each
 * interface method turns its call into a command and passes it to viewCommands.beforeApply. If a
 * view is attached, it calls every attached view and then afterApply. If none is attached, it
 * returns early so the command stays in the queue. OneExecutionStateStrategy then applies that
 * command once to the next view to attach and drops it, so a validation outcome reaches a view
 * only once.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PreComplianceValidateView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditPreComplianceValidate;

public class CreditPreComplianceValidateView$$State extends MvpViewState<PreComplianceValidateView> implements PreComplianceValidateView {
    @Override
    public void onPreComplianceValidated(ResponseCreditPreComplianceValidate validate) {
        // The validation response is kept by reference in the command's validate field for direct
        // delivery or later replay.
        CreditPreComplianceValidateView$$State.SuccessCommand successCommand = new CreditPreComplianceValidateView$$State.SuccessCommand(validate);
        this.viewCommands.beforeApply(successCommand);
        // With no view, both the loop and afterApply are skipped; the pending success is what lets
        // a view that reattaches learn the outcome.
        if (this.hasNotView()) {
            return;
        }
        // Every attached view receives onPreComplianceValidated before the command is removed from
        // the queue.
        for (PreComplianceValidateView view : this.views) {
            view.onPreComplianceValidated(validate);
        }

        this.viewCommands.afterApply(successCommand);
    }

    @Override
    public void hideLoading() {
        // As an example, showLoading, onPreComplianceFailed and hideLoading called while detached
        // replay on attach in that same order, each exactly once.
        CreditPreComplianceValidateView$$State.HideLoadingCommand hideLoadingCommand = new CreditPreComplianceValidateView$$State.HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        if (this.hasNotView()) {
            return;
        }
        for (PreComplianceValidateView view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        CreditPreComplianceValidateView$$State.ShowLoadingCommand showLoadingCommand = new CreditPreComplianceValidateView$$State.ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if (this.hasNotView()) {
            return;
        }
        for (PreComplianceValidateView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void onPreComplianceFailed(String message, ErrorObj error) {
        // message and error are captured unchanged and may be null; nothing in this class inspects
        // them.
        CreditPreComplianceValidateView$$State.FailureCommand failureCommand = new CreditPreComplianceValidateView$$State.FailureCommand(message, error);
        this.viewCommands.beforeApply(failureCommand);
        if (this.hasNotView()) {
            return;
        }
        for (PreComplianceValidateView view : this.views) {
            view.onPreComplianceFailed(message, error);
        }

        // Removing the failure after direct delivery prevents the same error from being shown
        // again when the view is recreated.
        this.viewCommands.afterApply(failureCommand);
    }

    public class HideLoadingCommand extends ViewCommand<PreComplianceValidateView> {
        public HideLoadingCommand() {
            // The tag is a label that this class never reads; the one-execution strategy removes
            // commands by instance, not by tag.
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PreComplianceValidateView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<PreComplianceValidateView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PreComplianceValidateView mvpView) {
            mvpView.showLoading();
        }
    }

    public class SuccessCommand extends ViewCommand<PreComplianceValidateView> {
        public final ResponseCreditPreComplianceValidate validate;

        public SuccessCommand(ResponseCreditPreComplianceValidate validate) {
            // The tag names a "CreditPreComplianceValidate" success, while apply calls
            // onPreComplianceValidated; dispatch depends only on apply.
            super("onCreditPreComplianceValidateSuccess", OneExecutionStateStrategy.class);
            this.validate = validate;
        }

        @Override
        public void apply(PreComplianceValidateView mvpView) {
            // Replays the stored validate response through the same method the direct path uses.
            mvpView.onPreComplianceValidated(this.validate);
        }
    }

    public class FailureCommand extends ViewCommand<PreComplianceValidateView> {
        public final String message;
        public final ErrorObj error;

        public FailureCommand(String message, ErrorObj error) {
            super("onCreditPreComplianceValidateFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(PreComplianceValidateView mvpView) {
            // The stored failure reaches the view through onPreComplianceFailed with the same
            // arguments the presenter originally passed.
            mvpView.onPreComplianceFailed(this.message, this.error);
        }
    }
}
