package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

import callbacks.CustomerProductsCallback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * View state for the transfer destination list, typed on CustomerProductsCallback rather than on a
 * view named after this class.
 */
public class TransferToListView$$State extends MvpViewState<CustomerProductsCallback> implements CustomerProductsCallback {
    @Override
    public void onCustomerProductsLoaded2(ResponseCustomerProducts arg0) 
    {
        TransferToListSuccessCommand command = new TransferToListSuccessCommand(arg0);
        // The command is queued before the no-view check, so the product list is kept for a view
        // that attaches later.
        this.viewCommands.beforeApply(command);

        // afterApply is skipped when no view is attached, so the command stays queued for later
        // delivery.
        if (hasNotView()) return;

        for(CustomerProductsCallback impl : views) {
             impl.onCustomerProductsLoaded2(arg0);
        }

        // After every attached view has the list, afterApply lets the one-execution strategy drop
        // the command so the list is not delivered again.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onCustomerProductsFailed2(String arg0, ErrorObj arg1) 
    {
        TransferToListFailedCommand command = new TransferToListFailedCommand(arg0,arg1);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(CustomerProductsCallback impl : views) {
             impl.onCustomerProductsFailed2(arg0,arg1);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading()
    {
        HideLoadingCommand command = new HideLoadingCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(CustomerProductsCallback impl : views) {
             impl.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading()
    {
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(CustomerProductsCallback impl : views) {
             impl.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    public class TransferToListSuccessCommand extends ViewCommand<CustomerProductsCallback>
    {
        public final ResponseCustomerProducts products;
        public TransferToListSuccessCommand(ResponseCustomerProducts products)
        {
            // Here the tag matches the method name, unlike the tags in the other view states.
            super("onGetTransferToListSuccess", OneExecutionStateStrategy.class);
            this.products = products;
        }

        @Override
        public void apply(CustomerProductsCallback mvpView)
        {
            // The response object is passed on as given; the same instance reaches every view the
            // command is applied to.
            mvpView.onCustomerProductsLoaded2(this.products);
        }
    }

    public class TransferToListFailedCommand extends ViewCommand<CustomerProductsCallback>
    {
        public final String message;
        public final ErrorObj error;
        public TransferToListFailedCommand(String message,ErrorObj error)
        {
            super("onGetTransferToListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CustomerProductsCallback mvpView)
        {
            mvpView.onCustomerProductsFailed2(this.message,this.error);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<CustomerProductsCallback>
    {
        public ShowLoadingCommand()
        {
            super("showLoading", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(CustomerProductsCallback mvpView)
        {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CustomerProductsCallback>
    {
        public HideLoadingCommand()
        {
            super("hideLoading", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(CustomerProductsCallback mvpView)
        {
            mvpView.hideLoading();
        }
    }
}
