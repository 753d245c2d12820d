/*
 * Sends the first-login lock-user request for a Moxy view, with the presenter acting as its own
 * request callback. lockUser saves the id, shows loading unless BaseModel still has pending tasks
 * for it, and executes a FirstLoginRegisterLockUserRequest with no body. onSuccess and onFailure
 * hide loading under the same condition, then call onUserLocked or onLockUserFailed.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import ao.FirstLoginRegisterLockUserMvpView;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

import retrofit2.Response;

import com.obledor.android.core.features.models.BaseModel;

import xn.FirstLoginRegisterLockUserRequest;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterLockUser;

@InjectViewState
public class FirstLoginRegisterLockUserPresenter extends BasePresenter<FirstLoginRegisterLockUserMvpView> implements FirstLoginRegisterLockUserRequest.Callback {

    /**
     * Id of the latest lockUser call, shared by both callbacks.
     */
    public Integer requestId;

    @Override
    public void onSuccess(Response<ResponseRegisterLockUser> response) {
        Integer requestId = this.requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }

        // A null Response is still treated as success, and onUserLocked gets null.
        if (response != null) {
            getViewState().onUserLocked(response.body());
        } else {
            getViewState().onUserLocked(null);
        }
    }

    @Override
    public void onFailure(String errorMessage, ErrorObj e) {
        Integer requestId = this.requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onLockUserFailed(errorMessage, e);
    }

    public void lockUser(int requestId) {
        FirstLoginRegisterLockUserRequest request = new FirstLoginRegisterLockUserRequest(this);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        request.execute(requestId, false, null);
    }
}
