/*
 * Asks the server to resend the OTP for a username. The request carries the username and extended
 * properties and is sent with the input's extra headers. A ResendOtpCallback built with this model
 * receives the result through executeTask, and results go to the listener supplied at
 * construction.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.onBoarding.ResendOtpInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.onBoarding.RequestResendOtp;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class ResendOtpModel extends BaseModel {

    public final ResendOtpListener listener;

    public ResendOtpModel(ResendOtpListener listener) {
        this.listener = listener;
    }

    public void resendOtp(ResendOtpInput resendOtpInput) {

        // A new callback holding this model is created on each call.
        BaseModelInterface<ResponseGenericConfirmation> resendOtpCallback = new ResendOtpCallback(this);

        // Only the username and extended properties from the input go into the request body.
        RequestResendOtp requestResendOtp = new RequestResendOtp(resendOtpInput.getExtendedProperties(), resendOtpInput.getUsername());

        // The base map is null, so the headers come only from the input's custom extra headers.
        HashMap<String, String> headers = BaseModel.mergeMaps(null, resendOtpInput.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(headers, false, apiService -> {

            Call<ResponseGenericConfirmation> resendOtpCall = apiService.resendOtp(requestResendOtp);

            // The input's component tag is passed with the call so executeTask can associate the
            // task with it.
            executeTask(resendOtpInput.getComponentTag(), resendOtpCall, resendOtpCallback);

        });

    }

    public interface ResendOtpListener{
        void onResendOtpSuccess(Response<ResponseGenericConfirmation> responseGenericConfirmationResponse);

        void onResendOtpFailed(String message, ErrorObj errorObj);
    }
}
