/*
 * Passes the outcome of a recurring-payment delete, plus loading toggles, from a presenter to each
 * attached view, and buffers calls made while none is attached. Each method creates a command,
 * queues it on viewCommands, invokes the matching method on each view in views and then reports it
 * applied. With OneExecutionStateStrategy on all four commands, a delivered command leaves the
 * queue at once, and an undelivered one is replayed to the next attached view before leaving it.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.RecurringPaymentDeleteView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRecurringPaymentDelete;

public class RecurringPaymentDeleteView$$State extends MvpViewState<RecurringPaymentDeleteView> implements RecurringPaymentDeleteView {

    @Override
    public void onRequestFailed(String message, ErrorObj error) {
        DeleteFailedCommand deleteFailedCommand = new DeleteFailedCommand(message, error);
        // The failure is queued before the view check, so an error from a delete that finishes
        // while detached is still delivered on reattach.
        viewCommands.beforeApply(deleteFailedCommand);

        // Returning here skips afterApply, which is what keeps the command queued for replay.
        if (hasNotView()) {
            return;
        }

        for (RecurringPaymentDeleteView view : views) {
            view.onRequestFailed(message, error);
        }

        // Removal after delivery stops a later reattach from repeating the error.
        viewCommands.afterApply(deleteFailedCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (RecurringPaymentDeleteView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        // Loading toggles keep their call order in the queue; a showLoading and a later
        // hideLoading issued while detached replay in that order.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (RecurringPaymentDeleteView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void onResponseReceived(ResponseRecurringPaymentDelete response) {
        // Queuing the delete response first lets a view that attaches later still learn the
        // delete's result.
        DeleteSuccessCommand deleteSuccessCommand = new DeleteSuccessCommand(response);
        viewCommands.beforeApply(deleteSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (RecurringPaymentDeleteView view : views) {
            view.onResponseReceived(response);
        }

        viewCommands.afterApply(deleteSuccessCommand);
    }

    /**
     * Holds the delete response; apply calls onResponseReceived, so replay and the live loop reach
     * the view through one method.
     */
    public class DeleteSuccessCommand extends ViewCommand<RecurringPaymentDeleteView> {
        public final ResponseRecurringPaymentDelete delete;

        public DeleteSuccessCommand(ResponseRecurringPaymentDelete delete) {
            super("onGetRecurringPaymentDeleteSuccess", OneExecutionStateStrategy.class);
            this.delete = delete;
        }

        @Override
        public void apply(RecurringPaymentDeleteView mvpView) {
            mvpView.onResponseReceived(delete);
        }
    }

    /**
     * Captures the message and error when the failure is reported and passes them, null or not, to
     * onRequestFailed on replay.
     */
    public class DeleteFailedCommand extends ViewCommand<RecurringPaymentDeleteView> {
        public final String message;
        public final ErrorObj error;

        public DeleteFailedCommand(String message, ErrorObj error) {
            super("onGetRecurringPaymentDeleteFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(RecurringPaymentDeleteView mvpView) {
            mvpView.onRequestFailed(message, error);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<RecurringPaymentDeleteView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RecurringPaymentDeleteView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<RecurringPaymentDeleteView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RecurringPaymentDeleteView mvpView) {
            mvpView.hideLoading();
        }
    }
}
