/*
 * Routes the cancel-withdrawal callbacks and the loading toggles from a presenter to any attached
 * InvestCancelWithdrawalNewView. Every override wraps its arguments in a command and passes it to
 * viewCommands.beforeApply. It then calls the method on each attached view and calls afterApply.
 * OneExecutionStateStrategy on all four commands keeps a call made while no view is attached,
 * applies it once when a view attaches, and drops it afterwards.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.Iterator;

import app.view.callbacks.InvestCancelWithdrawalNewView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestCancelWithdrawal;

/**
 * Moxy view state that implements InvestCancelWithdrawalNewView.
 */
public class InvestCancelWithdrawalNewView$$State extends MvpViewState<InvestCancelWithdrawalNewView> implements InvestCancelWithdrawalNewView {
    @Override
    public void hideLoading() {
        InvestCancelWithdrawalNewHideLoadingCommand command = new InvestCancelWithdrawalNewHideLoadingCommand();
        this.viewCommands.beforeApply(command);
        // With an empty views set this branch is skipped, so the command remains queued and is
        // applied on the next attach instead.
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                InvestCancelWithdrawalNewView view = (InvestCancelWithdrawalNewView) iterator.next();
                view.hideLoading();
            }

            this.viewCommands.afterApply(command);
        }

    }

    @Override
    public void showLoading() {
        InvestCancelWithdrawalNewShowLoadingCommand command = new InvestCancelWithdrawalNewShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                InvestCancelWithdrawalNewView view = (InvestCancelWithdrawalNewView) iterator.next();
                view.showLoading();
            }

            this.viewCommands.afterApply(command);
        }

    }

    @Override
    public void onInvestCancelWithdrawalError(String msg, ErrorObj errorObj) {
        // The failure command is created even if a view is attached, since the queue needs it to
        // decide whether to keep the call.
        InvestCancelWithdrawalNewFailedCommand command = new InvestCancelWithdrawalNewFailedCommand(msg, errorObj);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                InvestCancelWithdrawalNewView view = (InvestCancelWithdrawalNewView) iterator.next();
                // An exception thrown by one view ends the loop and skips afterApply, so the
                // command would stay queued.
                view.onInvestCancelWithdrawalError(msg, errorObj);
            }

            this.viewCommands.afterApply(command);
        }

    }

    @Override
    public void onInvestCancelWithdrawalLoaded(ResponseInvestCancelWithdrawal response) {
        // The command holds the response in its field named status; both the direct call and any
        // replay pass that same reference.
        InvestCancelWithdrawalNewSuccessCommand command = new InvestCancelWithdrawalNewSuccessCommand(response);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                InvestCancelWithdrawalNewView view = (InvestCancelWithdrawalNewView) iterator.next();
                view.onInvestCancelWithdrawalLoaded(response);
            }

            this.viewCommands.afterApply(command);
        }

    }

    /**
     * Stores the response for replay; apply hands status to onInvestCancelWithdrawalLoaded on
     * whichever view the queue gives it.
     */
    public class InvestCancelWithdrawalNewSuccessCommand extends ViewCommand<InvestCancelWithdrawalNewView> {
        public final ResponseInvestCancelWithdrawal status;

        public InvestCancelWithdrawalNewSuccessCommand(ResponseInvestCancelWithdrawal response) {
            // The tag string only labels the command; it does not match the method that apply
            // calls.
            super("onInvestCancelWithdrawalNewSuccess", OneExecutionStateStrategy.class);
            this.status = response;
        }

        @Override
        public void apply(InvestCancelWithdrawalNewView mvpView) {
            mvpView.onInvestCancelWithdrawalLoaded(this.status);
        }
    }

    public class InvestCancelWithdrawalNewFailedCommand extends ViewCommand<InvestCancelWithdrawalNewView> {
        public final String msg;
        public final ErrorObj errorObj;

        /**
         * Keeps msg and errorObj, so a delayed delivery carries the exact values of the original
         * failure.
         */
        public InvestCancelWithdrawalNewFailedCommand(String msg, ErrorObj errorObj) {
            super("onInvestCancelWithdrawalNewFailed", OneExecutionStateStrategy.class);
            this.msg = msg;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(InvestCancelWithdrawalNewView mvpView) {
            mvpView.onInvestCancelWithdrawalError(this.msg, this.errorObj);
        }
    }

    public class InvestCancelWithdrawalNewShowLoadingCommand extends ViewCommand<InvestCancelWithdrawalNewView> {
        public InvestCancelWithdrawalNewShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestCancelWithdrawalNewView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Carries no data. When replayed after a queued showLoading it runs second, matching the order
     * of the original calls.
     */
    public class InvestCancelWithdrawalNewHideLoadingCommand extends ViewCommand<InvestCancelWithdrawalNewView> {
        public InvestCancelWithdrawalNewHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestCancelWithdrawalNewView mvpView) {
            mvpView.hideLoading();
        }
    }
}
