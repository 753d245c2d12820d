/*
 * Exposes only showLoading and hideLoading, each routed through the inherited command queue in the
 * order beforeApply, delivery to each attached view, afterApply.
 */
package za.co.melvono.africanbank.customnetwork.views;

import app.view.callbacks.SelvonorShapMeLimitsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state for SelvonorShapMeLimitsView that carries only the loading calls. Each call is queued,
 * delivered, then dropped under the one-execution strategy.
 */
public class SelvonorShapMeLimitsView$$State extends MvpViewState<SelvonorShapMeLimitsView> implements SelvonorShapMeLimitsView {

    @Override
    public void hideLoading() {
        SelvonorShapMeLimitsView$$State.HideLoadingCommand command = new SelvonorShapMeLimitsView$$State.HideLoadingCommand();
        // Queued first so a call made with no view attached is kept; the early return below leaves
        // it there for replay.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SelvonorShapMeLimitsView view : views) {
            view.hideLoading();
        }

        // Removes the command after delivery, so a recreated view is not told to hide loading
        // again.
        viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<SelvonorShapMeLimitsView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelvonorShapMeLimitsView view) {
            view.hideLoading();
        }
    }

    @Override
    public void showLoading() {
        SelvonorShapMeLimitsView$$State.ShowLoadingCommand command = new SelvonorShapMeLimitsView$$State.ShowLoadingCommand();
        // If show and hide are both called before any view attaches, both are replayed in that
        // order, leaving loading hidden.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SelvonorShapMeLimitsView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<SelvonorShapMeLimitsView> {
        public ShowLoadingCommand() {
            // The strategy removes this instance itself; the tag is not used for that.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelvonorShapMeLimitsView view) {
            view.showLoading();
        }
    }
}
