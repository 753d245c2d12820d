/*
 * Records each call a presenter makes on the operations filter view and passes it on to whatever
 * views are attached, so results that arrive while no view is attached are kept. Each interface
 * method wraps its arguments in a ViewCommand and hands it to the viewCommands queue through
 * beforeApply. It then calls the same method on every attached view and reports the delivery
 * through afterApply. All six commands use OneExecutionStateStrategy, under which Moxy queues a
 * command in beforeApply and drops it in afterApply, so a command stays queued only until a view
 * has received it. A view that attaches later gets the queued commands replayed through their
 * apply methods, in the order they were issued.
 */
package com.obledor.android.core.features.views.operation;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.operations.GetCorporateGroupsOutput;
import com.obledor.android.core.model.output.operations.GetOperationsCreatorsOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class OperationsFilterView$$State extends MvpViewState<OperationsFilterView> implements OperationsFilterView {

    @Override
    public void onGetCorporateGroupsSuccess(GetCorporateGroupsOutput corporateGroupsOutput) {
        OnGetCorporateGroupsSuccessCommand onGetCorporateGroupsSuccessCommand = new OnGetCorporateGroupsSuccessCommand(corporateGroupsOutput);
        // The command must be queued before the view check; otherwise a groups result arriving
        // with no attached view would be lost instead of being replayed on attach.
        viewCommands.beforeApply(onGetCorporateGroupsSuccessCommand);

        // With no attached view the method returns here and skips afterApply, so the command stays
        // queued and the groups reach the next view that attaches.
        if (hasNotView()) return;

        // Attached views get the call directly with the same arguments, not through the command's
        // apply method.
        for (OperationsFilterView view : views) {
            view.onGetCorporateGroupsSuccess(corporateGroupsOutput);
        }

        // Under the one-execution strategy afterApply removes the command from the queue, so a
        // view attaching later is not handed the same groups a second time.
        viewCommands.afterApply(onGetCorporateGroupsSuccessCommand);
    }

    @Override
    public void onGetCorporateGroupsFailed(String errorMessage, ErrorObj errorObj) {
        // Failures take the same queue-then-deliver path, so an error raised while detached is
        // shown once to the next view that attaches.
        OnGetCorporateGroupsFailedCommand onGetCorporateGroupsFailedCommand = new OnGetCorporateGroupsFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(onGetCorporateGroupsFailedCommand);

        if (hasNotView()) return;

        for (OperationsFilterView view : views) {
            view.onGetCorporateGroupsFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(onGetCorporateGroupsFailedCommand);
    }

    @Override
    public void onGetOperationsCreatorsSuccess(GetOperationsCreatorsOutput operationsCreatorsOutput) {
        OnGetOperationsCreatorsSuccessCommand onGetOperationsCreatorsSuccessCommand = new OnGetOperationsCreatorsSuccessCommand(operationsCreatorsOutput);
        viewCommands.beforeApply(onGetOperationsCreatorsSuccessCommand);

        if (hasNotView()) return;

        for (OperationsFilterView view : views) {
            view.onGetOperationsCreatorsSuccess(operationsCreatorsOutput);
        }

        viewCommands.afterApply(onGetOperationsCreatorsSuccessCommand);
    }

    @Override
    public void onGetOperationsCreatorsFailed(String errorMessage, ErrorObj errorObj) {
        OnGetOperationsCreatorsFailedCommand onGetOperationsCreatorsFailedCommand = new OnGetOperationsCreatorsFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(onGetOperationsCreatorsFailedCommand);

        if (hasNotView()) return;

        for (OperationsFilterView view : views) {
            view.onGetOperationsCreatorsFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(onGetOperationsCreatorsFailedCommand);
    }

    @Override
    public void showLoading() {
        // Loading calls are one-shot commands too. If showLoading and then hideLoading both run
        // while detached, both stay queued and replay in that order, so a view attaching
        // afterwards ends with the indicator hidden.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (OperationsFilterView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for (OperationsFilterView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * Holds the groups result between queuing and replay; the final field means the replayed call
     * passes the same object reference the presenter supplied.
     */
    public class OnGetCorporateGroupsSuccessCommand extends ViewCommand<OperationsFilterView> {
        public final GetCorporateGroupsOutput corporateGroupsOutput;

        public OnGetCorporateGroupsSuccessCommand(GetCorporateGroupsOutput corporateGroupsOutput) {
            // The tag names the view method this command stands for, and the strategy class
            // decides how the command sits in the queue.
            super("onGetCorporateGroupsSuccess", OneExecutionStateStrategy.class);
            this.corporateGroupsOutput = corporateGroupsOutput;
        }

        @Override
        public void apply(OperationsFilterView mvpView) {
            // Runs when the queue is replayed to a view that attached after the result was issued.
            mvpView.onGetCorporateGroupsSuccess(corporateGroupsOutput);
        }
    }

    /**
     * Keeps both the message and the error object, so the replayed failure carries the same
     * arguments as the original call.
     */
    public class OnGetCorporateGroupsFailedCommand extends ViewCommand<OperationsFilterView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetCorporateGroupsFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetCorporateGroupsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(OperationsFilterView mvpView) {
            mvpView.onGetCorporateGroupsFailed(errorMessage, errorObj);
        }
    }

    public class OnGetOperationsCreatorsSuccessCommand extends ViewCommand<OperationsFilterView> {
        public final GetOperationsCreatorsOutput operationsCreatorsOutput;

        public OnGetOperationsCreatorsSuccessCommand(GetOperationsCreatorsOutput operationsCreatorsOutput) {
            super("onGetOperationsCreatorsSuccess", OneExecutionStateStrategy.class);
            this.operationsCreatorsOutput = operationsCreatorsOutput;
        }

        @Override
        public void apply(OperationsFilterView mvpView) {
            mvpView.onGetOperationsCreatorsSuccess(operationsCreatorsOutput);
        }
    }

    public class OnGetOperationsCreatorsFailedCommand extends ViewCommand<OperationsFilterView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetOperationsCreatorsFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetOperationsCreatorsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(OperationsFilterView mvpView) {
            mvpView.onGetOperationsCreatorsFailed(errorMessage, errorObj);
        }
    }

    /**
     * Has no payload, so a queued instance replays only the bare showLoading call.
     */
    public class ShowLoadingCommand extends ViewCommand<OperationsFilterView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OperationsFilterView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<OperationsFilterView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OperationsFilterView mvpView) {
            mvpView.hideLoading();
        }
    }
}
