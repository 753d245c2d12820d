/*
 * Wraps every call on the configurable-payments view in a Moxy command, so the presenter can
 * report payment-entity lists, entity options, entity products and payment results whether or not
 * a view is currently attached. All ten public methods share one pattern: build the command,
 * register it with viewCommands through beforeApply, stop if hasNotView is true, otherwise call
 * the same method on each attached view, and then call afterApply. Every command uses
 * OneExecutionStateStrategy, so a call delivered immediately is removed from the queue, while one
 * made with no view attached waits and is replayed once through the command's apply.
 */
package com.obledor.android.core.features.views.payments.configurablePayments;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntities;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntitiesOptions;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntitiesProducts;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * A single state object serves all attached ConfigurablePaymentsView instances, and its views set
 * and viewCommands queue are shared by every method below.
 */
public class ConfigurablePaymentsView$$State extends MvpViewState<ConfigurablePaymentsView> implements ConfigurablePaymentsView
{
    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // Queuing before the view check lets a hideLoading made during a detached period survive
        // until a view returns.
        this.viewCommands.beforeApply(hideLoadingCommand);
        // Early exit leaves the command queued; running afterApply here instead would discard the
        // call without any view seeing it.
        if (this.hasNotView()) {
            return;
        }
        for (ConfigurablePaymentsView configurablePaymentsView : this.views) {
            configurablePaymentsView.hideLoading();
        }
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onConfigurablePaymentFailed(String errorMessage, ErrorObj errorObj) {
        // The failure message and error object are stored in the command, so a view attaching
        // after the failure still receives both.
        OnConfigurablePaymentFailedCommand onConfigurablePaymentFailedCommand = new OnConfigurablePaymentFailedCommand(errorMessage, errorObj);
        this.viewCommands.beforeApply(onConfigurablePaymentFailedCommand);
        if (this.hasNotView()) {
            return;
        }
        for (ConfigurablePaymentsView configurablePaymentsView : this.views) {
            configurablePaymentsView.onConfigurablePaymentFailed(errorMessage, errorObj);
        }
        this.viewCommands.afterApply(onConfigurablePaymentFailedCommand);
    }

