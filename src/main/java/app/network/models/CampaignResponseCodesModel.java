/*
 * Fetches campaign response codes. requestCampaignResponseCodes creates a
 * CampaignResponseCodesCallback bound to this model, merges the input's custom headers, gets an
 * API service from NetworkService, and runs the call through executeTask under the input's
 * component tag. The callback reads the public listener field, so the listener given to the
 * constructor receives every result.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.campaigns.ResponseCampaignResponseCodes;

import java.util.HashMap;

import retrofit2.Call;

public class CampaignResponseCodesModel extends BaseModel {

    public final CampaignResponseCodesListener listener;

    public CampaignResponseCodesModel(CampaignResponseCodesListener listener) {
        this.listener = listener;
    }

    public void requestCampaignResponseCodes(BaseInput baseInput) {

        // A new callback is made on each request, and each one points back at this same model and
        // listener.
        BaseModelInterface<ResponseCampaignResponseCodes> callback = new CampaignResponseCodesCallback(this);
        HashMap<String, String> extraHeaders = BaseModel.mergeMaps(null, baseInput.getCustomExtraHeaders());

        // The call is built only inside this lambda, once NetworkService supplies the API service.
        // The request has no body.
        NetworkService.getInstance().createWithCallback(extraHeaders, false, apiService -> {
            Call<ResponseCampaignResponseCodes> call = apiService.getCampaignResponseCodes();
            executeTask(baseInput.getComponentTag(), call, callback);
        });

    }

    public interface CampaignResponseCodesListener {
        void onGetCampaignResponseCodesSuccess(ResponseCampaignResponseCodes response);

        void onGetCampaignResponseCodesFailed(String tag, ErrorObj error);
    }

}
