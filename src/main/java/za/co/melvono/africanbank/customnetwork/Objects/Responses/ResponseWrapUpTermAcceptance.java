/*
 * Maps a JSON reply whose "Result" object carries a success flag, reason codes, a contracts list,
 * a next-state string and a product type. The outer object forwards the five envelope values to
 * ResponseObject and keeps the payload in Result. The nested result passes its extended properties
 * to ResponseResultObject and stores the other five values as given.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.ContractsList;
import za.co.melvono.africanbank.Objects.ReasonCode;

public class ResponseWrapUpTermAcceptance extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseWrapUppTermAcceptanceResult Result;

    public ResponseWrapUppTermAcceptanceResult getResult() {
        return Result;
    }

    public void setResult(ResponseWrapUppTermAcceptanceResult result) {
        Result = result;
    }

    /**
     * Stores result after the base constructor runs; a null result leaves getResult returning
     * null.
     */
    public ResponseWrapUpTermAcceptance(ErrorObj error, List<ApiMessages> listApiMessages, Boolean isValid, MetaInfoObj metaInfo, String accessToken, ResponseWrapUppTermAcceptanceResult result) {
        super(error, listApiMessages, isValid, metaInfo, accessToken);
        Result = result;
    }


    /**
     * Every field is set by the six-argument constructor, and each can also be filled by Gson or
     * replaced through its setter. None are checked, so any may be null.
     */
    public static class ResponseWrapUppTermAcceptanceResult extends ResponseResultObject implements Serializable {

        public List<ContractsList> getContractsList() {
            return contractsList;
        }

        public void setContractsList(List<ContractsList> contractsList) {
            this.contractsList = contractsList;
        }

        @SerializedName("ContractsList")
        private List<ContractsList> contractsList;

        public String getNextState() {
            return nextState;
        }

        public void setNextState(String nextState) {
            this.nextState = nextState;
        }

        /**
         * NextState is a free string handed back to the caller; nothing here limits it to known
         * values.
         */
        @SerializedName("NextState")
        private String nextState;

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        @SerializedName("ProductType")
        private String productType;




        public List<ReasonCode> getReasonCodes() {
            return reasonCodes;
        }

        public void setReasonCodes(List<ReasonCode> reasonCodes) {
            this.reasonCodes = reasonCodes;
        }

        /**
         * Reason codes are kept as a list, so several can come back together. An empty JSON array
         * gives an empty list and a missing key gives null.
         */
        @SerializedName("ReasonCodes")
        private List<ReasonCode> reasonCodes;

        /**
         * Boxed Boolean, so it can be null. Comparing with Boolean.TRUE.equals avoids the
         * NullPointerException that unboxing a null would throw.
         */
        public Boolean getSuccess() {
            return success;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }

        /**
         * The JSON key here is lowercase "success", unlike the capitalised keys beside it. Gson
         * matches keys exactly, so a reply that sends "Success" leaves this null.
         */
        @SerializedName("success")
        private Boolean success;

        public ResponseWrapUppTermAcceptanceResult(List<ExtendedPropertie> extendedProperties, Boolean success, List<ReasonCode> reasonCodes, List<ContractsList> contractsList, String nextState, String productType) {
            super(extendedProperties);
            this.success = success;
            this.reasonCodes = reasonCodes;
            this.contractsList = contractsList;
            this.nextState = nextState;
            this.productType = productType;
        }


    }


}
