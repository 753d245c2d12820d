package com.obledor.android.core.features.views.forgetData;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Forwards the outcome of a send-to-workflow call, and loading-indicator changes, to every
 * attached SendToWorkflowView. Each call is wrapped in a command and queued in viewCommands with
 * OneExecutionStateStrategy. A view attaching later therefore receives any calls made while it was
 * absent, and each command is dropped after its first delivery.
 */
public class SendToWorkflowView$$State extends MvpViewState<SendToWorkflowView> implements SendToWorkflowView {

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (SendToWorkflowView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onSendToWorkflowFailed(String errorMessage, ErrorObj errorObj) {
        OnSendToWorkflowFailedCommand onSendToWorkflowFailedCommand = new OnSendToWorkflowFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(onSendToWorkflowFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (SendToWorkflowView view : views) {
            view.onSendToWorkflowFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(onSendToWorkflowFailedCommand);
    }

    @Override
    public void onSendToWorkflowSuccess(BaseTransactionOutput baseTransactionOutput) {
        // Wraps the BaseTransactionOutput so the same result can be handed to a view that attaches
        // later.
        OnSendToWorkflowSuccessCommand onSendToWorkflowSuccessCommand = new OnSendToWorkflowSuccessCommand(baseTransactionOutput);
        viewCommands.beforeApply(onSendToWorkflowSuccessCommand);

        // When views is empty the method stops here and the command stays queued until a view
        // attaches.
        if (hasNotView()) {
            return;
        }

        // Each attached view gets the same baseTransactionOutput object.
        for (SendToWorkflowView view : views) {
            view.onSendToWorkflowSuccess(baseTransactionOutput);
        }

        // Clears the command after delivery. Leaving it queued would repeat the success on each
        // attach.
        viewCommands.afterApply(onSendToWorkflowSuccessCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (SendToWorkflowView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Replayable form of onSendToWorkflowSuccess. Its final field fixes the output that a delayed
     * apply will deliver.
     */
    public class OnSendToWorkflowSuccessCommand extends ViewCommand<SendToWorkflowView> {

        public final BaseTransactionOutput baseTransactionOutput;

        public OnSendToWorkflowSuccessCommand(BaseTransactionOutput baseTransactionOutput) {
            super("onSendToWorkflowSuccess", OneExecutionStateStrategy.class);
            this.baseTransactionOutput = baseTransactionOutput;
        }

        @Override
        public void apply(SendToWorkflowView mvpView) {
            mvpView.onSendToWorkflowSuccess(baseTransactionOutput);
        }
    }

    /**
     * Replayable form of onSendToWorkflowFailed, holding the message and error object as given to
     * the interface method.
     */
    public class OnSendToWorkflowFailedCommand extends ViewCommand<SendToWorkflowView> {

        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnSendToWorkflowFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onSendToWorkflowFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(SendToWorkflowView mvpView) {
            mvpView.onSendToWorkflowFailed(errorMessage, errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<SendToWorkflowView> {

        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SendToWorkflowView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Replays hideLoading to a view that attaches while this command is still queued. It is
     * removed after that single delivery.
     */
    public class HideLoadingCommand extends ViewCommand<SendToWorkflowView> {

        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SendToWorkflowView mvpView) {
            mvpView.hideLoading();
        }
    }
}
