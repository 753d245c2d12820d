/*
 * Loads the details of one future-dated payment and shows them in the view.
 * submitFutureDatedDetails builds the request itself from a payment id, rather than taking one
 * from the caller, and passes it to a new model that calls back into this presenter. The two
 * listener methods drop loading only when no task with the stored id is pending, then forward the
 * body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.FutureDatedDetailsModel;

import app.view.callbacks.FutureDatedDetailsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFutureDatedDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFutureDatedDetails;

@InjectViewState
public class FutureDatedDetailsPresenter extends BasePresenter<FutureDatedDetailsView> implements FutureDatedDetailsModel.FutureDatedDetailsListener {

    public Integer requestId;

    public void submitFutureDatedDetails(int requestId, String paymentId) {
        // Assigned before the model is created and started, so the callbacks see this id.
        this.requestId = requestId;
        FutureDatedDetailsModel model = new FutureDatedDetailsModel(this);
        if (!BaseModel.existPendingTasks(requestId)){
            getViewState().showLoading();
        }
        // paymentId is passed through unchecked; a null or empty id reaches the request as it is.
        RequestFutureDatedDetails request = new RequestFutureDatedDetails(null, paymentId);
        model.requestFutureDatedDetails(requestId, false, null, request);
    }

    @Override
    public void onFutureDatedDetailsFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId)){
            getViewState().hideLoading();
        }
        getViewState().onFutureDatedDetailsFailed(message, errorObj);
    }

    @Override
    public void onFutureDatedDetailsReceived(Response<ResponseFutureDatedDetails> response) {
        if (!BaseModel.existPendingTasks(requestId)){
            getViewState().hideLoading();
        }
        // The view receives null either when there is no Response or when Retrofit's body() is
        // null.
        if (response != null) {
            getViewState().onFutureDatedDetailsReceived(response.body());
        } else {
            getViewState().onFutureDatedDetailsReceived(null);
        }
    }
}
