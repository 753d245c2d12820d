/*
 * Stands in for the roll-over details view so a presenter can send details, failures and loading
 * changes without knowing whether a view is attached. Each method records a command in the
 * inherited viewCommands and calls the same method on every attached view, if there is one. It
 * then lets the one-execution strategy remove that command. A call made with no view attached
 * therefore waits and is applied once to the next view that attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.RollOverDetailsCallback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverDetails;

public class RollOverDetailsView$$State extends MvpViewState<RollOverDetailsCallback> implements RollOverDetailsCallback {

    /**
     * Keeps the details response as a final field, so replay hands the view the object passed to
     * the original call.
     */
    public class RollOverDetailsSuccessCommand extends ViewCommand<RollOverDetailsCallback> {

        public final ResponseRollOverDetails details;

        public RollOverDetailsSuccessCommand(ResponseRollOverDetails details) {
            super("onRollOverDetailsSuccess", OneExecutionStateStrategy.class);
            this.details = details;
        }

        @Override
        public void apply(RollOverDetailsCallback mvpView) {
            mvpView.onRollOverDetailsLoaded(details);
        }
    }

    /**
     * Stores both failure arguments, so the replayed onRollOverDetailsFailed call is identical to
     * the deferred one.
     */
    public class RollOverDetailsFailedCommand extends ViewCommand<RollOverDetailsCallback> {

        public final String message;
        public final ErrorObj error;

        public RollOverDetailsFailedCommand(String message, ErrorObj error) {
            super("onRollOverDetailsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(RollOverDetailsCallback mvpView) {
            mvpView.onRollOverDetailsFailed(message, error);
        }
    }

    /**
     * No state is needed, because replaying only calls showLoading.
     */
    public class RollOverDetailsShowLoadingCommand extends ViewCommand<RollOverDetailsCallback> {

        public RollOverDetailsShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RollOverDetailsCallback mvpView) {
            mvpView.showLoading();
        }
    }

    public class RollOverDetailsHideLoadingCommand extends ViewCommand<RollOverDetailsCallback> {

        public RollOverDetailsHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RollOverDetailsCallback mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void onRollOverDetailsLoaded(ResponseRollOverDetails details) {
        RollOverDetailsSuccessCommand command = new RollOverDetailsSuccessCommand(details);
        // beforeApply comes first so the strategy can queue the command while no view is attached.
        viewCommands.beforeApply(command);

        // Leaving here keeps the details queued; afterApply would otherwise remove them before any
        // view saw them.
        if (hasNotView()) {
            return;
        }

        // Calls the view directly instead of through the command, passing the same details object.
        for (RollOverDetailsCallback view : views) {
            view.onRollOverDetailsLoaded(details);
        }

        // Removes the command once every attached view has the details, preventing a second
        // delivery on reattach.
        viewCommands.afterApply(command);
    }

    @Override
    public void onRollOverDetailsFailed(String errorMessage, ErrorObj errorObj) {
        RollOverDetailsFailedCommand command = new RollOverDetailsFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RollOverDetailsCallback view : views) {
            view.onRollOverDetailsFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        RollOverDetailsShowLoadingCommand command = new RollOverDetailsShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RollOverDetailsCallback view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        RollOverDetailsHideLoadingCommand command = new RollOverDetailsHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RollOverDetailsCallback view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }
}
