package com.obledor.android.core.model.output.campaigns;

import com.obledor.android.core.model.network.objects.campaigns.CampaignResponseTypeDTO;
import java.util.List;
import com.obledor.android.core.model.network.response.campaigns.ResponseCampaignResponseTypes;
import com.obledor.android.core.model.output.BaseOutput;

/**
 * The response types a campaign event can be answered with, with the reply's headers, as GetCampaignPositionsOutput carries its positions.
 */
public class CampaignEventsResponseTypesOutput extends BaseOutput {
    private List<CampaignResponseTypeDTO> responseTypes;

    public CampaignEventsResponseTypesOutput(ResponseCampaignResponseTypes output) {
        // A missing result gives null, not an empty list. output itself must not be null.
        responseTypes = output.getResult() != null ? output.getResult().getResponseTypes() : null;
        // The headers are copied even when the result is missing.
        setHeaders(output.getHeaders());
    }

    public List<CampaignResponseTypeDTO> getResponseTypes() {
        return responseTypes;
    }
}