    @Override
    public void onConfigurablePaymentSuccess(BaseTransactionOutput transactionOutput) {
        // The transaction output is captured for replay exactly as given; nothing here checks it
        // for null.
        OnConfigurablePaymentSuccessCommand onConfigurablePaymentSuccessCommand = new OnConfigurablePaymentSuccessCommand(transactionOutput);
        this.viewCommands.beforeApply(onConfigurablePaymentSuccessCommand);
        if (this.hasNotView()) {
            return;
        }
        // Each attached view gets the result directly, so with two views attached the callback
        // runs twice, once per view.
        for (ConfigurablePaymentsView configurablePaymentsView : this.views) {
            configurablePaymentsView.onConfigurablePaymentSuccess(transactionOutput);
        }
        // Removes the delivered success command, so a view attaching afterwards will not see the
        // same payment result again.
        this.viewCommands.afterApply(onConfigurablePaymentSuccessCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Same queue-first order as hideLoading, so a showLoading and a later hideLoading made
        // while detached are both kept, in the order they were issued.
        viewCommands.beforeApply(showLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (ConfigurablePaymentsView basePaymentView : views) {
            basePaymentView.showLoading();
        }
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void onGetPaymentEntitiesFailed(String errorMessage, ErrorObj errorObj) {
        // Entity-list failures use their own command class so a replay calls
        // onGetPaymentEntitiesFailed rather than a different error callback.
        OnGetPaymentEntitiesFailedCommand onGetPaymentEntitiesFailedCommand = new OnGetPaymentEntitiesFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(onGetPaymentEntitiesFailedCommand);
        if (hasNotView()) {
            return;
        }
        for (ConfigurablePaymentsView paymentsEntitiesView : views) {
            paymentsEntitiesView.onGetPaymentEntitiesFailed(errorMessage, errorObj);
        }
        viewCommands.afterApply(onGetPaymentEntitiesFailedCommand);
    }

    @Override
    public void onGetPaymentEntitiesSuccess(ResponsePaymentEntities response) {
        OnGetPaymentEntitiesSuccessCommand onGetPaymentEntitiesSuccessCommand = new OnGetPaymentEntitiesSuccessCommand(response);

        // Success for the entity list is queued like the other calls, so a late-attaching view
        // still gets the response.
        viewCommands.beforeApply(onGetPaymentEntitiesSuccessCommand);
        if (hasNotView()) {
            return;
        }
        for (ConfigurablePaymentsView configurablePaymentsView : views) {
            configurablePaymentsView.onGetPaymentEntitiesSuccess(response);
        }
        viewCommands.afterApply(onGetPaymentEntitiesSuccessCommand);

    }

    @Override
    public void onGetPaymentEntitiesOptionsFailed(String errorMessage, ErrorObj errorObj) {
        OnGetPaymentEntitiesOptionsFailedCommand onGetPaymentEntitiesOptionsFailedCommand = new OnGetPaymentEntitiesOptionsFailedCommand(errorMessage, errorObj);
        // Options results follow the same queue-then-deliver order; only the command type and
        // target method differ.
        viewCommands.beforeApply(onGetPaymentEntitiesOptionsFailedCommand);
        if (hasNotView()) {
            return;
        }
        for (ConfigurablePaymentsView paymentsEntitiesOptionsView : views) {
            paymentsEntitiesOptionsView.onGetPaymentEntitiesOptionsFailed(errorMessage, errorObj);
        }
        viewCommands.afterApply(onGetPaymentEntitiesOptionsFailedCommand);
    }

    @Override
    public void onGetPaymentEntitiesOptionsSuccess(ResponsePaymentEntitiesOptions response) {
        OnGetPaymentEntitiesOptionsSuccessCommand onGetPaymentEntitiesOptionsSuccessCommand = new OnGetPaymentEntitiesOptionsSuccessCommand(response);

        viewCommands.beforeApply(onGetPaymentEntitiesOptionsSuccessCommand);
        if (hasNotView()) {
            return;
        }
        for (ConfigurablePaymentsView paymentsEntitiesOptionsView : views) {
            paymentsEntitiesOptionsView.onGetPaymentEntitiesOptionsSuccess(response);
        }
        // Runs only when at least one view was present to receive the options response.
        viewCommands.afterApply(onGetPaymentEntitiesOptionsSuccessCommand);
    }

    @Override
    public void onGetPaymentEntitiesProductsFailed(String errorMessage, ErrorObj errorObj) {
        OnGetPaymentEntitiesProductsFailedCommand onGetPaymentEntitiesProductsFailedCommand = new OnGetPaymentEntitiesProductsFailedCommand(errorMessage, errorObj);
        // A products failure while detached stays queued here until a view attaches and apply
        // repeats the call.
        viewCommands.beforeApply(onGetPaymentEntitiesProductsFailedCommand);
        if (hasNotView()) {
            return;
        }
        for (ConfigurablePaymentsView paymentsEntitiesProductsView : views) {
            paymentsEntitiesProductsView.onGetPaymentEntitiesProductsFailed(errorMessage, errorObj);
        }
        viewCommands.afterApply(onGetPaymentEntitiesProductsFailedCommand);
    }

    @Override
    public void onGetPaymentEntitiesProductsSuccess(ResponsePaymentEntitiesProducts response) {
        OnGetPaymentEntitiesProductsSuccessCommand onGetPaymentEntitiesProductsSuccessCommand = new OnGetPaymentEntitiesProductsSuccessCommand(response);

        viewCommands.beforeApply(onGetPaymentEntitiesProductsSuccessCommand);
        if (hasNotView()) {
            return;
        }
        for (ConfigurablePaymentsView paymentsEntitiesProductsView : views) {
            paymentsEntitiesProductsView.onGetPaymentEntitiesProductsSuccess(response);
        }
        // Removes the products success command after delivery, so it is not shown twice.
        viewCommands.afterApply(onGetPaymentEntitiesProductsSuccessCommand);
    }

    /**
     * Each command class pairs a tag that matches its view method with the strategy class; apply
     * is what the queue calls on replay.
     */
    public class OnGetPaymentEntitiesFailedCommand extends ViewCommand<ConfigurablePaymentsView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetPaymentEntitiesFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetPaymentEntitiesFailed", OneExecutionStateStrategy.class);

            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(ConfigurablePaymentsView configurablePaymentsView) {
            // Replays the failure with the arguments captured at construction, not with the
            // current state of the presenter.
            configurablePaymentsView.onGetPaymentEntitiesFailed(errorMessage, errorObj);
        }
    }

    public class OnGetPaymentEntitiesSuccessCommand extends ViewCommand<ConfigurablePaymentsView> {
        public final ResponsePaymentEntities response;

        public OnGetPaymentEntitiesSuccessCommand(ResponsePaymentEntities response) {
            super("onGetPaymentEntitiesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ConfigurablePaymentsView configurablePaymentsView) {
            configurablePaymentsView.onGetPaymentEntitiesSuccess(response);
        }
    }

    /**
     * Carries no data, since hideLoading takes no arguments.
     */
    public class HideLoadingCommand extends ViewCommand<ConfigurablePaymentsView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ConfigurablePaymentsView configurablePaymentsView) {
            configurablePaymentsView.hideLoading();
        }
    }

    /**
     * Keeps the payment failure's message and error object together so one replay restores both.
     */
    public class OnConfigurablePaymentFailedCommand extends ViewCommand<ConfigurablePaymentsView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnConfigurablePaymentFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onConfigurablePaymentFailed", OneExecutionStateStrategy.class);

            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(ConfigurablePaymentsView configurablePaymentsView) {
            configurablePaymentsView.onConfigurablePaymentFailed(errorMessage, errorObj);
        }
    }

