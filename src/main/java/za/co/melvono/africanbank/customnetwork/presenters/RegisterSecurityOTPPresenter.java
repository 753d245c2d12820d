/*
 * Requests the security OTP for registration and reports to a RegisterSecurityOtpView. The
 * presenter is its own ResultListener. requestSecurityOtp stores the id, shows loading if
 * existPendingTasks finds nothing pending and calls sendRequest on a new RegisterSecurityOTPModel.
 * onSuccess and onFailure then hide loading under the same check and pass the outcome to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.RegisterSecurityOTPModel;

import app.view.callbacks.RegisterSecurityOtpView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterSecurityOTP;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterSecurityOTP;

@InjectViewState
public class RegisterSecurityOTPPresenter extends BasePresenter<RegisterSecurityOtpView> implements RegisterSecurityOTPModel.ResultListener {

    /**
     * Shared by the request method and both listener methods; a newer request overwrites it, so
     * older replies are checked against the newer id.
     */
    public Integer requestId;

    public void requestSecurityOtp(int requestId, RequestRegisterSecurityOTP requestRegisterSecurityOTP) {
        RegisterSecurityOTPModel model = new RegisterSecurityOTPModel(this);
        // Assigned before sendRequest, so the listener methods see this id even on an immediate
        // reply.
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        model.sendRequest(requestId, false, null, requestRegisterSecurityOTP);
    }

    @Override
    public void onFailure(String message, ErrorObj error) {
        // Loading is hidden only when nothing is reported pending under requestId.
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onRegisterSecurityOtpError(message, error);
    }

    @Override
    public void onSuccess(Response<ResponseRegisterSecurityOTP> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // A null Response reaches the view as null; body() may also be null when Retrofit gets an
        // unsuccessful status.
        if (response != null) {
            getViewState().onRegisterSecurityOtpLoaded(response.body());
        } else {
            getViewState().onRegisterSecurityOtpLoaded(null);
        }
    }
}
