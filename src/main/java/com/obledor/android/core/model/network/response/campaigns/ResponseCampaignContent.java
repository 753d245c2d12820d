/*
 * Models the server's campaign-content reply. Gson maps the "Result" key onto a
 * ResponseGetCampaignContentResult, whose "CampaignsContent" key becomes a list of
 * CampaignContentDTO. The constructor passes the envelope fields up to ResponseObject and keeps
 * only the result here, so readers go through getResult() and then getCampaignsList(), each of
 * which is null when its key is missing.
 */
package com.obledor.android.core.model.network.response.campaigns;

import com.obledor.android.core.model.network.objects.campaigns.CampaignContentDTO;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseCampaignContent extends ResponseObject implements Serializable {
    @SerializedName("Result")
    private ResponseGetCampaignContentResult result;


    public ResponseCampaignContent(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String message, ResponseGetCampaignContentResult result) {
        super(error, messages, success, metaInfo, message);
        this.result = result;
    }

    public ResponseGetCampaignContentResult getResult() {
        return result;
    }

    public void setResult(ResponseGetCampaignContentResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Shows only the result, leaving out the fields inherited from ResponseObject.
        return "ResponseCampaignContent{" +
                "result=" + result +
                '}';
    }

    /**
     * Non-static inner class: creating one by hand needs an existing ResponseCampaignContent, and
     * serializing it also carries that outer object along.
     */
    public class ResponseGetCampaignContentResult extends ResponseResultObject implements Serializable {
        /**
         * The JSON key differs from the field name, so the field can be renamed freely but
         * changing this string stops the list from being filled.
         */
        @SerializedName("CampaignsContent")
        private List<CampaignContentDTO> campaignsList;

        public ResponseGetCampaignContentResult(List<ExtendedPropertie> extendedProperties, List<CampaignContentDTO> campaignsList) {
            super(extendedProperties);
            this.campaignsList = campaignsList;
        }

        public List<CampaignContentDTO> getCampaignsList() {
            return campaignsList;
        }

        public void setCampaignsList(List<CampaignContentDTO> campaignsList) {
            this.campaignsList = campaignsList;
        }

        @Override
        public String toString() {
            return "ResponseGetCampaignContentResult{" +
                    "campaignsList=" + campaignsList +
                    '}';
        }
    }
}
