/*
 * Passes the result of a campaign-positions task to the listener of the owning
 * CampaignPositionsModel. A failure passes straight through. A success is unwrapped to its body,
 * and a null body is reported through the failure method instead, so the success method only ever
 * gets a non-null ResponseCampaignPositions.
 */
package app.network.models;

import com.obledor.android.core.AppResources;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.campaigns.ResponseCampaignPositions;

import retrofit2.Call;
import retrofit2.Response;

public final class CampaignPositionsCallback implements BaseModel.BaseModelInterface<ResponseCampaignPositions> {
    public final CampaignPositionsModel owner;

    public CampaignPositionsCallback(CampaignPositionsModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onTaskFailed(final String message, final ErrorObj error) {
        owner.listener.onGetCampaignPositionsFailed(message,error);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseCampaignPositions> call, final Response<ResponseCampaignPositions> response) {
        // Retrofit's Response.body() returns the same stored object on each call, so this null
        // check also covers the second call on the next line.
        if(response.body() != null){
            owner.listener.onGetCampaignPositionsSuccess(response.body());
        }else {
            // The package's AppResources is named in full, since the core AppResources is imported.
            String errorMSG =  app.network.models.AppResources.getResources2().getString(AppResources.string.error_generic_server_error_message);
            // Every empty body produces the same fixed code "11". The listener gets the message
            // read back from this ErrorObj, not errorMSG directly.
            ErrorObj errorObj = new ErrorObj("11",null, errorMSG,null,false);
            owner.listener.onGetCampaignPositionsFailed(errorObj.getMessage(), errorObj);
        }
    }

}
