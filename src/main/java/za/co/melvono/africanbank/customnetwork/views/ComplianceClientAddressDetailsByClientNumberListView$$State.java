/*
 * Passes address-detail results, failures and loading toggles from a presenter to
 * ClientAddressDetailsCallback views through a Moxy MvpViewState. Each call becomes a ViewCommand
 * that beforeApply places in the queue under OneExecutionStateStrategy. If views are attached, the
 * call goes straight to each one and afterApply then removes the command. If none are attached,
 * the method exits early, the command stays queued, and Moxy later replays it through the
 * command's apply and removes it after that single run. The four nested command classes hold the
 * arguments needed for such a replay.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ClientAddressDetailsCallback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseComplianceClientAddressDetailsByClientNumberList;

public class ComplianceClientAddressDetailsByClientNumberListView$$State extends MvpViewState<ClientAddressDetailsCallback> implements ClientAddressDetailsCallback {
    @Override
    public void onClientAddressDetailsFailed(String s, ErrorObj errorObj) {
        ComplianceClientAddressDetailsFailedCommand complianceClientAddressDetailsFailedCommand = new ComplianceClientAddressDetailsFailedCommand(s, errorObj);
        // The command is queued before anything else so that a failure arriving while no view is
        // attached is still kept.
        viewCommands.beforeApply(complianceClientAddressDetailsFailedCommand);

        // Early return skips afterApply on purpose. That keeps the entry in the queue, where it
        // waits for a view to attach.
        if (hasNotView()) return;

        for (ClientAddressDetailsCallback clientAddressDetailsCallback : views) {
            clientAddressDetailsCallback.onClientAddressDetailsFailed(s, errorObj);
        }

        // Example: with one view attached it receives the failure once, and this call then empties
        // the entry from the queue. A later attach does not repeat it.
        viewCommands.afterApply(complianceClientAddressDetailsFailedCommand);
    }

    @Override
    public void onClientAddressDetailsLoaded(ResponseComplianceClientAddressDetailsByClientNumberList responseComplianceClientAddressDetailsByClientNumberList) {
        // The response object passed in is kept as is inside the command, so the views and any
        // later replay all see the same instance.
        ComplianceClientAddressDetailsSuccessCommand complianceClientAddressDetailsSuccessCommand = new ComplianceClientAddressDetailsSuccessCommand(responseComplianceClientAddressDetailsByClientNumberList);
        viewCommands.beforeApply(complianceClientAddressDetailsSuccessCommand);

        if (hasNotView()) return;

        for (ClientAddressDetailsCallback clientAddressDetailsCallback : views) {
            clientAddressDetailsCallback.onClientAddressDetailsLoaded(responseComplianceClientAddressDetailsByClientNumberList);
        }

        // The entry is dequeued only after the loop has reached every attached view, so each of
        // them is called once.
        viewCommands.afterApply(complianceClientAddressDetailsSuccessCommand);
    }

    @Override
    public void hideLoading() {
        ComplianceClientAddressDetailsHideLoadingCommand complianceClientAddressDetailsHideLoadingCommand = new ComplianceClientAddressDetailsHideLoadingCommand();
        viewCommands.beforeApply(complianceClientAddressDetailsHideLoadingCommand);

        if (hasNotView()) return;

        for (ClientAddressDetailsCallback clientAddressDetailsCallback : views) {
            clientAddressDetailsCallback.hideLoading();
        }

        viewCommands.afterApply(complianceClientAddressDetailsHideLoadingCommand);
    }

    @Override
    public void showLoading() {
        ComplianceClientAddressDetailsShowLoadingCommand complianceClientAddressDetailsShowLoadingCommand = new ComplianceClientAddressDetailsShowLoadingCommand();
        viewCommands.beforeApply(complianceClientAddressDetailsShowLoadingCommand);

        if (hasNotView()) return;

        for (ClientAddressDetailsCallback clientAddressDetailsCallback : views) {
            clientAddressDetailsCallback.showLoading();
        }

        viewCommands.afterApply(complianceClientAddressDetailsShowLoadingCommand);
    }

    /**
     * Holds the response until delivery. The field is final, so the replayed value cannot change
     * between queuing and replay.
     */
    public class ComplianceClientAddressDetailsSuccessCommand extends ViewCommand<ClientAddressDetailsCallback> {
        public final ResponseComplianceClientAddressDetailsByClientNumberList list;

        public ComplianceClientAddressDetailsSuccessCommand(ResponseComplianceClientAddressDetailsByClientNumberList list) {
            // The tag is a label unrelated to the callback method's name.
            // OneExecutionStateStrategy does not use it to match entries, so renaming it does not
            // change which callback runs.
            super("onComplianceClientAddressDetailsByClientNumberListSuccess", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(ClientAddressDetailsCallback clientAddressDetailsCallback) {
            clientAddressDetailsCallback.onClientAddressDetailsLoaded(list);
        }
    }

    /**
     * Keeps the two failure arguments in call order for replay to onClientAddressDetailsFailed.
     */
    public class ComplianceClientAddressDetailsFailedCommand extends ViewCommand<ClientAddressDetailsCallback> {
        public final String s;
        public final ErrorObj errorObj;

        public ComplianceClientAddressDetailsFailedCommand(String s, ErrorObj errorObj) {
            super("onComplianceClientAddressDetailsByClientNumberListFailed", OneExecutionStateStrategy.class);
            this.s = s;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(ClientAddressDetailsCallback clientAddressDetailsCallback) {
            clientAddressDetailsCallback.onClientAddressDetailsFailed(s, errorObj);
        }
    }

    /**
     * No arguments to store. A replay simply calls showLoading on the newly attached view.
     */
    public class ComplianceClientAddressDetailsShowLoadingCommand extends ViewCommand<ClientAddressDetailsCallback> {
        public ComplianceClientAddressDetailsShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ClientAddressDetailsCallback clientAddressDetailsCallback) {
            clientAddressDetailsCallback.showLoading();
        }
    }

    /**
     * When show and hide both wait in the queue, the replay follows call order, so the later call
     * decides the final loading state of a late view.
     */
    public class ComplianceClientAddressDetailsHideLoadingCommand extends ViewCommand<ClientAddressDetailsCallback> {
        public ComplianceClientAddressDetailsHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ClientAddressDetailsCallback clientAddressDetailsCallback) {
            clientAddressDetailsCallback.hideLoading();
        }
    }
}
