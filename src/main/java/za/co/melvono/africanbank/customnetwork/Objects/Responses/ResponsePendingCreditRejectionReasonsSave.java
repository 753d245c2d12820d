/*
 * Models the reply to saving rejection reasons on a pending credit: the inherited envelope plus a
 * nested result carrying one Boolean read from the "CreationResult" key. Callers read it through
 * getResult().getCreationResult(), and both the outer result and the flag can be null when the
 * JSON lacks their keys.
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

public class ResponsePendingCreditRejectionReasonsSave extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponsePendingCreditRejectionReasonsSaveResult Result;

    public ResponsePendingCreditRejectionReasonsSave(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String reference, ProgressObj progress, ResponsePendingCreditRejectionReasonsSaveResult result) {
        super(error, messages, success, metaInfo, reference, progress);
        Result = result;
    }

    public static class ResponsePendingCreditRejectionReasonsSaveResult extends ResponseResultObject implements Serializable {
        /**
         * Three states are possible: true, false, or null when the key is missing. An if-test on
         * the null value throws NullPointerException on unboxing, so
         * Boolean.TRUE.equals(getCreationResult()) is the form that treats null as false.
         */
        @SerializedName("CreationResult")
        private Boolean creationResult;

        /**
         * Stores the flag as given after the list of extended properties goes to
         * ResponseResultObject.
         */
        public ResponsePendingCreditRejectionReasonsSaveResult(List<ExtendedPropertie> extendedProperties, Boolean creationResult) {
            super(extendedProperties);
            this.creationResult = creationResult;
        }

        public Boolean getCreationResult() {
            return creationResult;
        }

        public void setCreationResult(Boolean creationResult) {
            this.creationResult = creationResult;
        }
    }

    public ResponsePendingCreditRejectionReasonsSaveResult getResult() {
        return Result;
    }

    public void setResult(ResponsePendingCreditRejectionReasonsSaveResult result) {
        Result = result;
    }
}
