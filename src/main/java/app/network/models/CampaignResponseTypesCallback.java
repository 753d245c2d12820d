/*
 * Delivers the result of a campaign response-types task to the owning model's listener. A failure
 * passes through unchanged. A success is unwrapped to its body, and a null body is turned into a
 * failure that carries the generic server error text.
 */
package app.network.models;

import com.obledor.android.core.AppResources;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.campaigns.ResponseCampaignResponseTypes;

import retrofit2.Call;
import retrofit2.Response;

public final class CampaignResponseTypesCallback implements BaseModel.BaseModelInterface<ResponseCampaignResponseTypes> {
    public final CampaignResponseTypesModel owner;

    public CampaignResponseTypesCallback(CampaignResponseTypesModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onTaskFailed(final String message, final ErrorObj error) {
        owner.listener.onGetCampaignResponseTypesFailed(message,error);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseCampaignResponseTypes> call, final Response<ResponseCampaignResponseTypes> response) {
        if(response.body() != null){
            owner.listener.onGetCampaignResponseTypesSuccess(response.body());
        }else {
            // getResources2 comes from this package's AppResources class, while the string id
            // comes from the imported core AppResources.
            String errorMSG =  app.network.models.AppResources.getResources2().getString(AppResources.string.error_generic_server_error_message);
            // The code "11" is fixed for every empty body. The other fields are left null or
            // false.
            ErrorObj errorObj = new ErrorObj("11",null, errorMSG,null,false);
            owner.listener.onGetCampaignResponseTypesFailed(errorObj.getMessage(), errorObj);
        }
    }

}
