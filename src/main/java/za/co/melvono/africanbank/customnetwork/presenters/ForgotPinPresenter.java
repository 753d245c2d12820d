/*
 * Starts the forgot-PIN request for a Moxy view, with the presenter serving as its callback.
 * requestForgotPin saves the id, shows loading if BaseModel reports no pending tasks for it, and
 * executes a ForgotPinRequest with the body. Both callbacks hide loading under that check before
 * reporting to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import ao.ForgotPinMvpView;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

import retrofit2.Response;

import com.obledor.android.core.features.models.BaseModel;

import xn.ForgotPinRequest;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestForgotPin;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseForgotPin;

@InjectViewState
public class ForgotPinPresenter extends BasePresenter<ForgotPinMvpView> implements ForgotPinRequest.Callback {

    /**
     * Id of the latest requestForgotPin call, read by both callbacks.
     */
    public Integer requestId;

    @Override
    public void onSuccess(Response<ResponseForgotPin> response) {
        Integer requestId = this.requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // With no Response, onForgotPinLoaded is called with null rather than the failure method.
        if(response != null)
            getViewState().onForgotPinLoaded(response.body());
        else
            getViewState().onForgotPinLoaded(null);
    }

    @Override
    public void onFailure(String errorMessage, ErrorObj e) {
        Integer requestId = this.requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onGetForgotPinFailed(errorMessage, e);
    }

    public void requestForgotPin(int requestId, RequestForgotPin body) {
        ForgotPinRequest request = new ForgotPinRequest(this);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        request.execute(requestId, false, null, body);
    }
}
