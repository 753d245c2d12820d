/*
 * Delivers SelvoNorShapIdValidateCallback calls to the attached views and queues each one in
 * viewCommands until it has been delivered. Every override wraps its arguments in a command, calls
 * beforeApply, and returns if hasNotView is true. Otherwise it calls the matching method on every
 * view and then calls afterApply, which removes the command under OneExecutionStateStrategy. A
 * queued command later reaches a newly attached view through its apply method, once.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.SelvoNorShapIdValidateCallback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvoNorShapIdValidate;

/**
 * Keeps no fields beyond the inherited views set and viewCommands queue, which every method reads
 * and updates.
 */
public class SelvoNorShapIdValidateView$$State extends MvpViewState<SelvoNorShapIdValidateCallback> implements SelvoNorShapIdValidateCallback {

    /**
     * Example: a failure that arrives with no view attached is kept. When a view attaches, it
     * receives onSelvoNorShapIdValidateFailed with the same message and error.
     */
    @Override
    public void onSelvoNorShapIdValidateFailed(String message, ErrorObj error) {
        SelvoNorShapIdValidateFailedCommand command = new SelvoNorShapIdValidateFailedCommand(message, error);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (SelvoNorShapIdValidateCallback view : views) {
            view.onSelvoNorShapIdValidateFailed(message, error);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * The same response reference goes to every attached view. One command covers all of them and
     * is removed after the loop.
     */
    @Override
    public void onSelvoNorShapIdValidated(ResponseSelvoNorShapIdValidate response) {
        SelvoNorShapIdValidateSuccessCommand command = new SelvoNorShapIdValidateSuccessCommand(response);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (SelvoNorShapIdValidateCallback view : views) {
            view.onSelvoNorShapIdValidated(response);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * afterApply follows the loop. An early return leaves the hide command in the queue for the
     * next view that attaches.
     */
    @Override
    public void hideLoading() {
        SelvoNorShapIdValidateHideLoadingCommand command = new SelvoNorShapIdValidateHideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (SelvoNorShapIdValidateCallback view : views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        SelvoNorShapIdValidateShowLoadingCommand command = new SelvoNorShapIdValidateShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (SelvoNorShapIdValidateCallback view : views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Stores the validation response by reference. apply passes it to onSelvoNorShapIdValidated on
     * replay.
     */
    public class SelvoNorShapIdValidateSuccessCommand extends ViewCommand<SelvoNorShapIdValidateCallback> {
        public final ResponseSelvoNorShapIdValidate response;

        public SelvoNorShapIdValidateSuccessCommand(ResponseSelvoNorShapIdValidate response) {
            super("onSelvoNorShapIdValidateSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(SelvoNorShapIdValidateCallback view) {
            view.onSelvoNorShapIdValidated(response);
        }
    }

    /**
     * The tag equals the callback name. Both fields are final and are passed through unchanged by
     * apply.
     */
    public class SelvoNorShapIdValidateFailedCommand extends ViewCommand<SelvoNorShapIdValidateCallback> {
        public final String message;
        public final ErrorObj error;

        public SelvoNorShapIdValidateFailedCommand(String message, ErrorObj error) {
            super("onSelvoNorShapIdValidateFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(SelvoNorShapIdValidateCallback view) {
            view.onSelvoNorShapIdValidateFailed(message, error);
        }
    }

    public class SelvoNorShapIdValidateShowLoadingCommand extends ViewCommand<SelvoNorShapIdValidateCallback> {
        public SelvoNorShapIdValidateShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelvoNorShapIdValidateCallback view) {
            view.showLoading();
        }
    }

    /**
     * Has no state. apply only calls hideLoading, and each call queues its own instance when no
     * view is attached.
     */
    public class SelvoNorShapIdValidateHideLoadingCommand extends ViewCommand<SelvoNorShapIdValidateCallback> {
        public SelvoNorShapIdValidateHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelvoNorShapIdValidateCallback view) {
            view.hideLoading();
        }
    }
}
