/*
 * Registers an authentication method by sending a RequestRegisterAuthenticationMethod through
 * RegisterAuthenticationMethodRequest, with this presenter as the callback.
 * registerAuthenticationMethod saves the id and shows loading unless a task for it is already
 * pending. The error callback hides loading and shows the error. The success callback hides
 * loading and shows the response body, or null when no Response arrived.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import ao.RegisterAuthenticationMethodView;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

import retrofit2.Response;

import com.obledor.android.core.features.models.BaseModel;

import networkrequests.RegisterAuthenticationMethodRequest;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterAuthenticationMethod;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterAuthenticationMethod;

@InjectViewState
public class RegisterAuthenticationMethodPresenter extends BasePresenter<RegisterAuthenticationMethodView> implements RegisterAuthenticationMethodRequest.Callback {

    /**
     * Shared by the start call and both callbacks; a second call before the first finishes
     * replaces the id the callbacks check.
     */
    public Integer requestId;

    public void registerAuthenticationMethod(int requestId, RequestRegisterAuthenticationMethod request1) {
        RegisterAuthenticationMethodRequest request = new RegisterAuthenticationMethodRequest(this);
        this.requestId = requestId;

        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        // The payload request1 is passed to the network call as given; the presenter does not read
        // or change it.
        request.execute(requestId, false, null, request1);
    }

    @Override
    public void onRegisterAuthenticationMethodError(String errorMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().showError(errorMessage, error);
    }

    @Override
    public void onRegisterAuthenticationMethodSuccess(Response<ResponseRegisterAuthenticationMethod> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        if(response != null) {
            getViewState().showAuthenticationMethod(response.body());
        }else{
            getViewState().showAuthenticationMethod(null);
        }
    }
}
