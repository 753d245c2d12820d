/*
 * Adapts the base model's task callback for the access code type delivery channels request to an
 * OtpModel.AccessCodeTypeListener. Success passes on only the response body, and failure passes
 * the message and error object unchanged.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.manageOtp.ResponseGetAccessCodeTypeDeliveryChannels;

import retrofit2.Call;
import retrofit2.Response;

public final class AccessCodeTypeListCallback implements BaseModel.BaseModelInterface<ResponseGetAccessCodeTypeDeliveryChannels> {
    public final OtpModel.AccessCodeTypeListener listener;

    public AccessCodeTypeListCallback(OtpModel.AccessCodeTypeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTaskSuccess(Call<ResponseGetAccessCodeTypeDeliveryChannels> call, Response<ResponseGetAccessCodeTypeDeliveryChannels> response) {
        // Only the body is forwarded, so the listener sees neither status code nor headers.
        // Response.body() can be null when Retrofit produced no converted body.
        listener.onGetAccessCodeTypeListSuccess(response.body());
    }

    @Override
    public void onTaskFailed(String error, ErrorObj errorObj) {
        listener.onGetAccessTypeListFailed(error, errorObj);
    }
}
