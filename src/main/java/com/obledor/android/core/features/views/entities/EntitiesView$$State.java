/*
 * Records each call made on the entities view as a one-execution Moxy command and forwards it to
 * the attached views. Each method queues its command through beforeApply, calls every view in
 * views, then removes the command with afterApply. When no view is attached, the early return
 * leaves the command queued, so loading changes, the entities result or the failure reach the next
 * view exactly once.
 */
package com.obledor.android.core.features.views.entities;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.entities.EntitiesOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EntitiesView$$State extends MvpViewState<EntitiesView> implements EntitiesView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Queuing happens before the views are checked, so the call is kept even if nothing is
        // attached yet.
        viewCommands.beforeApply(showLoadingCommand);

        // The early return skips afterApply, which is what leaves the command waiting for the next
        // attached view.
        if (hasNotView()) return;
        for (EntitiesView view : views) {
            view.showLoading();
        }

        // This is reached only after every attached view has run showLoading, and lets the
        // strategy discard the command.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;
        for (EntitiesView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetEntitiesSuccess(EntitiesOutput entitiesOutput) {
        // The EntitiesOutput reference is held in the command so a replay passes the same object
        // the presenter supplied.
        OnGetEntitiesSuccessCommand onGetEntitiesSuccessCommand = new OnGetEntitiesSuccessCommand(entitiesOutput);
        viewCommands.beforeApply(onGetEntitiesSuccessCommand);

        if (hasNotView()) return;
        for (EntitiesView view : views) {
            view.onGetEntitiesSuccess(entitiesOutput);
        }

        viewCommands.afterApply(onGetEntitiesSuccessCommand);
    }

    @Override
    public void onGetEntitiesFailed(String error, ErrorObj er) {
        OnGetEntitiesFailedCommand onGetEntitiesFailedCommand = new OnGetEntitiesFailedCommand(error, er);
        viewCommands.beforeApply(onGetEntitiesFailedCommand);

        if (hasNotView()) return;
        for (EntitiesView view : views) {
            view.onGetEntitiesFailed(error, er);
        }

        viewCommands.afterApply(onGetEntitiesFailedCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<EntitiesView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EntitiesView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<EntitiesView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EntitiesView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * A command for a successful entities load, replayed at most once by
     * OneExecutionStateStrategy.
     */
    public class OnGetEntitiesSuccessCommand extends ViewCommand<EntitiesView> {
        public final EntitiesOutput entitiesOutput;

        public OnGetEntitiesSuccessCommand(EntitiesOutput entitiesOutput) {
            super("onGetEntitiesSuccess", OneExecutionStateStrategy.class);
            this.entitiesOutput = entitiesOutput;
        }

        @Override
        public void apply(EntitiesView mvpView) {
            mvpView.onGetEntitiesSuccess(entitiesOutput);
        }
    }

    /**
     * The failure text and error object are kept together so a replayed failure gives the view
     * both values, as the live call does.
     */
    public class OnGetEntitiesFailedCommand extends ViewCommand<EntitiesView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetEntitiesFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetEntitiesFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(EntitiesView mvpView) {
            mvpView.onGetEntitiesFailed(errorMessage, errorObj);
        }
    }
}
