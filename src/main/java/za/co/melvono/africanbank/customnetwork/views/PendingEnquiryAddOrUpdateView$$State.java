/*
 * Queues and forwards PendingEnquiryAddOrUpdateView calls so that enquiry add-or-update results
 * reach a screen even if it attaches after the call. For each call, a command object stores the
 * arguments and is handed to the inherited viewCommands before anything else. The call is then
 * made on each attached view, and afterApply marks it done. With OneExecutionStateStrategy, done
 * commands leave the queue, while pending ones are replayed through apply on the next attach and
 * then removed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PendingEnquiryAddOrUpdateView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingEnquiryAddOrUpdate;

public class PendingEnquiryAddOrUpdateView$$State extends MvpViewState<PendingEnquiryAddOrUpdateView> implements PendingEnquiryAddOrUpdateView {
    /**
     * Failure command. message and error are kept final so a replay shows what the presenter
     * reported, not anything set later.
     */
    public class FailureCommand extends ViewCommand<PendingEnquiryAddOrUpdateView> {
        public final ErrorObj error;
        public final String message;

        public FailureCommand(String message, ErrorObj error) {
            super("onPendingEnquiryAddOrUpdateFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(PendingEnquiryAddOrUpdateView mvpView) {
            mvpView.showError(this.message, this.error);
        }
    }

    public class HideLoadingCommand extends ViewCommand<PendingEnquiryAddOrUpdateView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(PendingEnquiryAddOrUpdateView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<PendingEnquiryAddOrUpdateView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(PendingEnquiryAddOrUpdateView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Stores the add-or-update response so that apply can hand it to showEnquiryAddOrUpdate on a
     * late-attaching view.
     */
    public class SuccessCommand extends ViewCommand<PendingEnquiryAddOrUpdateView> {
        public final ResponsePendingEnquiryAddOrUpdate response;

        public SuccessCommand(ResponsePendingEnquiryAddOrUpdate response) {
            super("onPendingEnquiryAddOrUpdateSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(PendingEnquiryAddOrUpdateView mvpView) {
            mvpView.showEnquiryAddOrUpdate(this.response);
        }
    }

    /**
     * Follows the shared sequence: beforeApply, then an early return if hasNotView, then delivery
     * to all views, then afterApply. Moving afterApply ahead of the early return would clear the
     * command and lose it when no view is attached.
     */
    @Override // za.co.melvono.africanbank.customnetwork.views.PendingEnquiryAddOrUpdateView
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (PendingEnquiryAddOrUpdateView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * A failure reported while detached stays queued; the next view to attach receives showError
     * with the original arguments.
     */
    @Override // za.co.melvono.africanbank.customnetwork.views.PendingEnquiryAddOrUpdateView
    public void showError(String message, ErrorObj error) {
        FailureCommand failureCommand = new FailureCommand(message, error);
        this.viewCommands.beforeApply(failureCommand);
        if (hasNotView()) {
            return;
        }
        for (PendingEnquiryAddOrUpdateView view : this.views) {
            view.showError(message, error);
        }
        this.viewCommands.afterApply(failureCommand);
    }

    /**
     * Example: a presenter calls showLoading and then showEnquiryAddOrUpdate while detached. On
     * attach, the view gets showLoading first and then the response, in the order they were
     * queued.
     */
    @Override // za.co.melvono.africanbank.customnetwork.views.PendingEnquiryAddOrUpdateView
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (PendingEnquiryAddOrUpdateView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * If any view throws during the loop, afterApply is skipped and the success command remains
     * queued to be replayed.
     */
    @Override // za.co.melvono.africanbank.customnetwork.views.PendingEnquiryAddOrUpdateView
    public void showEnquiryAddOrUpdate(ResponsePendingEnquiryAddOrUpdate response) {
        SuccessCommand successCommand = new SuccessCommand(response);
        this.viewCommands.beforeApply(successCommand);
        if (hasNotView()) {
            return;
        }
        for (PendingEnquiryAddOrUpdateView view : this.views) {
            view.showEnquiryAddOrUpdate(response);
        }
        this.viewCommands.afterApply(successCommand);
    }
}
