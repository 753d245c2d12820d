/*
 * Relays the CreditBestTimeCallView callbacks to attached views and keeps any call that arrives
 * while no view is attached. For showError, onCreditBestTimeCallReceived, showLoading and
 * hideLoading, it builds a matching nested command, queues it through viewCommands.beforeApply,
 * calls the method on each view in views, and then calls afterApply. Under
 * OneExecutionStateStrategy a delivered command leaves the queue, so a re-attached view does not
 * see the same result or error twice.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CreditBestTimeCallView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditBestTimeCall;

public class PendingCreditEmploymentBestTimeCallView$$State extends MvpViewState<CreditBestTimeCallView> implements CreditBestTimeCallView {

    @Override
    public void showError(String message, ErrorObj error) {
        // showError is backed by FailedCommand, whose apply calls showError again, so live and
        // replayed errors take the same path.
        FailedCommand failedCommand = new FailedCommand(message, error);
        viewCommands.beforeApply(failedCommand);

        // When hasNotView is true the command stays queued; the early return before afterApply is
        // what keeps it.
        if (hasNotView()) {
            return;
        }

        for (CreditBestTimeCallView view : views) {
            view.showError(message, error);
        }

        viewCommands.afterApply(failedCommand);
    }


    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (CreditBestTimeCallView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }


    @Override
    public void onCreditBestTimeCallReceived(ResponseCreditBestTimeCall creditBestTimeCall) {
        // The command keeps a reference to the response, so at replay the view receives that same
        // object in whatever state it is then.
        SuccessCommand successCommand = new SuccessCommand(creditBestTimeCall);
        viewCommands.beforeApply(successCommand);

        if (hasNotView()) {
            return;
        }

        for (CreditBestTimeCallView view : views) {
            view.onCreditBestTimeCallReceived(creditBestTimeCall);
        }

        // Once this runs, the response is not replayed, even if another view attaches later.
        viewCommands.afterApply(successCommand);
    }


    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (CreditBestTimeCallView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }


    /**
     * The tag names a view class rather than a method; apply fixes the call to
     * onCreditBestTimeCallReceived.
     */
    public class SuccessCommand extends ViewCommand<CreditBestTimeCallView> {
        public final ResponseCreditBestTimeCall response;

        public SuccessCommand(ResponseCreditBestTimeCall response) {
            super("onPendingCreditEmploymentBestTimeCallViewSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CreditBestTimeCallView view) {
            view.onCreditBestTimeCallReceived(response);
        }
    }

    public class FailedCommand extends ViewCommand<CreditBestTimeCallView> {
        public final String message;
        public final ErrorObj error;

        public FailedCommand(String message, ErrorObj error) {
            super("onPendingCreditEmploymentBestTimeCallViewFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CreditBestTimeCallView view) {
            view.showError(message, error);
        }
    }

    /**
     * For example, showLoading followed by hideLoading while detached queues two commands; on
     * attach both run in that order, and each then leaves the queue.
     */
    public class ShowLoadingCommand extends ViewCommand<CreditBestTimeCallView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditBestTimeCallView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CreditBestTimeCallView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditBestTimeCallView view) {
            view.hideLoading();
        }
    }
}
