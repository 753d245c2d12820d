/*
 * Queues and passes on the pending operations filter view's calls for pending transaction types
 * and for the loading indicator, so a view that attaches later still receives them. Each of the
 * four methods builds a one-execution ViewCommand, queues it with beforeApply, delivers it to
 * every attached view, then removes it with afterApply. When no view is attached the method
 * returns before afterApply. The command then stays queued until a view attaches and the queue is
 * replayed through each command's apply method.
 */
package com.obledor.android.core.features.views.operation.pendingOperations;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.operations.pendingOperations.PendingTransactionTypesOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PendingOperationsFilterView$$State extends MvpViewState<PendingOperationsFilterView>
        implements PendingOperationsFilterView {
    @Override
    public void onGetPendingTransactionTypesSuccess(final PendingTransactionTypesOutput pendingTransactionTypesOutput) {
        OnGetPendingTransactionTypesSuccessCommand onGetPendingTransactionTypesSuccessCommand = new OnGetPendingTransactionTypesSuccessCommand(pendingTransactionTypesOutput);
        // Queuing comes first so the types result is kept even when the check below finds no view.
        viewCommands.beforeApply(onGetPendingTransactionTypesSuccessCommand);

        // The early return keeps the command in the queue, so a view attaching later receives the
        // types once, through apply.
        if (hasNotView()) return;

        for (PendingOperationsFilterView view : views) {
            view.onGetPendingTransactionTypesSuccess(pendingTransactionTypesOutput);
        }

        // Removing the command after delivery means a view that reattaches later is not handed the
        // same types again.
        viewCommands.afterApply(onGetPendingTransactionTypesSuccessCommand);

    }

    @Override
    public void onGetPendingTransactionTypesFailed(final String errorMessage, final ErrorObj errorObj) {
        // A failure with no attached view is held and replayed the same way, carrying both the
        // message and the error object.
        OnGetPendingTransactionTypesFailedCommand onGetPendingTransactionTypesFailedCommand = new OnGetPendingTransactionTypesFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(onGetPendingTransactionTypesFailedCommand);

        if (hasNotView()) return;

        for (PendingOperationsFilterView view : views) {
            view.onGetPendingTransactionTypesFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(onGetPendingTransactionTypesFailedCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // If showLoading and hideLoading are both issued while detached, both stay queued and
        // replay in that order, so a newly attached view ends with loading hidden.
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (PendingOperationsFilterView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);

    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for (PendingOperationsFilterView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * The final field keeps the payload fixed between queuing and replay.
     */
    public class OnGetPendingTransactionTypesSuccessCommand extends ViewCommand<PendingOperationsFilterView> {
        public final PendingTransactionTypesOutput pendingTransactionTypesOutput;

        public OnGetPendingTransactionTypesSuccessCommand(PendingTransactionTypesOutput pendingTransactionTypesOutput) {
            super("onGetPendingTransactionTypesSuccess", OneExecutionStateStrategy.class);
            this.pendingTransactionTypesOutput = pendingTransactionTypesOutput;
        }

        @Override
        public void apply(PendingOperationsFilterView mvpView) {
            mvpView.onGetPendingTransactionTypesSuccess(pendingTransactionTypesOutput);
        }
    }

    public class OnGetPendingTransactionTypesFailedCommand extends ViewCommand<PendingOperationsFilterView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetPendingTransactionTypesFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetPendingTransactionTypesFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(PendingOperationsFilterView mvpView) {
            // Replays the failure on a view that attached after it was issued.
            mvpView.onGetPendingTransactionTypesFailed(errorMessage, errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<PendingOperationsFilterView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingOperationsFilterView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<PendingOperationsFilterView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingOperationsFilterView mvpView) {
            // This calls only hideLoading on the replay target; its order relative to
            // ShowLoadingCommand comes from the queue, not from this class.
            mvpView.hideLoading();
        }
    }
}
