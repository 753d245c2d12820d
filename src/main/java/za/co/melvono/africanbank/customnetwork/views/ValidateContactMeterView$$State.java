/*
 * Moxy view-state proxy that reports contact-meter validation outcomes to views. The
 * ValidateContactMeterView interface it implements is the callback type from app.view.callbacks,
 * not this class. Each method builds a command, queues it with viewCommands, and delivers it to
 * every attached view before dequeuing it. If no view is attached, the command waits in the queue
 * and is applied once when a view attaches. OneExecutionStateStrategy then removes it, so a
 * validation result is not shown again after a later reattach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ValidateContactMeterView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseValidateContactMeter;

public class ValidateContactMeterView$$State extends MvpViewState<ValidateContactMeterView> implements ValidateContactMeterView {

    
    /**
     * Hide-loading call. Because the command is queued, a detached screen still clears its loader
     * when it comes back.
     */
    @Override
    public void hideLoading() {
        ValidateContactMeterHideLoadingCommand command = new ValidateContactMeterHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ValidateContactMeterView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);

    }

    
    /**
     * Validation failure. The message and ErrorObj are captured in the command so they outlive a
     * detached period.
     */
    @Override
    public void onValidateContactMeterFailed(String message, ErrorObj errorObj) {
        ValidateContactMeterFailedCommand command = new ValidateContactMeterFailedCommand(message,errorObj);
        viewCommands.beforeApply(command);

        // No attached view: the method keeps the command queued for replay and skips the removal
        // step.
        if (hasNotView()) {
            return;
        }

        for (ValidateContactMeterView view : views) {
            view.onValidateContactMeterFailed(message,errorObj);
        }

        // Removing after direct delivery prevents the same validation error from reappearing when
        // a view reattaches.
        viewCommands.afterApply(command);

    }

    
    @Override
    public void showLoading() {
        ValidateContactMeterShowLoadingCommand command = new ValidateContactMeterShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ValidateContactMeterView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);

    }

    
    /**
     * Successful validation result. It uses the same queue-then-deliver order, so a response that
     * arrives before a view attaches is not lost.
     */
    @Override
    public void onValidateContactMeterReceived(ResponseValidateContactMeter responseValidateContactMeter) {
        ValidateContactMeterSuccessCommand command = new ValidateContactMeterSuccessCommand(responseValidateContactMeter);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ValidateContactMeterView view : views) {
            view.onValidateContactMeterReceived(responseValidateContactMeter);
        }

        viewCommands.afterApply(command);

    }

    /**
     * Holds the validation response. apply is invoked by the base on replay and calls the received
     * callback on the view.
     */
    public class ValidateContactMeterSuccessCommand extends ViewCommand<ValidateContactMeterView> {
        public final ResponseValidateContactMeter response;

        public ValidateContactMeterSuccessCommand(ResponseValidateContactMeter responseValidateContactMeter) {
            super("onGetValidateContactMeterSuccess", OneExecutionStateStrategy.class );
            this.response=responseValidateContactMeter;
        }

        @Override
        public void apply(ValidateContactMeterView viewStateCommand) {
            viewStateCommand.onValidateContactMeterReceived(response);
        }
    }

    /**
     * Final fields capture the failure message and error object at call time, with no null check.
     */
    public class ValidateContactMeterFailedCommand extends ViewCommand<ValidateContactMeterView> {
        public final String message;
        public final ErrorObj error;

        public ValidateContactMeterFailedCommand(String messageobj, ErrorObj errorObj) {
            // The tag does not drive queue behaviour here, since this strategy tracks each command
            // instance directly.
            super("onGetValidateContactMeterFailed", OneExecutionStateStrategy.class );
            this.message=messageobj;
            this.error=errorObj;
        }

        @Override
        public void apply(ValidateContactMeterView viewStateCommand) {
            viewStateCommand.onValidateContactMeterFailed(message,error);
        }
    }

    public class ValidateContactMeterShowLoadingCommand extends ViewCommand<ValidateContactMeterView> {
        public ValidateContactMeterShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class );
        }

        @Override
        public void apply(ValidateContactMeterView viewStateCommand) {
            viewStateCommand.showLoading();
        }
    }

    /**
     * Data-free command. Replaying it calls hideLoading on whichever view is being restored.
     */
    public class ValidateContactMeterHideLoadingCommand extends ViewCommand<ValidateContactMeterView> {
        public ValidateContactMeterHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class );
        }

        @Override
        public void apply(ValidateContactMeterView viewStateCommand) {
            viewStateCommand.hideLoading();
        }
    }

}
