/*
 * Records and relays the four callbacks of the being-reviewed skip step, so a presenter's calls
 * reach views attached now or the next view that attaches. A call builds its command, queues it
 * through viewCommands, calls the matching method on each attached view, and then dequeues it.
 * With no view attached, the command stays queued and is applied to the next view that attaches,
 * then dropped. The only shared state is the inherited views set and command queue, and every
 * method relies on the beforeApply, deliver, afterApply order.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.BankBeingReviewedSkipView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBankBeingReviewedSkip;

public class BankBeingReviewedSkipView$$State extends MvpViewState<BankBeingReviewedSkipView> implements BankBeingReviewedSkipView {
    @Override
    public void onBankBeingReviewedSkipFailed(String general_error, ErrorObj errors) {
        // Captures the error pair so a replay can show it without asking the presenter again.
        BankBeingReviewedSkipFailedCommand getGetBankBeingReviewedSkipFailedCommand = new BankBeingReviewedSkipFailedCommand(general_error, errors);
        viewCommands.beforeApply(getGetBankBeingReviewedSkipFailedCommand);

        // No views means the failure stays queued and afterApply is skipped.
        if (hasNotView()) return;
        
        for(BankBeingReviewedSkipView item : views)
        {
            item.onBankBeingReviewedSkipFailed(general_error, errors);
        }
        // Dequeues only after the loop, so an exception thrown by a view leaves the command
        // queued.
        viewCommands.afterApply(getGetBankBeingReviewedSkipFailedCommand);
    }

    @Override
    public void hideLoading() {
        BankBeingReviewedSkipHideLoadingCommand getHideLoadingCommand = new BankBeingReviewedSkipHideLoadingCommand();
        viewCommands.beforeApply(getHideLoadingCommand);

        if (hasNotView()) return;
        
        for(BankBeingReviewedSkipView item : views)
        {
            item.hideLoading();
        }
        viewCommands.afterApply(getHideLoadingCommand);
    }

    @Override
    public void onBankBeingReviewedSkipReceived(ResponseBankBeingReviewedSkip response) {
        BankBeingReviewedSkipSuccessCommand getGetBankBeingReviewedSkipsSuccessCommand = new BankBeingReviewedSkipSuccessCommand(response);
        viewCommands.beforeApply(getGetBankBeingReviewedSkipsSuccessCommand);

        if (hasNotView()) return;
        
        for(BankBeingReviewedSkipView item : views)
        {
            item.onBankBeingReviewedSkipReceived(response);
        }
        viewCommands.afterApply(getGetBankBeingReviewedSkipsSuccessCommand);
    }

    @Override
    public void showLoading() {
        // Each call makes a new command instance, so two showLoading calls queue two entries
        // rather than one.
        BankBeingReviewedSkipShowLoadingCommand commnad = new BankBeingReviewedSkipShowLoadingCommand();
        viewCommands.beforeApply(commnad);

        if (hasNotView()) return;
        
        for(BankBeingReviewedSkipView item : views)
        {
            item.showLoading();
        }
        viewCommands.afterApply(commnad);
    }

    public class BankBeingReviewedSkipSuccessCommand extends ViewCommand<BankBeingReviewedSkipView>
    {
        /**
         * Public and final: set once in the constructor and read by apply on replay.
         */
        public final ResponseBankBeingReviewedSkip response;

        public BankBeingReviewedSkipSuccessCommand(ResponseBankBeingReviewedSkip response) {
            // The tag differs from the callback name onBankBeingReviewedSkipReceived; dispatch
            // goes through apply, not through the tag.
            super("onGetBankBeingReviewedSkipsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(BankBeingReviewedSkipView getBankBeingReviewedSkipView$$Item) {
            getBankBeingReviewedSkipView$$Item.onBankBeingReviewedSkipReceived(response);
        }
    }
    public class BankBeingReviewedSkipFailedCommand extends ViewCommand<BankBeingReviewedSkipView>
    {
        public final String message;
        public final ErrorObj error;

        public BankBeingReviewedSkipFailedCommand(String message, ErrorObj error) {
            super("onGetBankBeingReviewedSkipFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(BankBeingReviewedSkipView getBankBeingReviewedSkipView$$Item) {
            // Routes the replay to the failure callback with the stored message and error, in that
            // argument order.
            getBankBeingReviewedSkipView$$Item.onBankBeingReviewedSkipFailed(message, error);
        }
    }
    public class BankBeingReviewedSkipShowLoadingCommand extends ViewCommand<BankBeingReviewedSkipView>
    {
        public BankBeingReviewedSkipShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BankBeingReviewedSkipView getBankBeingReviewedSkipView$$Item) {
            getBankBeingReviewedSkipView$$Item.showLoading();
        }
    }
    public class BankBeingReviewedSkipHideLoadingCommand extends ViewCommand<BankBeingReviewedSkipView>
    {
        public BankBeingReviewedSkipHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BankBeingReviewedSkipView getBankBeingReviewedSkipView$$Item) {
            getBankBeingReviewedSkipView$$Item.hideLoading();
        }
    }
}
