/*
 * Passes the policy summary result, its failure, and the loading toggles from a presenter to each
 * attached FuneralInsurancePolicySummaryCallback, and stores every call as a Moxy command. The
 * order in each method is fixed: construct the command, call viewCommands.beforeApply, return if
 * no view is attached, call the method on each view, then call afterApply. All four commands use
 * OneExecutionStateStrategy, so afterApply removes a command after live delivery. A command issued
 * with no view attached is kept, applied once to the next view that attaches, and then discarded.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.Iterator;

import app.view.callbacks.FuneralInsurancePolicySummaryCallback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsurancePolicySummary;

public class FuneralInsuranceSummaryPolicyView$$State extends MvpViewState<FuneralInsurancePolicySummaryCallback> implements FuneralInsurancePolicySummaryCallback {

    @Override
    public void onFuneralInsurancePolicySummaryLoaded(ResponseFuneralInsurancePolicySummary summary) {
       // The summary is wrapped in a command first, so that it can be queued before the code knows
       // whether any view is there to receive it.
       FuneralInsuranceSummaryPolicyView$$State.SummaryPolicySuccessCommand onFuneralInsuranceSummaryPolicySuccessCommand = new FuneralInsuranceSummaryPolicyView$$State.SummaryPolicySuccessCommand(summary);
        this.viewCommands.beforeApply(onFuneralInsuranceSummaryPolicySuccessCommand);
        // An early return here leaves the summary queued; afterApply is never reached in that
        // case.
        if (this.hasNotView()) {
            return;
        }
        // Each attached view receives onFuneralInsurancePolicySummaryLoaded once, in the views
        // collection's iteration order.
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            FuneralInsurancePolicySummaryCallback view = (FuneralInsurancePolicySummaryCallback) iterator.next();
            view.onFuneralInsurancePolicySummaryLoaded(summary);
        }
        // Runs after the loop, so the command is only removed once every attached view has the
        // summary.
        this.viewCommands.afterApply(onFuneralInsuranceSummaryPolicySuccessCommand);

    }

    @Override
    public void hideLoading() {

        // The hide command has no payload; queuing it lets a view that attaches after loading
        // ended clear its loader.
        FuneralInsuranceSummaryPolicyView$$State.HideLoadingCommand hideLoadingCommand = new FuneralInsuranceSummaryPolicyView$$State.HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            FuneralInsurancePolicySummaryCallback view = (FuneralInsurancePolicySummaryCallback) iterator.next();
            view.hideLoading();
        }
        this.viewCommands.afterApply(hideLoadingCommand);

    }

    @Override
    public void onFuneralInsurancePolicySummaryFailed(String message, ErrorObj error) {

        // Message and error are stored unchanged in the command, so a replayed failure carries the
        // same values as the live call.
        FuneralInsuranceSummaryPolicyView$$State.SummaryPolicyFailedCommand onFuneralInsuranceSummaryPolicyFailedCommand = new FuneralInsuranceSummaryPolicyView$$State.SummaryPolicyFailedCommand(message, error);
        this.viewCommands.beforeApply(onFuneralInsuranceSummaryPolicyFailedCommand);
        if (this.hasNotView()) {
            // With no views attached the failure waits in the queue, and is shown once when a view
            // attaches.
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            FuneralInsurancePolicySummaryCallback view = (FuneralInsurancePolicySummaryCallback) iterator.next();
            view.onFuneralInsurancePolicySummaryFailed(message, error);
        }
        // Prevents the failure from being shown again to a view attaching after it was delivered
        // live.
        this.viewCommands.afterApply(onFuneralInsuranceSummaryPolicyFailedCommand);

    }

    @Override
    public void showLoading() {
       FuneralInsuranceSummaryPolicyView$$State.ShowLoadingCommand showLoadingCommand = new FuneralInsuranceSummaryPolicyView$$State.ShowLoadingCommand();
        // Queued even with no view attached, so the loader still appears if a view attaches while
        // the request is running.
        this.viewCommands.beforeApply(showLoadingCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();
        while (iterator.hasNext()) {
            FuneralInsurancePolicySummaryCallback view = (FuneralInsurancePolicySummaryCallback) iterator.next();
            view.showLoading();
        }
        this.viewCommands.afterApply(showLoadingCommand);

    }

    public class SummaryPolicySuccessCommand extends ViewCommand<FuneralInsurancePolicySummaryCallback> {

        public final ResponseFuneralInsurancePolicySummary summary;

        public SummaryPolicySuccessCommand(ResponseFuneralInsurancePolicySummary summary) {
            // The tag string differs from the view method's name; replay uses apply, which calls
            // onFuneralInsurancePolicySummaryLoaded directly.
            super("onFuneralInsuranceSummaryPolicySuccess", OneExecutionStateStrategy.class);
            this.summary = summary;
        }

        @Override
        public void apply(FuneralInsurancePolicySummaryCallback viewv) {
            // Runs during replay to a newly attached view, handing it the summary reference
            // captured at construction.
            viewv.onFuneralInsurancePolicySummaryLoaded(this.summary);
        }
    }

    public class SummaryPolicyFailedCommand extends ViewCommand<FuneralInsurancePolicySummaryCallback> {
        public final String message;
        public final ErrorObj error;

        public SummaryPolicyFailedCommand(String message, ErrorObj error) {
            super("onFuneralInsuranceSummaryPolicyFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(FuneralInsurancePolicySummaryCallback viewv) {
            // Replays the failure with the stored message and error, after which the strategy
            // removes this command.
            viewv.onFuneralInsurancePolicySummaryFailed(this.message, this.error);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<FuneralInsurancePolicySummaryCallback> {

        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FuneralInsurancePolicySummaryCallback viewv) {
            viewv.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<FuneralInsurancePolicySummaryCallback> {

        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FuneralInsurancePolicySummaryCallback viewv) {
            viewv.hideLoading();
        }
    }

}
