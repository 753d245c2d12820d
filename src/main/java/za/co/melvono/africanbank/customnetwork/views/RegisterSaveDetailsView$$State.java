/*
 * Routes the four RegisterSaveDetailsView callbacks through Moxy's view state, so a presenter can
 * call them whether or not a view is attached. Each overridden method wraps its arguments in a
 * matching command, registers it with viewCommands.beforeApply, calls every attached view
 * directly, and then calls afterApply. Every command uses OneExecutionStateStrategy: a call made
 * while no view is attached stays queued and is replayed once to the view that attaches next,
 * while a call delivered live is removed from the queue right after delivery.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.RegisterSaveDetailsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterSaveDetails;

/**
 * Stands in for the real view, so the presenter calls this object; the inherited views set and
 * viewCommands queue decide who receives each call and when.
 */
public class RegisterSaveDetailsView$$State extends MvpViewState<RegisterSaveDetailsView> implements RegisterSaveDetailsView {
    @Override
    public void onRegisterSaveDetailsLoaded(ResponseRegisterSaveDetails response) {
        // The command is built before the view check so it can be queued even when no view is
        // listening; a null response is stored and passed on unchanged.
        RegisterSaveDetailsSuccessCommand registerSaveDetailsSuccessCommand = new RegisterSaveDetailsSuccessCommand(response);
        viewCommands.beforeApply(registerSaveDetailsSuccessCommand);

        // Returning here skips afterApply, and that skip is what keeps the command queued until a
        // view attaches.
        if (hasNotView()) {
            return;
        }

        // Live delivery calls the view method directly, not the command's apply; with two views
        // attached, both receive the same response object.
        for (RegisterSaveDetailsView view : views) {
            view.onRegisterSaveDetailsLoaded(response);
        }

        // Under the one-execution strategy this takes the command back off the queue, so a view
        // attached later does not get this result a second time.
        viewCommands.afterApply(registerSaveDetailsSuccessCommand);
    }

    @Override
    public void onRegisterSaveDetailsError(String message, ErrorObj error) {
        // Message and error are captured as a pair, so a replay hands the view exactly the
        // arguments a live call would have.
        RegisterSaveDetailsFailedCommand registerSaveDetailsFailedCommand = new RegisterSaveDetailsFailedCommand(message, error);
        viewCommands.beforeApply(registerSaveDetailsFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (RegisterSaveDetailsView view : views) {
            view.onRegisterSaveDetailsError(message, error);
        }

        viewCommands.afterApply(registerSaveDetailsFailedCommand);
    }

    @Override
    public void hideLoading() {
        RegisterSaveDetailsHideLoadingCommand registerSaveDetailsHideLoadingCommand = new RegisterSaveDetailsHideLoadingCommand();
        viewCommands.beforeApply(registerSaveDetailsHideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (RegisterSaveDetailsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(registerSaveDetailsHideLoadingCommand);
    }

    @Override
    public void showLoading() {
        RegisterSaveDetailsShowLoadingCommand registerSaveDetailsShowLoadingCommand = new RegisterSaveDetailsShowLoadingCommand();
        viewCommands.beforeApply(registerSaveDetailsShowLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (RegisterSaveDetailsView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(registerSaveDetailsShowLoadingCommand);
    }

    /**
     * Carries a success result for replay; Moxy calls apply on it when it restores queued state to
     * a newly attached view.
     */
    public class RegisterSaveDetailsSuccessCommand extends ViewCommand<RegisterSaveDetailsView> {
        public final ResponseRegisterSaveDetails response;

        public RegisterSaveDetailsSuccessCommand(ResponseRegisterSaveDetails response) {
            // The first argument is the command's tag, and OneExecutionStateStrategy keeps the
            // command only until it has been applied once.
            super("onRegisterSaveDetailsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(RegisterSaveDetailsView mvpView) {
            mvpView.onRegisterSaveDetailsLoaded(response);
        }
    }

    /**
     * Both fields are final, so a queued error cannot change between the original call and its
     * replay.
     */
    public class RegisterSaveDetailsFailedCommand extends ViewCommand<RegisterSaveDetailsView> {
        public final String message;
        public final ErrorObj error;

        public RegisterSaveDetailsFailedCommand(String message, ErrorObj error) {
            super("onRegisterSaveDetailsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(RegisterSaveDetailsView mvpView) {
            mvpView.onRegisterSaveDetailsError(message, error);
        }
    }

    /**
     * Takes no arguments, yet it is still queued, so a view that attaches later still receives a
     * show call made while none was attached.
     */
    public class RegisterSaveDetailsShowLoadingCommand extends ViewCommand<RegisterSaveDetailsView> {
        public RegisterSaveDetailsShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegisterSaveDetailsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class RegisterSaveDetailsHideLoadingCommand extends ViewCommand<RegisterSaveDetailsView> {
        public RegisterSaveDetailsHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegisterSaveDetailsView mvpView) {
            mvpView.hideLoading();
        }
    }
}
