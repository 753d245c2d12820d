/*
 * Acts as the ScheduledOrdersView a presenter talks to, turning each of the eight interface calls
 * into a ViewCommand so that results of listing orders, loading one order's detail and cancelling
 * orders survive while no screen is attached. Each method queues its command, forwards the call to
 * every attached view, then marks it applied, which removes it. When detached, the method stops
 * before that last step, and Moxy later replays queued commands in order through apply. For
 * instance, showLoading, onGetScheduledOrdersSuccess and hideLoading called while detached reach
 * the next attached screen as those three calls in that sequence.
 */
package com.obledor.android.core.features.views.scheduled;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.scheduled.ResponseCancelScheduledOrders;
import com.obledor.android.core.model.network.response.scheduled.ResponseScheduledTransactions;
import com.obledor.android.core.model.output.scheduled.ScheduledOrdersDetailOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records ScheduledOrdersView calls as Moxy view commands and relays them to attached views.
 */
public class ScheduledOrdersView$$State extends MvpViewState<ScheduledOrdersView> implements ScheduledOrdersView {
    /**
     * Stores the list failure's message and ErrorObj so a queued replay shows the same error.
     */
    public class OnGetScheduledOrdersFailedCommand extends ViewCommand<ScheduledOrdersView> {
        public final String message;
        public final ErrorObj errorObj;

        public OnGetScheduledOrdersFailedCommand(String message, ErrorObj errorObj) {
            // The tag is the view method name and identifies the command, while
            // OneExecutionStateStrategy makes it queued before delivery and removed after.
            super("onGetScheduledOrdersFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(ScheduledOrdersView mvpView) {
            mvpView.onGetScheduledOrdersFailed(message, errorObj);
        }
    }

    /**
     * Holds the list of scheduled transactions until apply passes it to a view.
     */
    public class OnGetScheduledOrdersSuccessCommand extends ViewCommand<ScheduledOrdersView> {
        public final ResponseScheduledTransactions response;

        public OnGetScheduledOrdersSuccessCommand(ResponseScheduledTransactions response) {
            super("onGetScheduledOrdersSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ScheduledOrdersView mvpView) {
            mvpView.onGetScheduledOrdersSuccess(response);
        }
    }

    /**
     * Detail failures get their own command class, separate from list failures, so each replays
     * through its own callback.
     */
    public class OnGetScheduledOrdersDetailFailedCommand extends ViewCommand<ScheduledOrdersView> {
        public final String message;
        public final ErrorObj errorObj;

        public OnGetScheduledOrdersDetailFailedCommand(String message, ErrorObj errorObj) {
            super("onGetScheduledOrdersDetailFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(ScheduledOrdersView mvpView) {
            mvpView.onGetScheduledOrdersDetailFailed(message, errorObj);
        }
    }

    /**
     * Carries the detail as an output object rather than a network response, because that is the
     * type the view method takes.
     */
    public class OnGetScheduledOrdersDetailSuccessCommand extends ViewCommand<ScheduledOrdersView> {
        public final ScheduledOrdersDetailOutput detailOutput;

        public OnGetScheduledOrdersDetailSuccessCommand(ScheduledOrdersDetailOutput detailOutput) {
            super("onGetScheduledOrdersDetailSuccess", OneExecutionStateStrategy.class);
            this.detailOutput = detailOutput;
        }

        @Override
        public void apply(ScheduledOrdersView mvpView) {
            mvpView.onGetScheduledOrdersDetailSuccess(detailOutput);
        }
    }

    /**
     * Stores the cancellation failure for immediate delivery or later replay.
     */
    public class OnCancelScheduledOrdersFailedCommand extends ViewCommand<ScheduledOrdersView> {
        public final String message;
        public final ErrorObj errorObj;

        public OnCancelScheduledOrdersFailedCommand(String message, ErrorObj errorObj) {
            super("onCancelScheduledOrdersFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(ScheduledOrdersView mvpView) {
            mvpView.onCancelScheduledOrdersFailed(message, errorObj);
        }
    }

    /**
     * Holds the cancellation response; if the screen is detached when a cancel finishes, this
     * command is what tells it on reattach.
     */
    public class OnCancelScheduledOrdersSuccessCommand extends ViewCommand<ScheduledOrdersView> {
        public final ResponseCancelScheduledOrders response;

