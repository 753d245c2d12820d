/*
 * Buffers PendingEnquiryCancelView calls for the enquiry-cancel request, so a presenter can report
 * progress and outcome while the screen is detached. Each method creates a matching ViewCommand,
 * records it with viewCommands.beforeApply, and returns early if no view is attached. Otherwise it
 * calls every view and then afterApply. Here the outcome callbacks are
 * onPendingEnquiryCancelLoaded and onPendingEnquiryCancelFailed, and the commands' apply methods
 * call those same callbacks when replaying.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PendingEnquiryCancelView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingEnquiryCancel;

public class PendingEnquiryCancelView$$State extends MvpViewState<PendingEnquiryCancelView> implements PendingEnquiryCancelView {
    /**
     * Keeps the failure message and ErrorObj so that onPendingEnquiryCancelFailed can be replayed
     * with them after an attach.
     */
    public class FailureCommand extends ViewCommand<PendingEnquiryCancelView> {
        public final ErrorObj error;
        public final String message;

        public FailureCommand(String message, ErrorObj error) {
            super("onPendingEnquiryCancelFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(PendingEnquiryCancelView mvpView) {
            mvpView.onPendingEnquiryCancelFailed(this.message, this.error);
        }
    }

    public class HideLoadingCommand extends ViewCommand<PendingEnquiryCancelView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(PendingEnquiryCancelView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<PendingEnquiryCancelView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(PendingEnquiryCancelView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Keeps the cancel response; apply passes it to onPendingEnquiryCancelLoaded.
     */
    public class SuccessCommand extends ViewCommand<PendingEnquiryCancelView> {
        public final ResponsePendingEnquiryCancel response;

        public SuccessCommand(ResponsePendingEnquiryCancel response) {
            super("onPendingEnquiryCancelSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(PendingEnquiryCancelView mvpView) {
            mvpView.onPendingEnquiryCancelLoaded(this.response);
        }
    }

    /**
     * A success delivered to no view is held by the queue. When a view later attaches, the
     * command's apply runs onPendingEnquiryCancelLoaded once for it, and afterApply then removes
     * the command.
     */
    @Override // za.co.melvono.africanbank.customnetwork.views.PendingEnquiryCancelView
    public void onPendingEnquiryCancelLoaded(ResponsePendingEnquiryCancel response) {
        SuccessCommand successCommand = new SuccessCommand(response);
        this.viewCommands.beforeApply(successCommand);
        if (hasNotView()) {
            return;
        }
        for (PendingEnquiryCancelView view : this.views) {
            view.onPendingEnquiryCancelLoaded(response);
        }
        this.viewCommands.afterApply(successCommand);
    }

    /**
     * Without the beforeApply call, a hideLoading issued while detached would be lost, and a
     * replayed showLoading could leave the indicator visible.
     */
    @Override // za.co.melvono.africanbank.customnetwork.views.PendingEnquiryCancelView
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (PendingEnquiryCancelView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override // za.co.melvono.africanbank.customnetwork.views.PendingEnquiryCancelView
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (PendingEnquiryCancelView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Each failure is a separate queued command, so two cancel failures while detached reach the
     * next view as two callbacks, in order.
     */
    @Override // za.co.melvono.africanbank.customnetwork.views.PendingEnquiryCancelView
    public void onPendingEnquiryCancelFailed(String message, ErrorObj error) {
        FailureCommand failureCommand = new FailureCommand(message, error);
        this.viewCommands.beforeApply(failureCommand);
        if (hasNotView()) {
            return;
        }
        for (PendingEnquiryCancelView view : this.views) {
            view.onPendingEnquiryCancelFailed(message, error);
        }
        this.viewCommands.afterApply(failureCommand);
    }
}
