/*
 * Models the server's reply with campaign response codes. The "Result" key becomes a
 * CampaignEventResponseCodeResult, and inside it the "ObledorResponseCodes" key becomes a list of
 * CampaignResponseCodeDTO. The envelope fields are passed to ResponseObject, and the result can be
 * read here but not replaced.
 */
package com.obledor.android.core.model.network.response.campaigns;

import com.obledor.android.core.model.network.objects.campaigns.CampaignResponseCodeDTO;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseCampaignResponseCodes extends ResponseObject {

    @SerializedName("Result")
    private CampaignEventResponseCodeResult result;

    /**
     * The result is assigned only here, since the outer class offers no setter for it.
     */
    public ResponseCampaignResponseCodes(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String message, CampaignEventResponseCodeResult result) {
        super(error, messages, success, metaInfo, message);
        this.result = result;
    }

    public CampaignEventResponseCodeResult getResult() {
        return result;
    }

    /**
     * As a non-static inner class, direct construction needs an enclosing
     * ResponseCampaignResponseCodes instance.
     */
    public class CampaignEventResponseCodeResult extends ResponseResultObject implements Serializable {
        /**
         * Read from "ObledorResponseCodes"; null rather than empty when the server omits the key.
         */
        @SerializedName("ObledorResponseCodes")
        private List<CampaignResponseCodeDTO> responseCodes;

        public CampaignEventResponseCodeResult(List<ExtendedPropertie> extendedProperties, List<CampaignResponseCodeDTO> responseCodes) {
            // Extended properties go to ResponseResultObject, and the list is kept as passed,
            // including null.
            super(extendedProperties);
            this.responseCodes = responseCodes;
        }

        public List<CampaignResponseCodeDTO> getResponseCodes() {
            return responseCodes;
        }

        public void setResponseCodes(List<CampaignResponseCodeDTO> responseCodes) {
            this.responseCodes = responseCodes;
        }
    }
}
