/*
 * Forwards the CreditEmploymentLastEmployerView callbacks (failure, received last-employer
 * response, show and hide loading) to the attached views, and buffers them while none is attached.
 * Every method follows the same three steps: build the nested command and pass it to
 * viewCommands.beforeApply, loop over views calling the real method, and then call afterApply.
 * OneExecutionStateStrategy keeps a command only until it has run once, either live or as a replay
 * for a view that attaches afterwards.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CreditEmploymentLastEmployerView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditEmploymentDetailsLastEmployer;

public class PendingCreditEmploymentDetailsLastEmployerView$$State extends MvpViewState<CreditEmploymentLastEmployerView> implements CreditEmploymentLastEmployerView {
    @Override
    public void onFailure(String message, ErrorObj error) {
        // Building the command first means the failure is recorded whether or not a view is
        // present to show it.
        FailedCommand failedCommand = new FailedCommand(message, error);
        viewCommands.beforeApply(failedCommand);

        // With no view, the queued FailedCommand is left for the next attach, and its apply calls
        // onFailure with these same arguments.
        if (hasNotView()) {
            return;
        }

        for (CreditEmploymentLastEmployerView view : views) {
            view.onFailure(message, error);
        }

        // Skipping this call would leave a delivered failure queued, and it would be shown a
        // second time on the next attach.
        viewCommands.afterApply(failedCommand);
    }


    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (CreditEmploymentLastEmployerView view : views) {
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

        for (CreditEmploymentLastEmployerView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }


    @Override
    public void onCreditEmploymentLastEmployerReceived(ResponseCreditEmploymentDetailsLastEmployer creditEmploymentLastEmployer) {
        // The qualified name refers to the same nested SuccessCommand declared below; it is only a
        // longer spelling of that type.
        PendingCreditEmploymentDetailsLastEmployerView$$State.SuccessCommand successCommand = new SuccessCommand(creditEmploymentLastEmployer);
        viewCommands.beforeApply(successCommand);

        if (hasNotView()) {
            return;
        }

        for (CreditEmploymentLastEmployerView view : views) {
            // Every attached view receives the same response object; none gets a copy.
            view.onCreditEmploymentLastEmployerReceived(creditEmploymentLastEmployer);
        }

        viewCommands.afterApply(successCommand);
    }

    /**
     * Stores the last-employer response so a replay calls onCreditEmploymentLastEmployerReceived
     * with the value the presenter passed.
     */
    public class SuccessCommand extends ViewCommand<CreditEmploymentLastEmployerView> {
        public final ResponseCreditEmploymentDetailsLastEmployer response;

        public SuccessCommand(ResponseCreditEmploymentDetailsLastEmployer response) {
            super("onPendingCreditEmploymentDetailsLastEmployerSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CreditEmploymentLastEmployerView view) {
            view.onCreditEmploymentLastEmployerReceived(response);
        }
    }

    public class FailedCommand extends ViewCommand<CreditEmploymentLastEmployerView> {
        public final String message;
        public final ErrorObj error;

        public FailedCommand(String message, ErrorObj error) {
            // The tag is a label for the command; apply, not the tag, maps it to onFailure.
            super("onPendingCreditEmploymentDetailsLastEmployerFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CreditEmploymentLastEmployerView view) {
            view.onFailure(message, error);
        }
    }

    /**
     * Has no fields because showLoading takes no arguments; each call still creates a separate
     * queued instance.
     */
    public class ShowLoadingCommand extends ViewCommand<CreditEmploymentLastEmployerView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditEmploymentLastEmployerView view) {
            view.showLoading();
        }
    }

    /**
     * Queued and cleared like every other command here, so a hide issued while detached is not
     * dropped.
     */
    public class HideLoadingCommand extends ViewCommand<CreditEmploymentLastEmployerView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditEmploymentLastEmployerView view) {
            view.hideLoading();
        }
    }
}
