/*
 * Fetches customer products for the card-limits screen and reports them as a products summary.
 * loadCardsLimits stores the task id, may show the loader, and starts a new CardsLimitsListModel
 * with this presenter as listener. The model answers via onResponse or onError. Both hide the
 * loader only when no tasks remain pending for the stored id.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

import models.CardsLimitsListModel;

import app.view.callbacks.CardsLimitsListView;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class CardsLimitsListPresenter extends BasePresenter<CardsLimitsListView>
        implements CardsLimitsListModel.Listener {

    /**
     * Has no initialiser, so it is null until loadCardsLimits first runs; both callbacks pass it
     * to existPendingTasks.
     */
    public Integer taskId;

    public void loadCardsLimits(int taskId) {
        CardsLimitsListModel customerProductsModel = new CardsLimitsListModel(this);
        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }

        // Like the active-cards load, this call takes no request body.
        customerProductsModel.fetch(taskId, false, null);
    }

    @Override
    public void onError(String s, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }

        getViewState().onProductsSummaryError(s, errorObj);
    }

    @Override
    public void onResponse(Response<ResponseCustomerProducts> customerProductsResponse) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }

        // Retrofit gives a null body for non-2xx replies, so the summary handler must also accept
        // null on this branch.
        if (customerProductsResponse != null) {
            getViewState().onProductsSummaryLoaded(customerProductsResponse.body());
        } else {
            getViewState().onProductsSummaryLoaded(null);
        }
    }
}
