/*
 * Lets a presenter report the occupation-type lookup to a screen that may or may not be attached,
 * and keeps what a missing screen would otherwise lose. Each override wraps its arguments in a
 * command and passes it to viewCommands.beforeApply, which under OneExecutionStateStrategy adds it
 * to the pending queue. If no view is attached the method stops there and the command stays
 * queued. Otherwise every attached view is called directly and afterApply takes the command back
 * off the queue. A queued command is replayed through its apply method when a view attaches, so
 * each result reaches a screen once.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CreditEmploymentOccupationTypeCallback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditEmploymentDetailsOccupationType;

/**
 * Implements the same callback it manages, so a presenter calls this object exactly as it would
 * call the screen and never has to check whether one exists.
 */
public class PendingCreditEmploymentDetailsOccupationTypePersalView$$State extends MvpViewState<CreditEmploymentOccupationTypeCallback> implements CreditEmploymentOccupationTypeCallback {

    @Override
    public void onCreditEmploymentOccupationTypeFailed(String str, ErrorObj errorObj) {
        // Built before the view check so the call can be kept for later; the message and error are
        // stored as passed, with no null check here.
        OccupationTypePersalFailedCommand occupationTypePersalFailedCommand = new OccupationTypePersalFailedCommand(str, errorObj);
        this.viewCommands.beforeApply(occupationTypePersalFailedCommand);
        // Returning here skips afterApply, and that is what keeps the failure queued; for example,
        // a failure reported while no screen is attached is shown by the next screen that
        // attaches.
        if (hasNotView()) {
            return;
        }
        // Attached views get the call directly, not through the command's apply, so on this path
        // the command only does queue bookkeeping.
        for (CreditEmploymentOccupationTypeCallback creditEmploymentOccupationTypeFailed : this.views) {
            creditEmploymentOccupationTypeFailed.onCreditEmploymentOccupationTypeFailed(str, errorObj);
        }
        // Removing the delivered command stops a later attach from replaying the same error a
        // second time.
        this.viewCommands.afterApply(occupationTypePersalFailedCommand);
    }

    @Override
    public void onCreditEmploymentOccupationTypeLoaded(ResponseCreditEmploymentDetailsOccupationType responseCreditEmploymentDetailsOccupationType) {
        OccupationTypePersalSuccessCommand occupationTypePersalSuccessCommand = new OccupationTypePersalSuccessCommand(responseCreditEmploymentDetailsOccupationType);
        this.viewCommands.beforeApply(occupationTypePersalSuccessCommand);
        if (hasNotView()) {
            return;
        }
        for (CreditEmploymentOccupationTypeCallback creditEmploymentOccupationTypeLoaded : this.views) {
            creditEmploymentOccupationTypeLoaded.onCreditEmploymentOccupationTypeLoaded(responseCreditEmploymentDetailsOccupationType);
        }
        this.viewCommands.afterApply(occupationTypePersalSuccessCommand);
    }

    @Override
    public void hideLoading() {
        OccupationTypePersalHideLoadingCommand occupationTypePersalHideLoadingCommand = new OccupationTypePersalHideLoadingCommand();
        this.viewCommands.beforeApply(occupationTypePersalHideLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (CreditEmploymentOccupationTypeCallback hideLoading : this.views) {
            hideLoading.hideLoading();
        }
        this.viewCommands.afterApply(occupationTypePersalHideLoadingCommand);
    }

    @Override
    public void showLoading() {
        // Show and hide each queue their own command, so a show followed by a hide while detached
        // are both replayed in that order and the indicator ends hidden.
        OccupationTypePersalShowLoadingCommand occupationTypePersalShowLoadingCommand = new OccupationTypePersalShowLoadingCommand();
        this.viewCommands.beforeApply(occupationTypePersalShowLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (CreditEmploymentOccupationTypeCallback showLoading : this.views) {
            showLoading.showLoading();
        }
        this.viewCommands.afterApply(occupationTypePersalShowLoadingCommand);
    }

    /**
     * Queued form of a successful load, holding the response so apply can hand it to a view that
     * attaches after the result arrived.
     */
    public class OccupationTypePersalSuccessCommand extends ViewCommand<CreditEmploymentOccupationTypeCallback> {
        public final ResponseCreditEmploymentDetailsOccupationType response;

        public OccupationTypePersalSuccessCommand(ResponseCreditEmploymentDetailsOccupationType responseCreditEmploymentDetailsOccupationType) {
            // This strategy adds and removes this exact instance whatever the tag, so two loads
            // made while detached are both kept and both replayed, in order.
            super("onPendingCreditEmploymentDetailsOccupationTypePersalSuccess", OneExecutionStateStrategy.class);
            this.response = responseCreditEmploymentDetailsOccupationType;
        }

        @Override
        public void apply(CreditEmploymentOccupationTypeCallback creditEmploymentOccupationTypeCallback) {
            creditEmploymentOccupationTypeCallback.onCreditEmploymentOccupationTypeLoaded(this.response);
        }
    }

    /**
     * Carries the message and error as one pair so the replayed failure matches what the presenter
     * reported.
     */
    public class OccupationTypePersalFailedCommand extends ViewCommand<CreditEmploymentOccupationTypeCallback> {
        public final ErrorObj error;
        public final String message;

        public OccupationTypePersalFailedCommand(String str, ErrorObj errorObj) {
            super("onPendingCreditEmploymentDetailsOccupationTypePersalFailed", OneExecutionStateStrategy.class);
            this.message = str;
            this.error = errorObj;
        }

        @Override
        public void apply(CreditEmploymentOccupationTypeCallback creditEmploymentOccupationTypeCallback) {
            creditEmploymentOccupationTypeCallback.onCreditEmploymentOccupationTypeFailed(this.message, this.error);
        }
    }

    public class OccupationTypePersalShowLoadingCommand extends ViewCommand<CreditEmploymentOccupationTypeCallback> {
        public OccupationTypePersalShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditEmploymentOccupationTypeCallback creditEmploymentOccupationTypeCallback) {
            creditEmploymentOccupationTypeCallback.showLoading();
        }
    }

    public class OccupationTypePersalHideLoadingCommand extends ViewCommand<CreditEmploymentOccupationTypeCallback> {
        public OccupationTypePersalHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditEmploymentOccupationTypeCallback creditEmploymentOccupationTypeCallback) {
            creditEmploymentOccupationTypeCallback.hideLoading();
        }
    }
}
