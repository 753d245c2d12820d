/*
 * Sends a create-omni request through RegisterCreateOmniInteractor and turns its two callbacks
 * into view commands. submitCreateOmni records the request id, may show a loading indicator, and
 * starts the interactor with this presenter as its listener. The error callback or the response
 * callback then hides the indicator under the same pending-task check and reports failure or
 * success to the view state.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import interactors.RegisterCreateOmniInteractor;

import moxy.InjectViewState;

import retrofit2.Response;

import com.obledor.android.core.features.models.BaseModel;

import views.RegisterCreateOmniView;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterCreateOmni;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterCreateOmni;

@InjectViewState
public class RegisterCreateOmniPresenter extends BasePresenter<RegisterCreateOmniView> implements RegisterCreateOmniInteractor.CreateOmniListener {

    /**
     * Id of the most recent submit, which both callbacks read for their pending-task check; it is
     * null until the first submit.
     */
    public Integer requestId;

    public void submitCreateOmni(int requestId, RequestRegisterCreateOmni requestRegisterCreateOmni){
        RegisterCreateOmniInteractor interactor = new RegisterCreateOmniInteractor(this);
        this.requestId = requestId;
        // silent requests run without a loading indicator
        if(!BaseModel.existPendingTasks(requestId)){
            getViewState().showLoading();
        }
        interactor.createOmni(requestId, false, null, requestRegisterCreateOmni);

    }

    @Override
    public void onCreateOmniError(String errorMessage, ErrorObj errorObj) {
        if(!BaseModel.existPendingTasks(requestId)){
            getViewState().hideLoading();
        }
        getViewState().onRegisterCreateOmniFailed(errorMessage, errorObj);
    }

    @Override
    public void onCreateOmniResponse(Response<ResponseRegisterCreateOmni> response) {
        if(!BaseModel.existPendingTasks(requestId)){
            getViewState().hideLoading();
        }
        // A null response is still reported as success, with a null body.
        if (response != null){
            getViewState().onRegisterCreateOmniSuccess(response.body());
        }
        else{
            getViewState().onRegisterCreateOmniSuccess(null);
        }
    }
}
