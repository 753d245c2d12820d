/*
 * Records each call the presenter makes on the email-documents view as a command object and passes
 * it on to every attached view, so Moxy can replay calls that arrive while no view is present.
 * Each interface method builds its command, gives it to viewCommands.beforeApply, calls the same
 * method on each view in views, then calls viewCommands.afterApply. Every command uses
 * OneExecutionStateStrategy. A command sent while no view is attached stays queued and runs once
 * on the next attach. A command delivered to attached views is removed after running. The nested
 * command classes keep the call's arguments so that replay can pass them again.
 */
package com.obledor.android.core.features.views.email;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EmailDocumentsView$$State extends MvpViewState<EmailDocumentsView> implements EmailDocumentsView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // beforeApply must come first: the strategy queues the command here, before any view is
        // touched, which is what lets a later attach still receive it.
        viewCommands.beforeApply(showLoadingCommand);

        // With no attached view the method returns before afterApply, so the command stays in the
        // queue and is applied once when a view attaches rather than being lost.
        if (hasNotView()) return;
        for (EmailDocumentsView view : views) {
            view.showLoading();
        }

        // afterApply lets the one-execution strategy remove the command now that the attached
        // views have run it, so reattaching does not show the loading state a second time.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;
        for (EmailDocumentsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onSendEmailOperationSuccess(ResponseGeneric response) {
        // The command keeps the same response reference the presenter passed, and a replay hands
        // that object to the view.
        OnSendEmailOperationSuccessCommand onSendEmailOperationSuccessCommand = new OnSendEmailOperationSuccessCommand(response);
        viewCommands.beforeApply(onSendEmailOperationSuccessCommand);

        if (hasNotView()) return;
        for (EmailDocumentsView view : views) {
            view.onSendEmailOperationSuccess(response);
        }

        viewCommands.afterApply(onSendEmailOperationSuccessCommand);
    }

    @Override
    public void onSendEmailOperationFailed(String message, ErrorObj er) {
        // The parameters message and er are stored in the command as errorMessage and errorObj, in
        // that order.
        OnSendEmailOperationFailedCommand onSendEmailOperationFailedCommand = new OnSendEmailOperationFailedCommand(message, er);
        viewCommands.beforeApply(onSendEmailOperationFailedCommand);

        if (hasNotView()) return;
        for (EmailDocumentsView view : views) {
            view.onSendEmailOperationFailed(message, er);
        }

        viewCommands.afterApply(onSendEmailOperationFailedCommand);
    }

    @Override
    public void onSendEmailWithAttachmentSuccess(ResponseGeneric response) {
        OnSendEmailWithAttachmentSuccessCommand onSendEmailWithAttachmentSuccessCommand = new OnSendEmailWithAttachmentSuccessCommand(response);
        viewCommands.beforeApply(onSendEmailWithAttachmentSuccessCommand);

        if (hasNotView()) return;
        for (EmailDocumentsView view : views) {
            view.onSendEmailWithAttachmentSuccess(response);
        }

        viewCommands.afterApply(onSendEmailWithAttachmentSuccessCommand);
    }

    @Override
    public void onSendEmailWithAttachmentFailed(String message, ErrorObj er) {
        OnSendEmailWithAttachmentFailedCommand onSendEmailWithAttachmentFailedCommand = new OnSendEmailWithAttachmentFailedCommand(message, er);
        viewCommands.beforeApply(onSendEmailWithAttachmentFailedCommand);

        if (hasNotView()) return;
        for (EmailDocumentsView view : views) {
            view.onSendEmailWithAttachmentFailed(message, er);
        }

        viewCommands.afterApply(onSendEmailWithAttachmentFailedCommand);
    }

    /**
     * The tag string and strategy class passed to super tell the view state how to queue this
     * command; apply is the call Moxy makes on a view when it replays the queued command.
     */
    public class ShowLoadingCommand extends ViewCommand<EmailDocumentsView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EmailDocumentsView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Loading and hide-loading are queued as separate commands. If both are issued while detached,
     * they replay in the order they were sent, so the view ends in the state of the last call.
     */
    public class HideLoadingCommand extends ViewCommand<EmailDocumentsView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EmailDocumentsView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * The response is kept in a final field so apply can deliver it after the original call has
     * returned.
     */
    public class OnSendEmailOperationSuccessCommand extends ViewCommand<EmailDocumentsView> {
        public final com.obledor.android.core.model.network.response.generic.ResponseGeneric response;

        public OnSendEmailOperationSuccessCommand(com.obledor.android.core.model.network.response.generic.ResponseGeneric response) {
            super("onSendEmailOperationSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(EmailDocumentsView mvpView) {
            mvpView.onSendEmailOperationSuccess(response);
        }
    }

    /**
     * apply passes errorMessage and errorObj back in the same order as the interface method's
     * parameters.
     */
    public class OnSendEmailOperationFailedCommand extends ViewCommand<EmailDocumentsView> {
        public final java.lang.String errorMessage;
        public final ErrorObj errorObj;

        public OnSendEmailOperationFailedCommand(java.lang.String errorMessage, ErrorObj errorObj) {
            super("onSendEmailOperationFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(EmailDocumentsView mvpView) {
            mvpView.onSendEmailOperationFailed(errorMessage, errorObj);
        }
    }

    /**
     * This mirrors the plain send-success command but calls onSendEmailWithAttachmentSuccess, so
     * the two outcomes stay separate in the queue.
     */
    public class OnSendEmailWithAttachmentSuccessCommand extends ViewCommand<EmailDocumentsView> {
        public final com.obledor.android.core.model.network.response.generic.ResponseGeneric response;

        public OnSendEmailWithAttachmentSuccessCommand(com.obledor.android.core.model.network.response.generic.ResponseGeneric response) {
            super("onSendEmailWithAttachmentSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(EmailDocumentsView mvpView) {
            mvpView.onSendEmailWithAttachmentSuccess(response);
        }
    }

    /**
     * This holds the message and error object of a failed attachment send for delivery now or on
     * the next attach.
     */
    public class OnSendEmailWithAttachmentFailedCommand extends ViewCommand<EmailDocumentsView> {
        public final java.lang.String errorMessage;
        public final ErrorObj errorObj;

        public OnSendEmailWithAttachmentFailedCommand(java.lang.String errorMessage, ErrorObj errorObj) {
            super("onSendEmailWithAttachmentFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(EmailDocumentsView mvpView) {
            mvpView.onSendEmailWithAttachmentFailed(errorMessage, errorObj);
        }
    }
}
