package za.co.melvono.africanbank.customnetwork.views;

import app.view.callbacks.BaseOnlyView2;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state for BaseOnlyView2, which carries only loading calls.
 */
public class SourceOfWealthView$$State extends MvpViewState<BaseOnlyView2> implements BaseOnlyView2 {
    /**
     * Queued before the attached check, so a hide issued while detached is still applied on
     * attach.
     */
    @Override
    public void hideLoading() {
        SourceOfWealthView$$State.SourceOfWealthHideLoadingCommand command = new SourceOfWealthView$$State.SourceOfWealthHideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        // Every attached view is updated.
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            BaseOnlyView2 view = (BaseOnlyView2) iterator.next();
            view.hideLoading();
        }

        // Removes the command once delivered, so it runs once per pending call.
        this.viewCommands.afterApply(command);
    }

    public class SourceOfWealthHideLoadingCommand extends ViewCommand<BaseOnlyView2> {
        public SourceOfWealthHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BaseOnlyView2 view) {
            view.hideLoading();
        }
    }

    @Override
    public void showLoading() {
        // Replay follows call order, so show then hide while detached ends hidden.
        SourceOfWealthView$$State.SourceOfWealthShowLoadingCommand command = new SourceOfWealthView$$State.SourceOfWealthShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            BaseOnlyView2 view = (BaseOnlyView2) iterator.next();
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    public class SourceOfWealthShowLoadingCommand extends ViewCommand<BaseOnlyView2> {
        public SourceOfWealthShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BaseOnlyView2 view) {
            view.showLoading();
        }
    }

}
