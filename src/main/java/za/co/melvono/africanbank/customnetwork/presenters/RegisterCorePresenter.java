/*
 * Submits a RequestRegisterCore through RegisterCoreRequest and reports back to the Moxy view,
 * with this presenter as the callback. The loading indicator is shown at the start. Each callback
 * hides it only when BaseModel reports no pending task for the stored id. Errors go to showError,
 * and a success goes to showRegisterCore with the body or null.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import views.RegisterCoreView;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

import retrofit2.Response;

import com.obledor.android.core.features.models.BaseModel;

import networkrequests.RegisterCoreRequest;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterCore;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCore;

@InjectViewState
public class RegisterCorePresenter extends BasePresenter<RegisterCoreView> implements RegisterCoreRequest.Callback {

    public Integer requestId;

    public void registerCore(int requestId, RequestRegisterCore request1) {
        RegisterCoreRequest request = new RegisterCoreRequest(this);
        this.requestId = requestId;

        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        request.execute(requestId, false, null, request1);
    }

    @Override
    public void onRegisterCoreError(String errorMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().showError(errorMessage, error);
    }

    @Override
    public void onRegisterCoreSuccess(Response<ResponseRegisterCore> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // A missing Response still reaches showRegisterCore, as null, so the view must treat null
        // as a possible success result.
        if(response != null) {
            getViewState().showRegisterCore(response.body());
        }else{
            getViewState().showRegisterCore(null);
        }
    }
}
