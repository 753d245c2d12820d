/*
 * Converts a campaign-positions network response into BaseOutput form. It wraps each
 * CampaignPositionDTO in a CampaignPosition in order, then copies extended properties from the
 * result and headers from the response.
 */
package com.obledor.android.core.model.output.campaigns;

import com.obledor.android.core.model.network.objects.campaigns.CampaignPositionDTO;
import com.obledor.android.core.model.network.response.campaigns.ResponseCampaignPositions;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.ArrayList;
import java.util.List;

public class GetCampaignPositionsOutput extends BaseOutput {
    /**
     * Created at declaration, before the constructor body runs, so the loop can append without a
     * null check.
     */
    private List<CampaignPosition> campaignPositionList = new ArrayList<>();

    /**
     * A null response, null result or null position list throws NullPointerException. Error and
     * message are left as BaseOutput's no-argument constructor sets them. The setter later
     * replaces this list reference wholesale.
     */
    public GetCampaignPositionsOutput(ResponseCampaignPositions output) {
        for (CampaignPositionDTO campaignPositionDTO : output.getResult().getCampaignPositionDTOList())
            campaignPositionList.add(new CampaignPosition(campaignPositionDTO));

        setExtendedProperties(output.getResult().getExtendedProperties());
        setHeaders(output.getHeaders());
    }

    public List<CampaignPosition> getCampaignPositionList() {
        return campaignPositionList;
    }

    public void setCampaignPositionList(List<CampaignPosition> campaignPositionList) {
        this.campaignPositionList = campaignPositionList;
    }

    @Override
    public String toString() {
        return "GetCampaignPositionsOutput{" +
                "campaignPositionList=" + campaignPositionList +
                '}';
    }
}
