/*
 * Sends a change-password request and relays the answer to a ChangePasswordView. changePassword
 * stores the id, shows a loading indicator when BaseModel has no pending tasks for it, and calls
 * load on a new ChangePasswordModel that reports back to this presenter. onChangePasswordSuccess
 * forwards the response body, possibly null. onChangePasswordFailure forwards the message and
 * ErrorObj. Both hide the indicator under the same pending-task check used when showing it.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ChangePasswordModel;

import app.view.callbacks.ChangePasswordView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestManageChangePassword;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseManageChangePassword;

@InjectViewState
public class ManageChangePasswordPresenter extends BasePresenter<ChangePasswordView> implements ChangePasswordModel.ChangePasswordCallback {

    /**
     * Set by changePassword before the model is asked to load, and read by both callbacks.
     */
    public Integer requestId;

    @Override
    public void onChangePasswordFailure(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onChangePasswordFailed(message, errorObj);
    }

    public void changePassword(int requestId, RequestManageChangePassword requestManageChangePassword) {
        // A fresh model per call, so each request has its own model bound to this presenter.
        ChangePasswordModel changePasswordModel = new ChangePasswordModel( this);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        changePasswordModel.load(requestId, false, null, requestManageChangePassword);
    }

    @Override
    public void onChangePasswordSuccess(Response<ResponseManageChangePassword> responseManageChangePassword) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // The view gets null both for a missing Response and for an unsuccessful one, whose body
        // Retrofit leaves null.
        if (responseManageChangePassword != null) {
            getViewState().onChangePasswordLoaded(responseManageChangePassword.body());
        } else {
            getViewState().onChangePasswordLoaded(null);
        }
    }
}
