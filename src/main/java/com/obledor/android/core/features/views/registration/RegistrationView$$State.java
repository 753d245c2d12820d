/*
 * Relays the registration screen's view calls through a Moxy view state, so the registration
 * result and loading changes reach whichever views are attached and are kept for a view that
 * attaches later. Each interface method builds a command from its arguments, registers it with the
 * queue, calls the same method on every attached view, and then marks the command complete. The
 * nested command classes hold the arguments so the queue can replay a pending call through apply.
 * Every command uses the one-execution strategy, so a delivered call is not repeated on reattach.
 */
package com.obledor.android.core.features.views.registration;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class RegistrationView$$State extends MvpViewState<RegistrationView> implements RegistrationView {
    /**
     * Holds the failure message and error object as given, null included, for a replay on a view
     * that was missing when registration failed.
     */
    public class OnRegistrationFailedCommand extends ViewCommand<RegistrationView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnRegistrationFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onRegistrationFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(RegistrationView mvpView) {
            mvpView.onRegistrationFailed(errorMessage, errorObj);
        }
    }

    /**
     * The response is kept by reference, so a replay passes the very object the presenter
     * supplied.
     */
    public class OnRegistrationSuccessCommand extends ViewCommand<RegistrationView> {
        public final ResponseGeneric response;

        public OnRegistrationSuccessCommand(ResponseGeneric response) {
            super("onRegistrationSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(RegistrationView mvpView) {
            mvpView.onRegistrationSuccess(response);
        }
    }


    /**
     * The loading commands carry no arguments; replay only repeats the toggle.
     */
    public class HideLoadingCommand extends ViewCommand<RegistrationView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegistrationView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<RegistrationView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegistrationView mvpView) {
            mvpView.showLoading();
        }
    }

    @Override
    public void onRegistrationFailed(String errorMessage, ErrorObj errorObj) {
        // Creating the command first lets the queue record the call before any view handles it.
        ViewCommand<RegistrationView> viewCommand = new OnRegistrationFailedCommand(errorMessage, errorObj);
        this.viewCommands.beforeApply(viewCommand);
        // When no view is attached the command remains queued because afterApply is not reached;
        // it is applied once a view attaches.
        if (this.hasNotView()) {
            return;
        }
        // The attached views are iterated as plain objects, hence the cast; each gets the same
        // arguments.
        for (Object mView : this.views) {
            RegistrationView registerView = (RegistrationView) mView;
            registerView.onRegistrationFailed(errorMessage, errorObj);
        }
        // Runs only after every view has handled the call; if one throws, the command stays queued
        // and may be replayed.
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onRegistrationSuccess(ResponseGeneric response) {
        // Success gets its own command tag, separate from failure, so each outcome is queued and
        // replayed independently.
        ViewCommand<RegistrationView> viewCommand = new OnRegistrationSuccessCommand(response);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            RegistrationView registerView = (RegistrationView) mView;
            registerView.onRegistrationSuccess(response);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void hideLoading() {
        ViewCommand<RegistrationView> viewCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            RegistrationView registerView = (RegistrationView) mView;
            registerView.hideLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showLoading() {
        // A showLoading issued with no view attached stays queued until a view attaches or a
        // completed call lets the strategy drop it.
        ViewCommand<RegistrationView> viewCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            RegistrationView registerView = (RegistrationView) mView;
            registerView.showLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }
}
