/*
 * Asks the server to resend an OTP for a username and passes the result to a Moxy view. resendOtp
 * rejects a missing input or username through invalidPresenterInputErrorOnResendOtp. Otherwise it
 * stores the component tag, shows loading unless BaseModel reports pending tasks for it, and
 * starts the request on a new ResendOtpModel that calls back into this presenter. The success
 * callback converts the response body into a GenericOutput, while the failure callback forwards
 * the model's message and error unchanged. Both hide loading only when no tasks remain pending for
 * the stored tag.
 */
package com.obledor.android.core.features.presenters.onBoarding;

import app.network.models.AppResources;
import app.network.models.ResendOtpModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.onBoarding.ResendOtpView;
import com.obledor.android.core.model.input.onBoarding.ResendOtpInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;
import com.obledor.android.core.model.output.generic.GenericOutput;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class ResendOtpPresenter<T extends ResendOtpView> extends BasePresenter<T> implements ResendOtpModel.ResendOtpListener {

    /**
     * Holds the tag of the latest accepted request; it stays null until resendOtp gets past
     * validation.
     */
    private Integer componentTag;

    /**
     * Reports invalid input straight to the view, with the localized invalid-input text as both
     * the message and the error description, and leaves loading untouched.
     */
    private void invalidPresenterInputErrorOnResendOtp() {
        ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString(R.string.error_invalid_presenter_input), null, false);
        getViewState().onResendOtpFailed(AppResources.getResources2().getString(R.string.error_invalid_presenter_input), errorObj);
    }


    @Override
    public void onResendOtpFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onResendOtpFailed(message, error);
    }

    @Override
    public void onResendOtpSuccess(Response<ResponseGenericConfirmation> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        // A missing body is delivered as a null success, not a failure; with a body but no
        // result, no extended properties and a false operation result are passed.
        if (response.body() != null) {
            GenericOutput resendOtpOutput = new GenericOutput(response.body().getError() ,response.body().getStatus(),
                    response.body().getResult() != null ? response.body().getResult().getExtendedProperties() : null,
                    response.body().getHeaders(),
                    response.body().getResult() != null ? response.body().getResult().getOperationResult() : false);
            getViewState().onResendOtpSuccess(resendOtpOutput);
        }else
            getViewState().onResendOtpSuccess(null);
    }


    public void resendOtp(ResendOtpInput resendOtpInput) {
        if (resendOtpInput == null) {
            invalidPresenterInputErrorOnResendOtp();
            return;
        }

        // Only the username is checked here; other fields of the input are passed to the model as
        // given.
        if (resendOtpInput.getUsername() == null) {
            invalidPresenterInputErrorOnResendOtp();
            return;
        }

        componentTag = resendOtpInput.getComponentTag();
        ResendOtpModel resendOtpModel = new ResendOtpModel(this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        resendOtpModel.resendOtp(resendOtpInput);
    }
}
