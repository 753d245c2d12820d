/*
 * Turns each call into a command object so the Moxy queue can hold it when no view is attached.
 * Each override builds its command and passes it to viewCommands.beforeApply. It then calls the
 * same method directly on every attached view and calls afterApply. With OneExecutionStateStrategy
 * on all four commands, a queued call reaches only the next view to attach and is removed once
 * applied. A view that attaches again later therefore does not see old results again.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

import java.util.Iterator;

import app.view.callbacks.InvestCancelWithdrawalView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * This Moxy view state serves InvestCancelWithdrawalView. It relays the
 * customer-products list callbacks and the loading state to every attached view.
 */
public class InvestCancelWithdrawalView$$State extends MvpViewState<InvestCancelWithdrawalView> implements InvestCancelWithdrawalView {
    @Override
    public void onCustomerProductsListError(String message, ErrorObj error) {
        // The failure command stores message and error under msg and errorObj, and apply passes
        // them back to onCustomerProductsListError.
        InvestCancelWithdrawalFailedCommand command = new InvestCancelWithdrawalFailedCommand(message, error);
        this.viewCommands.beforeApply(command);
        // hasNotView returns true when no views are attached. The command then waits in the queue
        // and afterApply is not called.
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                InvestCancelWithdrawalView view = (InvestCancelWithdrawalView) iterator.next();
                view.onCustomerProductsListError(message, error);
            }

            // Reached only after every view has returned normally; for this strategy it takes the
            // command out of the queue.
            this.viewCommands.afterApply(command);
        }

    }

    @Override
    public void hideLoading() {
        InvestCancelWithdrawalHideLoadingCommand command = new InvestCancelWithdrawalHideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                InvestCancelWithdrawalView view = (InvestCancelWithdrawalView) iterator.next();
                view.hideLoading();
            }

            this.viewCommands.afterApply(command);
        }

    }

    @Override
    public void showLoading() {
        // A detached showLoading followed by hideLoading leaves both queued. Replay applies them
        // in that order, ending with loading hidden.
        InvestCancelWithdrawalShowLoadingCommand command = new InvestCancelWithdrawalShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                InvestCancelWithdrawalView view = (InvestCancelWithdrawalView) iterator.next();
                view.showLoading();
            }

            this.viewCommands.afterApply(command);
        }

    }

    @Override
    public void onCustomerProductsListLoaded(ResponseCustomerProducts responseCustomerProducts) {
        // The products response is passed unchanged to each view and kept in the command's status
        // field for a possible replay.
        InvestCancelWithdrawalSuccessCommand command = new InvestCancelWithdrawalSuccessCommand(responseCustomerProducts);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                InvestCancelWithdrawalView view = (InvestCancelWithdrawalView) iterator.next();
                view.onCustomerProductsListLoaded(responseCustomerProducts);
            }

            this.viewCommands.afterApply(command);
        }

    }

    /**
     * Holds the products response until applied; nothing here checks it for null.
     */
    public class InvestCancelWithdrawalSuccessCommand extends ViewCommand<InvestCancelWithdrawalView> {
        public final ResponseCustomerProducts status;

        public InvestCancelWithdrawalSuccessCommand(ResponseCustomerProducts status) {
            // The tag identifies the command; apply, not the tag, decides that
            // onCustomerProductsListLoaded runs.
            super("onInvestCancelWithdrawalListSuccess", OneExecutionStateStrategy.class);
            this.status = status;
        }

        @Override
        public void apply(InvestCancelWithdrawalView mvpView) {
            mvpView.onCustomerProductsListLoaded(this.status);
        }
    }

    /**
     * Replays a stored list failure with the original msg and errorObj values.
     */
    public class InvestCancelWithdrawalFailedCommand extends ViewCommand<InvestCancelWithdrawalView> {
        public final String msg;
        public final ErrorObj errorObj;

        public InvestCancelWithdrawalFailedCommand(String msg, ErrorObj errorObj) {
            super("onInvestCancelWithdrawalListFailed", OneExecutionStateStrategy.class);
            this.msg = msg;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(InvestCancelWithdrawalView mvpView) {
            mvpView.onCustomerProductsListError(this.msg, this.errorObj);
        }
    }

    public class InvestCancelWithdrawalShowLoadingCommand extends ViewCommand<InvestCancelWithdrawalView> {
        public InvestCancelWithdrawalShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestCancelWithdrawalView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Carries no data; replaying it only calls hideLoading.
     */
    public class InvestCancelWithdrawalHideLoadingCommand extends ViewCommand<InvestCancelWithdrawalView> {
        public InvestCancelWithdrawalHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestCancelWithdrawalView mvpView) {
            mvpView.hideLoading();
        }
    }
}
