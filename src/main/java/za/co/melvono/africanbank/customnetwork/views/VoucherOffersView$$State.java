/*
 * Forwards VoucherOffersView calls (an offers response through onResponseReceived, a failure
 * through onRequestFailed13, and the loading toggles) to every attached view, and keeps each as a
 * queued command. Each method builds its inner command, registers it with viewCommands, returns
 * early with no attached view, and otherwise calls each view and marks the command applied. All
 * four commands use OneExecutionStateStrategy, so each call is applied exactly once, live or on
 * the next attach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.VoucherOffersView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVoucherOffers;

public class VoucherOffersView$$State extends MvpViewState<VoucherOffersView> implements VoucherOffersView {
    @Override
    public void hideLoading() {
        VoucherOffersHideLoadingCommand voucherOffersHideLoadingCommand = new VoucherOffersHideLoadingCommand();
        // Registered before the view check so a hide issued while detached still reaches the next
        // view.
        this.viewCommands.beforeApply( voucherOffersHideLoadingCommand );
        if (hasNotView()) {
            return;
        }
        for (VoucherOffersView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply( voucherOffersHideLoadingCommand );
    }
    @Override
    public void onRequestFailed13(String str, ErrorObj errorObj) {
        // Each failure gets its own command; repeated failures are replayed once each, in order.
        VoucherOffersFailedCommand voucherOffersFailedCommand = new VoucherOffersFailedCommand( str, errorObj );
        this.viewCommands.beforeApply( voucherOffersFailedCommand );
        if (hasNotView()) {
            // Returning before afterApply leaves the command queued for the next attaching view.
            return;
        }
        for (VoucherOffersView view : this.views) {
            view.onRequestFailed13( str, errorObj );
        }
        // Clears the delivered command so a view attaching later does not get the failure twice.
        this.viewCommands.afterApply( voucherOffersFailedCommand );
    }
    @Override
    public void onResponseReceived(ResponseVoucherOffers responseVoucherOffers) {
        VoucherOffersSuccessCommand voucherOffersSuccessCommand = new VoucherOffersSuccessCommand( responseVoucherOffers );
        // The offers response is held by reference in the command until it has been applied once.
        this.viewCommands.beforeApply( voucherOffersSuccessCommand );
        if (hasNotView()) {
            return;
        }
        for (VoucherOffersView view : this.views) {
            view.onResponseReceived( responseVoucherOffers );
        }
        this.viewCommands.afterApply( voucherOffersSuccessCommand );
    }
    @Override
    public void showLoading() {
        VoucherOffersShowLoadingCommand voucherOffersShowLoadingCommand = new VoucherOffersShowLoadingCommand();
        this.viewCommands.beforeApply( voucherOffersShowLoadingCommand );
        if (hasNotView()) {
            return;
        }
        for (VoucherOffersView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply( voucherOffersShowLoadingCommand );
    }
    public class VoucherOffersSuccessCommand extends ViewCommand<VoucherOffersView> {
        public final ResponseVoucherOffers offers;

        public VoucherOffersSuccessCommand(ResponseVoucherOffers responseVoucherOffers) {
            // The tag names a success event but is only a label; this strategy queues and removes
            // by instance.
            super( "onVoucherOffersSuccess", OneExecutionStateStrategy.class );
            this.offers = responseVoucherOffers;
        }

        @Override
        public void apply(VoucherOffersView voucherOffersView) {
            // Replay goes to onResponseReceived, the same method the live path calls.
            voucherOffersView.onResponseReceived( this.offers );
        }
    }
    public class VoucherOffersFailedCommand extends ViewCommand<VoucherOffersView> {
        public final ErrorObj error;
        public final String message;

        /**
         * Message and error are kept as given, null included, and later passed to
         * onRequestFailed13 unchanged.
         */
        public VoucherOffersFailedCommand(String str, ErrorObj errorObj) {
            super( "onVoucherOffersFailed", OneExecutionStateStrategy.class );
            this.message = str;
            this.error = errorObj;
        }

        @Override
        public void apply(VoucherOffersView voucherOffersView) {
            voucherOffersView.onRequestFailed13( this.message, this.error );
        }
    }
    public class VoucherOffersShowLoadingCommand extends ViewCommand<VoucherOffersView> {
        public VoucherOffersShowLoadingCommand() {
            super( "showLoading", OneExecutionStateStrategy.class );
        }

        @Override
        public void apply(VoucherOffersView voucherOffersView) {
            voucherOffersView.showLoading();
        }
    }
    public class VoucherOffersHideLoadingCommand extends ViewCommand<VoucherOffersView> {
        public VoucherOffersHideLoadingCommand() {
            super( "hideLoading", OneExecutionStateStrategy.class );
        }

        @Override
        public void apply(VoucherOffersView voucherOffersView) {
            voucherOffersView.hideLoading();
        }
    }
}
