/*
 * Fetches campaign content for a set of positions. getCampaigns first rejects an input with no
 * positions: it builds a generic error locally and reports it straight to the listener, with no
 * network call. Otherwise it builds the request from the extended properties, positions and filter
 * data. It then runs the request through executeTask with a CampaignContentCallback tied to this
 * model.
 */
package app.network.models;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.campaigns.GetCampaignsContentInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.campaigns.RequestCampaignContent;
import com.obledor.android.core.model.network.response.campaigns.ResponseCampaignContent;

import java.util.HashMap;

import retrofit2.Call;

public class GetCampaignsModel extends BaseModel  {

    public final GetCampaignsListener listener;

    public GetCampaignsModel(GetCampaignsListener listener) {
        this.listener = listener;
    }


    public void getCampaigns(GetCampaignsContentInput getCampaignsContentInput) {

        // Created before the positions check, so it goes unused when the input has no positions.
        CampaignContentCallback campaignContentCallback = new CampaignContentCallback(this);

        // Without any position there is nothing to request: report a generic error instead
        if(getCampaignsContentInput.getPositions().size() < 1){
            // getPositions() must not be null, since its size is read directly. The error is built
            // with code "11" and the generic server error text, and that message text is what the
            // listener receives as its first argument.
            ErrorObj errorObj = new ErrorObj("11", null,
                    AppResources.getResources2().getString(R.string.error_generic_server_error_message), null, false);
            listener.onGetCampaignsFailed(errorObj.getMessage(), errorObj);
            // Returning here keeps a request with no positions from ever being built or sent.
            return;
        }

        final RequestCampaignContent requestContent =
                new RequestCampaignContent(getCampaignsContentInput.getExtendedProperties(),
                        getCampaignsContentInput.getPositions(),
                        getCampaignsContentInput.getFilterInputData());

        // Only the input's custom headers are merged; this method takes no caller header map.
        final HashMap<String, String> finalExtraHeaders = mergeMaps(null, getCampaignsContentInput.getCustomExtraHeaders());


        NetworkService.getInstance().createWithCallback(finalExtraHeaders, false, service -> {
            Call<ResponseCampaignContent> call = service.getCampaignContent(requestContent);
            executeTask(getCampaignsContentInput.getComponentTag(), call, campaignContentCallback);
        });
    }


    /**************************************************************************************************************
     * Receivers *
     **************************************************************************************************************/

    public interface GetCampaignsListener {
        void onGetCampaignsSuccess(ResponseCampaignContent response);
        void onGetCampaignsFailed(String code, ErrorObj errorObj);
    }
}
