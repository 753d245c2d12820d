/*
 * Keeps PaymentDebitAccountView callbacks in step with Moxy's command queue while passing each one
 * to the views that are attached. Every callback builds a command from its arguments and passes it
 * to viewCommands.beforeApply. It then returns early if hasNotView reports no view; otherwise it
 * calls the same method on each entry of views and finishes with afterApply. Under
 * OneExecutionStateStrategy, beforeApply adds the command to the queue and afterApply removes it.
 * A command therefore stays queued only when it was issued with no view present.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PaymentDebitAccountView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendDebitAccounts;

/**
 * View state behind the payment debit account screen, implementing PaymentDebitAccountView.
 * Each callback becomes a one-shot command that is replayed to a view attaching later.
 */
public class PaymentDebitAccountView$$State extends MvpViewState<PaymentDebitAccountView> implements PaymentDebitAccountView {

    /**
     * With no view attached, the early return skips afterApply. The failure command then stays
     * queued with its message and error until a view attaches and it is applied once.
     */
    @Override
    public void onMoneySendDebitAccountsFailed2(String message, ErrorObj error) {
        PaymentDebitAccountFailedCommand command = new PaymentDebitAccountFailedCommand(message, error);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (PaymentDebitAccountView view : views) {
            view.onMoneySendDebitAccountsFailed2(message, error);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * The command stores the response reference directly, so a view that attaches later receives
     * the same instance that was passed here.
     */
    @Override
    public void onMoneySendDebitAccountsReceived(ResponseMoneySendDebitAccounts responseMoneySendDebitAccounts) {
        PaymentDebitAccountSuccessCommand command = new PaymentDebitAccountSuccessCommand(responseMoneySendDebitAccounts);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (PaymentDebitAccountView view : views) {
            view.onMoneySendDebitAccountsReceived(responseMoneySendDebitAccounts);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        PaymentDebitAccountHideLoadingCommand command = new PaymentDebitAccountHideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (PaymentDebitAccountView view : views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Show and hide are separate commands. If both arrive while no view is attached, replay runs
     * them in call order, so the view receives showLoading and then hideLoading.
     */
    @Override
    public void showLoading() {
        PaymentDebitAccountShowLoadingCommand command = new PaymentDebitAccountShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (PaymentDebitAccountView view : views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * The tag passed to super is only a label for the command. apply is what decides that
     * onMoneySendDebitAccountsReceived runs on replay.
     */
    public class PaymentDebitAccountSuccessCommand extends ViewCommand<PaymentDebitAccountView> {
        public final ResponseMoneySendDebitAccounts response;

        public PaymentDebitAccountSuccessCommand(ResponseMoneySendDebitAccounts response) {
            super("onPaymentDebitAccountSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PaymentDebitAccountView view) {
            view.onMoneySendDebitAccountsReceived(response);
        }
    }

    /**
     * Both arguments are final fields, so a replayed failure repeats the call with exactly the
     * values it was created with.
     */
    public class PaymentDebitAccountFailedCommand extends ViewCommand<PaymentDebitAccountView> {
        public final String message;
        public final ErrorObj error;

        public PaymentDebitAccountFailedCommand(String message, ErrorObj error) {
            super("onPaymentDebitAccountFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(PaymentDebitAccountView view) {
            view.onMoneySendDebitAccountsFailed2(message, error);
        }
    }

    public class PaymentDebitAccountShowLoadingCommand extends ViewCommand<PaymentDebitAccountView> {
        public PaymentDebitAccountShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentDebitAccountView view) {
            view.showLoading();
        }
    }

    /**
     * A new instance is made on each call. Two hideLoading calls made while no view is attached
     * therefore leave two queued commands, and both are applied on replay.
     */
    public class PaymentDebitAccountHideLoadingCommand extends ViewCommand<PaymentDebitAccountView> {
        public PaymentDebitAccountHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PaymentDebitAccountView view) {
            view.hideLoading();
        }
    }
}
