/*
 * Forwards the outcome of the bank-details close call, plus loading-indicator changes, from a
 * presenter to the attached views. Every method follows one order: build a command, queue it with
 * beforeApply, return if no view is attached, call the view method on each attached view, then
 * dequeue with afterApply. A command that returned early waits in the queue and is applied once
 * when a view attaches, then removed. The command classes capture arguments so a late-attaching
 * view receives the same values the presenter sent.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ApplyBankDetailsCloseView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankDetailsClose;

public class ApplyBankDetailsCloseView$$State extends MvpViewState<ApplyBankDetailsCloseView> implements ApplyBankDetailsCloseView {

    @Override
    public void onBankDetailsClosed(final ResponseApplyBankDetailsClose r) {
        // The response object is wrapped without inspection; a null response is queued and
        // delivered as null.
        DetailsCloseSuccessCommand detailsCloseSuccessCommand
                = new DetailsCloseSuccessCommand(r);
        viewCommands.beforeApply(detailsCloseSuccessCommand);

        // When nothing is attached, only the queue entry remains, and it is what reaches the view
        // later.
        if (hasNotView()) return;

        for (ApplyBankDetailsCloseView view : views) {
            view.onBankDetailsClosed(r);
        }

        // Without this removal, every re-attach of the view would call onBankDetailsClosed again
        // for the same response.
        viewCommands.afterApply(detailsCloseSuccessCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand
                = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for (ApplyBankDetailsCloseView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand
                = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (ApplyBankDetailsCloseView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void onBankDetailsCloseFailed(final String message,final ErrorObj responseError) {
        // Message and error travel together in one command so that replay cannot deliver one
        // without the other.
        DetailsCloseFailedCommand detailsCloseFailedCommand
                = new DetailsCloseFailedCommand(message,responseError);
        viewCommands.beforeApply(detailsCloseFailedCommand);

        if (hasNotView()) return;

        for (ApplyBankDetailsCloseView view : views) {
            view.onBankDetailsCloseFailed(message,responseError);
        }

        viewCommands.afterApply(detailsCloseFailedCommand);
    }

    /**
     * Its apply method is what replay calls on attach; the live path above calls the view directly
     * and bypasses apply.
     */
    public class DetailsCloseSuccessCommand extends ViewCommand<ApplyBankDetailsCloseView> {

        public final ResponseApplyBankDetailsClose response;

        public DetailsCloseSuccessCommand(final ResponseApplyBankDetailsClose r) {
            super("onGetApplyBankDetailsCloseSuccess", OneExecutionStateStrategy.class);
            this.response = r;
        }

        @Override
        public void apply(ApplyBankDetailsCloseView mvpView) {
            mvpView.onBankDetailsClosed(response);
        }
    }

    public class DetailsCloseFailedCommand extends ViewCommand<ApplyBankDetailsCloseView> {

        public final String message;
        public final ErrorObj error;

        public DetailsCloseFailedCommand(final String message,final ErrorObj e) {
            super("onGetApplyBankDetailsCloseFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = e;
        }

        @Override
        public void apply(ApplyBankDetailsCloseView mvpView) {
            mvpView.onBankDetailsCloseFailed(message,error);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<ApplyBankDetailsCloseView> {

        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankDetailsCloseView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Issued after a result, this command is queued behind that result when detached, so replay
     * shows the result before the indicator is hidden.
     */
    public class HideLoadingCommand extends ViewCommand<ApplyBankDetailsCloseView> {

        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankDetailsCloseView mvpView) {
            mvpView.hideLoading();
        }
    }
}
