/*
 * Models the server's reply listing campaign positions. Gson fills the "Result" key into a
 * ResponseGetCampaignPositionsResult, which carries the list of CampaignPositionDTO from the
 * "ObledorPositions" key. The outer class holds only that result on top of the envelope fields it
 * hands to ResponseObject. A caller first checks getResult() for null and then reads
 * getCampaignPositionDTOList().
 */
package com.obledor.android.core.model.network.response.campaigns;

import com.obledor.android.core.model.network.objects.campaigns.CampaignPositionDTO;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseCampaignPositions extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseGetCampaignPositionsResult result;

    /**
     * Envelope values go to ResponseObject; only the result is stored at this level.
     */
    public ResponseCampaignPositions(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String message, ResponseGetCampaignPositionsResult result) {
        super(error, messages, success, metaInfo, message);
        this.result = result;
    }

    public ResponseGetCampaignPositionsResult getResult() {
        return result;
    }

    public void setResult(ResponseGetCampaignPositionsResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Only the result is printed, so success, error and messages from the envelope do not
        // appear in logs built from this string.
        return "ResponseCampaignPositions{" +
                "result=" + result +
                '}';
    }

    /**
     * Declared without static, so an instance built in code needs an enclosing
     * ResponseCampaignPositions, and Java serialization writes that enclosing object too.
     */
    public class ResponseGetCampaignPositionsResult extends ResponseResultObject implements Serializable {
        /**
         * Bound to the "ObledorPositions" key, which differs from the field name; the annotation
         * alone ties them, and a missing key leaves the list null.
         */
        @SerializedName("ObledorPositions")
        private List<CampaignPositionDTO> campaignPositionDTOList;

        public ResponseGetCampaignPositionsResult(List<ExtendedPropertie> extendedProperties, List<CampaignPositionDTO> campaignPositionDTOList) {
            // The extended properties go to ResponseResultObject, and the list is stored as given,
            // with no copy and no null check.
            super(extendedProperties);
            this.campaignPositionDTOList = campaignPositionDTOList;
        }

        public List<CampaignPositionDTO> getCampaignPositionDTOList() {
            return campaignPositionDTOList;
        }

        public void setCampaignPositionDTOList(List<CampaignPositionDTO> campaignPositionDTOList) {
            this.campaignPositionDTOList = campaignPositionDTOList;
        }

        @Override
        public String toString() {
            return "ResponseGetCampaignPositionsResult{" +
                    "campaignPositionDTOList=" + campaignPositionDTOList +
                    '}';
        }
    }

}
