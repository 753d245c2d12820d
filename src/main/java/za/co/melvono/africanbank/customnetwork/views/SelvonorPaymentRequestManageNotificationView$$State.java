/*
 * Bridges the payment request notification calls of SelvonorNotificationView to attached views: a
 * loaded response, a failure, and loading on and off. All four methods share the inherited
 * viewCommands queue and views collection and follow one order: enqueue, deliver, dequeue. Every
 * command uses OneExecutionStateStrategy, so a delivered call is not repeated on a later attach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.SelvonorNotificationView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorPaymentRequestManageNotification;

/**
 * Moxy view state for SelvonorNotificationView. Each call is recorded as a command before it is
 * sent on, so a view that attaches later still receives calls it missed.
 */
public class SelvonorPaymentRequestManageNotificationView$$State extends MvpViewState<SelvonorNotificationView> implements SelvonorNotificationView {

    @Override
    public void onSelvonorNotificationsLoaded(ResponseSelvonorPaymentRequestManageNotification response) {
        SelvonorPaymentRequestManageNotificationView$$State.NotificationSuccessCommand command =
                new SelvonorPaymentRequestManageNotificationView$$State.NotificationSuccessCommand(response);
        // This must come before hasNotView; if it moved after it, a notification result arriving
        // with no view attached would simply be dropped.
        viewCommands.beforeApply(command);

        // Returning here leaves afterApply uncalled, which is what keeps the command in the queue
        // until a view attaches.
        if (hasNotView()) return;

        // Each attached view receives the same response instance, in the collection's iteration
        // order.
        for (SelvonorNotificationView view : views) {
            view.onSelvonorNotificationsLoaded(response);
        }

        // Drops the command now that it has been delivered, so a view that attaches later does not
        // see this result again.
        viewCommands.afterApply(command);
    }

    /**
     * Captures the response so Moxy can call apply on a view that attaches after the call was
     * made.
     */
    public class NotificationSuccessCommand extends ViewCommand<SelvonorNotificationView> {

        public final ResponseSelvonorPaymentRequestManageNotification response;

        public NotificationSuccessCommand(ResponseSelvonorPaymentRequestManageNotification response) {
            super("onSelvonorPaymentRequestManageNotificationSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(SelvonorNotificationView view) {
            view.onSelvonorNotificationsLoaded(response);
        }
    }

    @Override
    public void onSelvonorNotificationsFailed(String message, ErrorObj error) {
        SelvonorPaymentRequestManageNotificationView$$State.NotificationFailedCommand command =
                new SelvonorPaymentRequestManageNotificationView$$State.NotificationFailedCommand(message, error);
        // Failure follows the same order as success; message and error are stored on the command
        // so a later view gets both unchanged.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SelvonorNotificationView view : views) {
            view.onSelvonorNotificationsFailed(message, error);
        }

        viewCommands.afterApply(command);
    }

    public class NotificationFailedCommand extends ViewCommand<SelvonorNotificationView> {

        public final String message;
        public final ErrorObj error;

        public NotificationFailedCommand(String message, ErrorObj error) {
            // The tag plays no part in queue matching under OneExecutionStateStrategy, which adds
            // and removes this very instance.
            super("onSelvonorPaymentRequestManageNotificationFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(SelvonorNotificationView view) {
            view.onSelvonorNotificationsFailed(message, error);
        }
    }

    @Override
    public void hideLoading() {
        SelvonorPaymentRequestManageNotificationView$$State.HideLoadingCommand command = new SelvonorPaymentRequestManageNotificationView$$State.HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SelvonorNotificationView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<SelvonorNotificationView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelvonorNotificationView view) {
            view.hideLoading();
        }
    }

    @Override
    public void showLoading() {
        SelvonorPaymentRequestManageNotificationView$$State.ShowLoadingCommand command = new SelvonorPaymentRequestManageNotificationView$$State.ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SelvonorNotificationView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<SelvonorNotificationView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelvonorNotificationView view) {
            view.showLoading();
        }
    }
}
