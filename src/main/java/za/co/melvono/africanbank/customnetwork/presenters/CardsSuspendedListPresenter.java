/*
 * Fetches customer products for the suspended-cards screen and hands them to the view.
 * loadSuspendedCards stores the task id, shows the loader when no tasks are pending for it, and
 * calls fetchCustomerProducts on a new CardsSuspendedListModel. The model reports through
 * onCustomerProductsLoaded or onCustomerProductsFailed. Both repeat the pending-task check before
 * hiding the loader.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

import models.CardsSuspendedListModel;

import app.view.callbacks.CardsSuspendedListView;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class CardsSuspendedListPresenter extends BasePresenter<CardsSuspendedListView>
        implements CardsSuspendedListModel.Listener {

    /**
     * Task id from the last loadSuspendedCards call, read by both callbacks; it stays null before
     * the first load.
     */
    public Integer taskId = null;

    public void loadSuspendedCards(int taskId) {
        CardsSuspendedListModel customerProductsModel = new CardsSuspendedListModel(this);
        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }

        // No request object is sent; the call takes only the task id and two further arguments.
        customerProductsModel.fetchCustomerProducts(taskId, false, null);
    }

    @Override
    public void onCustomerProductsFailed(String s, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }

        getViewState().onCustomerProductsError(s, errorObj);
    }

    @Override
    public void onCustomerProductsLoaded(Response<ResponseCustomerProducts> customerProductsResponse) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }

        // Retrofit returns a null body for a non-2xx status, so the success handler may get null
        // on either branch.
        if (customerProductsResponse != null) {
            getViewState().onCustomerProductsSuccess(customerProductsResponse.body());
        } else {
            getViewState().onCustomerProductsSuccess(null);
        }
    }
}
