/*
 * Carries statement generation outcomes and loading changes from a presenter to
 * InvestmentStatementsGenerateCallback screens via Moxy's view state. Each override packs its
 * arguments into a command and calls viewCommands.beforeApply. It then invokes the same callback
 * on every attached view, and only after that calls afterApply. The commands all use
 * OneExecutionStateStrategy, so beforeApply appends to the inherited queue and afterApply removes
 * the entry, and a call made while nothing is attached is left in the queue. When a view later
 * attaches, each waiting command's apply runs against it in arrival order and the entry is
 * dropped.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.InvestmentStatementsGenerateCallback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentStatementsGenerate;

public class InvestmentStatementsGenerateView$$State extends MvpViewState<InvestmentStatementsGenerateCallback> implements InvestmentStatementsGenerateCallback {
    @Override
    public void onInvestmentStatementsGenerated(ResponseInvestmentStatementsGenerate response) {
        // Wraps the generated-statements response so it can be replayed if no callback is attached
        // yet.
        StatementsGenerateSuccessCommand statementsGenerateSuccessCommand = new StatementsGenerateSuccessCommand(response);
        // This must run even when nothing is attached, since it is the only place the command
        // enters the queue.
        this.viewCommands.beforeApply(statementsGenerateSuccessCommand);
        // When hasNotView() is true, the result is not delivered now and afterApply is skipped, so
        // the entry remains for the next attach.
        if (!hasNotView()) {
            for (InvestmentStatementsGenerateCallback investmentStatementsGenerateCallback : this.views) {
                investmentStatementsGenerateCallback.onInvestmentStatementsGenerated(response);
            }
            this.viewCommands.afterApply(statementsGenerateSuccessCommand);
        }
    }

    @Override
    public void onInvestmentStatementsGenerateFailed(String error, ErrorObj errorObj) {
        StatementsGenerateFailedCommand statementsGenerateFailedCommand = new StatementsGenerateFailedCommand(error, errorObj);
        this.viewCommands.beforeApply(statementsGenerateFailedCommand);
        if (!hasNotView()) {
            for (InvestmentStatementsGenerateCallback investmentStatementsGenerateCallback : this.views) {
                investmentStatementsGenerateCallback.onInvestmentStatementsGenerateFailed(error, errorObj);
            }
            // Removes the failure from the queue once every attached callback has seen it.
            this.viewCommands.afterApply(statementsGenerateFailedCommand);
        }
    }

    @Override
    public void hideLoading() {
        StatementsGenerateHideLoadingCommand statementsGenerateHideLoadingCommand = new StatementsGenerateHideLoadingCommand();
        this.viewCommands.beforeApply(statementsGenerateHideLoadingCommand);
        if (!hasNotView()) {
            for (InvestmentStatementsGenerateCallback investmentStatementsGenerateCallback : this.views) {
                investmentStatementsGenerateCallback.hideLoading();
            }
            this.viewCommands.afterApply(statementsGenerateHideLoadingCommand);
        }
    }

    @Override
    public void showLoading() {
        // Example: showLoading, then the generated result, then hideLoading, all while detached,
        // leave three queued commands. On attach they replay in that order and the queue empties.
        StatementsGenerateShowLoadingCommand statementsGenerateShowLoadingCommand = new StatementsGenerateShowLoadingCommand();
        this.viewCommands.beforeApply(statementsGenerateShowLoadingCommand);
        if (!hasNotView()) {
            for (InvestmentStatementsGenerateCallback investmentStatementsGenerateCallback : this.views) {
                investmentStatementsGenerateCallback.showLoading();
            }
            this.viewCommands.afterApply(statementsGenerateShowLoadingCommand);
        }
    }

    public class StatementsGenerateFailedCommand extends ViewCommand<InvestmentStatementsGenerateCallback> {
        public final ErrorObj error;
        public final String errorStr;

        public StatementsGenerateFailedCommand(String errorStr, ErrorObj error) {
            super("onInvestmentStatementsGenerateFailed", OneExecutionStateStrategy.class);
            this.errorStr = errorStr;
            this.error = error;
        }

        @Override
        public void apply(InvestmentStatementsGenerateCallback investmentStatementsGenerateCallback) {
            // Replay path: passes errorStr then error, the same order as the live call.
            investmentStatementsGenerateCallback.onInvestmentStatementsGenerateFailed(this.errorStr, this.error);
        }
    }

    public class StatementsGenerateShowLoadingCommand extends ViewCommand<InvestmentStatementsGenerateCallback> {
        public StatementsGenerateShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestmentStatementsGenerateCallback investmentStatementsGenerateCallback) {
            investmentStatementsGenerateCallback.showLoading();
        }
    }

    public class StatementsGenerateSuccessCommand extends ViewCommand<InvestmentStatementsGenerateCallback> {
        /**
         * Stored as passed, null included, and read back only by apply on replay.
         */
        public final ResponseInvestmentStatementsGenerate result;

        public StatementsGenerateSuccessCommand(ResponseInvestmentStatementsGenerate result) {
            super("onInvestmentStatementsGenerateSuccess", OneExecutionStateStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(InvestmentStatementsGenerateCallback investmentStatementsGenerateCallback) {
            investmentStatementsGenerateCallback.onInvestmentStatementsGenerated(this.result);
        }
    }

    public class StatementsGenerateHideLoadingCommand extends ViewCommand<InvestmentStatementsGenerateCallback> {
        public StatementsGenerateHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestmentStatementsGenerateCallback investmentStatementsGenerateCallback) {
            investmentStatementsGenerateCallback.hideLoading();
        }
    }
}
