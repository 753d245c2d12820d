/*
 * Records each call made on a utility-payments view as a command object and passes it on to every
 * attached view, so that calls made while no view is attached are not lost. Each public method
 * builds a command and hands it to the inherited viewCommands queue through beforeApply. If any
 * view is attached, it then invokes the same method on each view and calls afterApply. Every
 * command uses OneExecutionStateStrategy. Under that strategy Moxy keeps the command queued until
 * it has been applied once and then drops it, so a reattached screen gets each pending result
 * once.
 */
package com.obledor.android.core.features.views.payments.utilityPayments;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntities;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Views come from the inherited views collection, which can hold several views at once. Each
 * attached view receives every call in the order the presenter makes them.
 */
public class UtilityPaymentsView$$State extends MvpViewState<UtilityPaymentsView> implements UtilityPaymentsView {

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // beforeApply runs before the view check so that the command is queued even when no view
        // is attached. That queued command is what gets replayed when a view attaches later.
        this.viewCommands.beforeApply(hideLoadingCommand);

        // With no view attached, the method returns before afterApply and leaves the command in
        // the queue. For example, hideLoading called while the screen is detached is delivered
        // when it comes back.
        if (UtilityPaymentsView$$State.this.hasNotView()) {
            return;
        }

        for (UtilityPaymentsView view : views) {
            view.hideLoading();
        }

        // afterApply removes the command from the queue under the one-execution strategy, and only
        // after every attached view has received it. Without this call, the command would be
        // replayed again on the next reattach.
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetPaymentEntitiesFailed(String errorMessage, ErrorObj errorObj) {
        // errorMessage and errorObj are stored exactly as given, nulls included, because nothing
        // here checks them.
        OnGetPaymentEntitiesFailedCommand onGetPaymentEntitiesFailedCommand = new OnGetPaymentEntitiesFailedCommand(errorMessage, errorObj);
        this.viewCommands.beforeApply(onGetPaymentEntitiesFailedCommand);

        if (UtilityPaymentsView$$State.this.hasNotView()) {
            return;
        }

        for (UtilityPaymentsView view : views) {
            view.onGetPaymentEntitiesFailed(errorMessage, errorObj);
        }

        this.viewCommands.afterApply(onGetPaymentEntitiesFailedCommand);
    }

    @Override
    public void onGetPaymentEntitiesSuccess(ResponsePaymentEntities response) {
        // The response object is captured by reference and forwarded unchanged, both now and on
        // any later replay.
        OnGetPaymentEntitiesSuccessCommand onGetPaymentEntitiesSuccessCommand = new OnGetPaymentEntitiesSuccessCommand(response);
        this.viewCommands.beforeApply(onGetPaymentEntitiesSuccessCommand);

        if (UtilityPaymentsView$$State.this.hasNotView()) {
            return;
        }

        for (UtilityPaymentsView view : views) {
            view.onGetPaymentEntitiesSuccess(response);
        }

        this.viewCommands.afterApply(onGetPaymentEntitiesSuccessCommand);
    }

    @Override
    public void onUtilityPaymentFailed(String errorMessage, ErrorObj errorObj) {
        OnUtilityPaymentFailedCommand onUtilityPaymentFailedCommand = new OnUtilityPaymentFailedCommand(errorMessage, errorObj);
        this.viewCommands.beforeApply(onUtilityPaymentFailedCommand);

        if (UtilityPaymentsView$$State.this.hasNotView()) {
            return;
        }

        for (UtilityPaymentsView view : views) {
            view.onUtilityPaymentFailed(errorMessage, errorObj);
        }

        this.viewCommands.afterApply(onUtilityPaymentFailedCommand);
    }

    @Override
    public void onUtilityPaymentSuccess(BaseTransactionOutput transactionOutput) {
        // The transaction result is queued like the other calls, so a payment that completes while
        // the screen is detached still reaches it once on reattach.
        OnUtilityPaymentSuccessCommand onUtilityPaymentSuccessCommand = new OnUtilityPaymentSuccessCommand(transactionOutput);
        this.viewCommands.beforeApply(onUtilityPaymentSuccessCommand);

        if (UtilityPaymentsView$$State.this.hasNotView()) {
            return;
        }

        for (UtilityPaymentsView view : views) {
            view.onUtilityPaymentSuccess(transactionOutput);
        }

        this.viewCommands.afterApply(onUtilityPaymentSuccessCommand);
    }

    @Override
    public void showLoading() {
        // If showLoading and then hideLoading are both called with no view attached, both commands
        // stay queued in that order. On reattach they replay in sequence and the loader ends
        // hidden.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);

        if (UtilityPaymentsView$$State.this.hasNotView()) {
            return;
        }

        for (UtilityPaymentsView view : views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Each command is an inner class that holds the arguments of one call in final fields, so a
     * replay passes the same values as the original call.
     */
    public class OnUtilityPaymentSuccessCommand extends ViewCommand<UtilityPaymentsView> {
        public final BaseTransactionOutput transactionOutput;

        public OnUtilityPaymentSuccessCommand(BaseTransactionOutput transactionOutput) {
            // The first argument is the command tag, which matches the view method name. The
            // strategy class decides how long the command stays in the queue.
            super("onUtilityPaymentSuccess", OneExecutionStateStrategy.class);
            this.transactionOutput = transactionOutput;
        }

        @Override
        public void apply(UtilityPaymentsView mvpView) {
            // apply is what the queue calls during replay. It makes the same view call that the
            // live path makes directly.
            mvpView.onUtilityPaymentSuccess(transactionOutput);
        }
    }

    public class OnUtilityPaymentFailedCommand extends ViewCommand<UtilityPaymentsView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnUtilityPaymentFailedCommand(String errorMessage, ErrorObj errorObj) {
            // Failure commands for payment and entity loading are kept as separate classes, so
            // each replays into its own view method even though both carry the same two arguments.
            super("onUtilityPaymentFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(UtilityPaymentsView mvpView) {
            mvpView.onUtilityPaymentFailed(errorMessage, errorObj);
        }
    }

    public class OnGetPaymentEntitiesSuccessCommand extends ViewCommand<UtilityPaymentsView> {
        public final ResponsePaymentEntities response;

        public OnGetPaymentEntitiesSuccessCommand(ResponsePaymentEntities response) {
            super("onGetPaymentEntitiesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(UtilityPaymentsView mvpView) {
            mvpView.onGetPaymentEntitiesSuccess(response);
        }
    }

    public class OnGetPaymentEntitiesFailedCommand extends ViewCommand<UtilityPaymentsView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetPaymentEntitiesFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetPaymentEntitiesFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(UtilityPaymentsView mvpView) {
            mvpView.onGetPaymentEntitiesFailed(errorMessage, errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<UtilityPaymentsView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UtilityPaymentsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<UtilityPaymentsView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UtilityPaymentsView mvpView) {
            mvpView.hideLoading();
        }
    }

}
