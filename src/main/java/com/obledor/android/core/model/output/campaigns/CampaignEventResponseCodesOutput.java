package com.obledor.android.core.model.output.campaigns;

import com.obledor.android.core.model.network.objects.campaigns.CampaignResponseCodeDTO;
import java.util.List;
import com.obledor.android.core.model.network.response.campaigns.ResponseCampaignResponseCodes;
import com.obledor.android.core.model.output.BaseOutput;

/**
 * The response codes a campaign event can be answered with, with the reply's headers, as GetCampaignPositionsOutput carries its positions.
 */
public class CampaignEventResponseCodesOutput extends BaseOutput {
    private List<CampaignResponseCodeDTO> responseCodes;

    public CampaignEventResponseCodesOutput(ResponseCampaignResponseCodes output) {
        // A missing result gives null, not an empty list. output itself must not be null.
        responseCodes = output.getResult() != null ? output.getResult().getResponseCodes() : null;
        // The headers are copied even when the result is missing.
        setHeaders(output.getHeaders());
    }

    public List<CampaignResponseCodeDTO> getResponseCodes() {
        return responseCodes;
    }
}
