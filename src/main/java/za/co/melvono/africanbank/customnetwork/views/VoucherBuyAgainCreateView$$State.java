/*
 * Carries VoucherBuyAgainCreateView results from a presenter to the attached views: the create
 * response, its failure with a message and error, and show or hide of loading. Each interface
 * method builds a matching inner command, registers it with viewCommands before delivery, returns
 * early when no view is attached, and otherwise calls the same method on each view before telling
 * viewCommands the command was applied. All commands use OneExecutionStateStrategy, so each call
 * is applied once, either immediately or when a view next attaches, and then forgotten.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.VoucherBuyAgainCreateView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVoucherBuyAgainCreate;

public class VoucherBuyAgainCreateView$$State extends MvpViewState<VoucherBuyAgainCreateView> implements VoucherBuyAgainCreateView {
    @Override
    public void onVoucherBuyAgainCreateFailed(String str, ErrorObj errorObj) {
        // Each call builds its own command, so a repeated failure yields repeated queued entries
        // rather than one replacing another.
        VoucherBuyAgainCreateFailedCommand voucherBuyAgainCreateFailedCommand = new VoucherBuyAgainCreateFailedCommand( str, errorObj );
        // Registration must precede the view check; without it a failure raised while no view is
        // attached would never reach the screen.
        this.viewCommands.beforeApply( voucherBuyAgainCreateFailedCommand );
        if (hasNotView()) {
            // The command stays queued because afterApply is skipped on this path.
            return;
        }
        for (VoucherBuyAgainCreateView view : this.views) {
            view.onVoucherBuyAgainCreateFailed( str, errorObj );
        }
        // Removes the delivered command so the next attaching view does not receive it again.
        this.viewCommands.afterApply( voucherBuyAgainCreateFailedCommand );
    }
    @Override
    public void onVoucherBuyAgainCreate(ResponseVoucherBuyAgainCreate responseVoucherBuyAgainCreate) {
        VoucherBuyAgainCreateSuccessCommand voucherBuyAgainCreateSuccessCommand = new VoucherBuyAgainCreateSuccessCommand( responseVoucherBuyAgainCreate );
        // Same ordering as the failure path: queue, check for views, deliver, then dequeue.
        this.viewCommands.beforeApply( voucherBuyAgainCreateSuccessCommand );
        if (hasNotView()) {
            return;
        }
        for (VoucherBuyAgainCreateView view : this.views) {
            view.onVoucherBuyAgainCreate( responseVoucherBuyAgainCreate );
        }
        this.viewCommands.afterApply( voucherBuyAgainCreateSuccessCommand );
    }
    @Override
    public void hideLoading() {
        VoucherBuyAgainCreateHideLoadingCommand voucherBuyAgainCreateHideLoadingCommand = new VoucherBuyAgainCreateHideLoadingCommand();
        this.viewCommands.beforeApply( voucherBuyAgainCreateHideLoadingCommand );
        if (hasNotView()) {
            return;
        }
        for (VoucherBuyAgainCreateView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply( voucherBuyAgainCreateHideLoadingCommand );
    }
    @Override
    public void showLoading() {
        VoucherBuyAgainCreateShowLoadingCommand voucherBuyAgainCreateShowLoadingCommand = new VoucherBuyAgainCreateShowLoadingCommand();
        // Example: show, create and hide all called while detached queue three commands, replayed
        // in that order, so the attaching view ends with loading hidden.
        this.viewCommands.beforeApply( voucherBuyAgainCreateShowLoadingCommand );
        if (hasNotView()) {
            return;
        }
        for (VoucherBuyAgainCreateView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply( voucherBuyAgainCreateShowLoadingCommand );
    }
    public class VoucherBuyAgainCreateSuccessCommand extends ViewCommand<VoucherBuyAgainCreateView> {
        public final ResponseVoucherBuyAgainCreate create;

        public VoucherBuyAgainCreateSuccessCommand(ResponseVoucherBuyAgainCreate responseVoucherBuyAgainCreate) {
            // The tag is not the interface method name; this strategy adds and removes by instance
            // and never looks at tags.
            super( "onVoucherBuyAgainCreateSuccess", OneExecutionStateStrategy.class );
            this.create = responseVoucherBuyAgainCreate;
        }

        @Override
        public void apply(VoucherBuyAgainCreateView voucherBuyAgainCreateView) {
            voucherBuyAgainCreateView.onVoucherBuyAgainCreate( this.create );
        }
    }
    public class VoucherBuyAgainCreateFailedCommand extends ViewCommand<VoucherBuyAgainCreateView> {
        public final ErrorObj error;
        public final String message;

        /**
         * Neither argument is checked; nulls are stored and later passed through unchanged.
         */
        public VoucherBuyAgainCreateFailedCommand(String str, ErrorObj errorObj) {
            super( "onVoucherBuyAgainCreateFailed", OneExecutionStateStrategy.class );
            this.message = str;
            this.error = errorObj;
        }

        @Override
        public void apply(VoucherBuyAgainCreateView voucherBuyAgainCreateView) {
            voucherBuyAgainCreateView.onVoucherBuyAgainCreateFailed( this.message, this.error );
        }
    }
    public class VoucherBuyAgainCreateShowLoadingCommand extends ViewCommand<VoucherBuyAgainCreateView> {
        public VoucherBuyAgainCreateShowLoadingCommand() {
            super( "showLoading", OneExecutionStateStrategy.class );
        }

        @Override
        public void apply(VoucherBuyAgainCreateView voucherBuyAgainCreateView) {
            voucherBuyAgainCreateView.showLoading();
        }
    }
    public class VoucherBuyAgainCreateHideLoadingCommand extends ViewCommand<VoucherBuyAgainCreateView> {
        public VoucherBuyAgainCreateHideLoadingCommand() {
            super( "hideLoading", OneExecutionStateStrategy.class );
        }

        @Override
        public void apply(VoucherBuyAgainCreateView voucherBuyAgainCreateView) {
            voucherBuyAgainCreateView.hideLoading();
        }
    }
}
