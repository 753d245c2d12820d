/*
 * Holds the parsed reply to the pending-credit conclusion contracts call. The shared envelope
 * values (error, messages, status, meta info, status code and progress) go to the ResponseObject
 * base. The call-specific payload sits in the nested result under the JSON key "Result". Gson
 * fills every field from the key named in its @SerializedName. The constructors build the same
 * shape in code and store each argument as given, so any of them may be null.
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

public class ResponsePendingCreditConclusionContracts extends ResponseObject implements Serializable {

    /**
     * Gson reads this field from the annotation string, not from the field name, so renaming the
     * field keeps the JSON key but editing the string changes it.
     */
    @SerializedName("Result")
    private ResponsePendingCreditConclusionContractsResult Result;

    /**
     * The six envelope arguments must follow the base constructor's parameter order. Java requires
     * the super call to come first, and only then is the result stored.
     */
    public ResponsePendingCreditConclusionContracts(ErrorObj error, List<ApiMessages> apiMessages, Boolean status, MetaInfoObj metaInfo, String statusCode, ProgressObj progress, ResponsePendingCreditConclusionContractsResult Result) {
        super(error, apiMessages, status, metaInfo, statusCode, progress);
        this.Result = Result;
    }

    public ResponsePendingCreditConclusionContractsResult getResult() {
        return Result;
    }

    public void setResult(ResponsePendingCreditConclusionContractsResult result) {
        Result = result;
    }

    /**
     * Being static, this class needs no outer instance and can be built or parsed on its own. It
     * implements Serializable so that Java serialization of the outer object can include this
     * field.
     */
    public static class ResponsePendingCreditConclusionContractsResult extends ResponseResultObject implements Serializable {


        /**
         * The key is lower-case "success". Gson matches key names exactly, so a reply that sends
         * "Success" leaves this field unset.
         */
        @SerializedName("success")
        private Boolean success;

        @SerializedName("ReasonCodes")
        private List<ReasonCode> reasonCodes;

        @SerializedName("ContractsList")
        private List<Contracts> contractsList;

        @SerializedName("NextState")
        private String nextState;

        public ResponsePendingCreditConclusionContractsResult(List<ExtendedPropertie> extendedProperties, Boolean success, List<ReasonCode> reasonCodes, List<Contracts> contractsList, String nextState) {
            super(extendedProperties);
            this.success = success;
            this.reasonCodes = reasonCodes;
            this.contractsList = contractsList;
            this.nextState = nextState;
        }

        /**
         * Returns the stored list itself rather than a copy, so any change a caller makes to it
         * shows up in this result. It is null if none was supplied.
         */
        public List<Contracts> getContractsList() {
            return contractsList;
        }

        public String getNextState() {
            return nextState;
        }

        public List<ReasonCode> getReasonCodes() {
            return reasonCodes;
        }

        /**
         * Boxed Boolean: unboxing it straight into a boolean throws NullPointerException when the
         * value is absent.
         */
        public Boolean getSuccess() {
            return success;
        }

        public void setContractsList(List<Contracts> contractsList) {
            this.contractsList = contractsList;
        }

        public void setNextState(String nextState) {
            this.nextState = nextState;
        }

        public void setReasonCodes(List<ReasonCode> reasonCodes) {
            this.reasonCodes = reasonCodes;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }
    }
}
