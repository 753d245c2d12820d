/*
 * Stands between a presenter and its DebitAndStopReasonsView instances, turning each callback into
 * a Moxy ViewCommand that is either delivered at once or kept for later. Each method enqueues its
 * command through viewCommands.beforeApply, returns early if no view is attached, and otherwise
 * calls every view and then afterApply. OneExecutionStateStrategy adds on beforeApply and removes
 * on afterApply, so each command reaches a view once. That happens either live, or by replay
 * through apply when a view attaches after the call.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.DebitAndStopReasonsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDebitAndStopReasons;

public class DebitAndStopReasonsView$$State extends MvpViewState<DebitAndStopReasonsView> implements DebitAndStopReasonsView {

    @Override
    public void onDebitAndStopReasonsFailed(String message,
                                            ErrorObj errorObj) {
        // Queuing comes first on purpose. If the view is detached, the stored command is the only
        // record of the failure that a later attach can replay.
        DebitAndStopReasonsFailedCommand DebitAndStopReasonsFailedCommand
                = new DebitAndStopReasonsFailedCommand(message, errorObj);
        viewCommands.beforeApply(DebitAndStopReasonsFailedCommand);

        // With no view attached the method stops here and the command remains queued, because
        // afterApply only runs after live delivery.
        if (hasNotView()) {
            return;
        }

        // All attached views are called in turn with identical arguments. An empty set never
        // reaches this loop because of the check above.
        for (DebitAndStopReasonsView view : views) {
            view.onDebitAndStopReasonsFailed(message, errorObj);
        }

        // This removes the queued command now that it has been delivered. Otherwise the same
        // failure would be replayed on the next attach.
        viewCommands.afterApply(DebitAndStopReasonsFailedCommand);
    }

    @Override
    public void onDebitAndStopReasonsReceived(
            ResponseDebitAndStopReasons responseDebitAndStopReasons) {
        DebitAndStopReasonsSuccessCommand
                DebitAndStopReasonsSuccessCommand
                = new DebitAndStopReasonsSuccessCommand(responseDebitAndStopReasons);
        // A received response is queued in the same way, so a view that attaches after the
        // response arrives still gets it through the success command's apply.
        viewCommands.beforeApply(DebitAndStopReasonsSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (DebitAndStopReasonsView view : views) {
            view.onDebitAndStopReasonsReceived(responseDebitAndStopReasons);
        }

        viewCommands.afterApply(DebitAndStopReasonsSuccessCommand);
    }

    @Override
    public void hideLoading() {
        DebitAndStopReasonsHideLoadingCommand DebitAndStopReasonsHideLoadingCommand
                = new DebitAndStopReasonsHideLoadingCommand();
        viewCommands.beforeApply(DebitAndStopReasonsHideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (DebitAndStopReasonsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(DebitAndStopReasonsHideLoadingCommand);
    }

    @Override
    public void showLoading() {
        DebitAndStopReasonsShowLoadingCommand DebitAndStopReasonsShowLoadingCommand
                = new DebitAndStopReasonsShowLoadingCommand();
        // Example: showLoading followed by a received response, both while detached, leaves two
        // queued commands. On attach the view sees the loader first and then the response.
        viewCommands.beforeApply(DebitAndStopReasonsShowLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (DebitAndStopReasonsView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(DebitAndStopReasonsShowLoadingCommand);
    }

    /**
     * This command holds the response for replay. Its apply calls onDebitAndStopReasonsReceived,
     * so replayed and live deliveries reach the view through one method.
     */
    public class DebitAndStopReasonsSuccessCommand extends ViewCommand<DebitAndStopReasonsView> {
        public final ResponseDebitAndStopReasons responseDebitAndStopReasons;

        public DebitAndStopReasonsSuccessCommand(ResponseDebitAndStopReasons responseDebitAndStopReasons) {
            super("onDebitAndStopReasonsSuccess", OneExecutionStateStrategy.class);
            this.responseDebitAndStopReasons = responseDebitAndStopReasons;
        }

        @Override
        public void apply(DebitAndStopReasonsView mvpView) {
            mvpView.onDebitAndStopReasonsReceived(responseDebitAndStopReasons);
        }
    }

    /**
     * This command keeps the message and errorObj together, so a view attached later gets the full
     * failure rather than a partial one.
     */
    public class DebitAndStopReasonsFailedCommand extends ViewCommand<DebitAndStopReasonsView> {
        public final String message;
        public final ErrorObj errorObj;

        public DebitAndStopReasonsFailedCommand(String message, ErrorObj errorObj) {
            super("onDebitAndStopReasonsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(DebitAndStopReasonsView mvpView) {
            mvpView.onDebitAndStopReasonsFailed(message, errorObj);
        }
    }

    /**
     * The show and hide loading commands take no arguments. Their apply just repeats the matching
     * loading call on the view being restored.
     */
    public class DebitAndStopReasonsShowLoadingCommand extends ViewCommand<DebitAndStopReasonsView> {
        public DebitAndStopReasonsShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DebitAndStopReasonsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class DebitAndStopReasonsHideLoadingCommand extends ViewCommand<DebitAndStopReasonsView> {
        public DebitAndStopReasonsHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DebitAndStopReasonsView mvpView) {
            mvpView.hideLoading();
        }
    }
}
