/*
 * Keeps RegisterSingleDocumentView calls from being lost when no view is attached, using Moxy's
 * view command queue. Each interface method builds a command with its arguments, queues it through
 * viewCommands.beforeApply, and then either returns (no view) or forwards the call to every
 * attached view and dequeues the command with afterApply. The nested commands carry the arguments
 * for replay, where Moxy calls their apply on the view that attaches next, in the order the calls
 * were queued.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import ao.RegisterSingleDocumentView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterSingleDocument;

/**
 * Presenters call this state object; it decides whether a call goes to the attached views now or
 * waits in the queue.
 */
public class RegisterSingleDocumentView$$State extends MvpViewState<RegisterSingleDocumentView> implements RegisterSingleDocumentView {

    @Override
    public void onRegisterSingleDocumentSuccess(ResponseRegisterSingleDocument response) {
        // Built and queued first, so the success survives if no view is attached at this moment.
        RegisterSingleDocumentSuccessCommand registerSingleDocumentSuccessCommand = new RegisterSingleDocumentSuccessCommand(response);
        viewCommands.beforeApply(registerSingleDocumentSuccessCommand);

        // Returning early skips afterApply, which leaves the command queued for the next view to
        // attach.
        if (hasNotView()) {
            return;
        }

        // The loop calls the view method directly on every attached view; apply on the command is
        // not used here.
        for (RegisterSingleDocumentView view : views) {
            view.onRegisterSingleDocumentSuccess(response);
        }

        // Under OneExecutionStateStrategy this removes the command, so a later attach does not
        // receive the document result again.
        viewCommands.afterApply(registerSingleDocumentSuccessCommand);
    }

    @Override
    public void hideLoading() {
        // Loading commands go through the same queue, so loading changes stay in order with the
        // results around them.
        RegisterSingleDocumentHideLoadingCommand registerSingleDocumentHideLoadingCommand = new RegisterSingleDocumentHideLoadingCommand();
        viewCommands.beforeApply(registerSingleDocumentHideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (RegisterSingleDocumentView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(registerSingleDocumentHideLoadingCommand);
    }

    @Override
    public void showLoading() {
        RegisterSingleDocumentShowLoadingCommand registerSingleDocumentShowLoadingCommand = new RegisterSingleDocumentShowLoadingCommand();
        // A show queued while detached is replayed once on attach and then dropped, like the other
        // commands.
        viewCommands.beforeApply(registerSingleDocumentShowLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (RegisterSingleDocumentView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(registerSingleDocumentShowLoadingCommand);
    }

    @Override
    public void onRegisterSingleDocumentError(String message, ErrorObj error) {
        // The error pair is captured before the check, so a detached error is replayed with the
        // same message and error.
        RegisterSingleDocumentFailedCommand registerSingleDocumentFailedCommand = new RegisterSingleDocumentFailedCommand(message, error);
        viewCommands.beforeApply(registerSingleDocumentFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (RegisterSingleDocumentView view : views) {
            view.onRegisterSingleDocumentError(message, error);
        }

        // Releasing the command after live delivery keeps a later view from showing the same error
        // again.
        viewCommands.afterApply(registerSingleDocumentFailedCommand);
    }

    /**
     * Replay form of the success callback; apply hands the stored response to the view being
     * restored.
     */
    public class RegisterSingleDocumentSuccessCommand extends ViewCommand<RegisterSingleDocumentView> {
        public final ResponseRegisterSingleDocument response;

        public RegisterSingleDocumentSuccessCommand(ResponseRegisterSingleDocument response) {
            // The tag string is the first argument; the strategy class controls how long the
            // command stays queued.
            super("onGetRegisterSingleDocumentSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(RegisterSingleDocumentView mvpView) {
            mvpView.onRegisterSingleDocumentSuccess(response);
        }
    }

    /**
     * Final fields keep the queued error fixed between the original call and any replay.
     */
    public class RegisterSingleDocumentFailedCommand extends ViewCommand<RegisterSingleDocumentView> {
        public final String message;
        public final ErrorObj error;

        public RegisterSingleDocumentFailedCommand(String message, ErrorObj error) {
            super("onGetRegisterSingleDocumentFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(RegisterSingleDocumentView mvpView) {
            mvpView.onRegisterSingleDocumentError(message, error);
        }
    }

    /**
     * Carries no data; its apply just calls showLoading on the restored view.
     */
    public class RegisterSingleDocumentShowLoadingCommand extends ViewCommand<RegisterSingleDocumentView> {
        public RegisterSingleDocumentShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegisterSingleDocumentView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Replays a hide issued while no view was attached, so the view does not miss it.
     */
    public class RegisterSingleDocumentHideLoadingCommand extends ViewCommand<RegisterSingleDocumentView> {
        public RegisterSingleDocumentHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegisterSingleDocumentView mvpView) {
            mvpView.hideLoading();
        }
    }
}
