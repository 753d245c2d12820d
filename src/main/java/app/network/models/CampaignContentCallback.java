/*
 * Turns a campaign content reply into a call on the GetCampaignsModel's listener. A non-null body
 * goes out as success. A null body is turned into a failure built from the generic server error
 * string, so the listener only ever gets either a usable body or an error.
 */
package app.network.models;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.campaigns.ResponseCampaignContent;

import retrofit2.Call;
import retrofit2.Response;

public class CampaignContentCallback implements BaseModel.BaseModelInterface<ResponseCampaignContent> {

    public final GetCampaignsModel model;

    public CampaignContentCallback(GetCampaignsModel model) {
        this.model = model;
    }

    @Override
    public void onTaskFailed(String tag, ErrorObj error) {
        model.listener.onGetCampaignsFailed(tag, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCampaignContent> call, Response<ResponseCampaignContent> response) {
        // Retrofit's body() is null for an unsuccessful status or an empty body. In either case
        // the listener gets a failure instead of a null success.
        if(response.body() != null){
            model.listener.onGetCampaignsSuccess(response.body());
        }else {
            // No request tag reaches onTaskSuccess, so the next line passes the error's own
            // message in place of the tag.
            ErrorObj error = new ErrorObj("11", null, AppResources.getResources2().getString(R.string.error_generic_server_error_message), null, false);
            model.listener.onGetCampaignsFailed(error.getMessage(), error);
        }

    }
}
