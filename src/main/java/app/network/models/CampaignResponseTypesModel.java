/*
 * Fetches the campaign response types. getCampaignResponseTypes merges the input's extra headers,
 * gets a stub from NetworkService and, inside its callback, starts a parameterless call through
 * executeTask. The outcome goes to a CampaignResponseTypesCallback built with this model, whose
 * listener receives the response type itself rather than a Retrofit Response.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.campaigns.ResponseCampaignResponseTypes;

import java.util.HashMap;

import retrofit2.Call;

public final class CampaignResponseTypesModel extends BaseModel {
    public final CampaignResponseTypesListener listener;

    public CampaignResponseTypesModel(CampaignResponseTypesListener listener) {
        this.listener = listener;
    }

    /**
     * Takes a plain BaseInput because the endpoint call has no request argument; only the
     * component tag and extra headers are read from it.
     */
    public void getCampaignResponseTypes(BaseInput campaignResponseTypesInput) {
        BaseModelInterface<ResponseCampaignResponseTypes> baseModelInterface = new CampaignResponseTypesCallback(this);

        HashMap<String, String> mergedCustomHeaders = BaseModel.mergeMaps(null, campaignResponseTypesInput.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(mergedCustomHeaders, false,
                (stubInterface ->
                {
                    Call<ResponseCampaignResponseTypes> call = stubInterface.getCampaignResponseTypes();
                    executeTask(campaignResponseTypesInput.getComponentTag(), call, baseModelInterface);
                }));
    }

    /**
     * The success method receives ResponseCampaignResponseTypes directly, not the Retrofit
     * Response wrapper that most listeners in this package take.
     */
    public interface CampaignResponseTypesListener {
        void onGetCampaignResponseTypesSuccess(ResponseCampaignResponseTypes response);

        void onGetCampaignResponseTypesFailed(String error, ErrorObj errorObj);
    }


}
