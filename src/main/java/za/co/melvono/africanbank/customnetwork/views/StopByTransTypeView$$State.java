/*
 * Stands between a presenter and StopByTransTypeView. Each view call is recorded as a Moxy command
 * and passed to every attached view, so a result or loading change sent while no view is attached
 * is kept until one attaches. Each of the four interface methods follows the same steps. It builds
 * its matching inner command, lets the command queue see it, delivers it directly, and then clears
 * it from the queue. Every command uses OneExecutionStateStrategy, so it reaches the views once
 * and is then dropped rather than kept for later attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.views.StopByTransTypeView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseStopByTransType;

public class StopByTransTypeView$$State extends MvpViewState<StopByTransTypeView> implements StopByTransTypeView {

    @Override
    public void onStopByTransTypeError(String message, ErrorObj error) {
        StopByTransTypeFailedCommand command = new StopByTransTypeFailedCommand(message, error);
        // With OneExecutionStateStrategy, beforeApply adds the command to the queue before
        // delivery. That is what keeps the command if the early return below is taken.
        viewCommands.beforeApply(command);

        // When no view is attached the method stops here and leaves the command queued. Moxy
        // applies it when a view attaches and then removes it, so an error that arrives while the
        // screen is gone is shown once when it returns.
        if (hasNotView()) return;

        // views holds every attached view, and each one receives the same message and error
        // references.
        for (StopByTransTypeView v : views) {
            v.onStopByTransTypeError(message, error);
        }

        // The command is removed only after every view has received it. The queue therefore ends
        // empty, and a later attach does not show this error a second time.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        StopByTransTypeHideLoadingCommand command = new StopByTransTypeHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (StopByTransTypeView v : views) {
            v.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onStopByTransTypeLoaded(ResponseStopByTransType stopByTransType) {
        StopByTransTypeSuccessCommand command = new StopByTransTypeSuccessCommand(stopByTransType);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (StopByTransTypeView v : views) {
            v.onStopByTransTypeLoaded(stopByTransType);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        StopByTransTypeShowLoadingCommand command = new StopByTransTypeShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (StopByTransTypeView v : views) {
            v.showLoading();
        }

        viewCommands.afterApply(command);
    }


    /**
     * Holds the response so that a view attaching later still gets it. apply calls
     * onStopByTransTypeLoaded, the same method the outer class forwards to directly.
     */
    public class StopByTransTypeSuccessCommand extends ViewCommand<StopByTransTypeView> {
        public final ResponseStopByTransType response;

        public StopByTransTypeSuccessCommand(ResponseStopByTransType response) {
            // Here the tag is only a label. OneExecutionStateStrategy adds and removes commands by
            // instance, not by tag, so two successes sent while detached both stay queued and
            // replay in the order they came.
            super("onStopByTransTypeSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(StopByTransTypeView view) {
            view.onStopByTransTypeLoaded(response);
        }
    }

    /**
     * Keeps message and error together, so a replay passes both unchanged to
     * onStopByTransTypeError.
     */
    public class StopByTransTypeFailedCommand extends ViewCommand<StopByTransTypeView> {
        public final String message;
        public final ErrorObj error;


        public StopByTransTypeFailedCommand(String message, ErrorObj error) {
            super("onStopByTransTypeFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(StopByTransTypeView view) {
            view.onStopByTransTypeError(message, error);
        }
    }

    /**
     * Showing and hiding are separate commands. If both are sent while detached they replay in the
     * order sent, for example show and then hide, so the view ends with loading hidden.
     */
    public class StopByTransTypeShowLoadingCommand extends ViewCommand<StopByTransTypeView> {
        public StopByTransTypeShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StopByTransTypeView view) {
            view.showLoading();
        }
    }

    public class StopByTransTypeHideLoadingCommand extends ViewCommand<StopByTransTypeView> {
        public StopByTransTypeHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StopByTransTypeView view) {
            view.hideLoading();
        }
    }

}
