/*
 * Relays favourite update and delete results, plus loading-indicator calls, from a presenter to
 * every attached FavoritesManagementView. Each call is also queued as a command, so a view that is
 * detached at that moment still receives it when it attaches. Each interface method wraps its
 * arguments in a matching nested command and hands it to the shared viewCommands queue. It then
 * forwards the call to every view in views and tells the queue the command was applied. All six
 * commands use OneExecutionStateStrategy, so a command stays queued only until it has been
 * delivered once.
 */
package com.obledor.android.core.features.views.favouritesManagement;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class FavoritesManagementView$$State extends MvpViewState<FavoritesManagementView> implements FavoritesManagementView {

    @Override
    public void hideLoading() {
        // The command is built before the view check so it can be queued even when no view is
        // attached.
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // Under OneExecutionStateStrategy this adds the command to the queue, and it stays there
        // if the method returns early below.
        viewCommands.beforeApply(hideLoadingCommand);

        // With no view attached, the queued command waits and is later delivered through its apply
        // method to the next view that attaches.
        if (hasNotView()) {
            return;
        }

        for (FavoritesManagementView view : views) {
            view.hideLoading();
        }

        // Removes the delivered command from the queue. Without this step, hideLoading would be
        // replayed to every view that attaches later.
        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onDeleteFavoriteFailed(String errorMessage, ErrorObj errorObj) {
        // Keeps both the message and the error object, so a delayed delivery passes the same
        // values the presenter gave here.
        OnDeleteFavoriteFailedCommand onDeleteFavoriteFailedCommand = new OnDeleteFavoriteFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(onDeleteFavoriteFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (FavoritesManagementView view : views) {
            view.onDeleteFavoriteFailed(errorMessage, errorObj);
        }

        // Dropping the failure command after delivery means the error reaches the views once, not
        // again on each later attach.
        viewCommands.afterApply(onDeleteFavoriteFailedCommand);
    }

    @Override
    public void onDeleteFavoriteSuccess(ResponseGeneric response) {
        OnDeleteFavoriteSuccessCommand onDeleteFavoriteSuccessCommand = new OnDeleteFavoriteSuccessCommand(response);
        viewCommands.beforeApply(onDeleteFavoriteSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (FavoritesManagementView view : views) {
            view.onDeleteFavoriteSuccess(response);
        }

        viewCommands.afterApply(onDeleteFavoriteSuccessCommand);
    }

    @Override
    public void onUpdateFavoriteFailed(String errorMessage, ErrorObj errorObj) {
        OnUpdateFavoriteFailedCommand onUpdateFavoriteFailedCommand = new OnUpdateFavoriteFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(onUpdateFavoriteFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (FavoritesManagementView view : views) {
            view.onUpdateFavoriteFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(onUpdateFavoriteFailedCommand);
    }

    @Override
    public void onUpdateFavoriteSuccess(ResponseGeneric response) {
        OnUpdateFavoriteSuccessCommand onUpdateFavoriteSuccessCommand = new OnUpdateFavoriteSuccessCommand(response);
        viewCommands.beforeApply(onUpdateFavoriteSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (FavoritesManagementView view : views) {
            view.onUpdateFavoriteSuccess(response);
        }

        viewCommands.afterApply(onUpdateFavoriteSuccessCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (FavoritesManagementView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Replayable form of onUpdateFavoriteSuccess. It holds the response and passes it unchanged to
     * a view that attaches after the call was made.
     */
    public class OnUpdateFavoriteSuccessCommand extends ViewCommand<FavoritesManagementView> {

        public final ResponseGeneric response;

        public OnUpdateFavoriteSuccessCommand(ResponseGeneric response) {
            // The tag names the view method, and the strategy class sets the queueing rule: keep
            // the command until it has been applied once.
            super("onUpdateFavoriteSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(FavoritesManagementView mvpView) {
            mvpView.onUpdateFavoriteSuccess(response);
        }
    }

    public class OnUpdateFavoriteFailedCommand extends ViewCommand<FavoritesManagementView> {

        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnUpdateFavoriteFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onUpdateFavoriteFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(FavoritesManagementView mvpView) {
            mvpView.onUpdateFavoriteFailed(errorMessage, errorObj);
        }
    }

    public class OnDeleteFavoriteSuccessCommand extends ViewCommand<FavoritesManagementView> {

        public final ResponseGeneric response;

        public OnDeleteFavoriteSuccessCommand(ResponseGeneric response) {
            super("onDeleteFavoriteSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(FavoritesManagementView mvpView) {
            mvpView.onDeleteFavoriteSuccess(response);
        }
    }

    /**
     * Replayable form of onDeleteFavoriteFailed. Both fields are final, so a queued command always
     * replays the values it was created with.
     */
    public class OnDeleteFavoriteFailedCommand extends ViewCommand<FavoritesManagementView> {

        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnDeleteFavoriteFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onDeleteFavoriteFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(FavoritesManagementView mvpView) {
            mvpView.onDeleteFavoriteFailed(errorMessage, errorObj);
        }
    }

    /**
     * ShowLoadingCommand carries no data, so a replay only turns the indicator on. If no
     * hideLoading followed before the view attached, both commands replay in queue order.
     */
    public class ShowLoadingCommand extends ViewCommand<FavoritesManagementView> {

        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FavoritesManagementView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<FavoritesManagementView> {

        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FavoritesManagementView mvpView) {
            mvpView.hideLoading();
        }
    }
}
