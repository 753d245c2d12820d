/*
 * Models the server's reply listing campaign response types. Gson maps "Result" onto a
 * ResponseTypesResult, whose "ResponseTypes" key becomes a list of CampaignResponseTypeDTO. The
 * outer object stores only that result beside the envelope fields held in ResponseObject, and it
 * exposes the result through a getter only.
 */
package com.obledor.android.core.model.network.response.campaigns;

import com.obledor.android.core.model.network.objects.campaigns.CampaignResponseTypeDTO;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseCampaignResponseTypes extends ResponseObject {

    /**
     * Null when the reply has no "Result" key, so getResult() callers must handle that case before
     * reading the types.
     */
    @SerializedName("Result")
    private ResponseTypesResult result;

    public ResponseCampaignResponseTypes(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String message, ResponseTypesResult result) {
        super(error, messages, success, metaInfo, message);
        this.result = result;
    }

    public ResponseTypesResult getResult() {
        return result;
    }

    @Override
    public String toString() {
        // Covers only the result, so a failed reply with a null result prints as "result=null"
        // with no error details.
        return "ResponseCampaignResponseTypes{" +
                "result=" + result +
                '}';
    }

    /**
     * Being a non-static inner class, building one by hand needs an enclosing
     * ResponseCampaignResponseTypes, and Java serialization of it also writes that outer instance.
     */
    public class ResponseTypesResult extends ResponseResultObject implements Serializable {

        /**
         * Here the key and the field name match apart from case, and the annotation still decides
         * the binding.
         */
        @SerializedName("ResponseTypes")
        private List<CampaignResponseTypeDTO> responseTypes;

        public ResponseTypesResult(List<ExtendedPropertie> extendedProperties, List<CampaignResponseTypeDTO> responseTypes) {
            super(extendedProperties);
            this.responseTypes = responseTypes;
        }

        public List<CampaignResponseTypeDTO> getResponseTypes() {
            return responseTypes;
        }

        public void setResponseTypes(List<CampaignResponseTypeDTO> responseTypes) {
            this.responseTypes = responseTypes;
        }

        @Override
        public String toString() {
            return "ResponseTypesResult{" +
                    "responseTypes=" + responseTypes +
                    '}';
        }
    }
}
