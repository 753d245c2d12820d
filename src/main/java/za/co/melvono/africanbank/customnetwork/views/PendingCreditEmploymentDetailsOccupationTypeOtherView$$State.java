/*
 * Mirrors the four CreditEmploymentOccupationTypeView calls (failure, received occupation-type
 * response, show and hide loading) as queued commands. Each method creates a nested command,
 * registers it with viewCommands.beforeApply, forwards the arguments to each attached view, and
 * then calls afterApply to drop it. Under OneExecutionStateStrategy a command that cannot reach a
 * view because none is attached stays queued, and it runs once when a view attaches, in the order
 * it was issued.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CreditEmploymentOccupationTypeView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditEmploymentDetailsOccupationType;

public class PendingCreditEmploymentDetailsOccupationTypeOtherView$$State extends MvpViewState<CreditEmploymentOccupationTypeView> implements CreditEmploymentOccupationTypeView {

    @Override
    public void onCreditEmploymentOccupationTypeFailed(String message, ErrorObj error) {
        // Registering before the view check is what lets a failure reported while detached survive
        // until a view appears.
        FailedCommand failedCommand = new FailedCommand(message, error);
        viewCommands.beforeApply(failedCommand);

        // No view: the method exits with the command still queued, and afterApply is not reached.
        if (hasNotView()) {
            return;
        }

        for (CreditEmploymentOccupationTypeView view : views) {
            view.onCreditEmploymentOccupationTypeFailed(message, error);
        }

        // Clears the failure after live delivery, so a later attach does not show it again.
        viewCommands.afterApply(failedCommand);
    }


    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (CreditEmploymentOccupationTypeView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }


    @Override
    public void onCreditEmploymentOccupationTypeReceived(ResponseCreditEmploymentDetailsOccupationType creditEmploymentOccupationType) {
        // The response is held in the command by reference, so live and replayed delivery pass the
        // same object.
        SuccessCommand successCommand = new SuccessCommand(creditEmploymentOccupationType);
        viewCommands.beforeApply(successCommand);

        if (hasNotView()) {
            return;
        }

        for (CreditEmploymentOccupationTypeView view : views) {
            // Each view in views gets the call; a view that attaches after this point does not get
            // it, because afterApply follows.
            view.onCreditEmploymentOccupationTypeReceived(creditEmploymentOccupationType);
        }

        viewCommands.afterApply(successCommand);
    }


    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (CreditEmploymentOccupationTypeView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }


    /**
     * Holds the occupation-type response so a replay can call
     * onCreditEmploymentOccupationTypeReceived with it.
     */
    public class SuccessCommand extends ViewCommand<CreditEmploymentOccupationTypeView> {
        public final ResponseCreditEmploymentDetailsOccupationType response;

        public SuccessCommand(ResponseCreditEmploymentDetailsOccupationType response) {
            // The tag is a label only; apply maps the command to its view method.
            super("onPendingCreditEmploymentDetailsOccupationTypeOtherSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CreditEmploymentOccupationTypeView view) {
            view.onCreditEmploymentOccupationTypeReceived(response);
        }
    }

    /**
     * Captures both failure arguments, since apply must repeat the two-argument call.
     */
    public class FailedCommand extends ViewCommand<CreditEmploymentOccupationTypeView> {
        public final String message;
        public final ErrorObj error;

        public FailedCommand(String message, ErrorObj error) {
            super("onPendingCreditEmploymentDetailsOccupationTypeOtherFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CreditEmploymentOccupationTypeView view) {
            view.onCreditEmploymentOccupationTypeFailed(message, error);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<CreditEmploymentOccupationTypeView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditEmploymentOccupationTypeView view) {
            view.showLoading();
        }
    }

    /**
     * Queued like the others, so a hide sent while detached is applied on attach, after any
     * earlier show in the queue.
     */
    public class HideLoadingCommand extends ViewCommand<CreditEmploymentOccupationTypeView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditEmploymentOccupationTypeView view) {
            view.hideLoading();
        }
    }
}
