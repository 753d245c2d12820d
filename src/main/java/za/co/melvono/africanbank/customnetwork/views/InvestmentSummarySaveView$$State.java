/*
 * Routes the summary save result, its failure, and loading on and off from a presenter to
 * InvestmentSummarySaveCallback screens through Moxy's command queue. For each call the matching
 * command is built and passed to viewCommands.beforeApply. It is then sent live to every view in
 * the inherited views set when one is attached, and passed to afterApply.
 * OneExecutionStateStrategy makes that pair add and remove the command. So with no view attached
 * the command stays queued, and its apply is run once when a view attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.InvestmentSummarySaveCallback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentSummarySave;

public class InvestmentSummarySaveView$$State extends MvpViewState<InvestmentSummarySaveCallback> implements InvestmentSummarySaveCallback {
    @Override
    public void hideLoading() {
        // Each call builds a new command instance, so two hides while detached queue two entries
        // and both are replayed.
        SummarySaveHideLoadingCommand summarySaveHideLoadingCommand = new SummarySaveHideLoadingCommand();
        this.viewCommands.beforeApply(summarySaveHideLoadingCommand);
        // When no view is attached, nothing is delivered and afterApply is skipped, which is what
        // keeps the command queued.
        if (!hasNotView()) {
            for (InvestmentSummarySaveCallback investmentSummarySaveCallback : this.views) {
                investmentSummarySaveCallback.hideLoading();
            }
            this.viewCommands.afterApply(summarySaveHideLoadingCommand);
        }
    }

    @Override
    public void onInvestmentSummarySaveFailed(String error, ErrorObj errorObj) {
        // Captures the error text and the ErrorObj together so a replay reports the same failure.
        SummarySaveFailedCommand summarySaveFailedCommand = new SummarySaveFailedCommand(error, errorObj);
        this.viewCommands.beforeApply(summarySaveFailedCommand);
        if (!hasNotView()) {
            for (InvestmentSummarySaveCallback investmentSummarySaveCallback : this.views) {
                investmentSummarySaveCallback.onInvestmentSummarySaveFailed(error, errorObj);
            }
            this.viewCommands.afterApply(summarySaveFailedCommand);
        }
    }

    @Override
    public void onInvestmentSummarySaved(ResponseInvestmentSummarySave response) {
        // Example: if the save succeeds while the screen is detached, this command sits in the
        // queue until a view attaches. Then apply passes it the same response object and the entry
        // is removed.
        SummarySaveSuccessCommand summarySaveSuccessCommand = new SummarySaveSuccessCommand(response);
        this.viewCommands.beforeApply(summarySaveSuccessCommand);
        if (!hasNotView()) {
            for (InvestmentSummarySaveCallback investmentSummarySaveCallback : this.views) {
                investmentSummarySaveCallback.onInvestmentSummarySaved(response);
            }
            // Dequeues the success after live delivery so it is not shown again when another view
            // attaches.
            this.viewCommands.afterApply(summarySaveSuccessCommand);
        }
    }

    @Override
    public void showLoading() {
        SummarySaveShowLoadingCommand summarySaveShowLoadingCommand = new SummarySaveShowLoadingCommand();
        this.viewCommands.beforeApply(summarySaveShowLoadingCommand);
        if (!hasNotView()) {
            for (InvestmentSummarySaveCallback investmentSummarySaveCallback : this.views) {
                investmentSummarySaveCallback.showLoading();
            }
            this.viewCommands.afterApply(summarySaveShowLoadingCommand);
        }
    }

    public class SummarySaveFailedCommand extends ViewCommand<InvestmentSummarySaveCallback> {
        public final ErrorObj error;
        public final String errorStr;

        public SummarySaveFailedCommand(String errorStr, ErrorObj error) {
            // The tag labels the command, but OneExecutionStateStrategy tracks this instance, not
            // the tag, when adding and removing it.
            super("onInvestmentSummarySaveFailed", OneExecutionStateStrategy.class);
            this.errorStr = errorStr;
            this.error = error;
        }

        @Override
        public void apply(InvestmentSummarySaveCallback investmentSummarySaveCallback) {
            investmentSummarySaveCallback.onInvestmentSummarySaveFailed(this.errorStr, this.error);
        }
    }

    public class SummarySaveHideLoadingCommand extends ViewCommand<InvestmentSummarySaveCallback> {
        public SummarySaveHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestmentSummarySaveCallback investmentSummarySaveCallback) {
            investmentSummarySaveCallback.hideLoading();
        }
    }

    public class SummarySaveShowLoadingCommand extends ViewCommand<InvestmentSummarySaveCallback> {
        public SummarySaveShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestmentSummarySaveCallback investmentSummarySaveCallback) {
            investmentSummarySaveCallback.showLoading();
        }
    }

    public class SummarySaveSuccessCommand extends ViewCommand<InvestmentSummarySaveCallback> {
        public final ResponseInvestmentSummarySave result;

        public SummarySaveSuccessCommand(ResponseInvestmentSummarySave result) {
            super("onInvestmentSummarySaveSuccess", OneExecutionStateStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(InvestmentSummarySaveCallback investmentSummarySaveCallback) {
            // Replays the save result stored in result through onInvestmentSummarySaved.
            investmentSummarySaveCallback.onInvestmentSummarySaved(this.result);
        }
    }
}
