/*
 * Relays the configurations screen's three view calls to every attached ConfigurationsView and
 * records each call as a command in the inherited viewCommands queue. Each override builds a
 * command and offers it to the queue before delivery. It returns early when no view is attached;
 * otherwise it calls the method on each view and then tells the queue the command was applied. All
 * commands use OneExecutionStateStrategy, so a call made while no view is attached stays queued
 * for one replay on the next attach, and a call delivered live is dropped afterwards.
 */
package com.obledor.android.core.features.views.configurations;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ConfigurationsView$$State extends MvpViewState<ConfigurationsView> implements ConfigurationsView
{

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // This must come before the view check so the command is queued even when the early return
        // below skips delivery.
        viewCommands.beforeApply(hideLoadingCommand);

        // With no view attached, the command stays queued and afterApply is not reached.
        if (hasNotView()) return;

        for(ConfigurationsView view: views) {
            view.hideLoading();
        }

        // Under OneExecutionStateStrategy this removes the command, so a later reattach does not
        // replay hideLoading.
        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void setConfigurationsResult() {
        SetConfigurationsResultCommand setConfigurationsResultCommand = new SetConfigurationsResultCommand();
        viewCommands.beforeApply(setConfigurationsResultCommand);

        if (hasNotView()) return;

        for(ConfigurationsView view: views) {
            view.setConfigurationsResult();
        }

        viewCommands.afterApply(setConfigurationsResultCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for(ConfigurationsView view: views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    public class SetConfigurationsResultCommand extends ViewCommand<ConfigurationsView> {
        public SetConfigurationsResultCommand() {
            // The first argument tags the command with the view method it stands for, and the
            // strategy class decides how the queue keeps it.
            super("setConfigurationsResult", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ConfigurationsView mvpView) {
            mvpView.setConfigurationsResult();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<ConfigurationsView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ConfigurationsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<ConfigurationsView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ConfigurationsView mvpView) {
            mvpView.hideLoading();
        }
    }
}
