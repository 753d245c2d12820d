/*
 * Acts as the Moxy view state for TransfersCategoriesView. Each presenter call is wrapped in a
 * ViewCommand that holds the arguments, passed to the command queue, and then forwarded to every
 * attached view. All four commands use OneExecutionStateStrategy, so a command stays queued only
 * while no view is attached, and the next attach replays it once. When views are present, the
 * command is delivered directly and then dropped from the queue. The result calls and the loading
 * calls share that queue, so their replay order follows the order in which they were called.
 */
package com.obledor.android.core.features.views.transfer;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericParameter;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records TransfersCategoriesView calls as Moxy view commands and relays them to attached views.
 */
public class TransfersCategoriesView$$State extends MvpViewState<TransfersCategoriesView> implements TransfersCategoriesView {
    /**
     * Keeps the failure message and ErrorObj so the call can be replayed with the same values if
     * it was queued while no view was attached.
     */
    public class OnGetTransferCategoriesFailedCommand extends ViewCommand<TransfersCategoriesView> {
        public final String message;
        public final ErrorObj errorObj;

        public OnGetTransferCategoriesFailedCommand(String message, ErrorObj errorObj) {
            // The first argument is the command's tag, set to the view method's name; the strategy
            // class decides how the queue treats the command.
            super("onGetTransferCategoriesFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(TransfersCategoriesView mvpView) {
            mvpView.onGetTransferCategoriesFailed(message, errorObj);
        }
    }

    public class OnGetTransferCategoriesSuccessCommand extends ViewCommand<TransfersCategoriesView> {
        public final ResponseGenericParameter response;

        public OnGetTransferCategoriesSuccessCommand(ResponseGenericParameter response) {
            super("onGetTransferCategoriesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(TransfersCategoriesView mvpView) {
            mvpView.onGetTransferCategoriesSuccess(response);
        }
    }

    /**
     * The loading commands carry no data, so a replay just calls showLoading or hideLoading again.
     */
    public class ShowLoadingCommand extends ViewCommand<TransfersCategoriesView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TransfersCategoriesView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<TransfersCategoriesView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TransfersCategoriesView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void onGetTransferCategoriesFailed(String message, ErrorObj errorObj) {
        ViewCommand<TransfersCategoriesView> viewCommand = new OnGetTransferCategoriesFailedCommand(message, errorObj);
        // beforeApply runs before the views check so the command is queued even when no view is
        // attached; that queue is what lets a later attach receive it.
        this.viewCommands.beforeApply(viewCommand);
        // With no view attached, the method returns here and leaves the command in the queue;
        // afterApply is skipped, so the command is not removed.
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            TransfersCategoriesView view = (TransfersCategoriesView) mView;
            view.onGetTransferCategoriesFailed(message, errorObj);
        }
        // afterApply removes the one-shot command once every attached view has handled it, so a
        // view that reattaches later does not get the same result twice.
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onGetTransferCategoriesSuccess(ResponseGenericParameter response) {
        ViewCommand<TransfersCategoriesView> viewCommand = new OnGetTransferCategoriesSuccessCommand(response);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            TransfersCategoriesView view = (TransfersCategoriesView) mView;
            view.onGetTransferCategoriesSuccess(response);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showLoading() {
        ViewCommand<TransfersCategoriesView> viewCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            TransfersCategoriesView view = (TransfersCategoriesView) mView;
            view.showLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void hideLoading() {
        ViewCommand<TransfersCategoriesView> viewCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            TransfersCategoriesView view = (TransfersCategoriesView) mView;
            view.hideLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }
}
