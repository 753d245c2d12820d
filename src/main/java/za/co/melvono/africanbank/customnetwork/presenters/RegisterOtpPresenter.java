/*
 * Sends the registration OTP request and passes the reply on to a RegisterOtpView. The presenter
 * is its own RegisterOtpModel listener. requestOtp saves the id, shows loading if nothing is
 * pending for it and calls fetch. onSuccess or onFailure then hides loading under the same check
 * and forwards the outcome.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.RegisterOtpModel;

import app.view.callbacks.RegisterOtpView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterOTP;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetConsentPoll;

/**
 * Drives the OTP step and reports through RegisterOtpView, where its results arrive as consent-poll
 * callbacks.
 */
@InjectViewState
public class RegisterOtpPresenter extends BasePresenter<RegisterOtpView> implements RegisterOtpModel.RegisterOtpListener {

    /**
     * Shared by requestOtp and both callbacks; a newer request overwrites it, so a reply to an
     * earlier request is checked against the newer id.
     */
    public Integer requestId;

    public void requestOtp(int requestId, RequestRegisterOTP requestRegisterOTP) {
        RegisterOtpModel model = new RegisterOtpModel(this);
        // Assigned before fetch, so the callbacks compare against this request even if the model
        // replies at once.
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        model.fetch(requestId, false, null, requestRegisterOTP);
    }

    @Override
    public void onSuccess(Response<ResponseGetConsentPoll> response) {
        // Loading is hidden only when existPendingTasks reports nothing left under requestId.
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // A null Response becomes a null argument to the view; body() can also be null when
        // Retrofit reports an unsuccessful status.
        if (response != null) {
            getViewState().onConsentPollLoaded(response.body());
        } else {
            getViewState().onConsentPollLoaded(null);
        }
    }

    @Override
    public void onFailure(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // The message and ErrorObj go to the view unchanged.
        getViewState().onConsentPollFailed(message, error);
    }
}
