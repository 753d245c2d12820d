/*
 * Sits between a presenter and InvestmentMyDetailsMoveView screens, carrying the outcome of the
 * details move request plus loading on and off through Moxy's view state. Data flows from the
 * presenter into an override and into a command object. From there it goes either straight to each
 * attached view or into the viewCommands queue for later replay. The queue and the views set are
 * inherited and shared by all four overrides, and each override relies on calling beforeApply
 * first and afterApply last. OneExecutionStateStrategy on every command means a queued entry is
 * run once on the next attach and then discarded.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.InvestmentMyDetailsMoveView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentMyDetailsMove;

public class InvestmentMyDetailsMoveView$$State extends MvpViewState<InvestmentMyDetailsMoveView> implements InvestmentMyDetailsMoveView {
    @Override
    public void onInvestmentMyDetailsMoveReceived(ResponseInvestmentMyDetailsMove response) {
        MyDetailsMoveSuccessCommand myDetailsMoveSuccessCommand = new MyDetailsMoveSuccessCommand(response);
        // Queues the success before any view sees it, so the result survives a moment with no
        // screen attached.
        this.viewCommands.beforeApply(myDetailsMoveSuccessCommand);
        if (!hasNotView()) {
            for (InvestmentMyDetailsMoveView investmentMyDetailsMoveView : this.views) {
                investmentMyDetailsMoveView.onInvestmentMyDetailsMoveReceived(response);
            }
            // Runs only after the loop has delivered to every view; on a detached state the
            // success stays queued.
            this.viewCommands.afterApply(myDetailsMoveSuccessCommand);
        }
    }

    @Override
    public void onInvestmentMyDetailsMoveFailed(String error, ErrorObj errorObj) {
        // Both the text and the ErrorObj are kept as passed, so a replayed failure is identical to
        // the live one.
        MyDetailsMoveFailedCommand myDetailsMoveFailedCommand = new MyDetailsMoveFailedCommand(error, errorObj);
        this.viewCommands.beforeApply(myDetailsMoveFailedCommand);
        if (!hasNotView()) {
            for (InvestmentMyDetailsMoveView investmentMyDetailsMoveView : this.views) {
                investmentMyDetailsMoveView.onInvestmentMyDetailsMoveFailed(error, errorObj);
            }
            this.viewCommands.afterApply(myDetailsMoveFailedCommand);
        }
    }

    @Override
    public void hideLoading() {
        MyDetailsMoveHideLoadingCommand myDetailsMoveHideLoadingCommand = new MyDetailsMoveHideLoadingCommand();
        this.viewCommands.beforeApply(myDetailsMoveHideLoadingCommand);
        if (!hasNotView()) {
            for (InvestmentMyDetailsMoveView investmentMyDetailsMoveView : this.views) {
                investmentMyDetailsMoveView.hideLoading();
            }
            this.viewCommands.afterApply(myDetailsMoveHideLoadingCommand);
        }
    }

    @Override
    public void showLoading() {
        MyDetailsMoveShowLoadingCommand myDetailsMoveShowLoadingCommand = new MyDetailsMoveShowLoadingCommand();
        // Queuing showLoading while detached means a screen that attaches later first shows the
        // indicator, then runs any hideLoading queued after it.
        this.viewCommands.beforeApply(myDetailsMoveShowLoadingCommand);
        if (!hasNotView()) {
            for (InvestmentMyDetailsMoveView investmentMyDetailsMoveView : this.views) {
                investmentMyDetailsMoveView.showLoading();
            }
            this.viewCommands.afterApply(myDetailsMoveShowLoadingCommand);
        }
    }

    public class MyDetailsMoveFailedCommand extends ViewCommand<InvestmentMyDetailsMoveView> {
        public final ErrorObj error;
        public final String message;

        public MyDetailsMoveFailedCommand(String message, ErrorObj error) {
            // Under OneExecutionStateStrategy the tag is not used to merge or replace entries, so
            // repeated failures queue side by side.
            super("onInvestmentMyDetailsMoveFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(InvestmentMyDetailsMoveView investmentMyDetailsMoveView) {
            // Replays the stored message and ErrorObj to a view attached after the failure was
            // reported.
            investmentMyDetailsMoveView.onInvestmentMyDetailsMoveFailed(this.message, this.error);
        }
    }

    public class MyDetailsMoveShowLoadingCommand extends ViewCommand<InvestmentMyDetailsMoveView> {
        public MyDetailsMoveShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestmentMyDetailsMoveView investmentMyDetailsMoveView) {
            investmentMyDetailsMoveView.showLoading();
        }
    }

    public class MyDetailsMoveHideLoadingCommand extends ViewCommand<InvestmentMyDetailsMoveView> {
        public MyDetailsMoveHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestmentMyDetailsMoveView investmentMyDetailsMoveView) {
            investmentMyDetailsMoveView.hideLoading();
        }
    }

    public class MyDetailsMoveSuccessCommand extends ViewCommand<InvestmentMyDetailsMoveView> {
        public final ResponseInvestmentMyDetailsMove response;

        public MyDetailsMoveSuccessCommand(ResponseInvestmentMyDetailsMove response) {
            super("onInvestmentMyDetailsMoveSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(InvestmentMyDetailsMoveView investmentMyDetailsMoveView) {
            // Hands the captured response to onInvestmentMyDetailsMoveReceived, the same method
            // the live path calls.
            investmentMyDetailsMoveView.onInvestmentMyDetailsMoveReceived(this.response);
        }
    }
}
