/*
 * Delivers a ResponseMoneySendDebitAccounts result, its failure and the loading toggles to the
 * attached views, and queues each call as a command for a view that is not yet attached. Each
 * method creates its command, registers it with viewCommands, returns early when no view is
 * attached, then calls the matching method on every view and marks the command applied. All four
 * commands use OneExecutionStateStrategy, so a call is replayed at most once, on the next attach,
 * and only if it was not already delivered live.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.VoucherBuyView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendDebitAccounts;

/**
 * State proxy typed on VoucherBuyView. The command classes carry VoucherBuy
 * names; every call goes to that interface's methods.
 */
public class VoucherBuyView$$State extends MvpViewState<VoucherBuyView> implements VoucherBuyView {
    @Override
    public void hideLoading() {
        VoucherBuyHideLoadingCommand voucherBuyHideLoadingCommand = new VoucherBuyHideLoadingCommand();
        // Queued before the view check, so a hide issued while detached still reaches the next
        // attaching view.
        this.viewCommands.beforeApply( voucherBuyHideLoadingCommand );
        if (hasNotView()) {
            return;
        }
        for (VoucherBuyView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply( voucherBuyHideLoadingCommand );
    }
    @Override
    public void onMoneySendDebitAccountsSecond(ResponseMoneySendDebitAccounts responseMoneySendDebitAccounts) {
        VoucherBuySuccessCommand voucherBuySuccessCommand = new VoucherBuySuccessCommand( responseMoneySendDebitAccounts );
        // Registration comes first, so the accounts response is kept even when no view is
        // currently attached.
        this.viewCommands.beforeApply( voucherBuySuccessCommand );
        if (hasNotView()) {
            // Returning before afterApply is what leaves the command in the queue for replay.
            return;
        }
        for (VoucherBuyView view : this.views) {
            view.onMoneySendDebitAccountsSecond( responseMoneySendDebitAccounts );
        }
        // Drops the delivered command so it is not applied again when a view attaches later.
        this.viewCommands.afterApply( voucherBuySuccessCommand );
    }
    @Override
    public void onMoneySendDebitAccountsSecondFailed(String str, ErrorObj errorObj) {
        // Failures are queued the same way; two failures while detached give two replayed calls,
        // in order.
        VoucherBuyFailedCommand voucherBuyFailedCommand = new VoucherBuyFailedCommand( str, errorObj );
        this.viewCommands.beforeApply( voucherBuyFailedCommand );
        if (hasNotView()) {
            return;
        }
        for (VoucherBuyView view : this.views) {
            view.onMoneySendDebitAccountsSecondFailed( str, errorObj );
        }
        this.viewCommands.afterApply( voucherBuyFailedCommand );
    }
    @Override
    public void showLoading() {
        VoucherBuyShowLoadingCommand voucherBuyShowLoadingCommand = new VoucherBuyShowLoadingCommand();
        this.viewCommands.beforeApply( voucherBuyShowLoadingCommand );
        if (hasNotView()) {
            return;
        }
        for (VoucherBuyView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply( voucherBuyShowLoadingCommand );
    }
    public class VoucherBuySuccessCommand extends ViewCommand<VoucherBuyView> {
        public final ResponseMoneySendDebitAccounts accounts;

        public VoucherBuySuccessCommand(ResponseMoneySendDebitAccounts responseMoneySendDebitAccounts) {
            // The tag is only a label under OneExecutionStateStrategy and does not have to match
            // the method it replays.
            super( "onVoucherBuySuccess", OneExecutionStateStrategy.class );
            this.accounts = responseMoneySendDebitAccounts;
        }

        @Override
        public void apply(VoucherBuyView voucherBuyView) {
            // Replay calls onMoneySendDebitAccountsSecond, the same method the live path in this
            // file calls.
            voucherBuyView.onMoneySendDebitAccountsSecond( this.accounts );
        }
    }
    public class VoucherBuyFailedCommand extends ViewCommand<VoucherBuyView> {
        public final ErrorObj error;
        public final String message;

        public VoucherBuyFailedCommand(String str, ErrorObj errorObj) {
            super( "onVoucherBuyFailed", OneExecutionStateStrategy.class );
            this.message = str;
            this.error = errorObj;
        }

        @Override
        public void apply(VoucherBuyView voucherBuyView) {
            voucherBuyView.onMoneySendDebitAccountsSecondFailed( this.message, this.error );
        }
    }
    public class VoucherBuyShowLoadingCommand extends ViewCommand<VoucherBuyView> {
        public VoucherBuyShowLoadingCommand() {
            super( "showLoading", OneExecutionStateStrategy.class );
        }

        @Override
        public void apply(VoucherBuyView voucherBuyView) {
            voucherBuyView.showLoading();
        }
    }
    public class VoucherBuyHideLoadingCommand extends ViewCommand<VoucherBuyView> {
        public VoucherBuyHideLoadingCommand() {
            super( "hideLoading", OneExecutionStateStrategy.class );
        }

        @Override
        public void apply(VoucherBuyView voucherBuyView) {
            voucherBuyView.hideLoading();
        }
    }
}
