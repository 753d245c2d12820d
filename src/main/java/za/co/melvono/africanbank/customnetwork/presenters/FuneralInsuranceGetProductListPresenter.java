/*
 * Requests the funeral-insurance product list through FuneralInsuranceProductListModel and passes
 * the outcome to the view. The presenter serves as the model's listener.
 * requestFuneralInsuranceGetProductList stores the id, shows loading unless tasks are pending for
 * it, and calls submitFuneralInsuranceProductList. Each listener method hides loading once
 * existPendingTasks is false for the stored id, then forwards the error or body.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.FuneralInsuranceProductListModel;

import app.view.callbacks.FuneralInsuranceProductListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetProductList;

@InjectViewState
public class FuneralInsuranceGetProductListPresenter extends BasePresenter<FuneralInsuranceProductListView> implements FuneralInsuranceProductListModel.FuneralInsuranceProductListListener {

    /**
     * Only the newest id is held, shared between the request method and the listener methods. It
     * is null before any request.
     */
    public Integer requestId;

    @Override
    public void onFuneralInsuranceProductListFailed(String string, ErrorObj errorObj) {
        // The error always goes to the view; only hiding the loading indicator depends on the
        // pending-task check.
        if (!BaseModel.existPendingTasks(this.requestId)) {
            this.getViewState().hideLoading();
        }
        this.getViewState().onFuneralInsuranceProductListError(string, errorObj);
    }

    @Override
    public void onFuneralInsuranceProductListReceived(Response<ResponseFuneralInsuranceGetProductList> response) {
        if (!BaseModel.existPendingTasks(this.requestId)) {
            this.getViewState().hideLoading();
        }
        // The view is given null when the response is null, and also when Retrofit's body() is
        // null for an unsuccessful status.
        if (response != null) {
            this.getViewState().onFuneralInsuranceProductListSuccess(response.body());
        } else {
            this.getViewState().onFuneralInsuranceProductListSuccess(null);
        }
    }

    public void requestFuneralInsuranceGetProductList(final int requestId) {
        FuneralInsuranceProductListModel model = new FuneralInsuranceProductListModel(this);
        // The id is stored before the submit, because the listener methods read this field.
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        model.submitFuneralInsuranceProductList(requestId, false, null);
    }
}
