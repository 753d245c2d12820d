/*
 * Mediates between a presenter and CreditsComplianceDetailsView screens for a compliance details
 * request, covering the loaded response, the error, and the loading indicator. Every interface
 * method follows one fixed order: build a matching inner command, pass it to
 * viewCommands.beforeApply, return early if no view is attached, call the method on each attached
 * view, then call viewCommands.afterApply. The commands use OneExecutionStateStrategy. A call made
 * while no view is attached is therefore kept and delivered a single time to the view that
 * attaches next, instead of being discarded.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CreditsComplianceDetailsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsComplianceDetails;

/**
 * Being both the view state and an implementation of CreditsComplianceDetailsView lets presenter
 * code call it without knowing whether any real view is attached.
 */
public class CreditsComplianceDetailsView$$State extends MvpViewState<CreditsComplianceDetailsView> implements CreditsComplianceDetailsView {
    /**
     * The early return after beforeApply is what makes buffering work: with no view, the command
     * sits in the queue, and afterApply is skipped so it is not removed.
     */
    @Override
    public void onCreditsComplianceDetailsLoaded(ResponseCreditsComplianceDetails response) {
        CreditsComplianceDetailsView$$State.CreditsComplianceDetailsSuccessCommand command = new CreditsComplianceDetailsView$$State.CreditsComplianceDetailsSuccessCommand(response);
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        // If several views are attached, each is called in turn with the same response.
        for (CreditsComplianceDetailsView view : this.views) {
            view.onCreditsComplianceDetailsLoaded(response);
        }

        // Marks the command as delivered; the one-execution strategy then takes it out of the
        // queue so it cannot be replayed a second time.
        this.viewCommands.afterApply(command);
    }

    /**
     * Mirrors the success path. A failure reported while detached is queued and reaches the next
     * attached view once, with its message and ErrorObj passed exactly as given.
     */
    @Override
    public void onCreditsComplianceDetailsError(String message, ErrorObj error) {
        CreditsComplianceDetailsView$$State.CreditsComplianceDetailsFailedCommand command = new CreditsComplianceDetailsView$$State.CreditsComplianceDetailsFailedCommand(message, error);
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for (CreditsComplianceDetailsView view : this.views) {
            view.onCreditsComplianceDetailsError(message, error);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * hideLoading is queued like any other command. If showLoading and hideLoading both arrive
     * while no view is attached, both are replayed in the order they were queued.
     */
    @Override
    public void hideLoading() {
        CreditsComplianceDetailsView$$State.CreditsComplianceDetailsHideLoadingCommand command = new CreditsComplianceDetailsView$$State.CreditsComplianceDetailsHideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for (CreditsComplianceDetailsView view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        CreditsComplianceDetailsView$$State.CreditsComplianceDetailsShowLoadingCommand command = new CreditsComplianceDetailsView$$State.CreditsComplianceDetailsShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for (CreditsComplianceDetailsView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Captures the compliance details response so the queue can replay
     * onCreditsComplianceDetailsLoaded later. Its tag is set by the first super argument and does
     * not affect which interface method apply calls.
     */
    public class CreditsComplianceDetailsSuccessCommand extends ViewCommand<CreditsComplianceDetailsView> {
        public final ResponseCreditsComplianceDetails details;

        public CreditsComplianceDetailsSuccessCommand(ResponseCreditsComplianceDetails details) {
            super("onCreditsComplianceDetailsSaveSuccess", OneExecutionStateStrategy.class);
            this.details = details;
        }

        /**
         * Invoked by the view state during replay to a newly attached view, not by the live path
         * above, which calls the views directly.
         */
        @Override
        public void apply(CreditsComplianceDetailsView viewController) {
            viewController.onCreditsComplianceDetailsLoaded(this.details);
        }
    }

    /**
     * Keeps the error message and ErrorObj together so that a replayed failure carries the same
     * two values as the original call.
     */
    public class CreditsComplianceDetailsFailedCommand extends ViewCommand<CreditsComplianceDetailsView> {
        public final String message;
        public final ErrorObj error;

        public CreditsComplianceDetailsFailedCommand(String message, ErrorObj error) {
            super("onCreditsComplianceDetailsSaveFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CreditsComplianceDetailsView viewController) {
            viewController.onCreditsComplianceDetailsError(this.message, this.error);
        }
    }

    /**
     * Neither loading command holds any fields; applying one only toggles the indicator on the
     * given view.
     */
    public class CreditsComplianceDetailsShowLoadingCommand extends ViewCommand<CreditsComplianceDetailsView> {
        public CreditsComplianceDetailsShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditsComplianceDetailsView viewController) {
            viewController.showLoading();
        }
    }

    public class CreditsComplianceDetailsHideLoadingCommand extends ViewCommand<CreditsComplianceDetailsView> {
        public CreditsComplianceDetailsHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditsComplianceDetailsView viewController) {
            viewController.hideLoading();
        }
    }
}
