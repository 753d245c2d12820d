/*
 * Runs a lock-user request through RegisterLockUserInteractor and reports the result to the view.
 * submitLockUser saves the request id and shows loading when BaseModel has no pending tasks for
 * it, then starts a fresh interactor. The interactor answers through onLockUserError or
 * onLockUserResponse. Each of these hides loading under the same check and forwards the failure or
 * the response body.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import interactors.RegisterLockUserInteractor;

import moxy.InjectViewState;

import retrofit2.Response;

import com.obledor.android.core.features.models.BaseModel;

import ao.RegisterLockUserView;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterLockUser;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterLockUser;

@InjectViewState
public class RegisterLockUserPresenter extends BasePresenter<RegisterLockUserView> implements RegisterLockUserInteractor.LockUserListener {

    /**
     * Set on every submit and read by both callbacks, so a callback uses the id of the latest
     * submit.
     */
    public Integer requestId;

    public void submitLockUser(int requestId, RequestRegisterLockUser requestRegisterLockUser){
        RegisterLockUserInteractor interactor = new RegisterLockUserInteractor(this);
        this.requestId = requestId;
        // silent requests run without a loading indicator
        if(!BaseModel.existPendingTasks(requestId)){
            getViewState().showLoading();
        }
        // This presenter was given to the interactor as its listener, so the outcome returns
        // through the two overridden callbacks below.
        interactor.lockUser(requestId, false, null, requestRegisterLockUser);

    }

    @Override
    public void onLockUserError(String errorMessage, ErrorObj errorObj) {
        if(!BaseModel.existPendingTasks(requestId)){
            getViewState().hideLoading();
        }
        getViewState().onGetRegisterLockUserFailed(errorMessage, errorObj);
    }

    @Override
    public void onLockUserResponse(Response<ResponseRegisterLockUser> response) {
        if(!BaseModel.existPendingTasks(requestId)){
            getViewState().hideLoading();
        }
        if (response != null){
            getViewState().onGetRegisterLockUserSuccess(response.body());
        }
        else{
            getViewState().onGetRegisterLockUserSuccess(null);
        }
    }
}