    /**
     * Holds the transaction output of a successful payment until it is applied to a view.
     */
    public class OnConfigurablePaymentSuccessCommand extends ViewCommand<ConfigurablePaymentsView> {
        public final BaseTransactionOutput transactionOutput;

        public OnConfigurablePaymentSuccessCommand(BaseTransactionOutput transactionOutput) {
            super("onConfigurablePaymentSuccess", OneExecutionStateStrategy.class);
            this.transactionOutput = transactionOutput;
        }

        @Override
        public void apply(ConfigurablePaymentsView configurablePaymentsView) {
            configurablePaymentsView.onConfigurablePaymentSuccess(transactionOutput);
        }
    }

    /**
     * Paired with HideLoadingCommand; because both execute once, a replayed sequence ends with
     * whichever of the two was issued last.
     */
    public class ShowLoadingCommand extends ViewCommand<ConfigurablePaymentsView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ConfigurablePaymentsView configurablePaymentsView) {
            configurablePaymentsView.showLoading();
        }
    }

    /**
     * Options failures keep the same two arguments as the other failure commands, each stored in a
     * final field.
     */
    public class OnGetPaymentEntitiesOptionsFailedCommand extends ViewCommand<ConfigurablePaymentsView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetPaymentEntitiesOptionsFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetPaymentEntitiesOptionsFailed", OneExecutionStateStrategy.class);

            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(ConfigurablePaymentsView configurablePaymentsView) {
            configurablePaymentsView.onGetPaymentEntitiesOptionsFailed(errorMessage, errorObj);
        }
    }

    /**
     * The options response is kept unchanged from the call until replay.
     */
    public class OnGetPaymentEntitiesOptionsSuccessCommand extends ViewCommand<ConfigurablePaymentsView> {
        public final ResponsePaymentEntitiesOptions response;

        public OnGetPaymentEntitiesOptionsSuccessCommand(ResponsePaymentEntitiesOptions response) {
            super("onGetPaymentEntitiesOptionsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ConfigurablePaymentsView configurablePaymentsView) {
            configurablePaymentsView.onGetPaymentEntitiesOptionsSuccess(response);
        }
    }

    /**
     * Lets a products failure reach a view that attaches after the request failed.
     */
    public class OnGetPaymentEntitiesProductsFailedCommand extends ViewCommand<ConfigurablePaymentsView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetPaymentEntitiesProductsFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetPaymentEntitiesProductsFailed", OneExecutionStateStrategy.class);

            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(ConfigurablePaymentsView configurablePaymentsView) {
            configurablePaymentsView.onGetPaymentEntitiesProductsFailed(errorMessage, errorObj);
        }
    }

    /**
     * Final command type; like the others, it is created fresh on each call, so two calls queue
     * two separate commands.
     */
    public class OnGetPaymentEntitiesProductsSuccessCommand extends ViewCommand<ConfigurablePaymentsView> {
        public final ResponsePaymentEntitiesProducts response;

        public OnGetPaymentEntitiesProductsSuccessCommand(ResponsePaymentEntitiesProducts response) {
            super("onGetPaymentEntitiesProductsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ConfigurablePaymentsView configurablePaymentsView) {
            configurablePaymentsView.onGetPaymentEntitiesProductsSuccess(response);
        }
    }

}
