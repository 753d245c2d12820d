/*
 * Requests the campaign positions and hands the result to a CampaignPositionsListener through a
 * CampaignPositionsCallback. The service call takes no arguments. The input supplies only the
 * headers and the component tag.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.campaigns.ResponseCampaignPositions;

import java.util.HashMap;

import retrofit2.Call;

public final class CampaignPositionsModel extends BaseModel {


    public final CampaignPositionsListener listener;

    public CampaignPositionsModel(CampaignPositionsListener listener) {
        this.listener = listener;
    }

    public interface CampaignPositionsListener {
        void onGetCampaignPositionsSuccess(ResponseCampaignPositions response);

        void onGetCampaignPositionsFailed(String message, ErrorObj error);
    }

    public final void getCampaignPositions(BaseInput input) {
        // A new callback is made for each call, and every callback points back to this model.
        // Overlapping calls therefore all report to the same listener.
        CampaignPositionsCallback callback = new CampaignPositionsCallback(this);
        // mergeMaps is given null in place of area headers, so only the input's extra headers
        // reach the request.
        HashMap<String, String> headers = mergeMaps(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, false, service -> {
            Call<ResponseCampaignPositions> apiCall = service.getCampaignPositions();
            executeTask(input.getComponentTag(), apiCall, callback);
        });
    }
}