        public OnCancelScheduledOrdersSuccessCommand(ResponseCancelScheduledOrders response) {
            super("onCancelScheduledOrdersSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ScheduledOrdersView mvpView) {
            mvpView.onCancelScheduledOrdersSuccess(response);
        }
    }

    /**
     * Loading commands carry no data and use the same one-time strategy as the result commands.
     */
    public class ShowLoadingCommand extends ViewCommand<ScheduledOrdersView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ScheduledOrdersView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<ScheduledOrdersView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ScheduledOrdersView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void onGetScheduledOrdersFailed(String message, ErrorObj errorObj) {
        // beforeApply has to come before the attachment check, because a list failure arriving
        // while detached is kept only because it is queued here first.
        ViewCommand<ScheduledOrdersView> viewCommand = new OnGetScheduledOrdersFailedCommand(message, errorObj);
        this.viewCommands.beforeApply(viewCommand);
        // Returning early skips afterApply, so the command remains queued for the next attach.
        if (this.hasNotView()) {
            return;
        }
        // Every attached view gets the call, and the command is dropped only after all of them
        // have.
        for (Object mView : this.views) {
            ScheduledOrdersView view = (ScheduledOrdersView) mView;
            view.onGetScheduledOrdersFailed(message, errorObj);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onGetScheduledOrdersSuccess(ResponseScheduledTransactions response) {
        ViewCommand<ScheduledOrdersView> viewCommand = new OnGetScheduledOrdersSuccessCommand(response);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            ScheduledOrdersView view = (ScheduledOrdersView) mView;
            view.onGetScheduledOrdersSuccess(response);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onGetScheduledOrdersDetailFailed(String message, ErrorObj errorObj) {
        ViewCommand<ScheduledOrdersView> viewCommand = new OnGetScheduledOrdersDetailFailedCommand(message, errorObj);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            ScheduledOrdersView view = (ScheduledOrdersView) mView;
            view.onGetScheduledOrdersDetailFailed(message, errorObj);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onGetScheduledOrdersDetailSuccess(ScheduledOrdersDetailOutput detailOutput) {
        // Same sequence for the detail result: queue it, stop if detached, deliver it to each
        // view, then dequeue it.
        ViewCommand<ScheduledOrdersView> viewCommand = new OnGetScheduledOrdersDetailSuccessCommand(detailOutput);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            ScheduledOrdersView view = (ScheduledOrdersView) mView;
            view.onGetScheduledOrdersDetailSuccess(detailOutput);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onCancelScheduledOrdersFailed(String message, ErrorObj errorObj) {
        // A cancel failure queued while detached replays once on attach and is not shown again on
        // later attaches, because it is removed after that replay.
        ViewCommand<ScheduledOrdersView> viewCommand = new OnCancelScheduledOrdersFailedCommand(message, errorObj);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            ScheduledOrdersView view = (ScheduledOrdersView) mView;
            view.onCancelScheduledOrdersFailed(message, errorObj);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onCancelScheduledOrdersSuccess(ResponseCancelScheduledOrders response) {
        // If two cancellations succeed while detached, both commands stay queued and the
        // reattached view receives onCancelScheduledOrdersSuccess twice, oldest first.
        ViewCommand<ScheduledOrdersView> viewCommand = new OnCancelScheduledOrdersSuccessCommand(response);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            ScheduledOrdersView view = (ScheduledOrdersView) mView;
            view.onCancelScheduledOrdersSuccess(response);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showLoading() {
        // A fresh ShowLoadingCommand is created on every call, so repeated calls each queue their
        // own entry.
        ViewCommand<ScheduledOrdersView> viewCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            ScheduledOrdersView view = (ScheduledOrdersView) mView;
            view.showLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void hideLoading() {
        // Like showLoading, a hide issued while detached is replayed, so a detached showLoading
        // followed by hideLoading reaches the screen as both calls.
        ViewCommand<ScheduledOrdersView> viewCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            ScheduledOrdersView view = (ScheduledOrdersView) mView;
            view.hideLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }
}
