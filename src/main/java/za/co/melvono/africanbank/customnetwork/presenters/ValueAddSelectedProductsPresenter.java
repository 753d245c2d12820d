/*
 * Submits selected value-added products and passes the reply to the view. addSelectedProducts
 * records the request id, may show loading, then calls fetch on a new
 * ValueAddSelectedProductsModel that reports back through this presenter's onSuccess or onFailure.
 * Each callback hides loading only when BaseModel shows nothing pending for the recorded id, then
 * forwards the body or the error. A new model is built per call, while the id field is shared by
 * all calls.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ValueAddSelectedProductsModel;

import app.view.callbacks.ValueAddSelectedProductsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestValueAddSelectedProducts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseValueAddSelectedProducts;

@InjectViewState
public class ValueAddSelectedProductsPresenter extends BasePresenter<ValueAddSelectedProductsView> implements ValueAddSelectedProductsModel.ValueAddSelectedProductsListener {

    /**
     * Latest request id; addSelectedProducts(3, …) then addSelectedProducts(4, …) leaves 4, which
     * every later callback checks.
     */
    public Integer pendingRequestId;

    public ValueAddSelectedProductsPresenter() {
    }

    @Override
    public void onSuccess(Response<ResponseValueAddSelectedProducts> response) {
        // Loading stays visible while BaseModel still lists tasks for the stored id.
        if (!BaseModel.existPendingTasks(pendingRequestId)) {
            getViewState().hideLoading();
        }
        // A null Response is turned into a null body so the view still receives one result call.
        if (response != null)
            getViewState().onValueAddSelectedProductsReceived(response.body());
        else
            getViewState().onValueAddSelectedProductsReceived(null);
    }

    @Override
    public void onFailure(String error, ErrorObj errorObj) {
        // Same pending-task check as onSuccess, so both outcomes hide loading under one rule.
        if (!BaseModel.existPendingTasks(pendingRequestId)) {
            getViewState().hideLoading();
        }
        getViewState().onValueAddSelectedProductsFailed(error,errorObj);
    }


    public void addSelectedProducts(int requestId, RequestValueAddSelectedProducts requestValueAddSelectedProducts) {
        ValueAddSelectedProductsModel valueAddSelectedProductsModel = new ValueAddSelectedProductsModel(this);
        pendingRequestId = requestId;
        // Shows loading only when no task is already pending for this id, before fetch starts the
        // request.
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        valueAddSelectedProductsModel.fetch(requestId, false, null, requestValueAddSelectedProducts);

    }
}
