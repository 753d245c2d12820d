/*
 * Stands between a presenter and its attached LoadingView instances, relaying showLoading and
 * hideLoading to every attached view. It records each call as a command in the Moxy view-command
 * queue. Each method builds its command and hands it to the queue before delivery. It returns
 * early when no view is attached, and otherwise calls each view directly and then marks the
 * command applied.
 */
package com.obledor.android.core.features.views.augmentedReality;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import loading.LoadingView;

public class AugmentedRealityView$$State extends MvpViewState<LoadingView> implements LoadingView {
    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);

        // With no view attached the method returns after beforeApply, so afterApply is skipped for
        // this command.
        if (hasNotView()) {
            return;
        }

        for (LoadingView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (LoadingView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<LoadingView> {
        public HideLoadingCommand() {
            // OneExecutionStateStrategy marks this command to be run on a view once rather than
            // replayed on every later attach; ShowLoadingCommand uses the same strategy.
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoadingView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<LoadingView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoadingView mvpView) {
            mvpView.showLoading();
        }
    }
}
