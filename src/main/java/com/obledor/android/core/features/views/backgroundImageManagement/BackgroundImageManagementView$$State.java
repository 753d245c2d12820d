/*
 * Buffers calls to the background image screen so a presenter can report results whether or not a
 * view is attached. Each interface method wraps its arguments in a command, registers it with the
 * inherited command queue, forwards the call to every attached view, then releases the command.
 * All four commands use OneExecutionStateStrategy, so a call made with no view attached waits in
 * the queue and runs once on the next attach, while a call already delivered is not replayed.
 */
package com.obledor.android.core.features.views.backgroundImageManagement;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state for BackgroundImageManagementView: each call is queued as a command before it
 * reaches the attached views, so a call made while no view is attached is delivered when one
 * attaches.
 */
public class BackgroundImageManagementView$$State extends MvpViewState<BackgroundImageManagementView>
        implements BackgroundImageManagementView {

    @Override
    public void onGetBackgroundImagePathResult(String pathName) {
        OnGetBackgroundImagePathResultCommand command = new OnGetBackgroundImagePathResultCommand(pathName);
        // Queuing before the view check is what keeps the result when no view is attached; calling
        // the views alone would lose a path that arrives while the screen is detached.
        viewCommands.beforeApply(command);

        // Returning here leaves the command queued, so it is applied on attach instead of being
        // dropped.
        if (hasNotView()) return;

        for (BackgroundImageManagementView view : views) {
            view.onGetBackgroundImagePathResult(pathName);
        }

        // Under the one-execution strategy this removes the command once every attached view has
        // had it, so reattaching does not deliver the path again.
        viewCommands.afterApply(command);
    }

    @Override
    public void onSetBackgroundImagePathResult(Boolean result) {
        // The Boolean is stored as given, including null, and handed unchanged to each view.
        OnSetBackgroundImagePathResultCommand command = new OnSetBackgroundImagePathResultCommand(result);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BackgroundImageManagementView view : views) {
            view.onSetBackgroundImagePathResult(result);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BackgroundImageManagementView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (BackgroundImageManagementView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the path so a queued call can be replayed later through apply; the tag string names
     * the view method the command stands for.
     */
    public class OnGetBackgroundImagePathResultCommand extends ViewCommand<BackgroundImageManagementView> {
        public final String pathName;

        OnGetBackgroundImagePathResultCommand(String pathName) {
            super("onGetBackgroundImagePathResult", OneExecutionStateStrategy.class);
            this.pathName = pathName;
        }

        @Override
        public void apply(BackgroundImageManagementView view) {
            view.onGetBackgroundImagePathResult(pathName);
        }
    }

    public class OnSetBackgroundImagePathResultCommand extends ViewCommand<BackgroundImageManagementView> {
        public final Boolean result;

        OnSetBackgroundImagePathResultCommand(Boolean result) {
            super("onSetBackgroundImagePathResult", OneExecutionStateStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(BackgroundImageManagementView view) {
            view.onSetBackgroundImagePathResult(result);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<BackgroundImageManagementView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BackgroundImageManagementView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<BackgroundImageManagementView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BackgroundImageManagementView view) {
            view.hideLoading();
        }
    }
}
