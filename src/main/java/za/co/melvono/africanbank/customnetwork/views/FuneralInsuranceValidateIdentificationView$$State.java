/*
 * Passes the results of an identification check from a presenter to every attached
 * FuneralInsuranceValidateIdentificationCallback: loading on and off, a validated response, or a
 * failure message with its error. Each callback method wraps its arguments in a ViewCommand,
 * registers it with viewCommands, calls the same method on each view in views, and then marks the
 * command as applied. With OneExecutionStateStrategy, a command waits in the queue while no view
 * is attached and is dropped once it has been delivered. A screen that attaches late therefore
 * still receives each pending event once.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.FuneralInsuranceValidateIdentificationCallback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceValidateIdentification;

/**
 * Presenters call this object as if it were the screen. It records each call and forwards it to
 * whichever views are attached at that moment.
 */
public class FuneralInsuranceValidateIdentificationView$$State extends MvpViewState<FuneralInsuranceValidateIdentificationCallback> implements FuneralInsuranceValidateIdentificationCallback {
    @Override
    public void onFuneralInsuranceIdentificationValidated(final ResponseFuneralInsuranceValidateIdentification response) {
        final ValidateIdentificationSuccessCommand command = new ValidateIdentificationSuccessCommand(response);
        // The command is queued before the view check so that it is kept. If no view is attached,
        // the method returns here, the command stays in the queue, and it is applied when a view
        // next attaches.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        // Every attached view receives the same response reference. Nothing here checks it, so a
        // null response reaches the views as null.
        for (final FuneralInsuranceValidateIdentificationCallback view : views) {
            view.onFuneralInsuranceIdentificationValidated(response);
        }
        // This is reached only after delivery. It drops the command from the queue so that a view
        // attaching later is not shown the same result twice.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        final HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (final FuneralInsuranceValidateIdentificationCallback view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        // Example: showLoading and then hideLoading while detached leave both commands queued. On
        // attach they are replayed in call order, so the loading indicator ends hidden rather than
        // stuck on.
        final ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (final FuneralInsuranceValidateIdentificationCallback view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onFuneralInsuranceIdentificationFailed(final String message, final ErrorObj error) {
        // The message and error are captured together, so a replayed failure gives the view the
        // same pair the presenter passed.
        final ValidateIdentificationFailedCommand command = new ValidateIdentificationFailedCommand(message, error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (final FuneralInsuranceValidateIdentificationCallback view : views) {
            view.onFuneralInsuranceIdentificationFailed(message, error);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Keeps the response so a replay can deliver it after the original call has returned. The tag
     * string differs from the callback's method name; apply alone decides which method runs.
     */
    public class ValidateIdentificationSuccessCommand extends ViewCommand<FuneralInsuranceValidateIdentificationCallback> {
        public final ResponseFuneralInsuranceValidateIdentification response;

        public ValidateIdentificationSuccessCommand(final ResponseFuneralInsuranceValidateIdentification response) {
            super("onFuneralInsuranceValidateIdentificationSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(final FuneralInsuranceValidateIdentificationCallback view) {
            view.onFuneralInsuranceIdentificationValidated(response);
        }
    }

    public class HideLoadingCommand extends ViewCommand<FuneralInsuranceValidateIdentificationCallback> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(final FuneralInsuranceValidateIdentificationCallback view) {
            view.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<FuneralInsuranceValidateIdentificationCallback> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(final FuneralInsuranceValidateIdentificationCallback view) {
            view.showLoading();
        }
    }

    /**
     * Holds both failure values so that a deferred replay through apply can pass them on
     * unchanged.
     */
    public class ValidateIdentificationFailedCommand extends ViewCommand<FuneralInsuranceValidateIdentificationCallback> {
        public final ErrorObj error;
        public final String message;

        public ValidateIdentificationFailedCommand(final String message, final ErrorObj error) {
            super("onFuneralInsuranceValidateIdentificationFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(final FuneralInsuranceValidateIdentificationCallback view) {
            view.onFuneralInsuranceIdentificationFailed(message, error);
        }
    }
}
