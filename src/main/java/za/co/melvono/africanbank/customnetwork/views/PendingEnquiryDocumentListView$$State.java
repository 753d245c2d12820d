/*
 * Relays PendingEnquiryDocumentListView calls for loading an enquiry's document list, holding back
 * any call that finds no screen attached. A call becomes a ViewCommand with its arguments and is
 * passed to viewCommands.beforeApply, which under OneExecutionStateStrategy adds it to the pending
 * list. It is then delivered to every view in views, and afterApply takes it off the list.
 * Commands still pending when a view attaches are applied through their apply methods, which call
 * the same onPendingEnquiryDocumentList callbacks, and are then removed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PendingEnquiryDocumentListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingEnquiryDocumentList;

public class PendingEnquiryDocumentListView$$State extends MvpViewState<PendingEnquiryDocumentListView> implements PendingEnquiryDocumentListView {
    /**
     * Failure command. The two final fields carry the arguments of
     * onPendingEnquiryDocumentListFailed into a later replay.
     */
    public class FailureCommand extends ViewCommand<PendingEnquiryDocumentListView> {
        public final ErrorObj error;
        public final String message;

        public FailureCommand(String message, ErrorObj error) {
            super("onPendingEnquiryDocumentListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(PendingEnquiryDocumentListView mvpView) {
            mvpView.onPendingEnquiryDocumentListFailed(this.message, this.error);
        }
    }

    public class HideLoadingCommand extends ViewCommand<PendingEnquiryDocumentListView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(PendingEnquiryDocumentListView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<PendingEnquiryDocumentListView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(PendingEnquiryDocumentListView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Holds the document list response so that a replay passes the same object to
     * onPendingEnquiryDocumentListLoaded.
     */
    public class SuccessCommand extends ViewCommand<PendingEnquiryDocumentListView> {
        public final ResponsePendingEnquiryDocumentList response;

        public SuccessCommand(ResponsePendingEnquiryDocumentList response) {
            super("onPendingEnquiryDocumentListSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(PendingEnquiryDocumentListView mvpView) {
            mvpView.onPendingEnquiryDocumentListLoaded(this.response);
        }
    }

    /**
     * Example: the list loads while the screen is detached. hasNotView returns true, the method
     * returns, and the SuccessCommand stays pending. On attach, apply delivers the response, and
     * the command is then removed so it is not shown twice.
     */
    @Override // za.co.melvono.africanbank.customnetwork.views.PendingEnquiryDocumentListView
    public void onPendingEnquiryDocumentListLoaded(ResponsePendingEnquiryDocumentList response) {
        SuccessCommand successCommand = new SuccessCommand(response);
        this.viewCommands.beforeApply(successCommand);
        if (hasNotView()) {
            return;
        }
        for (PendingEnquiryDocumentListView view : this.views) {
            view.onPendingEnquiryDocumentListLoaded(response);
        }
        this.viewCommands.afterApply(successCommand);
    }

    /**
     * When views are attached, each gets the failure callback, and only afterwards does afterApply
     * drop the command. A throw from a view leaves the command pending.
     */
    @Override // za.co.melvono.africanbank.customnetwork.views.PendingEnquiryDocumentListView
    public void onPendingEnquiryDocumentListFailed(String message, ErrorObj error) {
        FailureCommand failureCommand = new FailureCommand(message, error);
        this.viewCommands.beforeApply(failureCommand);
        if (hasNotView()) {
            return;
        }
        for (PendingEnquiryDocumentListView view : this.views) {
            view.onPendingEnquiryDocumentListFailed(message, error);
        }
        this.viewCommands.afterApply(failureCommand);
    }

    /**
     * hideLoading and showLoading each queue their own command. A detached show-then-hide is
     * replayed as both calls in that order rather than collapsing into one.
     */
    @Override // za.co.melvono.africanbank.customnetwork.views.PendingEnquiryDocumentListView
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (PendingEnquiryDocumentListView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * beforeApply comes before the view check, so a detached showLoading is still replayed when a
     * view attaches.
     */
    @Override // za.co.melvono.africanbank.customnetwork.views.PendingEnquiryDocumentListView
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (PendingEnquiryDocumentListView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(showLoadingCommand);
    }
}
