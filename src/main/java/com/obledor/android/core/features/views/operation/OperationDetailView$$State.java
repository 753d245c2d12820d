/*
 * Mediates between a presenter and OperationDetailView screens using Moxy's view state. Each
 * interface method wraps its arguments in a ViewCommand, queues it, and delivers it to all
 * attached views. Two independent request flows are reported: the operation detail response and
 * the related operations output. Each flow has its own success and failure command, alongside
 * shared commands that show and hide loading. Because every command uses
 * OneExecutionStateStrategy, calls that arrive while no view is attached wait in the queue, are
 * applied once to the next view, and are then removed.
 */
package com.obledor.android.core.features.views.operation;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.operations.ResponseOperationDetail;
import com.obledor.android.core.model.output.operations.RelatedOperationsOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class OperationDetailView$$State extends MvpViewState<OperationDetailView> implements OperationDetailView {

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // Queuing first keeps the ordering intact: the queue reflects calls in the order the
        // presenter made them, whether or not a view is present.
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for (OperationDetailView view : views) {
            view.hideLoading();
        }

        // Reached only after each attached view has run hideLoading; the strategy then drops the
        // command so it is not replayed.
        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetOperationDetailsFailed(String exception, ErrorObj errorObj) {
        // Details and related operations have separate failure commands, so a failure of one
        // request does not stand in for the other in the queue.
        OnGetOperationDetailsFailedCommand onGetOperationDetailsFailedCommand = new OnGetOperationDetailsFailedCommand(exception, errorObj);
        viewCommands.beforeApply(onGetOperationDetailsFailedCommand);

        if (hasNotView()) return;

        for (OperationDetailView view : views) {
            view.onGetOperationDetailsFailed(exception, errorObj);
        }

        viewCommands.afterApply(onGetOperationDetailsFailedCommand);
    }

    @Override
    public void onGetOperationDetailsSuccess(ResponseOperationDetail response) {
        OnGetOperationDetailsSuccessCommand onGetOperationDetailsSuccessCommand = new OnGetOperationDetailsSuccessCommand(response);
        viewCommands.beforeApply(onGetOperationDetailsSuccessCommand);

        if (hasNotView()) return;

        // Each attached view receives the same response reference; nothing here copies or checks
        // it.
        for (OperationDetailView view : views) {
            view.onGetOperationDetailsSuccess(response);
        }

        viewCommands.afterApply(onGetOperationDetailsSuccessCommand);
    }

    @Override
    public void onGetRelatedOperationsFailed(String exception, ErrorObj errorObj) {
        OnGetRelatedOperationsFailedCommand onGetRelatedOperationsFailedCommand = new OnGetRelatedOperationsFailedCommand(exception, errorObj);
        viewCommands.beforeApply(onGetRelatedOperationsFailedCommand);

        if (hasNotView()) return;

        for (OperationDetailView view : views) {
            view.onGetRelatedOperationsFailed(exception, errorObj);
        }

        viewCommands.afterApply(onGetRelatedOperationsFailedCommand);
    }

    @Override
    public void onGetRelatedOperationsSuccess(RelatedOperationsOutput output) {
        // Example: if onGetOperationDetailsSuccess and then onGetRelatedOperationsSuccess both
        // arrive while detached, the queue holds two commands. A newly attached view gets the
        // details first, then the related output, each exactly once.
        OnGetRelatedOperationsSuccessCommand onGetRelatedOperationsSuccessCommand = new OnGetRelatedOperationsSuccessCommand(output);
        viewCommands.beforeApply(onGetRelatedOperationsSuccessCommand);

        // Returning here leaves afterApply uncalled, which is what keeps the command queued for a
        // later view.
        if (hasNotView()) return;

        for (OperationDetailView view : views) {
            view.onGetRelatedOperationsSuccess(output);
        }

        viewCommands.afterApply(onGetRelatedOperationsSuccessCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (OperationDetailView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Each command class passes its method name as the tag, together with the strategy class the
     * view state uses to decide how long the command stays queued.
     */
    public class ShowLoadingCommand extends ViewCommand<OperationDetailView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OperationDetailView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<OperationDetailView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OperationDetailView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnGetOperationDetailsSuccessCommand extends ViewCommand<OperationDetailView> {
        /**
         * Kept final and public so the queued command holds the response until it is replayed.
         */
        public final ResponseOperationDetail response;

        public OnGetOperationDetailsSuccessCommand(ResponseOperationDetail response) {
            super("onGetOperationDetailsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(OperationDetailView mvpView) {
            mvpView.onGetOperationDetailsSuccess(response);
        }
    }

    public class OnGetOperationDetailsFailedCommand extends ViewCommand<OperationDetailView> {
        /**
         * Receives the value the presenter passed as exception.
         */
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetOperationDetailsFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetOperationDetailsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(OperationDetailView mvpView) {
            mvpView.onGetOperationDetailsFailed(errorMessage, errorObj);
        }
    }

    public class OnGetRelatedOperationsSuccessCommand extends ViewCommand<OperationDetailView> {
        /**
         * Named relatedOperationsOutput here, though the interface method calls the argument
         * output; both refer to the same object.
         */
        public final RelatedOperationsOutput relatedOperationsOutput;

        public OnGetRelatedOperationsSuccessCommand(RelatedOperationsOutput relatedOperationsOutput) {
            super("onGetRelatedOperationsSuccess", OneExecutionStateStrategy.class);
            this.relatedOperationsOutput = relatedOperationsOutput;
        }

        @Override
        public void apply(OperationDetailView mvpView) {
            mvpView.onGetRelatedOperationsSuccess(relatedOperationsOutput);
        }
    }

    public class OnGetRelatedOperationsFailedCommand extends ViewCommand<OperationDetailView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetRelatedOperationsFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetRelatedOperationsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(OperationDetailView mvpView) {
            mvpView.onGetRelatedOperationsFailed(errorMessage, errorObj);
        }
    }
}
