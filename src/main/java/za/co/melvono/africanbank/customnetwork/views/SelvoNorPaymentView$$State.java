/*
 * Passes the debit-account load result, its failure, and loading changes from a presenter to
 * SelvoNorPaymentView, queuing them while no view is attached. Each override builds a command
 * holding its arguments, calls viewCommands.beforeApply, calls the same method on every view in
 * views, and ends with afterApply. The early return on hasNotView skips afterApply, so the command
 * stays queued and its apply repeats the call when a view attaches. Replay keeps the presenter's
 * call order, and each entry is removed once applied.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.SelvoNorPaymentView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendDebitAccounts;

/**
 * Moxy view state for SelvoNorPaymentView. Calls are queued so a view attached later
 * gets each missed call once.
 */
public class SelvoNorPaymentView$$State extends MvpViewState<SelvoNorPaymentView>
        implements SelvoNorPaymentView {

    @Override
    public void onMoneySendDebitAccountsLoaded(ResponseMoneySendDebitAccounts mMoneySendDebitAccounts, boolean onSendMoneyShowAllFees, boolean onSendMoneyShowTC) {
        // All three arguments go into the command so the account list and both flags replay
        // together exactly as passed.
        SelvoNorPaymentView$$State.SelvoNorPaymentSuccessCommand onSelvoNorPaymentReceivedCommand = new SelvoNorPaymentSuccessCommand(mMoneySendDebitAccounts, onSendMoneyShowAllFees, onSendMoneyShowTC);
        viewCommands.beforeApply(onSelvoNorPaymentReceivedCommand);

        // Example: accounts load with onSendMoneyShowAllFees true and onSendMoneyShowTC false
        // while detached; the next view to attach receives onMoneySendDebitAccountsLoaded with
        // that response, true and false, once.
        if (hasNotView()) return;

        for (SelvoNorPaymentView view : views) {
            view.onMoneySendDebitAccountsLoaded(mMoneySendDebitAccounts, onSendMoneyShowAllFees, onSendMoneyShowTC);
        }

        // Only reached after every attached view got the accounts, so later views do not receive
        // this result again.
        viewCommands.afterApply(onSelvoNorPaymentReceivedCommand);
    }

    @Override
    public void onMoneySendDebitAccountsFailed(String resource, ErrorObj errorObj) {
        // Failure is delivered through onMoneySendDebitAccountsFailed, not a generic error method,
        // both live and on replay.
        SelvoNorPaymentView$$State.SelvoNorPaymentFailedCommand onSelvoNorPaymentFailedCommand = new SelvoNorPaymentFailedCommand(resource, errorObj);
        viewCommands.beforeApply(onSelvoNorPaymentFailedCommand);

        // A failure while detached stays queued here until a view attaches.
        if (hasNotView()) return;

        for (SelvoNorPaymentView view : views) {
            view.onMoneySendDebitAccountsFailed(resource, errorObj);
        }

        viewCommands.afterApply(onSelvoNorPaymentFailedCommand);
    }

    @Override
    public void hideLoading() {
        SelvoNorPaymentView$$State.SelvoNorPaymentHideLoadingCommand hideLoadingCommand = new SelvoNorPaymentHideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for (SelvoNorPaymentView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);

    }

    @Override
    public void showLoading() {
        // Every call adds a separate entry; the strategy does not collapse repeated showLoading
        // calls.
        SelvoNorPaymentView$$State.SelvoNorPaymentShowLoadingCommand showLoadingCommand = new SelvoNorPaymentShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (SelvoNorPaymentView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);

    }

    /**
     * Holds the account response by reference plus the two flags; primitives are stored by value
     * at call time.
     */
    public class SelvoNorPaymentSuccessCommand extends ViewCommand<SelvoNorPaymentView> {
        public final ResponseMoneySendDebitAccounts mMoneySendDebitAccounts;
        public final boolean onSendMoneyShowAllFees;
        public final boolean onSendMoneyShowTC;

        public SelvoNorPaymentSuccessCommand(ResponseMoneySendDebitAccounts mMoneySendDebitAccounts, boolean onSendMoneyShowAllFees, boolean onSendMoneyShowTC) {
            // The tag is a label; this strategy removes the entry by instance.
            super("onSelvoNorPaymentSuccess", OneExecutionStateStrategy.class);
            this.mMoneySendDebitAccounts = mMoneySendDebitAccounts;
            this.onSendMoneyShowAllFees = onSendMoneyShowAllFees;
            this.onSendMoneyShowTC = onSendMoneyShowTC;
        }

        @Override
        public void apply(SelvoNorPaymentView mvpView) {
            mvpView.onMoneySendDebitAccountsLoaded(mMoneySendDebitAccounts, onSendMoneyShowAllFees, onSendMoneyShowTC);
        }
    }

    /**
     * Keeps the resource and ErrorObj so a replay calls onMoneySendDebitAccountsFailed with the
     * original arguments.
     */
    public class SelvoNorPaymentFailedCommand extends ViewCommand<SelvoNorPaymentView> {
        public final String resource;
        public final ErrorObj errorObj;

        public SelvoNorPaymentFailedCommand(String resource, ErrorObj errorObj) {
            super("onSelvoNorPaymentFailed", OneExecutionStateStrategy.class);
            this.resource = resource;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(SelvoNorPaymentView mvpView) {
            mvpView.onMoneySendDebitAccountsFailed(resource, errorObj);
        }
    }

    public class SelvoNorPaymentShowLoadingCommand extends ViewCommand<SelvoNorPaymentView> {
        public SelvoNorPaymentShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelvoNorPaymentView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * No data; a queued hide after a queued show leaves the restored view with loading hidden,
     * since replay follows call order.
     */
    public class SelvoNorPaymentHideLoadingCommand extends ViewCommand<SelvoNorPaymentView> {
        public SelvoNorPaymentHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelvoNorPaymentView mvpView) {
            mvpView.hideLoading();
        }
    }
}
