/*
 * Passes SelvoNorShapIdDeleteCallback calls through to the attached views and holds on to those
 * made with no view present. For each call, a command is built and handed to
 * viewCommands.beforeApply. The method returns early if hasNotView is true; otherwise it forwards
 * the call to every view and then calls afterApply. Under OneExecutionStateStrategy, afterApply
 * removes the command that beforeApply queued, so only undelivered calls are left for replay
 * through the commands' apply methods.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.SelvoNorShapIdDeleteCallback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvoNorShapIdDelete;

/**
 * Both the generic parameter and the implemented interface are SelvoNorShapIdDeleteCallback, so
 * the element type of views and the parameter type of apply are SelvoNorShapIdDeleteCallback.
 */
public class SelvoNorShapIdDeleteView$$State extends MvpViewState<SelvoNorShapIdDeleteCallback> implements SelvoNorShapIdDeleteCallback {

    /**
     * Example: with no view attached, the success command stays queued. On attach, its apply calls
     * onSelvoNorShapIdDeleted with this response, once.
     */
    @Override
    public void onSelvoNorShapIdDeleted(ResponseSelvoNorShapIdDelete response) {
        SelvoNorShapIdDeleteSuccessCommand command = new SelvoNorShapIdDeleteSuccessCommand(response);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (SelvoNorShapIdDeleteCallback view : views) {
            view.onSelvoNorShapIdDeleted(response);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * message and error are stored before the view check, so an early return still keeps them for
     * replay.
     */
    @Override
    public void onSelvoNorShapIdDeleteFailed(String message, ErrorObj error) {
        SelvoNorShapIdDeleteFailedCommand command = new SelvoNorShapIdDeleteFailedCommand(message, error);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (SelvoNorShapIdDeleteCallback view : views) {
            view.onSelvoNorShapIdDeleteFailed(message, error);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Delivery to every view finishes before afterApply. A view that throws an exception in
     * hideLoading stops the loop before afterApply is reached.
     */
    @Override
    public void hideLoading() {
        SelvoNorShapIdDeleteHideLoadingCommand command = new SelvoNorShapIdDeleteHideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (SelvoNorShapIdDeleteCallback view : views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        SelvoNorShapIdDeleteShowLoadingCommand command = new SelvoNorShapIdDeleteShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (SelvoNorShapIdDeleteCallback view : views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * The response is kept by reference. Replay passes it to onSelvoNorShapIdDeleted.
     */
    public class SelvoNorShapIdDeleteSuccessCommand extends ViewCommand<SelvoNorShapIdDeleteCallback> {
        public final ResponseSelvoNorShapIdDelete response;

        public SelvoNorShapIdDeleteSuccessCommand(ResponseSelvoNorShapIdDelete response) {
            super("onSelvoNorShapIdDeleteSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(SelvoNorShapIdDeleteCallback view) {
            view.onSelvoNorShapIdDeleted(response);
        }
    }

    /**
     * The tag equals the callback name, onSelvoNorShapIdDeleteFailed. apply forwards both stored
     * fields.
     */
    public class SelvoNorShapIdDeleteFailedCommand extends ViewCommand<SelvoNorShapIdDeleteCallback> {
        public final String message;
        public final ErrorObj error;

        public SelvoNorShapIdDeleteFailedCommand(String message, ErrorObj error) {
            super("onSelvoNorShapIdDeleteFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(SelvoNorShapIdDeleteCallback view) {
            view.onSelvoNorShapIdDeleteFailed(message, error);
        }
    }

    public class SelvoNorShapIdDeleteShowLoadingCommand extends ViewCommand<SelvoNorShapIdDeleteCallback> {
        public SelvoNorShapIdDeleteShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelvoNorShapIdDeleteCallback view) {
            view.showLoading();
        }
    }

    /**
     * Has no fields. Each hideLoading call made with no view attached queues a separate instance,
     * and each one is applied on replay.
     */
    public class SelvoNorShapIdDeleteHideLoadingCommand extends ViewCommand<SelvoNorShapIdDeleteCallback> {
        public SelvoNorShapIdDeleteHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelvoNorShapIdDeleteCallback view) {
            view.hideLoading();
        }
    }
}
