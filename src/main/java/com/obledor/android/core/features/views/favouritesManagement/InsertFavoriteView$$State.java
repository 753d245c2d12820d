package com.obledor.android.core.features.views.favouritesManagement;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Passes insert-favourite results and loading-indicator calls from a presenter to each attached
 * InsertFavoriteView. Every call is stored as a one-shot command in viewCommands, so a detached
 * view gets it on attaching. Each method builds the command, queues it, returns early if no view
 * is attached, and otherwise calls every view before marking the command applied.
 */
public class InsertFavoriteView$$State extends MvpViewState<InsertFavoriteView> implements InsertFavoriteView {

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (InsertFavoriteView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onInsertFavoriteFailed(String errorMessage, ErrorObj errorObj) {
        OnInsertFavoriteFailedCommand onInsertFavoriteFailedCommand = new OnInsertFavoriteFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(onInsertFavoriteFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (InsertFavoriteView view : views) {
            view.onInsertFavoriteFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(onInsertFavoriteFailedCommand);
    }

    @Override
    public void onInsertFavoriteSuccess(ResponseGeneric responseGeneric) {
        OnInsertFavoriteSuccessCommand onInsertFavoriteSuccessCommand = new OnInsertFavoriteSuccessCommand(responseGeneric);
        // The success command is queued before any delivery. If no view is attached it stays in
        // the queue holding responseGeneric until one attaches.
        viewCommands.beforeApply(onInsertFavoriteSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (InsertFavoriteView view : views) {
            view.onInsertFavoriteSuccess(responseGeneric);
        }

        // Once every attached view has handled the result, the command leaves the queue, so a
        // later attach does not report the insert as successful again.
        viewCommands.afterApply(onInsertFavoriteSuccessCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (InsertFavoriteView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Replayable form of onInsertFavoriteSuccess. Its response field receives the value the
     * interface method calls responseGeneric.
     */
    public class OnInsertFavoriteSuccessCommand extends ViewCommand<InsertFavoriteView> {

        public final ResponseGeneric response;

        public OnInsertFavoriteSuccessCommand(ResponseGeneric response) {
            super("onInsertFavoriteSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(InsertFavoriteView mvpView) {
            mvpView.onInsertFavoriteSuccess(response);
        }
    }

    /**
     * Replayable form of onInsertFavoriteFailed, holding the message and the error object for a
     * view that attaches later.
     */
    public class OnInsertFavoriteFailedCommand extends ViewCommand<InsertFavoriteView> {

        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnInsertFavoriteFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onInsertFavoriteFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(InsertFavoriteView mvpView) {
            mvpView.onInsertFavoriteFailed(errorMessage, errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<InsertFavoriteView> {

        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InsertFavoriteView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * HideLoadingCommand is queued like the others. If it is still pending with a showLoading
     * before it, an attaching view gets both in that order and ends with the indicator hidden.
     */
    public class HideLoadingCommand extends ViewCommand<InsertFavoriteView> {

        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InsertFavoriteView mvpView) {
            mvpView.hideLoading();
        }
    }
}
