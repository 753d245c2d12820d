/*
 * Passes VoucherClientLimitsView callbacks (the limits response, its failure and the loading
 * toggles) from a presenter to every attached view, while keeping each as a queued command. Every
 * interface method builds its inner command, registers it with viewCommands, stops when no view is
 * attached, and otherwise calls each view and then reports the command applied. Using
 * OneExecutionStateStrategy for all four commands means each call is applied exactly once: live
 * when views exist, or on replay at the next attach, after which it is discarded.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.VoucherClientLimitsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVoucherClientLimits;

public class VoucherClientLimitsView$$State extends MvpViewState<VoucherClientLimitsView> implements VoucherClientLimitsView {
    @Override
    public void onVoucherClientLimitsFailed(String str, ErrorObj errorObj) {
        // One command per call: repeated failures are not merged and each is replayed separately.
        VoucherClientLimitsFailedCommand voucherClientLimitsFailedCommand = new VoucherClientLimitsFailedCommand( str, errorObj );
        // Must come before hasNotView; otherwise a failure raised with no attached view would be
        // dropped instead of replayed.
        this.viewCommands.beforeApply( voucherClientLimitsFailedCommand );
        if (hasNotView()) {
            // The queued command is left in place here because afterApply is never reached.
            return;
        }
        for (VoucherClientLimitsView view : this.views) {
            view.onVoucherClientLimitsFailed( str, errorObj );
        }
        // Dequeues the command now that it has been applied, so a later attach does not repeat it.
        this.viewCommands.afterApply( voucherClientLimitsFailedCommand );
    }
    @Override
    public void onVoucherClientLimits(ResponseVoucherClientLimits responseVoucherClientLimits) {
        VoucherClientLimitsSuccessCommand voucherClientLimitsSuccessCommand = new VoucherClientLimitsSuccessCommand( responseVoucherClientLimits );
        // The limits response is held by reference in the command until it is applied once.
        this.viewCommands.beforeApply( voucherClientLimitsSuccessCommand );
        if (hasNotView()) {
            return;
        }
        for (VoucherClientLimitsView view : this.views) {
            view.onVoucherClientLimits( responseVoucherClientLimits );
        }
        this.viewCommands.afterApply( voucherClientLimitsSuccessCommand );
    }
    @Override
    public void hideLoading() {
        VoucherClientLimitsHideLoadingCommand voucherClientLimitsHideLoadingCommand = new VoucherClientLimitsHideLoadingCommand();
        this.viewCommands.beforeApply( voucherClientLimitsHideLoadingCommand );
        if (hasNotView()) {
            return;
        }
        for (VoucherClientLimitsView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply( voucherClientLimitsHideLoadingCommand );
    }
    @Override
    public void showLoading() {
        VoucherClientLimitsShowLoadingCommand voucherClientLimitsShowLoadingCommand = new VoucherClientLimitsShowLoadingCommand();
        // Example: if showLoading and onVoucherClientLimits arrive while detached, an attaching
        // view gets show first, then the limits, matching call order.
        this.viewCommands.beforeApply( voucherClientLimitsShowLoadingCommand );
        if (hasNotView()) {
            return;
        }
        for (VoucherClientLimitsView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply( voucherClientLimitsShowLoadingCommand );
    }
    public class VoucherClientLimitsSuccessCommand extends ViewCommand<VoucherClientLimitsView> {
        public final ResponseVoucherClientLimits limits;

        public VoucherClientLimitsSuccessCommand(ResponseVoucherClientLimits responseVoucherClientLimits) {
            // This tag is descriptive only; the strategy in use does not match or replace commands
            // by tag.
            super( "onVoucherClientLimitsSuccess", OneExecutionStateStrategy.class );
            this.limits = responseVoucherClientLimits;
        }

        @Override
        public void apply(VoucherClientLimitsView voucherClientLimitsView) {
            voucherClientLimitsView.onVoucherClientLimits( this.limits );
        }
    }
    public class VoucherClientLimitsFailedCommand extends ViewCommand<VoucherClientLimitsView> {
        public final ErrorObj error;
        public final String message;

        /**
         * Message and error may be null; they are stored and passed through as given.
         */
        public VoucherClientLimitsFailedCommand(String str, ErrorObj errorObj) {
            super( "onVoucherClientLimitsFailed", OneExecutionStateStrategy.class );
            this.message = str;
            this.error = errorObj;
        }

        @Override
        public void apply(VoucherClientLimitsView voucherClientLimitsView) {
            voucherClientLimitsView.onVoucherClientLimitsFailed( this.message, this.error );
        }
    }
    public class VoucherClientLimitsShowLoadingCommand extends ViewCommand<VoucherClientLimitsView> {
        public VoucherClientLimitsShowLoadingCommand() {
            super( "showLoading", OneExecutionStateStrategy.class );
        }

        @Override
        public void apply(VoucherClientLimitsView voucherClientLimitsView) {
            voucherClientLimitsView.showLoading();
        }
    }
    public class VoucherClientLimitsHideLoadingCommand extends ViewCommand<VoucherClientLimitsView> {
        public VoucherClientLimitsHideLoadingCommand() {
            super( "hideLoading", OneExecutionStateStrategy.class );
        }

        @Override
        public void apply(VoucherClientLimitsView voucherClientLimitsView) {
            voucherClientLimitsView.hideLoading();
        }
    }
}
