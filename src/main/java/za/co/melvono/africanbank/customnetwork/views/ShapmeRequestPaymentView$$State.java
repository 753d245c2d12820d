/*
 * Forwards a debit-accounts result with two boolean flags, a failure, and the loading toggles from
 * a presenter to attached ShapmeRequestPaymentView instances. Every method builds a command and
 * adds it to the shared queue with beforeApply. When no view is attached it returns at once, so
 * the command waits for the next view; otherwise each view is called and the command is removed
 * with afterApply. Replay under OneExecutionStateStrategy delivers each waiting command once and
 * keeps call order across all four kinds.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ShapmeRequestPaymentView;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendDebitAccounts;

/**
 * Moxy view state for ShapmeRequestPaymentView, under the ShapmeRequestPayment command names.
 */
public class ShapmeRequestPaymentView$$State extends MvpViewState<ShapmeRequestPaymentView> implements ShapmeRequestPaymentView {

    /**
     * Example: onMoneySendDebitAccountsLoaded(accounts, true, false) with no view attached queues
     * flagOne = true and flagTwo = false; a view attaching later gets the same call with isSwift
     * true and isInternal false.
     */
    @Override
    public void onMoneySendDebitAccountsLoaded(ResponseMoneySendDebitAccounts result, boolean isSwift, boolean isInternal) {
        // The two booleans are passed in their declared order; swapping them here or in apply
        // would swap the view's isSwift and isInternal on replay.
        ShapmeRequestPaymentView$$State.ShapmeRequestPaymentSuccessCommand command = new ShapmeRequestPaymentView$$State.ShapmeRequestPaymentSuccessCommand(result, isSwift, isInternal);
        this.viewCommands.beforeApply(command);
        // Returning early keeps the command in the queue, since afterApply is not reached.
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            ShapmeRequestPaymentView view = (ShapmeRequestPaymentView) iterator.next();
            view.onMoneySendDebitAccountsLoaded(result, isSwift, isInternal);
        }

        // Runs after every attached view has been called; it drops the command so it does not
        // replay later.
        this.viewCommands.afterApply(command);
    }

    /**
     * Stores all three arguments of onMoneySendDebitAccountsLoaded for replay.
     */
    public class ShapmeRequestPaymentSuccessCommand extends ViewCommand<ShapmeRequestPaymentView> {
        public final ResponseMoneySendDebitAccounts accounts;
        /**
         * Holds the isSwift argument.
         */
        public final boolean flagOne;
        /**
         * Holds the isInternal argument.
         */
        public final boolean flagTwo;

        public ShapmeRequestPaymentSuccessCommand(ResponseMoneySendDebitAccounts accounts, boolean flagOne, boolean flagTwo) {
            super("onShapmeRequestPaymentSuccess", OneExecutionStateStrategy.class);
            this.accounts = accounts;
            this.flagOne = flagOne;
            this.flagTwo = flagTwo;
        }

        @Override
        public void apply(ShapmeRequestPaymentView view) {
            // Passes flagOne as isSwift and flagTwo as isInternal, matching the constructor order.
            view.onMoneySendDebitAccountsLoaded(accounts, flagOne, flagTwo);
        }
    }

    /**
     * Queued as its own command, so hide calls made while no view is attached still reach the next
     * view in order.
     */
    @Override
    public void hideLoading() {
        ShapmeRequestPaymentView$$State.ShapmeRequestPaymentHideLoadingCommand command = new ShapmeRequestPaymentView$$State.ShapmeRequestPaymentHideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            ShapmeRequestPaymentView view = (ShapmeRequestPaymentView) iterator.next();
            view.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShapmeRequestPaymentHideLoadingCommand extends ViewCommand<ShapmeRequestPaymentView> {
        public ShapmeRequestPaymentHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ShapmeRequestPaymentView view) {
            view.hideLoading();
        }
    }

    /**
     * Failure path: message and error pass through unchecked to every attached view.
     */
    @Override
    public void onMoneySendDebitAccountsFailed(String result, ErrorObj error) {
        ShapmeRequestPaymentView$$State.ShapmeRequestPaymentFailedCommand command = new ShapmeRequestPaymentView$$State.ShapmeRequestPaymentFailedCommand(result, error);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            ShapmeRequestPaymentView view = (ShapmeRequestPaymentView) iterator.next();
            view.onMoneySendDebitAccountsFailed(result, error);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShapmeRequestPaymentFailedCommand extends ViewCommand<ShapmeRequestPaymentView> {
        public final String message;
        public final ErrorObj error;

        public ShapmeRequestPaymentFailedCommand(String message, ErrorObj error) {
            // This tag is not used by OneExecutionStateStrategy, which matches commands by object.
            super("onShapmeRequestPaymentFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ShapmeRequestPaymentView view) {
            view.onMoneySendDebitAccountsFailed(message, error);
        }
    }

    /**
     * Each showLoading call adds a new command, so two calls made while no view is attached replay
     * twice.
     */
    @Override
    public void showLoading() {
        ShapmeRequestPaymentView$$State.ShapmeRequestPaymentShowLoadingCommand command = new ShapmeRequestPaymentView$$State.ShapmeRequestPaymentShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            ShapmeRequestPaymentView view = (ShapmeRequestPaymentView) iterator.next();
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShapmeRequestPaymentShowLoadingCommand extends ViewCommand<ShapmeRequestPaymentView> {
        public ShapmeRequestPaymentShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ShapmeRequestPaymentView view) {
            view.showLoading();
        }
    }

}
