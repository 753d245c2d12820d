/*
 * Buffers calls to the alert customer data screen so that a presenter can make them whether or not
 * a view is attached. Each interface method wraps its arguments in a matching command and hands it
 * to viewCommands.beforeApply. When at least one view is attached, it then calls the same method
 * on every attached view and passes the command to afterApply. Every command uses
 * OneExecutionStateStrategy, so it stays queued until it has reached a view once and is then
 * dropped. A command made while no view is attached is replayed when one attaches, in the order
 * the calls arrived.
 */
package com.obledor.android.core.features.views.generalSettings;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.generalSettings.AlertCustomerDataOutput;
import com.obledor.android.core.model.output.generic.GenericOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Acts as the view the presenter talks to; views and viewCommands come from MvpViewState, which
 * attaches and detaches the real views.
 */
public class AlertCustomerDataView$$State extends MvpViewState<AlertCustomerDataView> implements AlertCustomerDataView {

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // Queuing comes first so the call is not lost if the check below finds no view. For
        // example, showLoading then hideLoading with no view attached leaves both commands queued,
        // and both run in that order on the next attach.
        viewCommands.beforeApply(hideLoadingCommand);

        // Returning here skips afterApply, which keeps the command in the queue for replay.
        if (hasNotView()) return;

        for (AlertCustomerDataView view : views) {
            view.hideLoading();
        }

        // Under the one-execution strategy this removes the command, so a view that reattaches
        // later does not see it again.
        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetAlertCustomerDataFailed(String errorMessage, ErrorObj erroObj) {
        // Captures errorMessage and erroObj at call time, so a replay delivers the same values the
        // presenter passed.
        OnGetAlertCustomerDataFailedCommand onGetAlertCustomerDataFailedCommand = new OnGetAlertCustomerDataFailedCommand(errorMessage, erroObj);
        viewCommands.beforeApply(onGetAlertCustomerDataFailedCommand);

        if (hasNotView()) return;

        for (AlertCustomerDataView view : views) {
            view.onGetAlertCustomerDataFailed(errorMessage, erroObj);
        }

        viewCommands.afterApply(onGetAlertCustomerDataFailedCommand);
    }

    @Override
    public void onGetAlertCustomerDataSuccess(AlertCustomerDataOutput alertCustomerDataOutput) {
        OnGetAlertCustomerDataSuccessCommand onGetAlertCustomerDataSuccessCommand = new OnGetAlertCustomerDataSuccessCommand(alertCustomerDataOutput);
        viewCommands.beforeApply(onGetAlertCustomerDataSuccessCommand);

        if (hasNotView()) return;

        for (AlertCustomerDataView view : views) {
            // The output object is held by the command until afterApply, so a replay hands over
            // the same instance rather than a newer result.
            view.onGetAlertCustomerDataSuccess(alertCustomerDataOutput);
        }

        viewCommands.afterApply(onGetAlertCustomerDataSuccessCommand);
    }

    @Override
    public void onInsertAlertCustomerDataFailed(String errorMessage, ErrorObj erroObj) {
        OnInsertAlertCustomerDataFailedCommand onInsertAlertCustomerDataFailedCommand = new OnInsertAlertCustomerDataFailedCommand(errorMessage, erroObj);
        viewCommands.beforeApply(onInsertAlertCustomerDataFailedCommand);

        if (hasNotView()) return;

        for (AlertCustomerDataView view : views) {
            view.onInsertAlertCustomerDataFailed(errorMessage, erroObj);
        }

        viewCommands.afterApply(onInsertAlertCustomerDataFailedCommand);
    }

    @Override
    public void onInsertAlertCustomerDataSuccess(GenericOutput genericOutput) {
        OnInsertAlertCustomerDataSuccessCommand onInsertAlertCustomerDataSuccessCommand = new OnInsertAlertCustomerDataSuccessCommand(genericOutput);
        viewCommands.beforeApply(onInsertAlertCustomerDataSuccessCommand);

        if (hasNotView()) return;

        for (AlertCustomerDataView view : views) {
            view.onInsertAlertCustomerDataSuccess(genericOutput);
        }

        viewCommands.afterApply(onInsertAlertCustomerDataSuccessCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (AlertCustomerDataView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Holds the insert failure arguments in final fields so that a queued call can be replayed
     * later through apply.
     */
    public class OnInsertAlertCustomerDataFailedCommand extends ViewCommand<AlertCustomerDataView> {

        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnInsertAlertCustomerDataFailedCommand(String errorMessage, ErrorObj errorObj) {
            // The tag names the view method; the strategy class decides how long the command stays
            // queued, here until its first delivery.
            super("onInsertAlertCustomerDataFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(AlertCustomerDataView mvpView) {
            // This is the replay path; live calls from onInsertAlertCustomerDataFailed above go
            // straight to the attached views instead.
            mvpView.onInsertAlertCustomerDataFailed(errorMessage, errorObj);
        }
    }

    /**
     * Carries no data, so every queued showLoading is alike; several calls made while detached are
     * all kept and replayed, not merged.
     */
    public class ShowLoadingCommand extends ViewCommand<AlertCustomerDataView> {

        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AlertCustomerDataView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<AlertCustomerDataView> {

        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AlertCustomerDataView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class OnInsertAlertCustomerDataSuccessCommand extends ViewCommand<AlertCustomerDataView> {

        public final GenericOutput genericOutput;

        public OnInsertAlertCustomerDataSuccessCommand(GenericOutput genericOutput) {
            super("onInsertAlertCustomerDataSuccess", OneExecutionStateStrategy.class);
            this.genericOutput = genericOutput;
        }

        @Override
        public void apply(AlertCustomerDataView mvpView) {
            mvpView.onInsertAlertCustomerDataSuccess(genericOutput);
        }
    }

    public class OnGetAlertCustomerDataFailedCommand extends ViewCommand<AlertCustomerDataView> {

        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetAlertCustomerDataFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetAlertCustomerDataFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(AlertCustomerDataView mvpView) {
            mvpView.onGetAlertCustomerDataFailed(errorMessage, errorObj);
        }
    }

    /**
     * Keeps the fetched data until it has reached a view once; after that, a view attaching later
     * gets no success call from this state.
     */
    public class OnGetAlertCustomerDataSuccessCommand extends ViewCommand<AlertCustomerDataView> {

        public final AlertCustomerDataOutput alertCustomerDataOutput;

        public OnGetAlertCustomerDataSuccessCommand(AlertCustomerDataOutput alertCustomerDataOutput) {
            super("onGetAlertCustomerDataSuccess", OneExecutionStateStrategy.class);
            this.alertCustomerDataOutput = alertCustomerDataOutput;
        }

        @Override
        public void apply(AlertCustomerDataView mvpView) {
            mvpView.onGetAlertCustomerDataSuccess(alertCustomerDataOutput);
        }
    }
}
