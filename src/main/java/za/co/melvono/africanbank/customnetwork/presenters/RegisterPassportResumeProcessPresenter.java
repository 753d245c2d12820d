/*
 * Resumes a passport registration process through RegisterPassportResumeProcessInteractor and
 * relays the result to the view. submitPassportResumeProcess stores the request id, conditionally
 * shows loading, and starts a new interactor with this presenter as its listener. The error and
 * response callbacks hide loading under the same pending-task check, then report failure or
 * success, passing null when the response is missing.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import interactors.RegisterPassportResumeProcessInteractor;

import moxy.InjectViewState;

import retrofit2.Response;

import com.obledor.android.core.features.models.BaseModel;

import ao.RegisterPassportResumeProcessView;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterPassportResumeProcess;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterPassportResumeProcess;

@InjectViewState
public class RegisterPassportResumeProcessPresenter extends BasePresenter<RegisterPassportResumeProcessView> implements RegisterPassportResumeProcessInteractor.PassportResumeProcessListener {


    /**
     * Latest request id; the submit method sets it and both callbacks read it for the pending-task
     * check.
     */
    public Integer requestId;

    public void submitPassportResumeProcess(int requestId, RequestRegisterPassportResumeProcess requestRegisterPassportResumeProcess){
        RegisterPassportResumeProcessInteractor interactor = new RegisterPassportResumeProcessInteractor(this);
        this.requestId = requestId;
        // silent requests run without a loading indicator
        if(!BaseModel.existPendingTasks(requestId)){
            getViewState().showLoading();
        }
        // Passes true as the second argument where the other presenters here pass false; whether
        // loading shows still depends only on the pending-task check.
        interactor.resumePassportProcess(requestId, true, null, requestRegisterPassportResumeProcess);

    }

    @Override
    public void onPassportResumeProcessError(String errorMessage, ErrorObj errorObj) {
        if(!BaseModel.existPendingTasks(requestId)){
            getViewState().hideLoading();
        }
        getViewState().onRegisterPassportResumeProcessFailed(errorMessage, errorObj);
    }

    @Override
    public void onPassportResumeProcessResponse(Response<ResponseRegisterPassportResumeProcess> response) {
        if(!BaseModel.existPendingTasks(requestId)){
            getViewState().hideLoading();
        }
        // Both branches report success; only the payload differs, the response body or null.
        if (response != null){
            getViewState().onRegisterPassportResumeProcessSuccess(response.body());
        }
        else{
            getViewState().onRegisterPassportResumeProcessSuccess(null);
        }
    }
}
