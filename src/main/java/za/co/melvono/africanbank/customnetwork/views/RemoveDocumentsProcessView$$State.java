/*
 * Queues the two loading calls of RemoveDocumentsProcessView with Moxy, so they reach the view
 * even if it attaches later.
 */
package za.co.melvono.africanbank.customnetwork.views;

import app.view.callbacks.RemoveDocumentsProcessView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * State for RemoveDocumentsProcessView: only showLoading and hideLoading, since the interface here carries no
 * result callbacks.
 */
public class RemoveDocumentsProcessView$$State extends MvpViewState<RemoveDocumentsProcessView> implements RemoveDocumentsProcessView {

    /**
     * Queued before the view check, so with no view attached the hide waits for replay instead of
     * being lost.
     */
    @Override
    public void hideLoading() {
        RemoveDocumentsProcessHideLoadingCommand hideLoadingCommand = new RemoveDocumentsProcessHideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        // Early return skips afterApply, leaving the command queued for the next view to attach.
        if (hasNotView()) {
            return;
        }

        for (RemoveDocumentsProcessView view : views) {
            view.hideLoading();
        }

        // Dequeues the hide once every attached view has handled it, so it is not replayed later.
        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        RemoveDocumentsProcessShowLoadingCommand showLoadingCommand = new RemoveDocumentsProcessShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (RemoveDocumentsProcessView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Both commands use OneExecutionStateStrategy, so each one is applied at most once and then
     * removed.
     */
    public class RemoveDocumentsProcessShowLoadingCommand extends ViewCommand<RemoveDocumentsProcessView> {
        public RemoveDocumentsProcessShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RemoveDocumentsProcessView view) {
            view.showLoading();
        }
    }

    public class RemoveDocumentsProcessHideLoadingCommand extends ViewCommand<RemoveDocumentsProcessView> {
        public RemoveDocumentsProcessHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RemoveDocumentsProcessView view) {
            view.hideLoading();
        }
    }

}
