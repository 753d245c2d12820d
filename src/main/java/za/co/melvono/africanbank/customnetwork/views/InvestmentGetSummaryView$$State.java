/*
 * Buffers InvestmentGetSummaryView calls so a presenter can report summary loading, success and
 * failure whether or not a screen is attached. Every override follows one sequence: build the
 * matching command, hand it to viewCommands.beforeApply, forward the call to each attached view,
 * and finish with afterApply only if that forwarding happened. All four commands use
 * OneExecutionStateStrategy. Each reaches the screen once, either live or, if no view was
 * attached, by replay of its apply on the next attach, and is then removed from the queue.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.InvestmentGetSummaryView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentGetSummary;

public class InvestmentGetSummaryView$$State extends MvpViewState<InvestmentGetSummaryView> implements InvestmentGetSummaryView {
    @Override
    public void hideLoading() {
        // A fresh command is created on every call, and the queue tracks commands by instance. So
        // two hideLoading calls while detached become two queued entries.
        GetSummaryHideLoadingCommand getSummaryHideLoadingCommand = new GetSummaryHideLoadingCommand();
        this.viewCommands.beforeApply(getSummaryHideLoadingCommand);
        // With no attached view the method returns after queuing, and the presenter gets no signal
        // that delivery was deferred.
        if (!hasNotView()) {
            for (InvestmentGetSummaryView investmentGetSummaryView : this.views) {
                investmentGetSummaryView.hideLoading();
            }
            // Clears this command from the queue; leaving this out would make the hide replay on
            // every later attach as well.
            this.viewCommands.afterApply(getSummaryHideLoadingCommand);
        }
    }

    @Override
    public void showLoading() {
        GetSummaryShowLoadingCommand getSummaryShowLoadingCommand = new GetSummaryShowLoadingCommand();
        this.viewCommands.beforeApply(getSummaryShowLoadingCommand);
        if (!hasNotView()) {
            for (InvestmentGetSummaryView investmentGetSummaryView : this.views) {
                investmentGetSummaryView.showLoading();
            }
            this.viewCommands.afterApply(getSummaryShowLoadingCommand);
        }
    }

    @Override
    public void onInvestmentGetSummaryReceived(ResponseInvestmentGetSummary response) {
        // Example: if the summary arrives while the screen is detached, this command is queued. On
        // attach its apply passes the same response object to the new view, and then the command
        // is removed.
        GetSummarySuccessCommand getSummarySuccessCommand = new GetSummarySuccessCommand(response);
        this.viewCommands.beforeApply(getSummarySuccessCommand);
        if (!hasNotView()) {
            for (InvestmentGetSummaryView investmentGetSummaryView : this.views) {
                investmentGetSummaryView.onInvestmentGetSummaryReceived(response);
            }
            this.viewCommands.afterApply(getSummarySuccessCommand);
        }
    }

    @Override
    public void showInvestmentGetSummaryError(String error, ErrorObj errorObj) {
        // The arguments keep their order (message, then ErrorObj) in the command's constructor,
        // which matches the call in apply.
        GetSummaryFailedCommand getSummaryFailedCommand = new GetSummaryFailedCommand(error, errorObj);
        this.viewCommands.beforeApply(getSummaryFailedCommand);
        if (!hasNotView()) {
            for (InvestmentGetSummaryView investmentGetSummaryView : this.views) {
                investmentGetSummaryView.showInvestmentGetSummaryError(error, errorObj);
            }
            this.viewCommands.afterApply(getSummaryFailedCommand);
        }
    }

    /**
     * The fields are public and final: set once from the live call and read back only by apply.
     */
    public class GetSummaryFailedCommand extends ViewCommand<InvestmentGetSummaryView> {
        public final ErrorObj error;
        public final String message;

        public GetSummaryFailedCommand(String message, ErrorObj error) {
            super("onInvestmentGetSummaryFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(InvestmentGetSummaryView investmentGetSummaryView) {
            investmentGetSummaryView.showInvestmentGetSummaryError(this.message, this.error);
        }
    }

    public class GetSummaryShowLoadingCommand extends ViewCommand<InvestmentGetSummaryView> {
        public GetSummaryShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestmentGetSummaryView investmentGetSummaryView) {
            investmentGetSummaryView.showLoading();
        }
    }

    public class GetSummaryHideLoadingCommand extends ViewCommand<InvestmentGetSummaryView> {
        public GetSummaryHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestmentGetSummaryView investmentGetSummaryView) {
            investmentGetSummaryView.hideLoading();
        }
    }

    public class GetSummarySuccessCommand extends ViewCommand<InvestmentGetSummaryView> {
        public final ResponseInvestmentGetSummary response;

        public GetSummarySuccessCommand(ResponseInvestmentGetSummary response) {
            super("onInvestmentGetSummarySuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(InvestmentGetSummaryView investmentGetSummaryView) {
            // Replay path for onInvestmentGetSummaryReceived, using the response captured when the
            // presenter called it.
            investmentGetSummaryView.onInvestmentGetSummaryReceived(this.response);
        }
    }
}
