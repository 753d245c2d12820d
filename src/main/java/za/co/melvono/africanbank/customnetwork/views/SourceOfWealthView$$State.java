/*
 * Queues and forwards loading-indicator calls to any attached SourceOfWealthView. Each method adds
 * its command to the inherited queue, returns early when no view is attached, and otherwise calls
 * every view and then removes the command, so a toggle made while the screen is away is delivered
 * once when it attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import app.view.callbacks.SourceOfWealthView;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state for SourceOfWealthView, which carries only loading calls.
 */
public class SourceOfWealthView$$State extends MvpViewState<SourceOfWealthView> implements SourceOfWealthView {
    /**
     * Example: showLoading and then hideLoading, both with no view attached, queue two commands; a
     * view attaching later receives show first, then hide.
     */
    @Override
    public void hideLoading() {
        SourceOfWealthView$$State.SourceOfWealthHideLoadingCommand command = new SourceOfWealthView$$State.SourceOfWealthHideLoadingCommand();
        this.viewCommands.beforeApply(command);
        // Skipping afterApply here is what leaves the command queued for a later view.
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            SourceOfWealthView view = (SourceOfWealthView) iterator.next();
            view.hideLoading();
        }

        // Removes the command only after all attached views have run it.
        this.viewCommands.afterApply(command);
    }

    public class SourceOfWealthHideLoadingCommand extends ViewCommand<SourceOfWealthView> {
        public SourceOfWealthHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SourceOfWealthView view) {
            view.hideLoading();
        }
    }

    /**
     * Builds a new command each time, so repeated calls made while no view is attached each
     * replay.
     */
    @Override
    public void showLoading() {
        SourceOfWealthView$$State.SourceOfWealthShowLoadingCommand command = new SourceOfWealthView$$State.SourceOfWealthShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            SourceOfWealthView view = (SourceOfWealthView) iterator.next();
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    public class SourceOfWealthShowLoadingCommand extends ViewCommand<SourceOfWealthView> {
        public SourceOfWealthShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SourceOfWealthView view) {
            view.showLoading();
        }
    }

}
