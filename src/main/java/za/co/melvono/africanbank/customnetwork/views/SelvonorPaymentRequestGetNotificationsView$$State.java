/*
 * Forwards four calls to every attached SelvonorPaymentRequestNotificationsView and records each
 * as a command. The methods share one order: beforeApply queues the command, hasNotView ends the
 * call when no view is attached, the loop calls each view directly, and afterApply removes the
 * command. A command left queued is replayed through its apply method on attach, in the order the
 * calls were made.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.SelvonorPaymentRequestNotificationsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorPaymentRequestGetNotifications;

/**
 * This is the Moxy view state for SelvonorPaymentRequestNotificationsView. Each call is kept as a
 * command until an attached view has received it.
 */
public class SelvonorPaymentRequestGetNotificationsView$$State extends MvpViewState<SelvonorPaymentRequestNotificationsView> implements SelvonorPaymentRequestNotificationsView {

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // This must precede the view check; otherwise a hideLoading sent while detached would
        // vanish and a queued showLoading would replay on its own.
        this.viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (SelvonorPaymentRequestNotificationsView view : this.views) {
            view.hideLoading();
        }

        // Reached only after the loop, so the removal happens once every attached view has the
        // call.
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (SelvonorPaymentRequestNotificationsView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void onSelvonorPaymentRequestNotificationsFailed(String str, ErrorObj errorObj) {
        // The message and ErrorObj are neither checked nor altered before being stored and
        // forwarded.
        FailureCommand failureCommand = new FailureCommand(str, errorObj);
        this.viewCommands.beforeApply(failureCommand);

        if (hasNotView()) {
            return;
        }

        for (SelvonorPaymentRequestNotificationsView view : this.views) {
            view.onSelvonorPaymentRequestNotificationsFailed(str, errorObj);
        }

        this.viewCommands.afterApply(failureCommand);
    }

    @Override
    public void onSelvonorPaymentRequestNotificationsLoaded(ResponseSelvonorPaymentRequestGetNotifications data) {
        // Example: loaded data sent twice while detached queues two SuccessCommands; an attaching
        // view receives both, older first.
        SuccessCommand successCommand = new SuccessCommand(data);
        this.viewCommands.beforeApply(successCommand);

        if (hasNotView()) {
            return;
        }

        for (SelvonorPaymentRequestNotificationsView view : this.views) {
            view.onSelvonorPaymentRequestNotificationsLoaded(data);
        }

        this.viewCommands.afterApply(successCommand);
    }

    /**
     * The loaded response is held by reference until apply; the tag passed to super does not
     * govern when it runs.
     */
    public class SuccessCommand extends ViewCommand<SelvonorPaymentRequestNotificationsView> {
        public final ResponseSelvonorPaymentRequestGetNotifications data;

        public SuccessCommand(ResponseSelvonorPaymentRequestGetNotifications data) {
            super("onSelvonorPaymentRequestGetNotificationsSuccess", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(SelvonorPaymentRequestNotificationsView view) {
            view.onSelvonorPaymentRequestNotificationsLoaded(this.data);
        }
    }

    public class FailureCommand extends ViewCommand<SelvonorPaymentRequestNotificationsView> {
        public final String message;
        public final ErrorObj error;

        public FailureCommand(String message, ErrorObj error) {
            super("onSelvonorPaymentRequestGetNotificationsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(SelvonorPaymentRequestNotificationsView view) {
            // Replays the failure with the pair captured when the call was made.
            view.onSelvonorPaymentRequestNotificationsFailed(this.message, this.error);
        }
    }

    /**
     * No data; repeated showLoading calls each queue their own command.
     */
    public class ShowLoadingCommand extends ViewCommand<SelvonorPaymentRequestNotificationsView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelvonorPaymentRequestNotificationsView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<SelvonorPaymentRequestNotificationsView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        /**
         * Replay path for a view that attaches after hideLoading was called.
         */
        @Override
        public void apply(SelvonorPaymentRequestNotificationsView view) {
            view.hideLoading();
        }
    }
}
