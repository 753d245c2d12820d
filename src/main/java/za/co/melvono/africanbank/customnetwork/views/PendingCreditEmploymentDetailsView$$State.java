/*
 * Delivers the result of loading employment details, and changes to the loading indicator, to
 * attached screens, and keeps each call that finds no screen attached. Every override follows one
 * order. It builds a command, passes it to viewCommands.beforeApply to queue it, and returns if
 * hasNotView reports no view. Otherwise it calls each attached view and passes the command to
 * afterApply to drop it. Queued commands are replayed through apply, in the order they were
 * queued, to a view that attaches later.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CreditEmploymentDetailsCallback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditEmploymentDetails;

/**
 * Faces the presenter in place of CreditEmploymentDetailsCallback; replay works because each
 * method keeps this call order.
 */
public class PendingCreditEmploymentDetailsView$$State extends MvpViewState<CreditEmploymentDetailsCallback> implements CreditEmploymentDetailsCallback {

    @Override
    public void onCreditEmploymentDetailsLoaded(ResponseCreditEmploymentDetails responseCreditEmploymentDetails) {
        // The response is captured in the command before anything else, so it is kept even if no
        // screen is there to take it.
        DetailsSuccessCommand detailsSuccessCommand = new DetailsSuccessCommand(responseCreditEmploymentDetails);
        this.viewCommands.beforeApply(detailsSuccessCommand);
        // With nothing attached the method ends and the command stays queued; for example, details
        // that load while the screen is being recreated appear once the new screen attaches.
        if (hasNotView()) {
            return;
        }
        for (CreditEmploymentDetailsCallback creditEmploymentDetailsLoaded : this.views) {
            creditEmploymentDetailsLoaded.onCreditEmploymentDetailsLoaded(responseCreditEmploymentDetails);
        }
        // Dequeues the command now that each attached view has handled it, so a later attach does
        // not replay it.
        this.viewCommands.afterApply(detailsSuccessCommand);
    }

    @Override
    public void onCreditEmploymentDetailsFailed(String str, ErrorObj errorObj) {
        DetailsFailedCommand detailsFailedCommand = new DetailsFailedCommand(str, errorObj);
        this.viewCommands.beforeApply(detailsFailedCommand);
        if (hasNotView()) {
            return;
        }
        for (CreditEmploymentDetailsCallback creditEmploymentDetailsFailed : this.views) {
            creditEmploymentDetailsFailed.onCreditEmploymentDetailsFailed(str, errorObj);
        }
        this.viewCommands.afterApply(detailsFailedCommand);
    }

    @Override
    public void hideLoading() {
        // Loading commands carry no data, so a replay just repeats the indicator change on the
        // newly attached view.
        DetailsHideLoadingCommand detailsHideLoadingCommand = new DetailsHideLoadingCommand();
        this.viewCommands.beforeApply(detailsHideLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (CreditEmploymentDetailsCallback hideLoading : this.views) {
            hideLoading.hideLoading();
        }
        this.viewCommands.afterApply(detailsHideLoadingCommand);
    }

    @Override
    public void showLoading() {
        DetailsShowLoadingCommand detailsShowLoadingCommand = new DetailsShowLoadingCommand();
        this.viewCommands.beforeApply(detailsShowLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (CreditEmploymentDetailsCallback showLoading : this.views) {
            showLoading.showLoading();
        }
        this.viewCommands.afterApply(detailsShowLoadingCommand);
    }

    /**
     * Queued form of onCreditEmploymentDetailsLoaded; apply passes the same response object on to
     * the view.
     */
    public class DetailsSuccessCommand extends ViewCommand<CreditEmploymentDetailsCallback> {
        public final ResponseCreditEmploymentDetails response;

        public DetailsSuccessCommand(ResponseCreditEmploymentDetails responseCreditEmploymentDetails) {
            // The tag names the command for the strategy; this strategy queues each instance
            // separately, so repeated loads are not merged.
            super("onPendingCreditEmploymentDetailsSuccess", OneExecutionStateStrategy.class);
            this.response = responseCreditEmploymentDetails;
        }

        @Override
        public void apply(CreditEmploymentDetailsCallback creditEmploymentDetailsCallback) {
            creditEmploymentDetailsCallback.onCreditEmploymentDetailsLoaded(this.response);
        }
    }

    /**
     * Holds the failure's message and error; apply calls onCreditEmploymentDetailsFailed with them
     * in that order.
     */
    public class DetailsFailedCommand extends ViewCommand<CreditEmploymentDetailsCallback> {
        public final ErrorObj error;
        public final String message;

        public DetailsFailedCommand(String str, ErrorObj errorObj) {
            super("onPendingCreditEmploymentDetailsFailed", OneExecutionStateStrategy.class);
            this.message = str;
            this.error = errorObj;
        }

        @Override
        public void apply(CreditEmploymentDetailsCallback creditEmploymentDetailsCallback) {
            creditEmploymentDetailsCallback.onCreditEmploymentDetailsFailed(this.message, this.error);
        }
    }

    public class DetailsShowLoadingCommand extends ViewCommand<CreditEmploymentDetailsCallback> {
        public DetailsShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditEmploymentDetailsCallback creditEmploymentDetailsCallback) {
            creditEmploymentDetailsCallback.showLoading();
        }
    }

    public class DetailsHideLoadingCommand extends ViewCommand<CreditEmploymentDetailsCallback> {
        public DetailsHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditEmploymentDetailsCallback creditEmploymentDetailsCallback) {
            creditEmploymentDetailsCallback.hideLoading();
        }
    }
}
