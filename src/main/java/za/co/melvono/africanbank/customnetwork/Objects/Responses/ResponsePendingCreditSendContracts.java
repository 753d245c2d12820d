/*
 * Models the reply to sending contracts for a pending credit: the inherited envelope plus a nested
 * result with a list of Contracts read from the "Contracts" key and a Boolean read from
 * "Successful". Callers reach both through getResult(), and each nested value, like the result
 * itself, is null when its key is missing from the JSON.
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

public class ResponsePendingCreditSendContracts extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponsePendingCreditSendContractsResult Result;

    public ResponsePendingCreditSendContracts(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String reference, ProgressObj progress, ResponsePendingCreditSendContractsResult result) {
        super(error, messages, success, metaInfo, reference, progress);
        Result = result;
    }

    public static class ResponsePendingCreditSendContractsResult extends ResponseResultObject implements Serializable {
        @SerializedName("Contracts")
        private List<Contracts> contracts;
        /**
         * Boxed, so an absent key gives null, and a plain if-test on getSuccessful() then throws
         * NullPointerException.
         */
        @SerializedName("Successful")
        private Boolean successful;

        /**
         * Stores both values as given after passing the extended properties to
         * ResponseResultObject.
         */
        public ResponsePendingCreditSendContractsResult(List<ExtendedPropertie> extendedProperties, List<Contracts> contracts, Boolean successful) {
            super(extendedProperties);
            this.contracts = contracts;
            this.successful = successful;
        }

        /**
         * Returns the stored list instance, which is null rather than empty when the key was
         * absent; edits made by the caller affect this result.
         */
        public List<Contracts> getContracts() {
            return contracts;
        }

        public Boolean getSuccessful() {
            return successful;
        }

        public void setContracts(List<Contracts> contracts) {
            this.contracts = contracts;
        }

        public void setSuccessful(Boolean successful) {
            this.successful = successful;
        }
    }

    public ResponsePendingCreditSendContractsResult getResult() {
        return Result;
    }

    public void setResult(ResponsePendingCreditSendContractsResult result) {
        Result = result;
    }
}
