/*
 * Passes showLoading and hideLoading from a presenter to every attached
 * ProcessesInsuranceFuneralSummaryView. When no view is attached, each call is queued so Moxy can
 * replay it through the command's apply on the next attach, and the one-execution strategy then
 * drops it.
 */
package za.co.melvono.africanbank.customnetwork.views;

import app.view.callbacks.ProcessesInsuranceFuneralSummaryView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Typed on ProcessesInsuranceFuneralSummaryView, so only the two loading calls pass through this state.
 */
public class ProcessesInsuranceFuneralSummaryView$$State extends MvpViewState<ProcessesInsuranceFuneralSummaryView> implements ProcessesInsuranceFuneralSummaryView {

    public class ProcessesInsuranceFuneralSummaryShowLoadingCommand extends ViewCommand<ProcessesInsuranceFuneralSummaryView> {
        public ProcessesInsuranceFuneralSummaryShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProcessesInsuranceFuneralSummaryView mvpView) {
            mvpView.showLoading();
        }
    }

    public class ProcessesInsuranceFuneralSummaryHideLoadingCommand extends ViewCommand<ProcessesInsuranceFuneralSummaryView> {
        public ProcessesInsuranceFuneralSummaryHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProcessesInsuranceFuneralSummaryView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void showLoading() {
        ProcessesInsuranceFuneralSummaryShowLoadingCommand command = new ProcessesInsuranceFuneralSummaryShowLoadingCommand();
        // Registered before the view check so a toggle issued while detached is not lost; it is
        // applied when a view attaches.
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ProcessesInsuranceFuneralSummaryView view : this.views) {
            view.showLoading();
        }
        // Removes the command once all attached views have been updated, so it is not replayed to
        // a view that attaches later.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        ProcessesInsuranceFuneralSummaryHideLoadingCommand command = new ProcessesInsuranceFuneralSummaryHideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ProcessesInsuranceFuneralSummaryView view : this.views) {
            view.hideLoading();
        }
        // Two toggles made while detached both replay in call order, so show then hide ends with
        // the loader hidden.
        this.viewCommands.afterApply(command);
    }
}
