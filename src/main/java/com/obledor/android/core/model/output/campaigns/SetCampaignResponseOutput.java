package com.obledor.android.core.model.output.campaigns;


import com.obledor.android.core.model.network.response.campaigns.ResponseCampaignResponse;
import com.obledor.android.core.model.output.BaseOutput;

/**
 * Whether the server took the answer to a campaign, with the reply's headers, as GetCampaignPositionsOutput carries its positions.
 */
public class SetCampaignResponseOutput extends BaseOutput {
    private Boolean result;

    public SetCampaignResponseOutput(ResponseCampaignResponse output) {
        // output must not be null. The boxed result may itself be null.
        result = output.getResult();
        setHeaders(output.getHeaders());
    }

    public Boolean getResult() {
        return result;
    }
}
