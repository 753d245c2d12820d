/*
 * Relays presenter calls for the compliance-information flow to ComplianceAllInformationCallback
 * views while keeping undelivered calls in a Moxy command queue. Every method follows the same
 * order: build a command, queue it with beforeApply, return early if no view is attached,
 * otherwise call each view directly and dequeue the command with afterApply. The four nested
 * ViewCommand classes exist only so queued calls can be replayed. Each one's apply invokes the
 * matching callback method on a view that attaches later, and OneExecutionStateStrategy then
 * discards it so it runs once.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ComplianceAllInformationCallback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseComplianceAllInformation;

public class ComplianceAllInformationView$$State extends MvpViewState<ComplianceAllInformationCallback> implements ComplianceAllInformationCallback {
    @Override
    public void onComplianceAllInformationLoaded(ResponseComplianceAllInformation complianceAllInformation) {
        ComplianceAllInformationSuccessCommand complianceAllInformationSuccessCommand = new ComplianceAllInformationSuccessCommand(complianceAllInformation);
        // If this were moved below the hasNotView check, calls made while no view is attached
        // would never reach the queue and would be lost.
        viewCommands.beforeApply(complianceAllInformationSuccessCommand);

        if (hasNotView()) return;

        // Attached views get the call directly rather than through the command's apply. apply is
        // reached only when Moxy replays the queue into a view that has just attached.
        for (ComplianceAllInformationCallback complianceAllInformationCallback : views) {
            complianceAllInformationCallback.onComplianceAllInformationLoaded(complianceAllInformation);
        }

        // Once every view has had the result, the strategy drops the command. A view attached
        // afterwards will not receive this result from the queue.
        viewCommands.afterApply(complianceAllInformationSuccessCommand);
    }

    @Override
    public void onComplianceAllInformationFailed(String s, ErrorObj errorObj) {
        ComplianceAllInformationFailedCommand complianceAllInformationFailedCommand = new ComplianceAllInformationFailedCommand(s, errorObj);
        // Failures follow the same queue-then-deliver order as results. A failure reported with no
        // view attached is kept and shown on the next attach.
        viewCommands.beforeApply(complianceAllInformationFailedCommand);

        if (hasNotView()) return;

        for (ComplianceAllInformationCallback complianceAllInformationCallback : views) {
            complianceAllInformationCallback.onComplianceAllInformationFailed(s, errorObj);
        }

        viewCommands.afterApply(complianceAllInformationFailedCommand);
    }

    @Override
    public void hideLoading() {
        ComplianceAllInformationHideLoadingCommand complianceAllInformationHideLoadingCommand = new ComplianceAllInformationHideLoadingCommand();
        viewCommands.beforeApply(complianceAllInformationHideLoadingCommand);

        if (hasNotView()) return;

        for (ComplianceAllInformationCallback complianceAllInformationCallback : views) {
            complianceAllInformationCallback.hideLoading();
        }

        viewCommands.afterApply(complianceAllInformationHideLoadingCommand);
    }

    @Override
    public void showLoading() {
        ComplianceAllInformationShowLoadingCommand complianceAllInformationShowLoadingCommand = new ComplianceAllInformationShowLoadingCommand();
        viewCommands.beforeApply(complianceAllInformationShowLoadingCommand);

        if (hasNotView()) return;

        for (ComplianceAllInformationCallback complianceAllInformationCallback : views) {
            complianceAllInformationCallback.showLoading();
        }

        viewCommands.afterApply(complianceAllInformationShowLoadingCommand);
    }

    /**
     * Holds the response object until it can be delivered. With this strategy it leaves the queue
     * after one delivery, whether the delivery is direct or by replay.
     */
    public class ComplianceAllInformationSuccessCommand extends ViewCommand<ComplianceAllInformationCallback> {
        public final ResponseComplianceAllInformation information;

        public ComplianceAllInformationSuccessCommand(ResponseComplianceAllInformation information) {
            // The tag string differs from the callback method name. That has no effect here,
            // because apply chooses the method and the strategy tracks the command by instance.
            super("onComplianceAllInformationSuccess", OneExecutionStateStrategy.class);
            this.information = information;
        }

        @Override
        public void apply(ComplianceAllInformationCallback complianceAllInformationCallback) {
            complianceAllInformationCallback.onComplianceAllInformationLoaded(information);
        }
    }

    /**
     * Both fields are final, so a replayed failure carries exactly the arguments given at call
     * time.
     */
    public class ComplianceAllInformationFailedCommand extends ViewCommand<ComplianceAllInformationCallback> {
        public final String s;
        public final ErrorObj errorObj;

        public ComplianceAllInformationFailedCommand(String s, ErrorObj errorObj) {
            super("onComplianceAllInformationFailed", OneExecutionStateStrategy.class);
            this.s = s;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(ComplianceAllInformationCallback complianceAllInformationCallback) {
            complianceAllInformationCallback.onComplianceAllInformationFailed(s, errorObj);
        }
    }

    /**
     * Has no fields, since showLoading takes no arguments. Each call still creates a separate
     * queue entry, so two calls made while detached replay twice.
     */
    public class ComplianceAllInformationShowLoadingCommand extends ViewCommand<ComplianceAllInformationCallback> {
        public ComplianceAllInformationShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ComplianceAllInformationCallback complianceAllInformationCallback) {
            complianceAllInformationCallback.showLoading();
        }
    }

    /**
     * Queued entries replay in insertion order. A hide issued after a show while detached is
     * therefore applied last.
     */
    public class ComplianceAllInformationHideLoadingCommand extends ViewCommand<ComplianceAllInformationCallback> {
        public ComplianceAllInformationHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ComplianceAllInformationCallback complianceAllInformationCallback) {
            complianceAllInformationCallback.hideLoading();
        }
    }
}
