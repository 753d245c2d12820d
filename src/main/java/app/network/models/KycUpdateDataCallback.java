/*
 * Routes the result of a Kyc data update to the updateListener of the KycModel it holds,
 * forwarding failure details or the full generic response unchanged.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import retrofit2.Call;
import retrofit2.Response;

public final class KycUpdateDataCallback implements BaseModel.BaseModelInterface<ResponseGeneric> {

    /**
     * The updateListener is fetched from this model when a result arrives, so it must be set on
     * the model before then.
     */
    public final KycModel kycModel;

    public KycUpdateDataCallback(KycModel kycModel) {
        this.kycModel = kycModel;
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        kycModel.updateListener.onKycUpdateDataFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseGeneric> call, Response<ResponseGeneric> response) {
        kycModel.updateListener.onKycUpdateDataSuccess(response);
    }
}
