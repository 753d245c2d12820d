/*
 * Loads the customer's products for the active-cards screen. loadActiveCards records the task id,
 * shows the loader if no tasks are pending for it, and starts a new CardsActiveListModel. The
 * model reports back through onSuccess or onError. Each hides the loader under the same
 * pending-task check, then passes the products body or the error to the view state.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

import models.CardsActiveListModel;

import app.view.callbacks.CardsActiveListView;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class CardsActiveListPresenter extends BasePresenter<CardsActiveListView>
        implements CardsActiveListModel.Listener {

    /**
     * Written by loadActiveCards and read in both callbacks; a second load before the first reply
     * replaces it.
     */
    public Integer taskId = null;

    public void loadActiveCards(int taskId) {
        CardsActiveListModel customerProductsModel = new CardsActiveListModel(this);
        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }

        // This model takes no request object, only the task id and two further arguments.
        customerProductsModel.fetch(taskId, false, null);
    }

    @Override
    public void onSuccess(Response<ResponseCustomerProducts> customerProductsResponse) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }

        // body() may itself be null on an unsuccessful HTTP reply, so the view can receive null
        // here too.
        if (customerProductsResponse != null) {
            getViewState().onProductsOverviewLoaded(customerProductsResponse.body());
        } else {
            getViewState().onProductsOverviewLoaded(null);
        }
    }

    @Override
    public void onError(String s, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }

        getViewState().onProductsOverviewError(s, errorObj);
    }
}
