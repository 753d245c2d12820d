/*
 * Lets a presenter drive a PendingCreditWrapupBackToStepView whether or not a screen is attached.
 * Each interface method wraps its arguments in a ViewCommand and hands it to the inherited
 * viewCommands queue. It then forwards the call to every attached view and tells the queue the
 * command was delivered. Under OneExecutionStateStrategy the queue holds a command from
 * beforeApply until afterApply. A call made while no view is attached is therefore replayed on the
 * next attach through the command's apply, and then dropped.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PendingCreditWrapupBackToStepView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditWrapupBackToStep;

public class PendingCreditWrapupBackToStepView$$State extends MvpViewState<PendingCreditWrapupBackToStepView> implements PendingCreditWrapupBackToStepView {
    /**
     * Carries the failure arguments so that the same message and ErrorObj reach showError when the
     * command is replayed to a view that attaches later.
     */
    public class FailureCommand extends ViewCommand<PendingCreditWrapupBackToStepView> {
        public final ErrorObj error;
        public final String message;

        public FailureCommand(String message, ErrorObj error) {
            // OneExecutionStateStrategy adds and removes commands by instance rather than by this
            // tag, so two failures in a row are both queued and replayed in call order.
            super("onPendingCreditWrapupBackToStepFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(PendingCreditWrapupBackToStepView mvpView) {
            mvpView.showError(this.message, this.error);
        }
    }

    public class HideLoadingCommand extends ViewCommand<PendingCreditWrapupBackToStepView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(PendingCreditWrapupBackToStepView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<PendingCreditWrapupBackToStepView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(PendingCreditWrapupBackToStepView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Keeps the response by reference, so a view that attaches later receives that same object
     * through showBackToStep.
     */
    public class SuccessCommand extends ViewCommand<PendingCreditWrapupBackToStepView> {
        public final ResponsePendingCreditWrapupBackToStep response;

        public SuccessCommand(ResponsePendingCreditWrapupBackToStep response) {
            super("onPendingCreditWrapupBackToStepSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(PendingCreditWrapupBackToStepView mvpView) {
            mvpView.showBackToStep(this.response);
        }
    }

    /**
     * The order is queue first, then deliver. beforeApply records the command before the
     * hasNotView check, so with no view attached the method returns early and the command waits.
     * afterApply runs only after the loop, and that is what removes it. For example, showLoading
     * followed by hideLoading while detached leaves both queued, and both run in that order on
     * attach.
     */
    @Override // za.co.melvono.africanbank.customnetwork.views.PendingCreditWrapupBackToStepView
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (PendingCreditWrapupBackToStepView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override // za.co.melvono.africanbank.customnetwork.views.PendingCreditWrapupBackToStepView
    public void showError(String message, ErrorObj error) {
        FailureCommand failureCommand = new FailureCommand(message, error);
        this.viewCommands.beforeApply(failureCommand);
        if (hasNotView()) {
            return;
        }
        for (PendingCreditWrapupBackToStepView view : this.views) {
            view.showError(message, error);
        }
        this.viewCommands.afterApply(failureCommand);
    }

    /**
     * If a view throws inside the loop, afterApply is never reached and the success command stays
     * queued for the next attach.
     */
    @Override // za.co.melvono.africanbank.customnetwork.views.PendingCreditWrapupBackToStepView
    public void showBackToStep(ResponsePendingCreditWrapupBackToStep response) {
        SuccessCommand successCommand = new SuccessCommand(response);
        this.viewCommands.beforeApply(successCommand);
        if (hasNotView()) {
            return;
        }
        for (PendingCreditWrapupBackToStepView view : this.views) {
            view.showBackToStep(response);
        }
        this.viewCommands.afterApply(successCommand);
    }

    @Override // za.co.melvono.africanbank.customnetwork.views.PendingCreditWrapupBackToStepView
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (PendingCreditWrapupBackToStepView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(showLoadingCommand);
    }
}
