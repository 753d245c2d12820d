/*
 * Routes contact-detail results and errors from a presenter to ClientContactDetailsCallback views,
 * buffering them with Moxy's view-state queue. For each of the four callbacks, a ViewCommand is
 * created and queued by beforeApply. If at least one view is attached, the call is made on all of
 * them directly and afterApply dequeues the command. If none are attached, the command waits until
 * a view attaches, is applied to it once through apply, and is then removed by
 * OneExecutionStateStrategy. Methods share only the inherited views set and viewCommands queue.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ClientContactDetailsCallback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseComplianceClientContactDetailsByClientNumberList;

public class ComplianceClientContactDetailsByClientNumberListView$$State extends MvpViewState<ClientContactDetailsCallback> implements ClientContactDetailsCallback {
    @Override
    public void onClientContactDetailsLoaded(ResponseComplianceClientContactDetailsByClientNumberList responseComplianceClientContactDetailsByClientNumberList) {
        ComplianceClientContactDetailsSuccessCommand complianceClientContactDetailsSuccessCommand = new ComplianceClientContactDetailsSuccessCommand(responseComplianceClientContactDetailsByClientNumberList);
        // Queuing first means the result survives a period with no attached view. Moving this
        // below the check would drop such results.
        viewCommands.beforeApply(complianceClientContactDetailsSuccessCommand);

        // With zero views the method stops here, and the queued command becomes the only record of
        // this call until replay.
        if (hasNotView()) return;

        // Every attached view receives the same response instance. With two views, both are called
        // before the queue entry is cleared.
        for (ClientContactDetailsCallback clientContactDetailsCallback : views) {
            clientContactDetailsCallback.onClientContactDetailsLoaded(responseComplianceClientContactDetailsByClientNumberList);
        }

        // Clearing the entry here stops the result being delivered again when a view detaches and
        // re-attaches.
        viewCommands.afterApply(complianceClientContactDetailsSuccessCommand);
    }

    @Override
    public void hideLoading() {
        ComplianceClientContactDetailsHideLoadingCommand complianceClientContactDetailsHideLoadingCommand = new ComplianceClientContactDetailsHideLoadingCommand();
        // Loading toggles are queued just like data, so a view that attaches mid-request still
        // receives the latest showLoading or hideLoading.
        viewCommands.beforeApply(complianceClientContactDetailsHideLoadingCommand);

        if (hasNotView()) return;

        for (ClientContactDetailsCallback clientContactDetailsCallback : views) {
            clientContactDetailsCallback.hideLoading();
        }

        viewCommands.afterApply(complianceClientContactDetailsHideLoadingCommand);
    }

    @Override
    public void onClientContactDetailsFailed(String s, ErrorObj errorObj) {
        ComplianceClientContactDetailsFailedCommand complianceClientContactDetailsFailedCommand = new ComplianceClientContactDetailsFailedCommand(s, errorObj);
        // A failure reported while detached stays queued in its call position relative to any
        // loading toggles queued around it.
        viewCommands.beforeApply(complianceClientContactDetailsFailedCommand);

        if (hasNotView()) return;

        for (ClientContactDetailsCallback clientContactDetailsCallback : views) {
            clientContactDetailsCallback.onClientContactDetailsFailed(s, errorObj);
        }

        // After the direct calls, removing the command keeps a later attach from re-showing this
        // error.
        viewCommands.afterApply(complianceClientContactDetailsFailedCommand);
    }

    @Override
    public void showLoading() {
        ComplianceClientContactDetailsShowLoadingCommand complianceClientContactDetailsShowLoadingCommand = new ComplianceClientContactDetailsShowLoadingCommand();
        viewCommands.beforeApply(complianceClientContactDetailsShowLoadingCommand);

        if (hasNotView()) return;

        for (ClientContactDetailsCallback clientContactDetailsCallback : views) {
            clientContactDetailsCallback.showLoading();
        }

        viewCommands.afterApply(complianceClientContactDetailsShowLoadingCommand);
    }

    public class ComplianceClientContactDetailsSuccessCommand extends ViewCommand<ClientContactDetailsCallback> {
        /**
         * Final reference to the response, used only when the queue is replayed into a view that
         * attached after the call.
         */
        public final ResponseComplianceClientContactDetailsByClientNumberList list;

        public ComplianceClientContactDetailsSuccessCommand(ResponseComplianceClientContactDetailsByClientNumberList list) {
            // This tag does not match the callback name onClientContactDetailsLoaded. apply
            // decides the method, so the mismatch changes nothing in delivery.
            super("onComplianceClientContactDetailsByClientNumberListSuccess", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(ClientContactDetailsCallback clientContactDetailsCallback) {
            clientContactDetailsCallback.onClientContactDetailsLoaded(list);
        }
    }

    /**
     * Both failure arguments are stored unchanged for the replay path in apply.
     */
    public class ComplianceClientContactDetailsFailedCommand extends ViewCommand<ClientContactDetailsCallback> {
        public final String s;
        public final ErrorObj errorObj;

        public ComplianceClientContactDetailsFailedCommand(String s, ErrorObj errorObj) {
            super("onComplianceClientContactDetailsByClientNumberListFailed", OneExecutionStateStrategy.class);
            this.s = s;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(ClientContactDetailsCallback clientContactDetailsCallback) {
            clientContactDetailsCallback.onClientContactDetailsFailed(s, errorObj);
        }
    }

    /**
     * Carries no state. Each instance is a separate queue entry, removed on its own after one run.
     */
    public class ComplianceClientContactDetailsShowLoadingCommand extends ViewCommand<ClientContactDetailsCallback> {
        public ComplianceClientContactDetailsShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ClientContactDetailsCallback clientContactDetailsCallback) {
            clientContactDetailsCallback.showLoading();
        }
    }

    public class ComplianceClientContactDetailsHideLoadingCommand extends ViewCommand<ClientContactDetailsCallback> {
        /**
         * Replays hideLoading on a view that attached after the call. Combined with a queued show,
         * the final state follows call order.
         */
        public ComplianceClientContactDetailsHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ClientContactDetailsCallback clientContactDetailsCallback) {
            clientContactDetailsCallback.hideLoading();
        }
    }
}
