/*
 * Sends SelvoNorShapIdPollCallback calls to every attached view and keeps a queued copy of any
 * call that arrives with no view. A method makes a command, registers it with beforeApply, and
 * either stops at the hasNotView check or calls the same method on each view before afterApply.
 * Under OneExecutionStateStrategy, afterApply removes the queued command, so a delivered poll
 * result is not replayed again. Undelivered calls are applied in their original order once a view
 * attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.SelvoNorShapIdPollCallback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvoNorShapIdPoll;

/**
 * The generic parameter and the implemented interface are the same type. This lets each command's
 * apply call the callback methods directly.
 */
public class SelvoNorShapIdPollView$$State extends MvpViewState<SelvoNorShapIdPollCallback> implements SelvoNorShapIdPollCallback {

    /**
     * Example: two poll results that arrive with no view attached queue two commands. On attach,
     * the view gets onSelvoNorShapIdPolled twice, first with the earlier response.
     */
    @Override
    public void onSelvoNorShapIdPolled(ResponseSelvoNorShapIdPoll response) {
        SelvoNorShapIdPollSuccessCommand command = new SelvoNorShapIdPollSuccessCommand(response);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (SelvoNorShapIdPollCallback view : views) {
            view.onSelvoNorShapIdPolled(response);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * The early return leaves the failure queued. Skipping beforeApply would drop it instead.
     */
    @Override
    public void onSelvoNorShapIdPollFailed(String message, ErrorObj error) {
        SelvoNorShapIdPollFailedCommand command = new SelvoNorShapIdPollFailedCommand(message, error);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (SelvoNorShapIdPollCallback view : views) {
            view.onSelvoNorShapIdPollFailed(message, error);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        SelvoNorShapIdPollHideLoadingCommand command = new SelvoNorShapIdPollHideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (SelvoNorShapIdPollCallback view : views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Queues before the view check, so a loading indicator requested with no view attached is
     * still shown once a view attaches.
     */
    @Override
    public void showLoading() {
        SelvoNorShapIdPollShowLoadingCommand command = new SelvoNorShapIdPollShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (SelvoNorShapIdPollCallback view : views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    public class SelvoNorShapIdPollSuccessCommand extends ViewCommand<SelvoNorShapIdPollCallback> {
        public final ResponseSelvoNorShapIdPoll response;

        public SelvoNorShapIdPollSuccessCommand(ResponseSelvoNorShapIdPoll response) {
            // The tag differs from onSelvoNorShapIdPolled, so lookups by tag must use the tag.
            super("onSelvoNorShapIdPollSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(SelvoNorShapIdPollCallback view) {
            view.onSelvoNorShapIdPolled(response);
        }
    }

    /**
     * Holds message and error as final fields, so replay repeats the failure with its original
     * values.
     */
    public class SelvoNorShapIdPollFailedCommand extends ViewCommand<SelvoNorShapIdPollCallback> {
        public final String message;
        public final ErrorObj error;

        public SelvoNorShapIdPollFailedCommand(String message, ErrorObj error) {
            super("onSelvoNorShapIdPollFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(SelvoNorShapIdPollCallback view) {
            view.onSelvoNorShapIdPollFailed(message, error);
        }
    }

    /**
     * Carries no arguments. apply calls showLoading on the view supplied during replay.
     */
    public class SelvoNorShapIdPollShowLoadingCommand extends ViewCommand<SelvoNorShapIdPollCallback> {
        public SelvoNorShapIdPollShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelvoNorShapIdPollCallback view) {
            view.showLoading();
        }
    }

    /**
     * A new instance is made for each hideLoading call, so repeated calls with no view attached
     * are each replayed.
     */
    public class SelvoNorShapIdPollHideLoadingCommand extends ViewCommand<SelvoNorShapIdPollCallback> {
        public SelvoNorShapIdPollHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelvoNorShapIdPollCallback view) {
            view.hideLoading();
        }
    }
}
