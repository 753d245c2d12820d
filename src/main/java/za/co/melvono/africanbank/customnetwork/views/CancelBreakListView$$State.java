/*
 * Queues the loading, success and failure calls of CancelBreakListView as Moxy commands and passes
 * them to every attached view. A customer-products result or error that arrives while the view is
 * detached is therefore shown once it attaches again. The four forwarding methods share one
 * pattern and one queue, viewCommands. The four inner command classes each hold one call's
 * arguments and repeat that call in apply, and views receive calls in the order they were made.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

import app.view.callbacks.CancelBreakListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class CancelBreakListView$$State extends MvpViewState<CancelBreakListView> implements CancelBreakListView {

    @Override
    public void onCustomerProductsFailure(String msg, ErrorObj obj) {
        // The failure command keeps both the message and the ErrorObj, so a replay passes the view
        // exactly the pair given here; neither is checked for null.
        MileLinListFailureCommand mileLinListFailureCommand = new MileLinListFailureCommand(msg, obj);
        this.viewCommands.beforeApply(mileLinListFailureCommand);
        if (hasNotView()) {
            return;
        }
        // Each view in the inherited views set gets the same arguments; if one of these calls
        // throws, afterApply is skipped and the command stays queued.
        for (CancelBreakListView mileLinListView : views) {
            mileLinListView.onCustomerProductsFailure(msg, obj);
        }
        this.viewCommands.afterApply(mileLinListFailureCommand);
    }

    @Override
    public void hideLoading() {
        MileLinListHideLoadingCommand mileLinListHideLoadingCommand = new MileLinListHideLoadingCommand();
        this.viewCommands.beforeApply(mileLinListHideLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (CancelBreakListView mileLinListView : views) {
            mileLinListView.hideLoading();
        }
        this.viewCommands.afterApply(mileLinListHideLoadingCommand);
    }

    @Override
    public void showLoading() {
        MileLinListShowLoadingCommand mileLinListShowLoadingCommand = new MileLinListShowLoadingCommand();
        this.viewCommands.beforeApply(mileLinListShowLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (CancelBreakListView mileLinListView : views) {
            mileLinListView.showLoading();
        }
        this.viewCommands.afterApply(mileLinListShowLoadingCommand);
    }

    @Override
    public void showCustomerProducts(ResponseCustomerProducts res) {
        MileLinListSuccessCommand mileLinListSuccessCommand = new MileLinListSuccessCommand(res);
        this.viewCommands.beforeApply(mileLinListSuccessCommand);
        if (hasNotView()) {
            return;
        }
        for (CancelBreakListView mileLinListView : views) {
            mileLinListView.showCustomerProducts(res);
        }
        this.viewCommands.afterApply(mileLinListSuccessCommand);
    }

    public class MileLinListSuccessCommand extends ViewCommand<CancelBreakListView> {
        /**
         * Final, so apply always hands the view the reference passed to the constructor; the
         * response contents are not copied.
         */
        public final ResponseCustomerProducts response;

        public MileLinListSuccessCommand(ResponseCustomerProducts ResponseCustomerProducts) {
            // OneExecutionStateStrategy does not consult this tag, so two calls to
            // showCustomerProducts while detached queue two commands and both replay, older first.
            super("onGetMileLinListSuccess", OneExecutionStateStrategy.class);
            this.response = ResponseCustomerProducts;
        }

        @Override
        public void apply(CancelBreakListView mileLinListView) {
            mileLinListView.showCustomerProducts(this.response);
        }
    }

    public class MileLinListHideLoadingCommand extends ViewCommand<CancelBreakListView> {
        public MileLinListHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CancelBreakListView mileLinListView) {
            mileLinListView.hideLoading();
        }
    }

    public class MileLinListShowLoadingCommand extends ViewCommand<CancelBreakListView> {
        public MileLinListShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CancelBreakListView mileLinListView) {
            mileLinListView.showLoading();
        }
    }

    public class MileLinListFailureCommand extends ViewCommand<CancelBreakListView> {
        public final ErrorObj error;
        public final String message;

        public MileLinListFailureCommand(String message, ErrorObj error) {
            // On replay, onCustomerProductsFailure is called with the message first and the error
            // second, matching this constructor's parameter order rather than the field
            // declaration order.
            super("onGetMileLinListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CancelBreakListView mileLinListView) {
            mileLinListView.onCustomerProductsFailure(this.message, this.error);
        }
    }
}
