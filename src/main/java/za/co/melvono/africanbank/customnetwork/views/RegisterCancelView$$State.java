/*
 * Moxy view state for the register-cancel screen. It turns each RegisterCancelView call into a
 * command, queues it, and forwards it to all attached views. Under OneExecutionStateStrategy, a
 * command applied to live views is removed immediately. One issued with no view attached waits and
 * is applied once on the next attach. For example, showRegisterCancel received while the screen is
 * detached reaches the view after reattachment and is then gone from the queue.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.RegisterCancelView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCancel;

/**
 * Acts as the presenter's view proxy. The real views register and unregister through the
 * MvpViewState base class.
 */
public class RegisterCancelView$$State extends MvpViewState<RegisterCancelView> implements RegisterCancelView {

    @Override
    public void showError(String message, ErrorObj error) {
        CancelErrorCommand cancelErrorCommand
                = new CancelErrorCommand(message, error);
        // Queueing precedes the attach check so that no call is dropped while the screen is away.
        viewCommands.beforeApply(cancelErrorCommand);

        // Without views, the method returns and the queued command waits for the next attach.
        if (hasNotView()) {
            return;
        }

        // Delivers the same error to each attached view.
        for (RegisterCancelView view : views) {
            view.showError(message, error);
        }

        // Marks the command as done, which under this strategy removes it from the queue.
        viewCommands.afterApply(cancelErrorCommand);
    }

    @Override
    public void showRegisterCancel(ResponseRegisterCancel response) {
        CancelSuccessCommand cancelSuccessCommand
                = new CancelSuccessCommand(response);
        // Captures the cancel response for immediate delivery or a single later replay. Null is
        // stored as given.
        viewCommands.beforeApply(cancelSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (RegisterCancelView view : views) {
            view.showRegisterCancel(response);
        }

        viewCommands.afterApply(cancelSuccessCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand
                = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (RegisterCancelView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand
                = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (RegisterCancelView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    public class HideLoadingCommand
            extends ViewCommand<RegisterCancelView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegisterCancelView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class CancelSuccessCommand
            extends ViewCommand<RegisterCancelView> {

        /**
         * Final, so replay sees the response exactly as supplied.
         */
        public final ResponseRegisterCancel response;

        public CancelSuccessCommand(ResponseRegisterCancel response) {
            // This string only names the command. apply determines the view method that runs.
            super("onRegisterCancelSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(RegisterCancelView mvpView) {
            mvpView.showRegisterCancel(response);
        }
    }

    public class ShowLoadingCommand
            extends ViewCommand<RegisterCancelView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegisterCancelView mvpView) {
            mvpView.showLoading();
        }
    }

    public class CancelErrorCommand
            extends ViewCommand<RegisterCancelView> {

        /**
         * Message and error travel together and are passed in that order to showError.
         */
        public final String message;
        public final ErrorObj error;

        public CancelErrorCommand(String message, ErrorObj error) {
            super("onRegisterCancelFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(RegisterCancelView mvpView) {
            mvpView.showError(message, error);
        }
    }
}
