/*
 * Buffers and dispatches calls from a presenter to OperationHistoricView screens through Moxy's
 * view state. It covers four separate requests (filtered operations list, last operations,
 * operation status in, and operation detail) plus loading show and hide. Each call becomes a
 * ViewCommand that is queued before delivery, applied to every attached view, and then released to
 * its strategy. All ten command classes use OneExecutionStateStrategy, so a result produced while
 * the screen is detached survives until one view receives it and is then discarded, rather than
 * being reapplied on every reattach.
 */
package com.obledor.android.core.features.views.operation;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.operations.ResponseLastOperations;
import com.obledor.android.core.model.network.response.operations.ResponseOperationDetail;
import com.obledor.android.core.model.network.response.operations.ResponseOperationStatusIn;
import com.obledor.android.core.model.network.response.operations.ResponseOperationsList;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class OperationHistoricView$$State extends MvpViewState<OperationHistoricView> implements OperationHistoricView {

    @Override
    public void hideLoading() {
        // A new command object is built per call, so two hideLoading calls made while detached
        // queue two separate commands, and both are replayed.
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        // If no view is attached, the command stays queued because afterApply below is never
        // reached.
        if (hasNotView()) return;

        for (OperationHistoricView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetLastOperationsFailed(String exception, ErrorObj errorObj) {
        // Failure commands for the four requests are distinct types, so a last-operations failure
        // and a filter failure queued together are each delivered to their own view method.
        OnGetLastOperationsFailedCommand onGetLastOperationsFailedCommand = new OnGetLastOperationsFailedCommand(exception, errorObj);
        viewCommands.beforeApply(onGetLastOperationsFailedCommand);

        if (hasNotView()) return;

        for (OperationHistoricView view : views) {
            view.onGetLastOperationsFailed(exception, errorObj);
        }

        viewCommands.afterApply(onGetLastOperationsFailedCommand);
    }

    @Override
    public void onGetLastOperationsSuccess(ResponseLastOperations responseLastOperations) {
        // The ResponseLastOperations reference is captured now, so a replay after reattach hands
        // over this same reference and no new request is made.
        OnGetLastOperationsSuccessCommand onGetLastOperationsSuccessCommand = new OnGetLastOperationsSuccessCommand(responseLastOperations);
        viewCommands.beforeApply(onGetLastOperationsSuccessCommand);

        if (hasNotView()) return;

        for (OperationHistoricView view : views) {
            view.onGetLastOperationsSuccess(responseLastOperations);
        }

        viewCommands.afterApply(onGetLastOperationsSuccessCommand);
    }

    @Override
    public void onGetOperationDetailsFailed(String exception, ErrorObj errorObj) {
        OnGetOperationDetailsFailedCommand onGetOperationDetailsFailedCommand = new OnGetOperationDetailsFailedCommand(exception, errorObj);
        viewCommands.beforeApply(onGetOperationDetailsFailedCommand);

        if (hasNotView()) return;

        for (OperationHistoricView view : views) {
            view.onGetOperationDetailsFailed(exception, errorObj);
        }

        viewCommands.afterApply(onGetOperationDetailsFailedCommand);
    }

    @Override
    public void onGetOperationDetailsSuccess(ResponseOperationDetail response) {
        OnGetOperationDetailsSuccessCommand onGetOperationDetailsSuccessCommand = new OnGetOperationDetailsSuccessCommand(response);
        viewCommands.beforeApply(onGetOperationDetailsSuccessCommand);

        if (hasNotView()) return;

        for (OperationHistoricView view : views) {
            // If no view was attached at call time, this loop is skipped and the command's stored
            // response is what the next view receives.
            view.onGetOperationDetailsSuccess(response);
        }

        viewCommands.afterApply(onGetOperationDetailsSuccessCommand);
    }

    @Override
    public void onGetOperationStatusInFailed(String exception, ErrorObj errorObj) {
        // Example: the detached sequence showLoading, onGetOperationStatusInFailed, hideLoading
        // leaves three commands; the next attached view runs them once in that order, ending with
        // the loader hidden.
        OnGetOperationStatusInFailedCommand onGetOperationStatusInFailedCommand = new OnGetOperationStatusInFailedCommand(exception, errorObj);
        viewCommands.beforeApply(onGetOperationStatusInFailedCommand);

        if (hasNotView()) return;

        for (OperationHistoricView view : views) {
            view.onGetOperationStatusInFailed(exception, errorObj);
        }

        viewCommands.afterApply(onGetOperationStatusInFailedCommand);
    }

    @Override
    public void onGetOperationStatusInSuccess(ResponseOperationStatusIn response) {
        OnGetOperationStatusInSuccessCommand onGetOperationStatusInSuccessCommand = new OnGetOperationStatusInSuccessCommand(response);
        viewCommands.beforeApply(onGetOperationStatusInSuccessCommand);

        if (hasNotView()) return;

        for (OperationHistoricView view : views) {
            view.onGetOperationStatusInSuccess(response);
        }

        // After delivery the strategy drops the command, so reattaching the screen later does not
        // show the status result again.
        viewCommands.afterApply(onGetOperationStatusInSuccessCommand);
    }

    @Override
    public void onGetOperationsFilterFailed(String exception, ErrorObj errorObj) {
        OnGetOperationsFilterFailedCommand onGetOperationsFilterFailedCommand = new OnGetOperationsFilterFailedCommand(exception, errorObj);
        // beforeApply precedes the view check in every method here; keeping that order is what
        // lets detached calls reach a later view.
        viewCommands.beforeApply(onGetOperationsFilterFailedCommand);

        if (hasNotView()) return;

        for (OperationHistoricView view : views) {
            view.onGetOperationsFilterFailed(exception, errorObj);
        }

        viewCommands.afterApply(onGetOperationsFilterFailedCommand);
    }

    @Override
    public void onGetOperationsFilterSuccess(ResponseOperationsList responseOperationsList) {
        OnGetOperationsFilterSuccessCommand onGetOperationsFilterSuccessCommand = new OnGetOperationsFilterSuccessCommand(responseOperationsList);
        viewCommands.beforeApply(onGetOperationsFilterSuccessCommand);

        // When several views are attached, all of them get this response in one loop, and
        // afterApply runs once, not once per view.
        if (hasNotView()) return;

        for (OperationHistoricView view : views) {
            view.onGetOperationsFilterSuccess(responseOperationsList);
        }

        viewCommands.afterApply(onGetOperationsFilterSuccessCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        // The loader is shown on each view attached now; a view that attaches after this command
        // has been applied will not receive it, because it has already left the queue.
        for (OperationHistoricView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Takes no arguments, so every instance is interchangeable; apply only forwards the call.
     */
    public class ShowLoadingCommand extends ViewCommand<OperationHistoricView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OperationHistoricView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<OperationHistoricView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OperationHistoricView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * The first constructor argument is the method name used as the command tag; the second
     * selects how the queue treats the command.
     */
    public class OnGetOperationsFilterFailedCommand extends ViewCommand<OperationHistoricView> {
        /**
         * Holds the value passed as exception to onGetOperationsFilterFailed.
         */
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetOperationsFilterFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetOperationsFilterFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(OperationHistoricView mvpView) {
            mvpView.onGetOperationsFilterFailed(errorMessage, errorObj);
        }
    }

    public class OnGetOperationsFilterSuccessCommand extends ViewCommand<OperationHistoricView> {
        /**
         * Holds the filtered list until apply forwards it to onGetOperationsFilterSuccess.
         */
        public final ResponseOperationsList response;

        public OnGetOperationsFilterSuccessCommand(ResponseOperationsList response) {
            super("onGetOperationsFilterSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(OperationHistoricView mvpView) {
            mvpView.onGetOperationsFilterSuccess(response);
        }
    }

    public class OnGetLastOperationsFailedCommand extends ViewCommand<OperationHistoricView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetLastOperationsFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetLastOperationsFailed", OneExecutionStateStrategy.class);
            // Both values are assigned once in the constructor and never changed, so a replay uses
            // exactly what the call supplied.
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(OperationHistoricView mvpView) {
            mvpView.onGetLastOperationsFailed(errorMessage, errorObj);
        }
    }

    public class OnGetLastOperationsSuccessCommand extends ViewCommand<OperationHistoricView> {
        public final ResponseLastOperations response;

        public OnGetLastOperationsSuccessCommand(ResponseLastOperations response) {
            super("onGetLastOperationsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(OperationHistoricView mvpView) {
            mvpView.onGetLastOperationsSuccess(response);
        }
    }

    public class OnGetOperationStatusInFailedCommand extends ViewCommand<OperationHistoricView> {
        public final String errorMessage;
        /**
         * Receives the presenter's exception argument under the name errorMessage, paired with its
         * ErrorObj.
         */
        public final ErrorObj errorObj;

        public OnGetOperationStatusInFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetOperationStatusInFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(OperationHistoricView mvpView) {
            mvpView.onGetOperationStatusInFailed(errorMessage, errorObj);
        }
    }

    public class OnGetOperationStatusInSuccessCommand extends ViewCommand<OperationHistoricView> {
        /**
         * Stores the status-in response; apply may run later than the call that created the
         * command if a view attaches afterwards.
         */
        public final ResponseOperationStatusIn response;

        public OnGetOperationStatusInSuccessCommand(ResponseOperationStatusIn response) {
            super("onGetOperationStatusInSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(OperationHistoricView mvpView) {
            mvpView.onGetOperationStatusInSuccess(response);
        }
    }

    /**
     * The same detail failure and success pair appears in OperationDetailView$$State, but these
     * commands belong to this view state's own queue and are delivered only to
     * OperationHistoricView instances.
     */
    public class OnGetOperationDetailsFailedCommand extends ViewCommand<OperationHistoricView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetOperationDetailsFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetOperationDetailsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(OperationHistoricView mvpView) {
            mvpView.onGetOperationDetailsFailed(errorMessage, errorObj);
        }
    }

    public class OnGetOperationDetailsSuccessCommand extends ViewCommand<OperationHistoricView> {
        public final ResponseOperationDetail response;

        public OnGetOperationDetailsSuccessCommand(ResponseOperationDetail response) {
            super("onGetOperationDetailsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(OperationHistoricView mvpView) {
            // As in every command here, apply only forwards the stored value and performs no
            // checks, so a null response reaches the view unchanged.
            mvpView.onGetOperationDetailsSuccess(response);
        }
    }
}
