/*
 * Carries the results of a loop indicators request from a presenter to CreditsLoopIndicatorsView
 * screens, covering the success response, the error, and the loading indicator. Each interface
 * method creates the matching inner command, registers it with viewCommands.beforeApply, calls the
 * same method on every attached view, and then calls afterApply. Because every command uses
 * OneExecutionStateStrategy, a call made with no view attached is held back and applied exactly
 * once when a view attaches. A call that was delivered immediately is dropped from the queue.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CreditsLoopIndicatorsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsLoopIndicators;

/**
 * As the implementer of CreditsLoopIndicatorsView, this class lets a presenter call it at any
 * time, whether or not a real view is currently attached.
 */
public class CreditsLoopIndicatorsView$$State extends MvpViewState<CreditsLoopIndicatorsView> implements CreditsLoopIndicatorsView {

    /**
     * The order inside each method matters. Queuing through beforeApply must come before the
     * hasNotView early return, or a failure reported while detached would vanish.
     */
    @Override
    public void onCreditsLoopIndicatorsError(String message, ErrorObj error) {
        CreditsLoopIndicatorsView$$State.CreditsLoopIndicatorsFailedCommand command = new CreditsLoopIndicatorsView$$State.CreditsLoopIndicatorsFailedCommand(message, error);
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        // Each attached view receives the same message and ErrorObj references; this class neither
        // checks them for null nor changes them.
        for (CreditsLoopIndicatorsView view : this.views) {
            view.onCreditsLoopIndicatorsError(message, error);
        }

        // Lets the one-execution strategy remove the delivered command, so that a later reattach
        // does not show the error again.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        CreditsLoopIndicatorsView$$State.CreditsLoopIndicatorsHideLoadingCommand command = new CreditsLoopIndicatorsView$$State.CreditsLoopIndicatorsHideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for (CreditsLoopIndicatorsView view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * If no view is attached, the response stays queued inside the success command, and the loop
     * below is skipped until a view attaches.
     */
    @Override
    public void onCreditsLoopIndicatorsSuccess(ResponseCreditsLoopIndicators response) {
        CreditsLoopIndicatorsView$$State.CreditsLoopIndicatorsSuccessCommand command = new CreditsLoopIndicatorsView$$State.CreditsLoopIndicatorsSuccessCommand(response);
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for (CreditsLoopIndicatorsView view : this.views) {
            view.onCreditsLoopIndicatorsSuccess(response);
        }

        // Reached only after all attached views were called, which keeps the queue limited to
        // commands that no view has seen yet.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        CreditsLoopIndicatorsView$$State.CreditsLoopIndicatorsShowLoadingCommand command = new CreditsLoopIndicatorsView$$State.CreditsLoopIndicatorsShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for (CreditsLoopIndicatorsView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Holds the indicators response for replay. The first constructor argument is the tag the
     * queue stores with the command; apply, not the tag, decides which view method runs.
     */
    public class CreditsLoopIndicatorsSuccessCommand extends ViewCommand<CreditsLoopIndicatorsView> {
        public final ResponseCreditsLoopIndicators indicators;

        public CreditsLoopIndicatorsSuccessCommand(ResponseCreditsLoopIndicators indicators) {
            super("onCreditsLoopIndicatorsSuccess", OneExecutionStateStrategy.class);
            this.indicators = indicators;
        }

        /**
         * Used when the queued command is replayed to a view that attached later.
         */
        @Override
        public void apply(CreditsLoopIndicatorsView viewController) {
            viewController.onCreditsLoopIndicatorsSuccess(this.indicators);
        }
    }

    /**
     * Keeps both error values, so a replayed failure reaches the view with the same arguments as
     * the original call.
     */
    public class CreditsLoopIndicatorsFailedCommand extends ViewCommand<CreditsLoopIndicatorsView> {
        public final String message;
        public final ErrorObj error;

        public CreditsLoopIndicatorsFailedCommand(String message, ErrorObj error) {
            super("onCreditsLoopIndicatorsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CreditsLoopIndicatorsView viewController) {
            viewController.onCreditsLoopIndicatorsError(this.message, this.error);
        }
    }

    /**
     * Loading commands carry no payload; replay only switches the indicator on the given view.
     */
    public class CreditsLoopIndicatorsShowLoadingCommand extends ViewCommand<CreditsLoopIndicatorsView> {
        public CreditsLoopIndicatorsShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditsLoopIndicatorsView viewController) {
            viewController.showLoading();
        }
    }

    /**
     * Paired with the show command; if both were queued while detached, they replay in the order
     * they were issued.
     */
    public class CreditsLoopIndicatorsHideLoadingCommand extends ViewCommand<CreditsLoopIndicatorsView> {
        public CreditsLoopIndicatorsHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditsLoopIndicatorsView viewController) {
            viewController.hideLoading();
        }
    }
}
