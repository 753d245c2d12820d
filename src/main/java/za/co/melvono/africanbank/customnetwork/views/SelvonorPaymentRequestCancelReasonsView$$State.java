/*
 * Passes four SelvonorPaymentRequestCancelReasonsView calls to attached views and keeps them as
 * commands for views attaching later. Each method hands its command to beforeApply and returns
 * early when hasNotView reports no view. Otherwise it calls every attached view directly and then
 * passes the command to afterApply. Under OneExecutionStateStrategy a command stays queued only
 * until it is delivered, whether directly here or by apply during replay.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.SelvonorPaymentRequestCancelReasonsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorPaymentRequestRejectReasons;

/**
 * This is the view state for SelvonorPaymentRequestCancelReasonsView. Each presenter call becomes a command so a
 * view that attaches later still receives results produced while it was away.
 */
public class SelvonorPaymentRequestCancelReasonsView$$State extends MvpViewState<SelvonorPaymentRequestCancelReasonsView> implements SelvonorPaymentRequestCancelReasonsView {

    @Override
    public void onSelvonorRejectReasonsFailed(String str, ErrorObj errorObj) {
        FailureCommand failureCommand = new FailureCommand(str, errorObj);
        // Queuing first means a failure reported with no view attached is not lost.
        this.viewCommands.beforeApply(failureCommand);

        if (hasNotView()) {
            // The early return leaves afterApply uncalled, which is how the command survives for
            // replay.
            return;
        }

        for (SelvonorPaymentRequestCancelReasonsView view : this.views) {
            view.onSelvonorRejectReasonsFailed(str, errorObj);
        }

        // Drops the delivered failure so a view attaching afterwards does not get it; a throwing
        // view method would skip this line and leave it queued.
        this.viewCommands.afterApply(failureCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (SelvonorPaymentRequestCancelReasonsView view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onSelvonorRejectReasonsLoaded(ResponseSelvonorPaymentRequestRejectReasons data) {
        // Example: with no view, onSelvonorRejectReasonsLoaded then hideLoading queue two
        // commands, which are replayed in that order on attach.
        SuccessCommand successCommand = new SuccessCommand(data);
        this.viewCommands.beforeApply(successCommand);

        if (hasNotView()) {
            return;
        }

        for (SelvonorPaymentRequestCancelReasonsView view : this.views) {
            view.onSelvonorRejectReasonsLoaded(data);
        }

        this.viewCommands.afterApply(successCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Repeated showLoading calls while detached are each queued and each replayed.
        this.viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (SelvonorPaymentRequestCancelReasonsView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * The tag refers to cancel reasons while apply calls onSelvonorRejectReasonsLoaded. The tag
     * only names the command and routes nothing.
     */
    public class SuccessCommand extends ViewCommand<SelvonorPaymentRequestCancelReasonsView> {
        /**
         * Held by reference and handed unchanged to the view on replay.
         */
        public final ResponseSelvonorPaymentRequestRejectReasons data;

        public SuccessCommand(ResponseSelvonorPaymentRequestRejectReasons data) {
            super("onSelvonorPaymentRequestCancelReasonsSuccess", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(SelvonorPaymentRequestCancelReasonsView view) {
            view.onSelvonorRejectReasonsLoaded(this.data);
        }
    }

    /**
     * Stores the message and error exactly as passed, nulls included; replay calls
     * onSelvonorRejectReasonsFailed with that pair.
     */
    public class FailureCommand extends ViewCommand<SelvonorPaymentRequestCancelReasonsView> {
        public final String message;
        public final ErrorObj error;

        public FailureCommand(String message, ErrorObj error) {
            super("onSelvonorPaymentRequestCancelReasonsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(SelvonorPaymentRequestCancelReasonsView view) {
            view.onSelvonorRejectReasonsFailed(this.message, this.error);
        }
    }

    /**
     * Carries no arguments, so every queued instance replays the same showLoading call.
     */
    public class ShowLoadingCommand extends ViewCommand<SelvonorPaymentRequestCancelReasonsView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelvonorPaymentRequestCancelReasonsView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<SelvonorPaymentRequestCancelReasonsView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        /**
         * Replays hideLoading for a view that attached after the call was made.
         */
        @Override
        public void apply(SelvonorPaymentRequestCancelReasonsView view) {
            view.hideLoading();
        }
    }
}
