/*
 * Routes payment-type results, errors and loading toggles from a presenter to the attached
 * CardsAccountsPaymentTypesView instances. Each override creates the inner command for its call,
 * queues it with viewCommands.beforeApply and returns early when no view is attached. Otherwise it
 * invokes the method on every attached view and finishes with viewCommands.afterApply. The inner
 * commands store the call's arguments in final fields and repeat the call from apply. All of them
 * use OneExecutionStateStrategy, so a command leaves the queue as soon as it has been delivered
 * once.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CardsAccountsPaymentTypesView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePaymentTypes;

/**
 * View state for CardsAccountsPaymentTypesView; calls are recorded as commands so a view that attaches after a
 * response arrives can still receive it.
 */
public class CardsAccountsPaymentTypesView$$State extends MvpViewState<CardsAccountsPaymentTypesView> implements CardsAccountsPaymentTypesView {
    /**
     * Error path: the message string and ErrorObj are wrapped first so they are kept until a view
     * can display them.
     */
    @Override
    public void onPaymentTypesError(String str, ErrorObj errorObj) {
        CardsAccountsPaymentTypesFailedCommand CardsAccountsPaymentTypesFailedCommand = new CardsAccountsPaymentTypesFailedCommand(str, errorObj);
        viewCommands.beforeApply(CardsAccountsPaymentTypesFailedCommand);
        // The early return leaves the error command queued; afterApply below is reached only when
        // at least one view was notified.
        if (hasNotView()) {
            return;
        }
        for (CardsAccountsPaymentTypesView v : views) {
            v.onPaymentTypesError(str, errorObj);
        }
        viewCommands.afterApply(CardsAccountsPaymentTypesFailedCommand);
    }

    @Override
    public void onPaymentTypesLoaded(ResponsePaymentTypes responsePaymentTypes) {
        // The success path mirrors the error path; the ResponsePaymentTypes reference is held as
        // given, so a replay shows that object as it is at replay time.
        CardsAccountsPaymentTypesSuccessCommand getCardsAccountsPaymentTypesSuccessCommand = new CardsAccountsPaymentTypesSuccessCommand(responsePaymentTypes);
        viewCommands.beforeApply(getCardsAccountsPaymentTypesSuccessCommand);
        if (hasNotView()) {
            return;
        }
        // Every attached view gets onPaymentTypesLoaded once; with three views attached there are
        // three calls and one afterApply.
        for (CardsAccountsPaymentTypesView v : views) {
            v.onPaymentTypesLoaded(responsePaymentTypes);
        }
        viewCommands.afterApply(getCardsAccountsPaymentTypesSuccessCommand);
    }

    @Override
    public void hideLoading() {
        // Queuing the hide command keeps the loading calls paired: a view that attaches after
        // showLoading was queued also receives the matching hideLoading.
        CardsAccountsPaymentTypesHideLoadingCommand CardsAccountsPaymentTypesHideLoadingCommand = new CardsAccountsPaymentTypesHideLoadingCommand();
        viewCommands.beforeApply(CardsAccountsPaymentTypesHideLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (CardsAccountsPaymentTypesView v : views) {
            v.hideLoading();
        }
        viewCommands.afterApply(CardsAccountsPaymentTypesHideLoadingCommand);
    }

    @Override
    public void showLoading() {
        CardsAccountsPaymentTypesShowLoadingCommand CardsAccountsPaymentTypesShowLoadingCommand = new CardsAccountsPaymentTypesShowLoadingCommand();
        viewCommands.beforeApply(CardsAccountsPaymentTypesShowLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (CardsAccountsPaymentTypesView v : views) {
            v.showLoading();
        }
        viewCommands.afterApply(CardsAccountsPaymentTypesShowLoadingCommand);
    }

    public class CardsAccountsPaymentTypesSuccessCommand extends ViewCommand<CardsAccountsPaymentTypesView> {
        public final ResponsePaymentTypes responsePaymentTypes;

        public CardsAccountsPaymentTypesSuccessCommand(ResponsePaymentTypes responsePaymentTypes) {
            // The tag is only a label; OneExecutionStateStrategy adds and removes this command by
            // instance.
            super("onCardsAccountsPaymentTypesSuccess", OneExecutionStateStrategy.class);
            this.responsePaymentTypes = responsePaymentTypes;
        }

        @Override
        public void apply(CardsAccountsPaymentTypesView cardsAccountsPaymentTypesView) {
            cardsAccountsPaymentTypesView.onPaymentTypesLoaded(this.responsePaymentTypes);
        }
    }

    public class CardsAccountsPaymentTypesFailedCommand extends ViewCommand<CardsAccountsPaymentTypesView> {
        public final String str;


        /**
         * Public and final, so the queued command's data is readable but cannot be reassigned
         * after construction.
         */
        public final com.obledor.android.core.model.network.objects.generic.ErrorObj errorObj;

        public CardsAccountsPaymentTypesFailedCommand(String str, com.obledor.android.core.model.network.objects.generic.ErrorObj errorObj) {
            super("onCardsAccountsPaymentTypesFailed", OneExecutionStateStrategy.class);
            this.str = str;

            this.errorObj = errorObj;
        }

        @Override
        public void apply(CardsAccountsPaymentTypesView cardsAccountsPaymentTypesView) {
            // On replay the stored pair goes to onPaymentTypesError, matching the live path.
            cardsAccountsPaymentTypesView.onPaymentTypesError(this.str, this.errorObj);
        }
    }

    public class CardsAccountsPaymentTypesShowLoadingCommand extends ViewCommand<CardsAccountsPaymentTypesView> {
        public CardsAccountsPaymentTypesShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardsAccountsPaymentTypesView cardsAccountsPaymentTypesView) {
            cardsAccountsPaymentTypesView.showLoading();
        }
    }

    public class CardsAccountsPaymentTypesHideLoadingCommand extends ViewCommand<CardsAccountsPaymentTypesView> {
        public CardsAccountsPaymentTypesHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CardsAccountsPaymentTypesView cardsAccountsPaymentTypesView) {
            cardsAccountsPaymentTypesView.hideLoading();
        }
    }
}
