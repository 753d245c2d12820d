/*
 * Queues and relays calls for a utility-topup view, covering the loading indicator, loading of
 * payment entities, loading of their options, and the topup result. The command classes are
 * declared first and the public methods after them. Each method wraps its arguments in a command,
 * registers it with viewCommands.beforeApply, delivers the call to every attached view, and then
 * calls afterApply. When no view is attached, the method stops after beforeApply and the command
 * waits in the queue. Every command uses OneExecutionStateStrategy, so Moxy removes a command once
 * it has been applied and a result is shown once rather than on every reattach.
 */
package com.obledor.android.core.features.views.payments.utilityTopup;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntities;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntitiesOptions;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * State is shared through the inherited views collection and viewCommands queue. Every public
 * method reads views and writes to the queue.
 */
public class UtilityTopupView$$State extends MvpViewState<UtilityTopupView> implements UtilityTopupView {

    public class OnGetPaymentEntitiesSuccessCommand extends ViewCommand<UtilityTopupView> {
        public final ResponsePaymentEntities response;

        /**
         * The response is held by reference, so later changes to the same object are visible when
         * the command is replayed.
         */
        public OnGetPaymentEntitiesSuccessCommand(ResponsePaymentEntities response) {
            super("onGetPaymentEntitiesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(UtilityTopupView mvpView) {
            // Replay goes through apply, which calls the same view method as the direct path in
            // onGetPaymentEntitiesSuccess below.
            mvpView.onGetPaymentEntitiesSuccess(response);
        }
    }

    public class OnGetPaymentEntitiesFailedCommand extends ViewCommand<UtilityTopupView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        /**
         * The error message and error object are copied into final fields without checks, so
         * either may be null.
         */
        public OnGetPaymentEntitiesFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetPaymentEntitiesFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(UtilityTopupView mvpView) {
            mvpView.onGetPaymentEntitiesFailed(errorMessage, errorObj);
        }
    }

    public class OnGetPaymentEntitiesOptionsSuccessCommand extends ViewCommand<UtilityTopupView> {
        public final ResponsePaymentEntitiesOptions response;

        public OnGetPaymentEntitiesOptionsSuccessCommand(ResponsePaymentEntitiesOptions response) {
            // The tag string must name the view method. Options commands have their own tags and
            // classes, separate from the entity commands.
            super("onGetPaymentEntitiesOptionsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(UtilityTopupView mvpView) {
            mvpView.onGetPaymentEntitiesOptionsSuccess(response);
        }
    }

    public class OnGetPaymentEntitiesOptionsFailedCommand extends ViewCommand<UtilityTopupView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        /**
         * This failure command is kept apart from the entity failure command, so each failure
         * replays into the matching view method.
         */
        public OnGetPaymentEntitiesOptionsFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetPaymentEntitiesOptionsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(UtilityTopupView mvpView) {
            mvpView.onGetPaymentEntitiesOptionsFailed(errorMessage, errorObj);
        }
    }

    public class OnUtilityTopupSuccessCommand extends ViewCommand<UtilityTopupView> {
        public final BaseTransactionOutput transactionOutput;

        public OnUtilityTopupSuccessCommand(BaseTransactionOutput transactionOutput) {
            // One-execution strategy means a topup result queued while detached is shown once on
            // reattach and then discarded.
            super("onUtilityTopupSuccess", OneExecutionStateStrategy.class);
            this.transactionOutput = transactionOutput;
        }

        @Override
        public void apply(UtilityTopupView mvpView) {
            mvpView.onUtilityTopupSuccess(transactionOutput);
        }
    }

    public class OnUtilityTopupFailedCommand extends ViewCommand<UtilityTopupView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnUtilityTopupFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onUtilityTopupFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(UtilityTopupView mvpView) {
            mvpView.onUtilityTopupFailed(errorMessage, errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<UtilityTopupView> {
        public ShowLoadingCommand() {
            // Loading commands carry no arguments. A queued show followed by a queued hide replays
            // both in order.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UtilityTopupView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<UtilityTopupView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UtilityTopupView mvpView) {
            mvpView.hideLoading();
        }
    }

    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // The command is registered before the view check. Moving it below the check would lose
        // calls made while the screen is detached.
        this.viewCommands.beforeApply(showLoadingCommand);

        // When no view is attached, afterApply is skipped on purpose, so the command stays queued
        // for the next attach.
        if (UtilityTopupView$$State.this.hasNotView()) {
            return;
        }

        // Views are called one after another in iteration order. An exception from one view stops
        // delivery to the rest and skips afterApply.
        for (UtilityTopupView view : views) {
            view.showLoading();
        }

        // afterApply drops the command under the one-execution strategy, but only after all
        // attached views have received it.
        this.viewCommands.afterApply(showLoadingCommand);
    }

    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);

