/*
 * Buffers disbursement details update results and loading changes between a presenter and the
 * imported RollOverDisbursementDetailsUpdateView type it implements. Each of the four methods
 * wraps its arguments in a command and passes it to the inherited viewCommands. If views are
 * attached, it calls the method on each one before handing the command back for removal.
 * OneExecutionStateStrategy on every command means a call made with no view attached is held,
 * applied to the next view once, then forgotten.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.RollOverDisbursementDetailsUpdateView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverDisbursementDetailsUpdate;

public class RollOverDisbursementDetailsUpdateView$$State extends MvpViewState<RollOverDisbursementDetailsUpdateView> implements RollOverDisbursementDetailsUpdateView {

    /**
     * Holds the update response; apply sends it to onRollOverDisbursementDetailsUpdateReceived on
     * the view being restored.
     */
    public class RollOverDisbursementDetailsUpdateSuccessCommand extends ViewCommand<RollOverDisbursementDetailsUpdateView> {

        public final ResponseRollOverDisbursementDetailsUpdate update;

        public RollOverDisbursementDetailsUpdateSuccessCommand(ResponseRollOverDisbursementDetailsUpdate update) {
            super("onRollOverDisbursementDetailsUpdateSuccess", OneExecutionStateStrategy.class);
            this.update = update;
        }

        @Override
        public void apply(RollOverDisbursementDetailsUpdateView mvpView) {
            mvpView.onRollOverDisbursementDetailsUpdateReceived(update);
        }
    }

    /**
     * Both failure arguments are kept, so a deferred failure reaches the view with its message and
     * error object unchanged.
     */
    public class RollOverDisbursementDetailsUpdateFailedCommand extends ViewCommand<RollOverDisbursementDetailsUpdateView> {

        public final String message;
        public final ErrorObj error;

        public RollOverDisbursementDetailsUpdateFailedCommand(String message, ErrorObj error) {
            super("onRollOverDisbursementDetailsUpdateFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(RollOverDisbursementDetailsUpdateView mvpView) {
            mvpView.onRollOverDisbursementDetailsUpdateFailed(message, error);
        }
    }

    /**
     * Needs no fields, since showing the loader takes no arguments.
     */
    public class RollOverDisbursementDetailsUpdateShowLoadingCommand extends ViewCommand<RollOverDisbursementDetailsUpdateView> {

        public RollOverDisbursementDetailsUpdateShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RollOverDisbursementDetailsUpdateView mvpView) {
            mvpView.showLoading();
        }
    }

    public class RollOverDisbursementDetailsUpdateHideLoadingCommand extends ViewCommand<RollOverDisbursementDetailsUpdateView> {

        public RollOverDisbursementDetailsUpdateHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RollOverDisbursementDetailsUpdateView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void onRollOverDisbursementDetailsUpdateReceived(ResponseRollOverDisbursementDetailsUpdate update) {
        RollOverDisbursementDetailsUpdateSuccessCommand command = new RollOverDisbursementDetailsUpdateSuccessCommand(update);
        // Queuing must happen before the view check, or an update received while detached would
        // never reach the screen.
        viewCommands.beforeApply(command);

        // Skipping afterApply on this path is what leaves the update pending until a view
        // attaches.
        if (hasNotView()) {
            return;
        }

        // All attached views are called in turn with the same update object.
        for (RollOverDisbursementDetailsUpdateView view : views) {
            view.onRollOverDisbursementDetailsUpdateReceived(update);
        }

        // Removes the command after delivery, so reattaching does not apply this update a second
        // time.
        viewCommands.afterApply(command);
    }

    @Override
    public void onRollOverDisbursementDetailsUpdateFailed(String errorMessage, ErrorObj errorObj) {
        RollOverDisbursementDetailsUpdateFailedCommand command = new RollOverDisbursementDetailsUpdateFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RollOverDisbursementDetailsUpdateView view : views) {
            view.onRollOverDisbursementDetailsUpdateFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        RollOverDisbursementDetailsUpdateShowLoadingCommand command = new RollOverDisbursementDetailsUpdateShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RollOverDisbursementDetailsUpdateView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        RollOverDisbursementDetailsUpdateHideLoadingCommand command = new RollOverDisbursementDetailsUpdateHideLoadingCommand();
        // Queued like the other commands. For example, show then hide while detached replays as
        // show then hide, ending with the loader hidden.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RollOverDisbursementDetailsUpdateView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }
}
