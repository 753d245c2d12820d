/*
 * Forwards the pre-compliance indicator result and loading state from a presenter to a Moxy view,
 * holding each call when no view is attached. Every method creates a command object, records it
 * with viewCommands.beforeApply and checks hasNotView. If a view is present, it calls that method
 * on each attached view and then calls afterApply, which removes the command under
 * OneExecutionStateStrategy. If not, it returns with the command still queued, and Moxy applies it
 * once to the next view to attach. The state type carries "AC" in its name, while the view
 * interface it implements does not.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CreditPreComplianceIndicatorView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditPreComplianceACIndicator;

public class CreditPreComplianceACIndicatorView$$State extends MvpViewState<CreditPreComplianceIndicatorView> implements CreditPreComplianceIndicatorView {
    @Override
    public void onCreditPreComplianceIndicatorLoaded(ResponseCreditPreComplianceACIndicator indicator) {
        // The indicator response is placed in the command before any view is checked, so it
        // survives a period with no screen attached.
        CreditPreComplianceACIndicatorView$$State.SuccessCommand successCommand = new CreditPreComplianceACIndicatorView$$State.SuccessCommand(indicator);
        this.viewCommands.beforeApply(successCommand);
        // An early return here keeps the success pending. For example, an indicator that arrives
        // during a screen rebuild reaches the new view once, when it attaches.
        if (this.hasNotView()) {
            return;
        }
        // Each attached view is called in turn; the queued copy is then removed so a later attach
        // does not repeat it.
        for (CreditPreComplianceIndicatorView view : this.views) {
            view.onCreditPreComplianceIndicatorLoaded(indicator);
        }

        this.viewCommands.afterApply(successCommand);
    }

    @Override
    public void hideLoading() {
        // Loading commands carry no data but are still queued in call order, so a hide issued
        // while detached still takes effect on attach.
        CreditPreComplianceACIndicatorView$$State.HideLoadingCommand hideLoadingCommand = new CreditPreComplianceACIndicatorView$$State.HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        if (this.hasNotView()) {
            return;
        }
        for (CreditPreComplianceIndicatorView view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        CreditPreComplianceACIndicatorView$$State.ShowLoadingCommand showLoadingCommand = new CreditPreComplianceACIndicatorView$$State.ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if (this.hasNotView()) {
            return;
        }
        for (CreditPreComplianceIndicatorView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void onCreditPreComplianceIndicatorFailed(String message, ErrorObj error) {
        // message and error are stored as passed, null included, with no checks before delivery.
        CreditPreComplianceACIndicatorView$$State.FailureCommand failureCommand = new CreditPreComplianceACIndicatorView$$State.FailureCommand(message, error);
        this.viewCommands.beforeApply(failureCommand);
        if (this.hasNotView()) {
            return;
        }
        for (CreditPreComplianceIndicatorView view : this.views) {
            view.onCreditPreComplianceIndicatorFailed(message, error);
        }

        // afterApply runs only on this direct path; a replayed failure is removed by Moxy when it
        // applies the command to the attaching view.
        this.viewCommands.afterApply(failureCommand);
    }

    public class HideLoadingCommand extends ViewCommand<CreditPreComplianceIndicatorView> {
        public HideLoadingCommand() {
            // Nothing in this class reads the tag; the one-execution strategy adds each command to
            // the end of the queue and later removes that exact instance.
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditPreComplianceIndicatorView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<CreditPreComplianceIndicatorView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditPreComplianceIndicatorView mvpView) {
            mvpView.showLoading();
        }
    }

    public class SuccessCommand extends ViewCommand<CreditPreComplianceIndicatorView> {
        public final ResponseCreditPreComplianceACIndicator indicator;

        public SuccessCommand(ResponseCreditPreComplianceACIndicator indicator) {
            // The tag includes "AC" to match the state class, while apply calls the interface
            // method onCreditPreComplianceIndicatorLoaded.
            super("onCreditPreComplianceACIndicatorSuccess", OneExecutionStateStrategy.class);
            this.indicator = indicator;
        }

        @Override
        public void apply(CreditPreComplianceIndicatorView mvpView) {
            // On replay, the saved indicator goes to the same method the direct path calls, so the
            // view cannot tell the two apart.
            mvpView.onCreditPreComplianceIndicatorLoaded(this.indicator);
        }
    }

    public class FailureCommand extends ViewCommand<CreditPreComplianceIndicatorView> {
        public final String message;
        public final ErrorObj error;

        public FailureCommand(String message, ErrorObj error) {
            super("onCreditPreComplianceACIndicatorFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CreditPreComplianceIndicatorView mvpView) {
            // The failure replays through onCreditPreComplianceIndicatorFailed with the original
            // message and error in the same order.
            mvpView.onCreditPreComplianceIndicatorFailed(this.message, this.error);
        }
    }
}
