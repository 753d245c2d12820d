/*
 * Records and forwards the funeral cancel-application callbacks through Moxy. Each of the four
 * interface methods wraps its arguments in a matching command, registers it with viewCommands,
 * calls the same method on every attached view, and then reports the command as applied. All four
 * commands use OneExecutionStateStrategy. A call made while no view is attached waits in the queue
 * and runs once when a view attaches. A call that reached live views is not replayed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.FuneralCancelAppView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralCancelApp;

/**
 * Implements the view interface itself, so a presenter calls it like a single view while it fans
 * each call out to the views list inherited from MvpViewState.
 */
public class FuneralCancelAppView$$State extends MvpViewState<FuneralCancelAppView> implements FuneralCancelAppView {

    @Override
    public void onFuneralCancelAppError(String errorMessage, ErrorObj error) {
        FuneralCancelAppFailedCommand command = new FuneralCancelAppFailedCommand(errorMessage, error);
        // Registering before the attached-view check is what lets the command stay queued when no
        // view is present.
        viewCommands.beforeApply(command);

        // With no view attached the method returns before afterApply, leaving the command queued
        // for replay.
        if (hasNotView())
            return;

        for (FuneralCancelAppView view : views)
            view.onFuneralCancelAppError(errorMessage, error);

        // Reached only after every view got the call, so the strategy can drop the command and a
        // later attach does not repeat it.
        viewCommands.afterApply(command);
    }

    @Override
    public void onFuneralCancelAppSuccess(ResponseFuneralCancelApp response) {
        FuneralCancelAppSuccessCommand command = new FuneralCancelAppSuccessCommand(response);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (FuneralCancelAppView view : views)
            view.onFuneralCancelAppSuccess(response);

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        FuneralCancelAppHideLoadingCommand command = new FuneralCancelAppHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (FuneralCancelAppView view : views)
            view.hideLoading();

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        FuneralCancelAppShowLoadingCommand command = new FuneralCancelAppShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (FuneralCancelAppView view : views)
            view.showLoading();

        viewCommands.afterApply(command);
    }


    // COMMANDS
    public class FuneralCancelAppFailedCommand extends ViewCommand<FuneralCancelAppView> {
        /**
         * Set once in the constructor and read by apply when the queued error is replayed.
         */
        public final String message;
        public final ErrorObj error;

        public FuneralCancelAppFailedCommand(String message, ErrorObj error) {
            super("onFuneralCancelAppFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        /**
         * Replays the original error call on one view with the stored message and error.
         */
        @Override
        public void apply(FuneralCancelAppView mvpView) {
            mvpView.onFuneralCancelAppError(message, error);

        }
    }

    public class FuneralCancelAppSuccessCommand extends ViewCommand<FuneralCancelAppView> {
        public final ResponseFuneralCancelApp response;

        public FuneralCancelAppSuccessCommand(ResponseFuneralCancelApp response) {
            super("onFuneralCancelAppSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(FuneralCancelAppView mvpView) {
            mvpView.onFuneralCancelAppSuccess(response);

        }
    }

    public class FuneralCancelAppHideLoadingCommand extends ViewCommand<FuneralCancelAppView> {

        public FuneralCancelAppHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FuneralCancelAppView mvpView) {
            mvpView.hideLoading();

        }
    }

    public class FuneralCancelAppShowLoadingCommand extends ViewCommand<FuneralCancelAppView> {

        public FuneralCancelAppShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FuneralCancelAppView mvpView) {
            mvpView.showLoading();

        }
    }
}
