/*
 * Turns a campaign response codes reply into a call on the CampaignResponseCodesModel's listener.
 * A non-null body is passed on as success. A null body becomes a failure carrying the generic
 * server error string, so success is never reported with a missing body.
 */
package app.network.models;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.campaigns.ResponseCampaignResponseCodes;

import retrofit2.Call;
import retrofit2.Response;

public class CampaignResponseCodesCallback implements BaseModel.BaseModelInterface<ResponseCampaignResponseCodes> {

    public final CampaignResponseCodesModel model;

    public CampaignResponseCodesCallback(CampaignResponseCodesModel model) {
        this.model = model;
    }

    @Override
    public void onTaskFailed(String tag, ErrorObj error) {
        model.listener.onGetCampaignResponseCodesFailed(tag, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCampaignResponseCodes> call, Response<ResponseCampaignResponseCodes> response) {
        // body() is null when Retrofit saw an unsuccessful status or an empty body, and both cases
        // take the else branch.
        if(response.body() != null){
            model.listener.onGetCampaignResponseCodesSuccess(response.body());
        }else {
            // onTaskSuccess has no request tag, so the error message is reused as the tag on the
            // next line.
            ErrorObj error = new ErrorObj("11", null, AppResources.getResources2().getString(R.string.error_generic_server_error_message), null, false);
            model.listener.onGetCampaignResponseCodesFailed(error.getMessage(), error);
        }

    }
}
