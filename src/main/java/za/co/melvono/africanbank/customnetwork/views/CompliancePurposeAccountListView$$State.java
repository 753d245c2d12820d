/*
 * Forwards purpose-account-list results, errors and loading toggles from a presenter to
 * CompliancePurposeAccountListView instances, queuing each as a Moxy ViewCommand. Every method
 * queues its command with beforeApply, returns early if no view is attached, and otherwise calls
 * each attached view directly before afterApply removes the command. Queued commands are replayed
 * through apply to the next view that attaches. Under OneExecutionStateStrategy they are then
 * discarded, so each call reaches a view once.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CompliancePurposeAccountListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCompliancePurposeAccountList;

public class CompliancePurposeAccountListView$$State extends MvpViewState<CompliancePurposeAccountListView> implements CompliancePurposeAccountListView {
    @Override
    public void onCompliancePurposeAccountListReceived(ResponseCompliancePurposeAccountList list) {
        CompliancePurposeAccountListSuccessCommand compliancePurposeAccountListSuccessCommand = new CompliancePurposeAccountListSuccessCommand(list);
        // Queued before the view check so the list is kept while no view is attached and handed
        // over on the next attach.
        viewCommands.beforeApply(compliancePurposeAccountListSuccessCommand);

        // Empty or missing views: the method returns, afterApply is skipped, and the entry stays
        // in the queue.
        if (hasNotView()) return;

        for (CompliancePurposeAccountListView compliancePurposeAccountListView : views) {
            compliancePurposeAccountListView.onCompliancePurposeAccountListReceived(list);
        }

        // Dequeues after the loop. A view that attaches afterwards does not receive this list
        // again from the queue.
        viewCommands.afterApply(compliancePurposeAccountListSuccessCommand);
    }

    @Override
    public void hideLoading() {
        CompliancePurposeAccountListHideLoadingCommand compliancePurposeAccountListHideLoadingCommand = new CompliancePurposeAccountListHideLoadingCommand();
        // Queuing the hide toggle lets a view that attaches late reach the same loading state as
        // one that was attached throughout.
        viewCommands.beforeApply(compliancePurposeAccountListHideLoadingCommand);

        if (hasNotView()) return;

        for (CompliancePurposeAccountListView compliancePurposeAccountListView : views) {
            compliancePurposeAccountListView.hideLoading();
        }

        viewCommands.afterApply(compliancePurposeAccountListHideLoadingCommand);
    }

    @Override
    public void onCompliancePurposeAccountListFailed(String s, ErrorObj errorObj) {
        CompliancePurposeAccountListFailedCommand compliancePurposeAccountListFailedCommand = new CompliancePurposeAccountListFailedCommand(s, errorObj);
        // A failure waits in the queue like any other call when no view is attached.
        viewCommands.beforeApply(compliancePurposeAccountListFailedCommand);

        if (hasNotView()) return;

        for (CompliancePurposeAccountListView compliancePurposeAccountListView : views) {
            compliancePurposeAccountListView.onCompliancePurposeAccountListFailed(s, errorObj);
        }

        // Removing the failure after delivery stops the error being shown again when a view is
        // re-attached.
        viewCommands.afterApply(compliancePurposeAccountListFailedCommand);
    }

    @Override
    public void showLoading() {
        CompliancePurposeAccountListShowLoadingCommand compliancePurposeAccountListShowLoadingCommand = new CompliancePurposeAccountListShowLoadingCommand();
        viewCommands.beforeApply(compliancePurposeAccountListShowLoadingCommand);

        if (hasNotView()) return;

        for (CompliancePurposeAccountListView compliancePurposeAccountListView : views) {
            compliancePurposeAccountListView.showLoading();
        }

        viewCommands.afterApply(compliancePurposeAccountListShowLoadingCommand);
    }

    public class CompliancePurposeAccountListSuccessCommand extends ViewCommand<CompliancePurposeAccountListView> {
        /**
         * Final reference to the response. The same object is handed to the view on replay.
         */
        public final ResponseCompliancePurposeAccountList list;

        public CompliancePurposeAccountListSuccessCommand(ResponseCompliancePurposeAccountList list) {
            // This tag differs from the callback's name. The strategy tracks entries by command
            // object, so the tag does not affect which method apply runs.
            super("onGetCompliancePurposeAccountListSuccess", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(CompliancePurposeAccountListView compliancePurposeAccountListView) {
            compliancePurposeAccountListView.onCompliancePurposeAccountListReceived(list);
        }
    }

    /**
     * Keeps both failure arguments so a replay calls onCompliancePurposeAccountListFailed with
     * them in order.
     */
    public class CompliancePurposeAccountListFailedCommand extends ViewCommand<CompliancePurposeAccountListView> {
        public final String s;
        public final ErrorObj errorObj;

        public CompliancePurposeAccountListFailedCommand(String s, ErrorObj errorObj) {
            super("onGetCompliancePurposeAccountListFailed", OneExecutionStateStrategy.class);
            this.s = s;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(CompliancePurposeAccountListView compliancePurposeAccountListView) {
            compliancePurposeAccountListView.onCompliancePurposeAccountListFailed(s, errorObj);
        }
    }

    /**
     * No state to keep. Each instance replays showLoading once on a view that attaches later.
     */
    public class CompliancePurposeAccountListShowLoadingCommand extends ViewCommand<CompliancePurposeAccountListView> {
        public CompliancePurposeAccountListShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CompliancePurposeAccountListView compliancePurposeAccountListView) {
            compliancePurposeAccountListView.showLoading();
        }
    }

    /**
     * Replays hideLoading once. With a show queued earlier, call order decides the final state.
     */
    public class CompliancePurposeAccountListHideLoadingCommand extends ViewCommand<CompliancePurposeAccountListView> {
        public CompliancePurposeAccountListHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CompliancePurposeAccountListView compliancePurposeAccountListView) {
            compliancePurposeAccountListView.hideLoading();
        }
    }
}
