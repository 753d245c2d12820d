/*
 * Submits a fraudnet request through FraudnetSubmitModel, with the presenter acting as the model's
 * listener. requestFraudnetSubmit stores the id, shows loading, and starts the fetch. onError and
 * onSuccess hide loading when existPendingTasks is false for the stored id, then forward the error
 * or the body to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.FraudnetSubmitModel;

import app.view.callbacks.FraudnetSubmitView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFraudnetSubmit;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFraudnetSubmit;

@InjectViewState
public class FraudnetSubmitPresenter extends BasePresenter<FraudnetSubmitView> implements FraudnetSubmitModel.Listener {

    /**
     * Holds only the id of the latest request, and the listener methods read it. It is null until
     * the first call.
     */
    public Integer requestId;

    public void requestFraudnetSubmit(final int requestId, RequestFraudnetSubmit request) {
        FraudnetSubmitModel model = new FraudnetSubmitModel(this);
        this.requestId = requestId;
        // Loading is shown only when existPendingTasks is false for this id. The check runs before
        // the fetch is queued.
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        model.fetch(requestId, false, null, request);
    }

    @Override
    public void onError(String msg, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(this.requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onFraudnetSubmitError(msg, errorObj);
    }

    @Override
    public void onSuccess(Response<ResponseFraudnetSubmit> response) {
        if (!BaseModel.existPendingTasks(this.requestId)) {
            getViewState().hideLoading();
        }
        // A null response and a response whose body() is null both reach the view as null.
        if (response != null) {
            getViewState().onFraudnetSubmitLoaded(response.body());
        } else {
            getViewState().onFraudnetSubmitLoaded(null);
        }
    }
}
