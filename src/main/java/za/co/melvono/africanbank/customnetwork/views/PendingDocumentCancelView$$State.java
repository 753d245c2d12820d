/*
 * Turns the calls of a PendingDocumentDeleteView into ViewCommands for the document-delete flow,
 * delivering them at once when views are attached. Each of the four methods follows one order:
 * create the command, pass it to viewCommands.beforeApply, stop if hasNotView, call the matching
 * method on every view, then call afterApply. The inner command classes are what get replayed
 * later. Their apply methods call the same interface methods, so a replayed call reaches the view
 * exactly as a live one would.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PendingDocumentDeleteView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingDocumentDelete;

/**
 * State for PendingDocumentDeleteView. It forwards to attached views and queues each command until
 * a view has executed it once.
 */
public class PendingDocumentCancelView$$State extends MvpViewState<PendingDocumentDeleteView> implements PendingDocumentDeleteView {
    /**
     * Failure command for showError8. Its fields let a replay pass along the original message and
     * ErrorObj.
     */
    public class FailureCommand extends ViewCommand<PendingDocumentDeleteView> {
        public final ErrorObj error;
        public final String message;

        public FailureCommand(String message, ErrorObj error) {
            super("oPendingDocumentDeleteFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(PendingDocumentDeleteView mvpView) {
            mvpView.showError8(this.message, this.error);
        }
    }

    public class HideLoadingCommand extends ViewCommand<PendingDocumentDeleteView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(PendingDocumentDeleteView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<PendingDocumentDeleteView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(PendingDocumentDeleteView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Holds the delete response for showDocumentDeleted, kept by reference until the command is
     * applied.
     */
    public class SuccessCommand extends ViewCommand<PendingDocumentDeleteView> {
        public final ResponsePendingDocumentDelete response;

        public SuccessCommand(ResponsePendingDocumentDelete response) {
            super("onPendingDocumentDeleteSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(PendingDocumentDeleteView mvpView) {
            mvpView.showDocumentDeleted(this.response);
        }
    }

    /**
     * Example: calling showError8 while no view is attached queues one FailureCommand and returns.
     * On the next attach, the view's showError8 runs with the same two arguments, and the command
     * is then removed.
     */
    @Override // mvpviews.PendingDocumentDeleteView
    public void showError8(String message, ErrorObj error) {
        FailureCommand failureCommand = new FailureCommand(message, error);
        this.viewCommands.beforeApply(failureCommand);
        if (hasNotView()) {
            return;
        }
        for (PendingDocumentDeleteView view : this.views) {
            view.showError8(message, error);
        }
        this.viewCommands.afterApply(failureCommand);
    }

    @Override // mvpviews.PendingDocumentDeleteView
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (PendingDocumentDeleteView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * The early return skips afterApply on purpose. afterApply removes the command from the queue,
     * and a removed command is never replayed.
     */
    @Override // mvpviews.PendingDocumentDeleteView
    public void showDocumentDeleted(ResponsePendingDocumentDelete response) {
        SuccessCommand successCommand = new SuccessCommand(response);
        this.viewCommands.beforeApply(successCommand);
        if (hasNotView()) {
            return;
        }
        for (PendingDocumentDeleteView view : this.views) {
            view.showDocumentDeleted(response);
        }
        this.viewCommands.afterApply(successCommand);
    }

    /**
     * Because beforeApply comes before the view check, a loading indicator requested during a
     * detach is still shown once a view attaches.
     */
    @Override // mvpviews.PendingDocumentDeleteView
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (PendingDocumentDeleteView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(showLoadingCommand);
    }
}
