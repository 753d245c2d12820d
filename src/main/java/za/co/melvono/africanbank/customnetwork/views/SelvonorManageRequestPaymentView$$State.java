/*
 * Mirrors four SelvonorManageRequestPaymentView calls onto every attached view and keeps each as a
 * command for replay. Each method queues its command with beforeApply and returns if no view is
 * attached. Otherwise it calls the views directly and then clears the command with afterApply,
 * which under OneExecutionStateStrategy removes it. showDebitAccounts is the one call with three
 * arguments, and its command holds all three so that replay repeats the call exactly.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.SelvonorManageRequestPaymentView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendDebitAccounts;

/**
 * This proxy implements SelvonorManageRequestPaymentView for the request-payment screen. Each call is
 * queued as a command so a view attaching later still gets it.
 */
public class SelvonorManageRequestPaymentView$$State extends MvpViewState<SelvonorManageRequestPaymentView> implements SelvonorManageRequestPaymentView {

    @Override
    public void showError(String str, ErrorObj errorObj) {
        FailureCommand failureCommand = new FailureCommand(str, errorObj);
        // Queued before the view check; if nothing is attached, this failure waits for the next
        // view.
        this.viewCommands.beforeApply(failureCommand);

        if (hasNotView()) {
            return;
        }

        for (SelvonorManageRequestPaymentView view : this.views) {
            view.showError(str, errorObj);
        }

        this.viewCommands.afterApply(failureCommand);
    }

    @Override
    public void showDebitAccounts(ResponseMoneySendDebitAccounts data, boolean firstFlag, boolean secondFlag) {
        // The two booleans are copied into the command at call time, so replay gets the values
        // from this call; the response is held by reference.
        SuccessCommand successCommand = new SuccessCommand(data, firstFlag, secondFlag);
        this.viewCommands.beforeApply(successCommand);

        if (hasNotView()) {
            return;
        }

        for (SelvonorManageRequestPaymentView view : this.views) {
            view.showDebitAccounts(data, firstFlag, secondFlag);
        }

        // Runs only when at least one view was called; the queue then drops this command.
        this.viewCommands.afterApply(successCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (SelvonorManageRequestPaymentView view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (SelvonorManageRequestPaymentView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Constructor argument order matches showDebitAccounts, so apply passes firstFlag then
     * secondFlag without reordering.
     */
    public class SuccessCommand extends ViewCommand<SelvonorManageRequestPaymentView> {
        public final ResponseMoneySendDebitAccounts data;
        public final boolean firstFlag;
        public final boolean secondFlag;

        public SuccessCommand(ResponseMoneySendDebitAccounts data, boolean firstFlag, boolean secondFlag) {
            super("onSelvonorManageRequestPaymentSuccess", OneExecutionStateStrategy.class);
            this.data = data;
            this.firstFlag = firstFlag;
            this.secondFlag = secondFlag;
        }

        @Override
        public void apply(SelvonorManageRequestPaymentView view) {
            // Example: showDebitAccounts(data, true, false) made while detached replays on attach
            // as showDebitAccounts(data, true, false).
            view.showDebitAccounts(this.data, this.firstFlag, this.secondFlag);
        }
    }

    public class FailureCommand extends ViewCommand<SelvonorManageRequestPaymentView> {
        public final String message;
        public final ErrorObj error;

        public FailureCommand(String message, ErrorObj error) {
            super("onSelvonorManageRequestPaymentFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(SelvonorManageRequestPaymentView view) {
            // Replays the message and ErrorObj stored when showError was called.
            view.showError(this.message, this.error);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<SelvonorManageRequestPaymentView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelvonorManageRequestPaymentView view) {
            view.showLoading();
        }
    }

    /**
     * No arguments; each queued copy replays one hideLoading, and duplicates are not merged.
     */
    public class HideLoadingCommand extends ViewCommand<SelvonorManageRequestPaymentView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelvonorManageRequestPaymentView view) {
            view.hideLoading();
        }
    }
}
