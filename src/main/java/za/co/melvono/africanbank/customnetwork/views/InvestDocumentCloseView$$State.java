/*
 * Both overrides follow one pattern: build a dataless command, register it with
 * viewCommands.beforeApply, call the method on each attached view, then call afterApply.
 * OneExecutionStateStrategy means a call made while detached is kept and applied once when a view
 * attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import java.util.Iterator;

import app.view.callbacks.InvestDocumentCloseView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state for InvestDocumentCloseView, which here has only show and hide loading. Each call is
 * queued and then relayed to every attached view.
 */
public class InvestDocumentCloseView$$State extends MvpViewState<InvestDocumentCloseView> implements InvestDocumentCloseView {
    @Override
    public void hideLoading() {
        InvestDocumentCloseHideLoadingCommand command = new InvestDocumentCloseHideLoadingCommand();
        this.viewCommands.beforeApply(command);
        // If no view is attached, the loop and afterApply are skipped, leaving the command queued
        // for the next attach.
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                InvestDocumentCloseView view = (InvestDocumentCloseView) iterator.next();
                view.hideLoading();
            }

            // Runs after all views have been called, so the strategy can drop the command and a
            // later attach does not replay it.
            this.viewCommands.afterApply(command);
        }

    }

    @Override
    public void showLoading() {
        InvestDocumentCloseShowLoadingCommand command = new InvestDocumentCloseShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                InvestDocumentCloseView view = (InvestDocumentCloseView) iterator.next();
                view.showLoading();
            }

            this.viewCommands.afterApply(command);
        }

    }

    /**
     * Holds nothing but its tag and strategy; apply simply calls showLoading on the view it is
     * given.
     */
    public class InvestDocumentCloseShowLoadingCommand extends ViewCommand<InvestDocumentCloseView> {
        public InvestDocumentCloseShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestDocumentCloseView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Replayed in call order along with any show commands, so the last queued toggle decides the
     * loading state on attach.
     */
    public class InvestDocumentCloseHideLoadingCommand extends ViewCommand<InvestDocumentCloseView> {
        public InvestDocumentCloseHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestDocumentCloseView mvpView) {
            mvpView.hideLoading();
        }
    }
}
