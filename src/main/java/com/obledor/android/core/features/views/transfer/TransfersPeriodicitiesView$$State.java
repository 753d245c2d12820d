/*
 * Stands between the presenter and any TransfersPeriodicitiesView screens. Every interface call
 * becomes a command object that records its arguments, is handed to the Moxy command queue, and is
 * then invoked on each attached view in turn. OneExecutionStateStrategy on every command means the
 * queue holds a call only until some view has run it. For example, if the periodicities request
 * fails while the screen is detached, the failure command waits in the queue, runs once when the
 * screen attaches, and is then removed.
 */
package com.obledor.android.core.features.views.transfer;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericParameter;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records TransfersPeriodicitiesView calls as Moxy view commands and relays them to attached views.
 */
public class TransfersPeriodicitiesView$$State extends MvpViewState<TransfersPeriodicitiesView> implements TransfersPeriodicitiesView {
    /**
     * Stores the message and ErrorObj as final fields because a queued command may run long after
     * the call that created it.
     */
    public class OnGetTransferPeriodicitiesFailedCommand extends ViewCommand<TransfersPeriodicitiesView> {
        public final String message;
        public final ErrorObj error;

        public OnGetTransferPeriodicitiesFailedCommand(String message, ErrorObj error) {
            // Passes the method name as the tag, along with the one-shot strategy that governs how
            // the queue adds and removes this command.
            super("onGetTransferPeriodicitiesFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(TransfersPeriodicitiesView mvpView) {
            mvpView.onGetTransferPeriodicitiesFailed(message, error);
        }
    }

    /**
     * Holds the response by reference, so a replay delivers that same object.
     */
    public class OnGetTransferPeriodicitiesSuccessCommand extends ViewCommand<TransfersPeriodicitiesView> {
        public final ResponseGenericParameter response;

        public OnGetTransferPeriodicitiesSuccessCommand(ResponseGenericParameter response) {
            super("onGetTransferPeriodicitiesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(TransfersPeriodicitiesView mvpView) {
            mvpView.onGetTransferPeriodicitiesSuccess(response);
        }
    }

    /**
     * Loading calls go through the same queue as the results, so after a detached period the
     * replay keeps the original order of loading and result calls.
     */
    public class ShowLoadingCommand extends ViewCommand<TransfersPeriodicitiesView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TransfersPeriodicitiesView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<TransfersPeriodicitiesView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TransfersPeriodicitiesView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void onGetTransferPeriodicitiesFailed(String message, ErrorObj error) {
        ViewCommand<TransfersPeriodicitiesView> viewCommand = new OnGetTransferPeriodicitiesFailedCommand(message, error);
        // Queuing comes first, before the views check, so the call is not lost when no screen is
        // attached.
        this.viewCommands.beforeApply(viewCommand);
        // An empty or absent view set ends the call here, with the command still queued for the
        // next attach.
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            TransfersPeriodicitiesView view = (TransfersPeriodicitiesView) mView;
            view.onGetTransferPeriodicitiesFailed(message, error);
        }
        // This runs only after every attached view has been called, so the one-shot command leaves
        // the queue and is not replayed on a later attach.
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onGetTransferPeriodicitiesSuccess(ResponseGenericParameter response) {
        ViewCommand<TransfersPeriodicitiesView> viewCommand = new OnGetTransferPeriodicitiesSuccessCommand(response);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            TransfersPeriodicitiesView view = (TransfersPeriodicitiesView) mView;
            view.onGetTransferPeriodicitiesSuccess(response);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showLoading() {
        ViewCommand<TransfersPeriodicitiesView> viewCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            TransfersPeriodicitiesView view = (TransfersPeriodicitiesView) mView;
            view.showLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void hideLoading() {
        ViewCommand<TransfersPeriodicitiesView> viewCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            TransfersPeriodicitiesView view = (TransfersPeriodicitiesView) mView;
            view.hideLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }
}
