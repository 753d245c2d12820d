/*
 * Moxy view state that stands between a presenter and SelvonorCancelRequestPaymentView. Each of
 * the four view methods wraps its arguments in a ViewCommand and passes it to
 * viewCommands.beforeApply. It returns early when no view is attached; otherwise it calls the same
 * method on every attached view and then calls afterApply. Every command uses
 * OneExecutionStateStrategy, so a queued command is replayed once to a view that attaches later
 * and is then removed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.SelvonorCancelRequestPaymentView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorCancelRequestPayment;

/**
 * Moxy view state for SelvonorCancelRequestPaymentView: each call is queued as a command, so a view
 * that attaches after a call still receives it once.
 */
public class SelvonorCancelRequestPaymentView$$State extends MvpViewState<SelvonorCancelRequestPaymentView> implements SelvonorCancelRequestPaymentView {

    @Override
    public void onSelvonorRequestPaymentCancelled(ResponseSelvonorCancelRequestPayment response) {
        CancelledCommand command = new CancelledCommand(response);
        this.viewCommands.beforeApply(command);
        // With no view attached, afterApply is skipped, so the command stays queued from
        // beforeApply and Moxy replays it when a view attaches.
        if (hasNotView()) {
            return;
        }
        for (SelvonorCancelRequestPaymentView view : this.views) {
            view.onSelvonorRequestPaymentCancelled(response);
        }
        // afterApply removes the one-execution command again, so a view that attaches later does
        // not receive this cancellation a second time.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onSelvonorRequestPaymentCancelFailed(String message, ErrorObj error) {
        FailedCommand command = new FailedCommand(message, error);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SelvonorCancelRequestPaymentView view : this.views) {
            view.onSelvonorRequestPaymentCancelFailed(message, error);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SelvonorCancelRequestPaymentView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SelvonorCancelRequestPaymentView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Keeps the response so apply can replay onSelvonorRequestPaymentCancelled on a view that
     * attaches after the original call.
     */
    public class CancelledCommand extends ViewCommand<SelvonorCancelRequestPaymentView> {
        public final ResponseSelvonorCancelRequestPayment response;

        CancelledCommand(ResponseSelvonorCancelRequestPayment response) {
            super("onSelvonorRequestPaymentCancelled", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(SelvonorCancelRequestPaymentView view) {
            view.onSelvonorRequestPaymentCancelled(response);
        }
    }

    /**
     * Keeps both the message and the ErrorObj, so a view that attaches late gets the same failure
     * arguments.
     */
    public class FailedCommand extends ViewCommand<SelvonorCancelRequestPaymentView> {
        public final String message;
        public final ErrorObj error;

        FailedCommand(String message, ErrorObj error) {
            super("onSelvonorRequestPaymentCancelFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(SelvonorCancelRequestPaymentView view) {
            view.onSelvonorRequestPaymentCancelFailed(message, error);
        }
    }

    /**
     * Carries no data; the command name and its strategy alone decide how Moxy queues and drops
     * it.
     */
    public class ShowLoadingCommand extends ViewCommand<SelvonorCancelRequestPaymentView> {
        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelvonorCancelRequestPaymentView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<SelvonorCancelRequestPaymentView> {
        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelvonorCancelRequestPaymentView view) {
            view.hideLoading();
        }
    }
}