        if (UtilityTopupView$$State.this.hasNotView()) {
            return;
        }

        for (UtilityTopupView view : views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(hideLoadingCommand);
    }

    public void onGetPaymentEntitiesSuccess(ResponsePaymentEntities response) {
        // The same wrap, queue, deliver, acknowledge sequence as showLoading, here carrying the
        // entities response.
        OnGetPaymentEntitiesSuccessCommand onGetPaymentEntitiesSuccessCommand = new OnGetPaymentEntitiesSuccessCommand(response);
        this.viewCommands.beforeApply(onGetPaymentEntitiesSuccessCommand);

        if (UtilityTopupView$$State.this.hasNotView()) {
            return;
        }

        for (UtilityTopupView view : views) {
            view.onGetPaymentEntitiesSuccess(response);
        }

        this.viewCommands.afterApply(onGetPaymentEntitiesSuccessCommand);
    }

    public void onGetPaymentEntitiesFailed(String errorMessage, ErrorObj errorObj) {
        // The failure is queued like a success, so an error that arrives while detached is still
        // shown once on reattach.
        OnGetPaymentEntitiesFailedCommand onGetPaymentEntitiesFailedCommand = new OnGetPaymentEntitiesFailedCommand(errorMessage, errorObj);
        this.viewCommands.beforeApply(onGetPaymentEntitiesFailedCommand);

        if (UtilityTopupView$$State.this.hasNotView()) {
            return;
        }

        for (UtilityTopupView view : views) {
            view.onGetPaymentEntitiesFailed(errorMessage, errorObj);
        }

        this.viewCommands.afterApply(onGetPaymentEntitiesFailedCommand);
    }

    public void onGetPaymentEntitiesOptionsSuccess(ResponsePaymentEntitiesOptions response) {
        // The options success has its own command, so it is queued and removed independently of
        // the entity success.
        OnGetPaymentEntitiesOptionsSuccessCommand onGetPaymentEntitiesOptionsSuccessCommand = new OnGetPaymentEntitiesOptionsSuccessCommand(response);
        this.viewCommands.beforeApply(onGetPaymentEntitiesOptionsSuccessCommand);

        if (UtilityTopupView$$State.this.hasNotView()) {
            return;
        }

        for (UtilityTopupView view : views) {
            view.onGetPaymentEntitiesOptionsSuccess(response);
        }

        this.viewCommands.afterApply(onGetPaymentEntitiesOptionsSuccessCommand);
    }

    public void onGetPaymentEntitiesOptionsFailed(String errorMessage, ErrorObj errorObj) {
        // Options failure follows the same path. A detached screen receives it once, in call order
        // relative to other pending commands.
        OnGetPaymentEntitiesOptionsFailedCommand onGetPaymentEntitiesOptionsFailedCommand = new OnGetPaymentEntitiesOptionsFailedCommand(errorMessage, errorObj);
        this.viewCommands.beforeApply(onGetPaymentEntitiesOptionsFailedCommand);

        if (UtilityTopupView$$State.this.hasNotView()) {
            return;
        }

        for (UtilityTopupView view : views) {
            view.onGetPaymentEntitiesOptionsFailed(errorMessage, errorObj);
        }

        this.viewCommands.afterApply(onGetPaymentEntitiesOptionsFailedCommand);
    }

    public void onUtilityTopupSuccess(BaseTransactionOutput transactionOutput) {
        // The transaction output passes to each view unchanged, and the same object is reused if
        // the command is replayed.
        OnUtilityTopupSuccessCommand onUtilityTopupSuccessCommand = new OnUtilityTopupSuccessCommand(transactionOutput);
        this.viewCommands.beforeApply(onUtilityTopupSuccessCommand);

        if (UtilityTopupView$$State.this.hasNotView()) {
            return;
        }

        for (UtilityTopupView view : views) {
            view.onUtilityTopupSuccess(transactionOutput);
        }

        this.viewCommands.afterApply(onUtilityTopupSuccessCommand);
    }

    public void onUtilityTopupFailed(String errorMessage, ErrorObj errorObj) {
        // Topup failure mirrors topup success. If both were queued while detached, both replay in
        // the order they were called.
        OnUtilityTopupFailedCommand onUtilityTopupFailedCommand = new OnUtilityTopupFailedCommand(errorMessage, errorObj);
        this.viewCommands.beforeApply(onUtilityTopupFailedCommand);

        if (UtilityTopupView$$State.this.hasNotView()) {
            return;
        }

        for (UtilityTopupView view : views) {
            view.onUtilityTopupFailed(errorMessage, errorObj);
        }

        // Removing the command here means a later reattach does not show the topup error again.
        this.viewCommands.afterApply(onUtilityTopupFailedCommand);
    }
}
