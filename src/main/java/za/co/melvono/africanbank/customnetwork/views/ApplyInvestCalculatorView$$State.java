/*
 * Lets a presenter drive the invest-calculator screen through the view interface while the real
 * views come and go. Every call first becomes a command in the inherited queue; if views are
 * attached, each one is called at once and the command is then removed, otherwise it stays queued
 * for replay. Replay follows queue order: if showLoading, onApplyInvestCalculatorReceived and
 * hideLoading are all called while detached, a newly attached view gets those three in that order
 * and ends with the indicator hidden.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ApplyInvestCalculatorView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyInvestCalculator;

/**
 * The type parameter fixes which view interface both the attached views and the replayed commands
 * use.
 */
public class ApplyInvestCalculatorView$$State extends MvpViewState<ApplyInvestCalculatorView> implements ApplyInvestCalculatorView {
    @Override
    public void onApplyInvestCalculatorReceived(ResponseApplyInvestCalculator response) {
        ApplyInvestCalculatorSuccessCommand onApplyInvestCalculatorSuccessCommand = new ApplyInvestCalculatorSuccessCommand(response);
        viewCommands.beforeApply(onApplyInvestCalculatorSuccessCommand);

        // hasNotView is true when the views set is absent or empty, and then the loop and
        // afterApply are both skipped.
        if (hasNotView()) return;
        
        for(ApplyInvestCalculatorView itemCallback : views)
        {
            itemCallback.onApplyInvestCalculatorReceived(response);
        }
        viewCommands.afterApply(onApplyInvestCalculatorSuccessCommand);
    }

    @Override
    public void hideLoading() {
        ApplyInvestCalculatorHideLoadingCommand hideLoadingCommand = new ApplyInvestCalculatorHideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;
        
        for(ApplyInvestCalculatorView itemCallback : views)
        {
            itemCallback.hideLoading();
        }
        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        ApplyInvestCalculatorShowLoadingCommand showLoadingCommand = new ApplyInvestCalculatorShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;
        
        for(ApplyInvestCalculatorView itemCallback : views)
        {
            itemCallback.showLoading();
        }
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void showError(String general_error, ErrorObj errors) {
        // The error string and ErrorObj are captured together so a later replay shows the same
        // pair.
        ApplyInvestCalculatorFailedCommand applyInvestCalculatorFailedCommand = new ApplyInvestCalculatorFailedCommand(general_error, errors);
        viewCommands.beforeApply(applyInvestCalculatorFailedCommand);

        if (hasNotView()) return;
        
        for(ApplyInvestCalculatorView itemCallback : views)
        {
            itemCallback.showError(general_error, errors);
        }
        // Reached only after every attached view has been told; removing the command then means no
        // view attaching later sees this failure.
        viewCommands.afterApply(applyInvestCalculatorFailedCommand);
    }

    public class ApplyInvestCalculatorSuccessCommand extends ViewCommand<ApplyInvestCalculatorView>
    {
        public final ResponseApplyInvestCalculator calculator;

        public ApplyInvestCalculatorSuccessCommand(ResponseApplyInvestCalculator calculator) {
            super("onApplyInvestCalculatorSuccess", OneExecutionStateStrategy.class);
            this.calculator = calculator;
        }

        @Override
        public void apply(ApplyInvestCalculatorView getApplyInvestCalculatorView$$Item) {
            getApplyInvestCalculatorView$$Item.onApplyInvestCalculatorReceived(calculator);
        }
    }
    /**
     * Named as a failure but delivered through showError, matching the method that queued it.
     */
    public class ApplyInvestCalculatorFailedCommand extends ViewCommand<ApplyInvestCalculatorView>
    {
        public final String message;
        public final ErrorObj error;

        public ApplyInvestCalculatorFailedCommand(String message, ErrorObj error) {
            super("onApplyInvestCalculatorFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ApplyInvestCalculatorView getApplyInvestCalculatorView$$Item) {
            getApplyInvestCalculatorView$$Item.showError(message, error);
        }
    }
    public class ApplyInvestCalculatorShowLoadingCommand extends ViewCommand<ApplyInvestCalculatorView>
    {
        public ApplyInvestCalculatorShowLoadingCommand() {
            // With this strategy, repeated showLoading calls while detached are not merged; each
            // one queued is replayed.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyInvestCalculatorView getApplyInvestCalculatorView$$Item) {
            getApplyInvestCalculatorView$$Item.showLoading();
        }
    }
    public class ApplyInvestCalculatorHideLoadingCommand extends ViewCommand<ApplyInvestCalculatorView>
    {
        public ApplyInvestCalculatorHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyInvestCalculatorView getApplyInvestCalculatorView$$Item) {
            getApplyInvestCalculatorView$$Item.hideLoading();
        }
    }
}
