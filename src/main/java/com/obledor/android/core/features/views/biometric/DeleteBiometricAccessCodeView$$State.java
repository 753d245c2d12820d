/*
 * Passes the results of deleting biometric access, and the loading toggles, from the presenter to
 * its screen, queuing them while no view is attached. Each method wraps its arguments in a
 * command, calls beforeApply on the inherited queue, returns if there is no view, and otherwise
 * invokes the same method on every attached view before finishing with afterApply. All four
 * commands use OneExecutionStateStrategy, so each call reaches the screen once, either now or on
 * the next attach.
 */
package com.obledor.android.core.features.views.biometric;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state for DeleteBiometricAccessCodeView: each call is queued as a command before it
 * reaches the attached views, so a call made while no view is attached is delivered when one
 * attaches.
 */
public class DeleteBiometricAccessCodeView$$State extends MvpViewState<DeleteBiometricAccessCodeView>
        implements DeleteBiometricAccessCodeView {

    @Override
    public void onDeleteBiometricAccessSuccess(ResponseGenericConfirmation response) {
        OnDeleteBiometricAccessSuccessCommand command = new OnDeleteBiometricAccessSuccessCommand(response);
        // The confirmation response is queued before the view check, so a deletion that completes
        // while detached is still reported.
        viewCommands.beforeApply(command);

        // Returning leaves the command pending; it is applied and then released when a view
        // attaches.
        if (hasNotView()) return;

        for (DeleteBiometricAccessCodeView view : views) {
            view.onDeleteBiometricAccessSuccess(response);
        }

        // Releases the command after delivery so a reattach does not report the deletion again.
        viewCommands.afterApply(command);
    }

    @Override
    public void onDeleteBiometricAccessFailed(String message, ErrorObj error) {
        // The message and ErrorObj are kept as a pair in the command and forwarded unchanged to
        // every attached view.
        OnDeleteBiometricAccessFailedCommand command = new OnDeleteBiometricAccessFailedCommand(message, error);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DeleteBiometricAccessCodeView view : views) {
            view.onDeleteBiometricAccessFailed(message, error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DeleteBiometricAccessCodeView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (DeleteBiometricAccessCodeView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the response for replay; apply calls the same view method that the state method called
     * directly.
     */
    public class OnDeleteBiometricAccessSuccessCommand extends ViewCommand<DeleteBiometricAccessCodeView> {
        public final ResponseGenericConfirmation response;

        OnDeleteBiometricAccessSuccessCommand(ResponseGenericConfirmation response) {
            super("onDeleteBiometricAccessSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(DeleteBiometricAccessCodeView view) {
            view.onDeleteBiometricAccessSuccess(response);
        }
    }

    public class OnDeleteBiometricAccessFailedCommand extends ViewCommand<DeleteBiometricAccessCodeView> {
        public final String message;
        public final ErrorObj error;

        OnDeleteBiometricAccessFailedCommand(String message, ErrorObj error) {
            super("onDeleteBiometricAccessFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(DeleteBiometricAccessCodeView view) {
            view.onDeleteBiometricAccessFailed(message, error);
        }
    }

    /**
     * The loading commands carry no data and replay in call order with the result commands, so the
     * indicator state follows the last call made.
     */
    public class ShowLoadingCommand extends ViewCommand<DeleteBiometricAccessCodeView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DeleteBiometricAccessCodeView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<DeleteBiometricAccessCodeView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DeleteBiometricAccessCodeView view) {
            view.hideLoading();
        }
    }
}
