/*
 * Models the reply that continues a biometric ID flow, read by Gson from the keys named in each
 * @SerializedName. ResponseBioIdContinue hands the envelope fields to ResponseObject through its
 * six-argument constructor and keeps the payload from "Result". The payload,
 * ResponseBioIdContinueResult, extends ResponseResultObject for its extended properties. It adds a
 * success flag, reason codes, a contracts list, the next state, a product type and a
 * reject-reasons description, all plain stored values with no logic between them.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.Contracts;
import za.co.melvono.africanbank.Objects.ReasonCode;

public class ResponseBioIdContinue extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseBioIdContinueResult Result;

    /**
     * Calls the six-argument ResponseObject constructor, whose order is error, messages, success,
     * metaInfo, sessionID, progress; this form takes no uniqueTransactionID or message.
     */
    public ResponseBioIdContinue(ErrorObj error, List<ApiMessages> messages, Boolean success,
                                 MetaInfoObj metaInfo, String sessionID, ProgressObj progress,
                                 ResponseBioIdContinueResult result) {
        super(error, messages, success, metaInfo, sessionID, progress);
        Result = result;
    }

    public ResponseBioIdContinueResult getResult() {
        return Result;
    }

    public void setResult(ResponseBioIdContinueResult result) {
        Result = result;
    }

    /**
     * Non-static inner class: each instance holds a reference to an enclosing
     * ResponseBioIdContinue, so Java code must create it as outer.new
     * ResponseBioIdContinueResult(...).
     */
    public class ResponseBioIdContinueResult extends ResponseResultObject implements Serializable {
        /**
         * Read from the lowercase key "success", unlike the capitalised keys of the other fields,
         * so the JSON must use that exact spelling for this flag to be filled.
         */
        @SerializedName("success")
        private Boolean success;
        @SerializedName("ReasonCodes")
        private List<ReasonCode> reasonCodes;

        @SerializedName("ContractsList")
        private List<Contracts> contractsList;
        @SerializedName("NextState")
        private String nextState;
        @SerializedName("ProductType")
        private String productType;
        @SerializedName("RejectReasonsDesc")
        private String rejectReasonsDesc;

        /**
         * The extended properties go to ResponseResultObject first, as Java requires, before this
         * class assigns its own fields; any argument may be null and is stored as given.
         */
        public ResponseBioIdContinueResult(List<ExtendedPropertie> extendedProperties, Boolean success, List<ReasonCode> reasonCodes, List<Contracts> contractsList, String nextState, String productType, String rejectReasonsDesc) {
            super(extendedProperties);
            this.success = success;
            this.reasonCodes = reasonCodes;
            this.contractsList = contractsList;
            this.nextState = nextState;
            this.productType = productType;
            this.rejectReasonsDesc = rejectReasonsDesc;
        }

        public List<Contracts> getContractsList() {
            return contractsList;
        }

        public String getNextState() {
            return nextState;
        }

        public String getProductType() {
            return productType;
        }

        /**
         * Returns the stored list reference, not a copy; null when "ReasonCodes" was absent from
         * the reply.
         */
        public List<ReasonCode> getReasonCodes() {
            return reasonCodes;
        }

        public String getRejectReasonsDesc() {
            return rejectReasonsDesc;
        }

        public Boolean getSuccess() {
            return success;
        }

        public void setContractsList(List<Contracts> contractsList) {
            this.contractsList = contractsList;
        }

        public void setNextState(String nextState) {
            this.nextState = nextState;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public void setReasonCodes(List<ReasonCode> reasonCodes) {
            this.reasonCodes = reasonCodes;
        }

        public void setRejectReasonsDesc(String rejectReasonsDesc) {
            this.rejectReasonsDesc = rejectReasonsDesc;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }
    }

}
