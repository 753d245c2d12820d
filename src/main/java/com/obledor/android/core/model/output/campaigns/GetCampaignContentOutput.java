/*
 * Converts a campaign-content network response into BaseOutput form. It wraps each
 * CampaignContentDTO in a CampaignContent, then copies the result's extended properties and the
 * response headers into the inherited fields.
 */
package com.obledor.android.core.model.output.campaigns;

import com.obledor.android.core.model.network.objects.campaigns.CampaignContentDTO;
import com.obledor.android.core.model.network.response.campaigns.ResponseCampaignContent;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.ArrayList;
import java.util.List;

public class GetCampaignContentOutput extends BaseOutput {
    /**
     * Initialised at declaration so the list already exists when the constructor body adds to it.
     */
    private List<CampaignContent> campaignsList = new ArrayList<>();

    /**
     * Throws NullPointerException if the response, its result or the campaigns list is null; an
     * empty campaigns list leaves campaignsList empty. Order is kept, so the third DTO becomes the
     * third CampaignContent. Error and message are not set here.
     */
    public GetCampaignContentOutput(ResponseCampaignContent responseCampaignContent) {
        for (CampaignContentDTO campaignContentDTO : responseCampaignContent.getResult().getCampaignsList())
            campaignsList.add(new CampaignContent(campaignContentDTO));

        setExtendedProperties(responseCampaignContent.getResult().getExtendedProperties());
        setHeaders(responseCampaignContent.getHeaders());
    }

    public List<CampaignContent> getCampaignsList() {
        return campaignsList;
    }

    public void setCampaignsList(List<CampaignContent> campaignsList) {
        this.campaignsList = campaignsList;
    }

    @Override
    public String toString() {
        return "GetCampaignContentOutput{" +
                "campaignsList=" + campaignsList +
                '}';
    }
}
