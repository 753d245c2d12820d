/*
 * Forwards InvestmentRulesView calls from a presenter to attached screens, or holds them in Moxy's
 * viewCommands queue when none is attached. Each of the four overrides creates a command for its
 * call and registers it with beforeApply. It then loops over the inherited views set if that set
 * is not empty, and calls afterApply after the loop. OneExecutionStateStrategy makes beforeApply
 * enqueue and afterApply dequeue, so queued calls replay once on attach in the order they were
 * made.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.InvestmentRulesView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentRules;

public class InvestmentRulesView$$State extends MvpViewState<InvestmentRulesView> implements InvestmentRulesView {
    @Override
    public void onInvestmentRulesReceived(ResponseInvestmentRules response) {
        RulesSuccessCommand rulesSuccessCommand = new RulesSuccessCommand(response);
        // Enqueues the rules result first, so it is kept even if no view is attached at this
        // moment.
        this.viewCommands.beforeApply(rulesSuccessCommand);
        // A null or empty views set skips both the loop and afterApply; the command then stays
        // queued.
        if (!hasNotView()) {
            for (InvestmentRulesView investmentRulesView : this.views) {
                investmentRulesView.onInvestmentRulesReceived(response);
            }
            this.viewCommands.afterApply(rulesSuccessCommand);
        }
    }

    @Override
    public void showInvestmentRulesError(String error, ErrorObj errorObj) {
        // Example: an error reported while detached is queued. When a view attaches,
        // RulesFailedCommand.apply hands it the stored message and ErrorObj, and the entry is
        // removed.
        RulesFailedCommand rulesFailedCommand = new RulesFailedCommand(error, errorObj);
        this.viewCommands.beforeApply(rulesFailedCommand);
        if (!hasNotView()) {
            for (InvestmentRulesView investmentRulesView : this.views) {
                investmentRulesView.showInvestmentRulesError(error, errorObj);
            }
            this.viewCommands.afterApply(rulesFailedCommand);
        }
    }

    @Override
    public void hideLoading() {
        RulesHideLoadingCommand rulesHideLoadingCommand = new RulesHideLoadingCommand();
        this.viewCommands.beforeApply(rulesHideLoadingCommand);
        if (!hasNotView()) {
            for (InvestmentRulesView investmentRulesView : this.views) {
                investmentRulesView.hideLoading();
            }
            // Dequeues the hide command now that it was delivered live, so a later attach does not
            // hide loading again out of turn.
            this.viewCommands.afterApply(rulesHideLoadingCommand);
        }
    }

    @Override
    public void showLoading() {
        RulesShowLoadingCommand rulesShowLoadingCommand = new RulesShowLoadingCommand();
        this.viewCommands.beforeApply(rulesShowLoadingCommand);
        if (!hasNotView()) {
            for (InvestmentRulesView investmentRulesView : this.views) {
                investmentRulesView.showLoading();
            }
            this.viewCommands.afterApply(rulesShowLoadingCommand);
        }
    }

    /**
     * Holds the failure for replay; the constructor takes the message before the ErrorObj,
     * matching showInvestmentRulesError.
     */
    public class RulesFailedCommand extends ViewCommand<InvestmentRulesView> {
        public final ErrorObj error;
        public final String message;

        public RulesFailedCommand(String message, ErrorObj error) {
            super("onInvestmentRulesFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(InvestmentRulesView investmentRulesView) {
            investmentRulesView.showInvestmentRulesError(this.message, this.error);
        }
    }

    public class RulesShowLoadingCommand extends ViewCommand<InvestmentRulesView> {
        public RulesShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestmentRulesView investmentRulesView) {
            investmentRulesView.showLoading();
        }
    }

    public class RulesHideLoadingCommand extends ViewCommand<InvestmentRulesView> {
        public RulesHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestmentRulesView investmentRulesView) {
            investmentRulesView.hideLoading();
        }
    }

    public class RulesSuccessCommand extends ViewCommand<InvestmentRulesView> {
        public final ResponseInvestmentRules response;

        public RulesSuccessCommand(ResponseInvestmentRules response) {
            super("onInvestmentRulesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(InvestmentRulesView investmentRulesView) {
            // Used on replay; passes the response stored when onInvestmentRulesReceived was first
            // called.
            investmentRulesView.onInvestmentRulesReceived(this.response);
        }
    }
}
