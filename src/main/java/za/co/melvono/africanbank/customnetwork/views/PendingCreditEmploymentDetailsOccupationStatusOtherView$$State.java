/*
 * Sits between a presenter and any CreditEmploymentOccupationStatusView, forwarding four calls:
 * the occupation-status response, its failure, and showing or hiding loading. Each method wraps
 * its call in a nested command, hands it to viewCommands.beforeApply, calls the same method on
 * every view in views, and then calls afterApply. With OneExecutionStateStrategy, a command
 * delivered while a view is attached is removed right away. One issued while no view is present
 * waits in the queue and is applied once on the next attach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CreditEmploymentOccupationStatusView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditEmploymentDetailsOccupationStatus;

public class PendingCreditEmploymentDetailsOccupationStatusOtherView$$State extends MvpViewState<CreditEmploymentOccupationStatusView> implements CreditEmploymentOccupationStatusView {
    @Override
    public void hideLoading() {
        // Queued first so that a hide issued while detached still reaches the view and does not
        // leave a spinner showing after re-attach.
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        // With no view attached, the method returns before afterApply, so the command remains in
        // the queue.
        if (hasNotView()) {
            return;
        }

        for (CreditEmploymentOccupationStatusView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }


    @Override
    public void onCreditEmploymentOccupationStatusReceived(ResponseCreditEmploymentDetailsOccupationStatus creditEmploymentOccupationStatus) {
        // The response is captured by reference in the command; replay passes the same object to
        // the view.
        SuccessCommand successCommand = new SuccessCommand(creditEmploymentOccupationStatus);
        viewCommands.beforeApply(successCommand);

        if (hasNotView()) {
            return;
        }

        // Each attached view gets the response in turn; afterApply waits until all of them have
        // it.
        for (CreditEmploymentOccupationStatusView view : views) {
            view.onCreditEmploymentOccupationStatusReceived(creditEmploymentOccupationStatus);
        }

        // Removes the command, so this response reaches any later attach only if it was never
        // delivered live.
        viewCommands.afterApply(successCommand);
    }


    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (CreditEmploymentOccupationStatusView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }


    @Override
    public void onCreditEmploymentOccupationStatusFailed(String message, ErrorObj error) {
        // The failure path queues its own command, so failure and success are independent entries
        // and are replayed in the order they arrived.
        FailedCommand failedCommand = new FailedCommand(message, error);
        viewCommands.beforeApply(failedCommand);

        if (hasNotView()) {
            return;
        }

        for (CreditEmploymentOccupationStatusView view : views) {
            view.onCreditEmploymentOccupationStatusFailed(message, error);
        }

        viewCommands.afterApply(failedCommand);
    }


    /**
     * Carries the occupation-status response; apply calls
     * onCreditEmploymentOccupationStatusReceived with it.
     */
    public class SuccessCommand extends ViewCommand<CreditEmploymentOccupationStatusView> {
        public final ResponseCreditEmploymentDetailsOccupationStatus response;

        public SuccessCommand(ResponseCreditEmploymentDetailsOccupationStatus response) {
            // This tag string is only a label; the method that runs is chosen in apply.
            super("onPendingCreditEmploymentDetailsOccupationStatusOtherSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CreditEmploymentOccupationStatusView view) {
            view.onCreditEmploymentOccupationStatusReceived(response);
        }
    }

    public class FailedCommand extends ViewCommand<CreditEmploymentOccupationStatusView> {
        public final String message;
        public final ErrorObj error;

        public FailedCommand(String message, ErrorObj error) {
            super("onPendingCreditEmploymentDetailsOccupationStatusOtherFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CreditEmploymentOccupationStatusView view) {
            view.onCreditEmploymentOccupationStatusFailed(message, error);
        }
    }

    /**
     * This class holds no arguments, so replaying it just calls showLoading on the view passed in.
     */
    public class ShowLoadingCommand extends ViewCommand<CreditEmploymentOccupationStatusView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditEmploymentOccupationStatusView view) {
            view.showLoading();
        }
    }

    /**
     * Example: if hideLoading is called twice while detached, two instances are queued, and
     * hideLoading runs twice on attach.
     */
    public class HideLoadingCommand extends ViewCommand<CreditEmploymentOccupationStatusView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditEmploymentOccupationStatusView view) {
            view.hideLoading();
        }
    }
}
