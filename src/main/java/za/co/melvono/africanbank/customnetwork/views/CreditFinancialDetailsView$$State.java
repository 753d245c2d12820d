/*
 * Routes the financial-details fetch result, its failure, and loading toggles to every attached
 * CreditFinancialDetailsView. Each interface method turns its arguments into a ViewCommand and
 * queues it in viewCommands. If views are attached, it calls each one directly and then removes
 * the command with afterApply. If none are attached, it returns, leaving the command for the next
 * attach to replay through apply. With OneExecutionStateStrategy on every command, each call
 * reaches views once, either live or on replay.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CreditFinancialDetailsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditFinancialDetails;

public class CreditFinancialDetailsView$$State extends MvpViewState<CreditFinancialDetailsView> implements CreditFinancialDetailsView {
    public class CreditFinancialDetailsSuccessCommand extends ViewCommand<CreditFinancialDetailsView> {
        /**
         * The details response is stored as given and handed to the view unchanged, null included.
         */
        public final ResponseCreditFinancialDetails details;

        public CreditFinancialDetailsSuccessCommand(ResponseCreditFinancialDetails responseCreditFinancialdetails) {
            // The tag passed here is used as written; OneExecutionStateStrategy governs how long
            // the command stays queued.
            super("onCreditFinancialDetailsSuccess", OneExecutionStateStrategy.class);
            details = responseCreditFinancialdetails;
        }

        /**
         * Runs only when the queue replays this command to a newly attached view.
         */
        @Override
        public void apply(CreditFinancialDetailsView view) {
            view.onResponseReceived(this.details);
        }
    }

    public class CreditFinancialDetailsFailedCommand extends ViewCommand<CreditFinancialDetailsView> {
        /**
         * Kept so that a replay can pass both failure arguments exactly as the original call did.
         */
        public final ErrorObj error;
        public final String message;

        public CreditFinancialDetailsFailedCommand(String str, ErrorObj errorObj) {
            super("onCreditFinancialDetailsFailed", OneExecutionStateStrategy.class);
            message = str;
            error = errorObj;
        }

        @Override
        public void apply(CreditFinancialDetailsView view) {
            // Replay goes to onFinancialDetailsFailed, the failure method this view interface
            // declares.
            view.onFinancialDetailsFailed(this.message, this.error);
        }
    }

    /**
     * Carries nothing, so replay is a plain showLoading; repeated detached calls replay once each.
     */
    public class CreditFinancialDetailsShowLoadingCommand extends ViewCommand<CreditFinancialDetailsView> {
        public CreditFinancialDetailsShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditFinancialDetailsView view) {
            view.showLoading();
        }
    }

    /**
     * Example: a detached showLoading followed by hideLoading replays in that order, leaving
     * loading hidden.
     */
    public class CreditFinancialDetailsHideLoadingCommand extends ViewCommand<CreditFinancialDetailsView> {
        public CreditFinancialDetailsHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditFinancialDetailsView view) {
            view.hideLoading();
        }
    }

    @Override
    public void onResponseReceived(ResponseCreditFinancialDetails responseCreditFinancialdetails) {
        CreditFinancialDetailsSuccessCommand creditFinancialDetailsSuccessCommand = new CreditFinancialDetailsSuccessCommand(responseCreditFinancialdetails);
        // The command enters the queue before the view check, so detached calls survive for
        // replay.
        this.viewCommands.beforeApply(creditFinancialDetailsSuccessCommand);
        // Early return without afterApply keeps the command queued for the next attach.
        if (hasNotView()) {
            return;
        } else {
            // Each attached view receives the same details object.
            for (CreditFinancialDetailsView onResponseReceived : this.views) {
                onResponseReceived.onResponseReceived(responseCreditFinancialdetails);
            }
            // Removal here stops later-attaching views from seeing these details a second time.
            this.viewCommands.afterApply(creditFinancialDetailsSuccessCommand);
        }
    }

    @Override
    public void onFinancialDetailsFailed(String str, ErrorObj errorObj) {
        CreditFinancialDetailsFailedCommand creditFinancialDetailsFailedCommand = new CreditFinancialDetailsFailedCommand(str, errorObj);
        // Failure reports use the same order, so a detached failure is shown once when a view
        // arrives.
        this.viewCommands.beforeApply(creditFinancialDetailsFailedCommand);
        if (hasNotView()) {
            return;
        } else {
            for (CreditFinancialDetailsView onCreditFinancialDetailsFailed : this.views) {
                onCreditFinancialDetailsFailed.onFinancialDetailsFailed(str, errorObj);
            }
            this.viewCommands.afterApply(creditFinancialDetailsFailedCommand);
        }
    }

    @Override
    public void showLoading() {
        CreditFinancialDetailsShowLoadingCommand creditFinancialDetailsShowLoadingCommand = new CreditFinancialDetailsShowLoadingCommand();
        // The show request is queued first so it isn't lost if no view is attached.
        this.viewCommands.beforeApply(creditFinancialDetailsShowLoadingCommand);
        if (hasNotView()) {
            return;
        } else {
            for (CreditFinancialDetailsView showLoading : this.views) {
                showLoading.showLoading();
            }
            this.viewCommands.afterApply(creditFinancialDetailsShowLoadingCommand);
        }
    }

    @Override
    public void hideLoading() {
        CreditFinancialDetailsHideLoadingCommand creditFinancialDetailsHideLoadingCommand = new CreditFinancialDetailsHideLoadingCommand();
        // A hide queued after a replayed show keeps the two in the right order.
        this.viewCommands.beforeApply(creditFinancialDetailsHideLoadingCommand);
        if (hasNotView()) {
            return;
        } else {
            for (CreditFinancialDetailsView hideLoading : this.views) {
                hideLoading.hideLoading();
            }
            this.viewCommands.afterApply(creditFinancialDetailsHideLoadingCommand);
        }
    }
}
