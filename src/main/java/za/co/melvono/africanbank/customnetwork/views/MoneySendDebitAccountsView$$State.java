/*
 * Records and forwards the debit-accounts-with-flags callbacks of MoneySendDebitAccountsFlagsView
 * to attached Moxy views. Each override wraps its arguments in a command, queues it with
 * beforeApply, calls every view in views directly, and dequeues the command with afterApply. Under
 * OneExecutionStateStrategy a command stays queued only between those two calls. A result posted
 * while no view is attached is therefore replayed once, in order, to the next view that attaches.
 * The success command keeps the two flags alongside the accounts so that a replay passes all three
 * values.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.MoneySendDebitAccountsFlagsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendDebitAccounts;

public class MoneySendDebitAccountsView$$State
        extends MvpViewState<MoneySendDebitAccountsFlagsView>
        implements MoneySendDebitAccountsFlagsView {

    @Override
    public void onMoneySendDebitAccountsFlagsLoaded(ResponseMoneySendDebitAccounts accounts,
                                                    boolean canSend, boolean canReceive) {
        // Both flags are captured with the accounts at call time, so a view attaching later gets
        // the same combination, for example canSend true and canReceive false.
        DebitAccountsSuccessCommand onMoneySendDebitAccountsSuccessCommand =
                new DebitAccountsSuccessCommand(accounts, canSend, canReceive);
        viewCommands.beforeApply(onMoneySendDebitAccountsSuccessCommand);

        // With no view attached, the method stops before afterApply so the command stays queued
        // for the next attach.
        if (hasNotView()) return;

        for (MoneySendDebitAccountsFlagsView view : views) {
            view.onMoneySendDebitAccountsFlagsLoaded(accounts, canSend, canReceive);
        }
        // This is reached only after every view has been called; removing the command here
        // prevents a second delivery on re-attach.
        viewCommands.afterApply(onMoneySendDebitAccountsSuccessCommand);
    }

    @Override
    public void hideLoading() {
        // Each call queues its own instance, so three showLoading calls made while detached are
        // replayed three times.
        DebitAccountsHideLoadingCommand hideLoadingCommand = new DebitAccountsHideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for (MoneySendDebitAccountsFlagsView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        DebitAccountsShowLoadingCommand showLoadingCommand = new DebitAccountsShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (MoneySendDebitAccountsFlagsView view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void onMoneySendDebitAccountsFlagsError(String message, ErrorObj error) {
        DebitAccountsFailedCommand onMoneySendDebitAccountsFailedCommand =
                new DebitAccountsFailedCommand(message, error);
        viewCommands.beforeApply(onMoneySendDebitAccountsFailedCommand);

        if (hasNotView()) return;

        for (MoneySendDebitAccountsFlagsView view : views) {
            view.onMoneySendDebitAccountsFlagsError(message, error);
        }
        viewCommands.afterApply(onMoneySendDebitAccountsFailedCommand);
    }

    /**
     * The primitive flags are copied into final fields, so they cannot change between queueing and
     * replay.
     */
    public class DebitAccountsSuccessCommand extends ViewCommand<MoneySendDebitAccountsFlagsView> {

        public final ResponseMoneySendDebitAccounts accounts;
        public final boolean canSend;
        public final boolean canReceive;

        public DebitAccountsSuccessCommand(ResponseMoneySendDebitAccounts accounts,
                                           boolean canSend, boolean canReceive) {
            super("onMoneySendDebitAccountsSuccess", OneExecutionStateStrategy.class);
            this.accounts = accounts;
            this.canSend = canSend;
            this.canReceive = canReceive;
        }

        @Override
        public void apply(MoneySendDebitAccountsFlagsView view) {
            view.onMoneySendDebitAccountsFlagsLoaded(accounts, canSend, canReceive);
        }
    }

    /**
     * Replays onMoneySendDebitAccountsFlagsError with the message and error exactly as given,
     * including null.
     */
    public class DebitAccountsFailedCommand extends ViewCommand<MoneySendDebitAccountsFlagsView> {

        public final String message;
        public final ErrorObj error;

        public DebitAccountsFailedCommand(String message, ErrorObj error) {
            super("onMoneySendDebitAccountsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(MoneySendDebitAccountsFlagsView view) {
            view.onMoneySendDebitAccountsFlagsError(message, error);
        }
    }

    /**
     * Carries no data; queueing it lets a late view see the loading state that was requested while
     * it was detached.
     */
    public class DebitAccountsShowLoadingCommand extends ViewCommand<MoneySendDebitAccountsFlagsView> {

        public DebitAccountsShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MoneySendDebitAccountsFlagsView view) {
            view.showLoading();
        }
    }

    public class DebitAccountsHideLoadingCommand extends ViewCommand<MoneySendDebitAccountsFlagsView> {

        public DebitAccountsHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MoneySendDebitAccountsFlagsView view) {
            view.hideLoading();
        }
    }
}
