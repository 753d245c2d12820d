/*
 * Connects a presenter to RepaymentOptionView through Moxy's view-state layer. Each of the four
 * interface methods wraps its arguments in a command, hands it to the inherited viewCommands
 * queue, calls the same method on every attached view, and then lets the queue drop the command.
 * The queue step runs before the attached-view check, so a call made while no view is attached
 * stays queued until a view attaches. Every command uses OneExecutionStateStrategy, so an entry
 * leaves the queue once it has been applied and is not kept as lasting screen state.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.RepaymentOptionView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRepaymentOption;

public class RepaymentOptionView$$State extends MvpViewState<RepaymentOptionView> implements RepaymentOptionView {

    @Override
    public void hideLoading() {
        // A fresh command is built on every call. Two hideLoading calls made while detached
        // therefore queue two separate entries, and both are replayed in order.
        za.co.melvono.africanbank.customnetwork.views.RepaymentOptionView$$State.RepaymentOptionHideLoadingCommand repaymentOptionHideLoadingCommand = new za.co.melvono.africanbank.customnetwork.views.RepaymentOptionView$$State.RepaymentOptionHideLoadingCommand();
        // Under OneExecutionStateStrategy this adds the command to the queue. It has to come
        // before the view check, or a call made with nothing attached would be lost.
        this.viewCommands.beforeApply(repaymentOptionHideLoadingCommand);

        // Returning here skips afterApply, so the command stays queued for the next view that
        // attaches.
        if (this.hasNotView()) return;

        // Live views are called directly here. The command's apply method is only used when the
        // queue replays it.
        for (RepaymentOptionView view : this.views) {
            view.hideLoading();
        }

        // The command is removed once the live views have it, so a view that attaches afterwards
        // does not receive this call again.
        this.viewCommands.afterApply(repaymentOptionHideLoadingCommand);
    }

    @Override
    public void showLoading() {
        za.co.melvono.africanbank.customnetwork.views.RepaymentOptionView$$State.RepaymentOptionShowLoadingCommand repaymentOptionShowLoadingCommand = new za.co.melvono.africanbank.customnetwork.views.RepaymentOptionView$$State.RepaymentOptionShowLoadingCommand();
        this.viewCommands.beforeApply(repaymentOptionShowLoadingCommand);

        if (this.hasNotView()) return;

        for (RepaymentOptionView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(repaymentOptionShowLoadingCommand);
    }

    @Override
    public void onRepaymentOptionSuccess(ResponseRepaymentOption repaymentOption) {
        // The response reference is stored in the command so that a replay hands the view the same
        // object.
        za.co.melvono.africanbank.customnetwork.views.RepaymentOptionView$$State.RepaymentOptionSuccessCommand repaymentOptionSuccessCommand = new za.co.melvono.africanbank.customnetwork.views.RepaymentOptionView$$State.RepaymentOptionSuccessCommand(repaymentOption);
        this.viewCommands.beforeApply(repaymentOptionSuccessCommand);

        if (this.hasNotView()) return;

        for (RepaymentOptionView view : this.views) {
            view.onRepaymentOptionSuccess(repaymentOption);
        }

        this.viewCommands.afterApply(repaymentOptionSuccessCommand);
    }

    @Override
    public void onRepaymentOptionError(String message, ErrorObj errorObj) {
        // Both the message and the error object are stored exactly as given, including null, and
        // are passed unchanged on replay.
        za.co.melvono.africanbank.customnetwork.views.RepaymentOptionView$$State.RepaymentOptionFailedCommand repaymentOptionFailedCommand = new za.co.melvono.africanbank.customnetwork.views.RepaymentOptionView$$State.RepaymentOptionFailedCommand(message, errorObj);
        this.viewCommands.beforeApply(repaymentOptionFailedCommand);

        if (this.hasNotView()) return;

        for (RepaymentOptionView view : this.views) {
            view.onRepaymentOptionError(message, errorObj);
        }

        this.viewCommands.afterApply(repaymentOptionFailedCommand);
    }

    /**
     * Replay form of hideLoading, which the queue runs for a view that attached after the call was
     * made.
     */
    public class RepaymentOptionHideLoadingCommand extends ViewCommand<RepaymentOptionView> {
        public RepaymentOptionHideLoadingCommand() {
            // The tag is only a label. OneExecutionStateStrategy adds and removes entries by
            // command instance, so the tag has no effect on queueing here.
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RepaymentOptionView view) {
            view.hideLoading();
        }
    }

    public class RepaymentOptionShowLoadingCommand extends ViewCommand<RepaymentOptionView> {
        public RepaymentOptionShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RepaymentOptionView view) {
            view.showLoading();
        }
    }
    public class RepaymentOptionSuccessCommand extends ViewCommand<RepaymentOptionView> {
        /**
         * Set once in the constructor and read only by apply during replay.
         */
        public final ResponseRepaymentOption repaymentOption;

        public RepaymentOptionSuccessCommand(ResponseRepaymentOption repaymentOption1) {
            super("onRepaymentOptionSuccess", OneExecutionStateStrategy.class);
            this.repaymentOption = repaymentOption1;
        }

        @Override
        public void apply(RepaymentOptionView view) {
            view.onRepaymentOptionSuccess(this.repaymentOption);
        }
    }

    public class RepaymentOptionFailedCommand extends ViewCommand<RepaymentOptionView> {
        public final String message;
        public final ErrorObj errorObj;

        public RepaymentOptionFailedCommand(String message1, ErrorObj errorObj1) {
            // Whatever this tag reads, apply below forwards to onRepaymentOptionError with the
            // stored pair.
            super("onRepaymentOptionFailed", OneExecutionStateStrategy.class);
            this.message = message1;
            this.errorObj = errorObj1;
        }

        @Override
        public void apply(RepaymentOptionView view) {
            view.onRepaymentOptionError(this.message, this.errorObj);
        }
    }

}
