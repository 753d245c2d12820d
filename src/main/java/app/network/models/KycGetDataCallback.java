/*
 * Routes the KYC data result to KycModel's getListener, which is a field access and not a method
 * call. onKycGetDataFailed receives the message and ErrorObj, onKycGetDataSuccess receives the
 * full Response, and the Call is unused.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.kyc.ResponseKycGetData;

import retrofit2.Call;
import retrofit2.Response;

public final class KycGetDataCallback implements BaseModel.BaseModelInterface<ResponseKycGetData> {
    public final KycModel model;

    public KycGetDataCallback(KycModel model) {
        this.model = model;
    }

    @Override
    public final void onTaskFailed(String message, ErrorObj errorObj) {
        this.model.getListener.onKycGetDataFailed(message, errorObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseKycGetData> call, Response<ResponseKycGetData> response) {
        this.model.getListener.onKycGetDataSuccess(response);
    }
}
