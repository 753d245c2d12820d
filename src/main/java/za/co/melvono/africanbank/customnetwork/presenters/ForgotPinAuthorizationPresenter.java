/*
 * Performs forgot-PIN authorization for a Moxy view, with the presenter acting as the request's
 * callback. authorize saves the id and shows loading unless BaseModel has pending tasks for it. It
 * then executes a ForgotPinAuthorizationRequest with the given body. On completion, loading is
 * hidden under the same check and the view receives onAuthorizationLoaded or
 * onAuthorizationFailed.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import ao.ForgotPinAuthorizationMvpView;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

import retrofit2.Response;

import com.obledor.android.core.features.models.BaseModel;

import xn.ForgotPinAuthorizationRequest;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.RequestForgotPinAuthorization;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseForgotPinAuthorization;

@InjectViewState
public class ForgotPinAuthorizationPresenter extends BasePresenter<ForgotPinAuthorizationMvpView> implements ForgotPinAuthorizationRequest.Callback {

    /**
     * Id from the last authorize call, consulted by both callbacks.
     */
    public Integer requestId;

    public void authorize(int requestId, RequestForgotPinAuthorization body) {
        ForgotPinAuthorizationRequest request = new ForgotPinAuthorizationRequest(this);
        // Stored before execute so that the callbacks find it.
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        request.execute(requestId, false, null, body);
    }

    @Override
    public void onFailure(String errorMessage, ErrorObj e) {
        Integer requestId = this.requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onAuthorizationFailed(errorMessage, e);
    }

    @Override
    public void onSuccess(Response<ResponseForgotPinAuthorization> response) {
        Integer requestId = this.requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // A null Response still produces onAuthorizationLoaded, with a null body.
        if (response != null) {
            getViewState().onAuthorizationLoaded(response.body());
        } else {
            getViewState().onAuthorizationLoaded(null);
        }

    }
}
