/*
 * Sends a user's response to a campaign to the web service and reports the outcome through the
 * SetCampaignResponseListener the model was built with. setCampaignResponse copies the input's
 * fields into a RequestCampaignResponse, asks NetworkService for a service using the input's extra
 * headers, and queues the call with executeTask under the input's component tag. The result is
 * handed to a CampaignResponseCallback that holds this model, so the listener can be reached
 * through the public field.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.campaigns.SetCampaignResponseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.campaigns.RequestCampaignResponse;
import com.obledor.android.core.model.network.response.campaigns.ResponseCampaignResponse;

import java.util.HashMap;

import retrofit2.Call;

/**
 * This model implements the functionality to make an setCampaignResponse request to
 * the WebService.
 */
public final class CampaignResponseModel extends BaseModel {

    /**
     * Fixed at construction, so every request made by this model reports to the same listener.
     */
    public final SetCampaignResponseListener listener;

    public CampaignResponseModel(SetCampaignResponseListener listener) {
        this.listener = listener;
    }

    /**
     * Builds a request for setting a user's response to a campaign
     * @param input input parameters defined at {@link SetCampaignResponseInput} required
     *              for making the setCampaignResponse request.
     */
    public void setCampaignResponse(SetCampaignResponseInput input) {
        // A new callback is made for each request, and it holds this model rather than the
        // listener itself.
        CampaignResponseCallback callback = new CampaignResponseCallback(this);

        // No base header map is given here, so the only headers merged in are the input's own
        // extra headers.
        HashMap<String, String> customHeaders = mergeMaps(null, input.getCustomExtraHeaders());
        // The request is built before the service is ready, so the input's values are read now,
        // not when the call is finally sent.
        RequestCampaignResponse requestCampaignResponse = new RequestCampaignResponse(input.getExtendedProperties(),
                input.getPositionKey(), input.getContentKey(), input.getResponseTypeKey(), input.getResponseCodeKey(),
                input.getChannelId(), input.getUserId(), input.getResponseOperatorKey(), input.getClientInterationId());

        // The call is created and queued only inside this lambda, once NetworkService delivers the
        // service.
        NetworkService.getInstance().createWithCallback(customHeaders, false, service -> {
            Call<ResponseCampaignResponse> call = service.sendCampaignResponse(requestCampaignResponse);
            executeTask(input.getComponentTag(), call, callback);
        });
    }


    public interface SetCampaignResponseListener {
        void onSetCampaignResponseSuccess(ResponseCampaignResponse response);

        void onSetCampaignResponseFailed(String errorMessage, ErrorObj errorObj);
    }
}
