/*
 * Relays VoucherNamesListView results to attached views: the names list response, its failure and
 * the loading toggles, each also kept as a queued command for views that attach later. Every
 * method creates its inner command, registers it with viewCommands, returns when no view is
 * attached, and otherwise calls each view before marking the command applied. Since all commands
 * use OneExecutionStateStrategy, a call is delivered once, now or on the next attach, and then
 * removed from the queue.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.VoucherNamesListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVoucherNamesList;

public class VoucherNamesListView$$State extends MvpViewState<VoucherNamesListView> implements VoucherNamesListView {
    @Override
    public void onVoucherNamesListFailed(String str, ErrorObj errorObj) {
        // A new command per call, so duplicate failures while detached are queued and replayed as
        // separate calls.
        VoucherNamesListFailedCommand voucherNamesListFailedCommand = new VoucherNamesListFailedCommand( str, errorObj );
        // Queuing before the view check keeps the failure for a view that is not attached yet.
        this.viewCommands.beforeApply( voucherNamesListFailedCommand );
        if (hasNotView()) {
            // No afterApply on this path, so the command remains queued.
            return;
        }
        for (VoucherNamesListView view : this.views) {
            view.onVoucherNamesListFailed( str, errorObj );
        }
        // Removes the delivered failure so a view attaching afterwards does not get it again.
        this.viewCommands.afterApply( voucherNamesListFailedCommand );
    }
    @Override
    public void hideLoading() {
        VoucherNamesListHideLoadingCommand voucherNamesListHideLoadingCommand = new VoucherNamesListHideLoadingCommand();
        this.viewCommands.beforeApply( voucherNamesListHideLoadingCommand );
        if (hasNotView()) {
            return;
        }
        for (VoucherNamesListView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply( voucherNamesListHideLoadingCommand );
    }
    @Override
    public void onVoucherNamesList(ResponseVoucherNamesList responseVoucherNamesList) {
        VoucherNamesListSuccessCommand voucherNamesListSuccessCommand = new VoucherNamesListSuccessCommand( responseVoucherNamesList );
        // Same order as the other methods: register, check for views, deliver, then dequeue.
        this.viewCommands.beforeApply( voucherNamesListSuccessCommand );
        if (hasNotView()) {
            return;
        }
        for (VoucherNamesListView view : this.views) {
            view.onVoucherNamesList( responseVoucherNamesList );
        }
        this.viewCommands.afterApply( voucherNamesListSuccessCommand );
    }
    @Override
    public void showLoading() {
        VoucherNamesListShowLoadingCommand voucherNamesListShowLoadingCommand = new VoucherNamesListShowLoadingCommand();
        // Example: showLoading then onVoucherNamesList while detached replay in that order, so the
        // attaching view gets the list after the indicator is shown.
        this.viewCommands.beforeApply( voucherNamesListShowLoadingCommand );
        if (hasNotView()) {
            return;
        }
        for (VoucherNamesListView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply( voucherNamesListShowLoadingCommand );
    }
    public class VoucherNamesListSuccessCommand extends ViewCommand<VoucherNamesListView> {
        public final ResponseVoucherNamesList list;

        public VoucherNamesListSuccessCommand(ResponseVoucherNamesList responseVoucherNamesList) {
            // The tag is only a label under this strategy and differs from the interface method
            // name without effect.
            super( "onVoucherNamesListSuccess", OneExecutionStateStrategy.class );
            this.list = responseVoucherNamesList;
        }

        @Override
        public void apply(VoucherNamesListView voucherNamesListView) {
            // Called on replay only; live delivery goes through the loop in onVoucherNamesList.
            voucherNamesListView.onVoucherNamesList( this.list );
        }
    }
    public class VoucherNamesListFailedCommand extends ViewCommand<VoucherNamesListView> {
        public final ErrorObj error;
        public final String message;

        /**
         * Arguments are stored unchecked, nulls included, and returned to the view unchanged.
         */
        public VoucherNamesListFailedCommand(String str, ErrorObj errorObj) {
            super( "onVoucherNamesListFailed", OneExecutionStateStrategy.class );
            this.message = str;
            this.error = errorObj;
        }

        @Override
        public void apply(VoucherNamesListView voucherNamesListView) {
            voucherNamesListView.onVoucherNamesListFailed( this.message, this.error );
        }
    }
    public class VoucherNamesListShowLoadingCommand extends ViewCommand<VoucherNamesListView> {
        public VoucherNamesListShowLoadingCommand() {
            super( "showLoading", OneExecutionStateStrategy.class );
        }

        @Override
        public void apply(VoucherNamesListView voucherNamesListView) {
            voucherNamesListView.showLoading();
        }
    }
    public class VoucherNamesListHideLoadingCommand extends ViewCommand<VoucherNamesListView> {
        public VoucherNamesListHideLoadingCommand() {
            super( "hideLoading", OneExecutionStateStrategy.class );
        }

        @Override
        public void apply(VoucherNamesListView voucherNamesListView) {
            voucherNamesListView.hideLoading();
        }
    }
}
