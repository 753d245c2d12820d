/*
 * Relays the results of loading the customer's products for the transfer list.
 * onCustomerProductsLoaded2 and onCustomerProductsFailed2, along with the loading toggles, each
 * create a ViewCommand, queue it in viewCommands and forward the call to every attached view. A
 * command issued with no view attached remains queued under OneExecutionStateStrategy. The next
 * attached view receives it once. When views are present, the command is removed right after they
 * have all handled it.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

import callbacks.TransferToListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * View state for the transfer destination list, typed on TransferToListView.
 */
public class TransferToListView$$State extends MvpViewState<TransferToListView> implements TransferToListView {
    @Override
    public void onCustomerProductsLoaded2(ResponseCustomerProducts arg0) 
    {
        // The full ResponseCustomerProducts is stored in the command, so a list view attaching
        // after the load still receives the products.
        TransferToListSuccessCommand command = new TransferToListSuccessCommand(arg0);
        this.viewCommands.beforeApply(command);

        // With no view attached, this return leaves the command queued; afterApply is the only
        // step that removes it.
        if (hasNotView()) return;

        for(TransferToListView impl : views) {
             impl.onCustomerProductsLoaded2(arg0);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void onCustomerProductsFailed2(String arg0, ErrorObj arg1) 
    {
        // Captures the failure message and ErrorObj, so a detached screen learns of the failed
        // load when a view attaches.
        TransferToListFailedCommand command = new TransferToListFailedCommand(arg0,arg1);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(TransferToListView impl : views) {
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

        for(TransferToListView impl : views) {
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

        for(TransferToListView impl : views) {
             impl.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Replays the products result through onCustomerProductsLoaded2 on a view that was not
     * attached when the call happened.
     */
    public class TransferToListSuccessCommand extends ViewCommand<TransferToListView>
    {
        public final ResponseCustomerProducts products;
        public TransferToListSuccessCommand(ResponseCustomerProducts products)
        {
            // The tag only labels the command; dispatch always goes through apply, not through a
            // method looked up by this name.
            super("onGetTransferToListSuccess", OneExecutionStateStrategy.class);
            this.products = products;
        }

        @Override
        public void apply(TransferToListView mvpView)
        {
            mvpView.onCustomerProductsLoaded2(this.products);
        }
    }

    /**
     * Stores both arguments of onCustomerProductsFailed2 so the replay matches the original call
     * exactly.
     */
    public class TransferToListFailedCommand extends ViewCommand<TransferToListView>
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
        public void apply(TransferToListView mvpView)
        {
            mvpView.onCustomerProductsFailed2(this.message,this.error);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<TransferToListView>
    {
        public ShowLoadingCommand()
        {
            super("showLoading", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(TransferToListView mvpView)
        {
            mvpView.showLoading();
        }
    }

    /**
     * Each instance is an inner, non-static object tied to this state, and apply only calls
     * hideLoading on the view.
     */
    public class HideLoadingCommand extends ViewCommand<TransferToListView>
    {
        public HideLoadingCommand()
        {
            super("hideLoading", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(TransferToListView mvpView)
        {
            mvpView.hideLoading();
        }
    }
}
