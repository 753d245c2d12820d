/*
 * Models the reply of the new-offer call. The envelope values go to ResponseObject, and the nested
 * result holds the returned process id and application id. Both ids are kept as strings, so
 * whatever text the JSON carries is stored unchanged, with no parsing or range check. A reply
 * lacking either key leaves that getter returning null.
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

public class ResponseApplyBankOfferNew extends ResponseObject implements Serializable {
    /**
     * Passes the envelope straight up and stores the result; no argument is checked for null.
     */
    public ResponseApplyBankOfferNew(ErrorObj error, List<ApiMessages> messages, Boolean warning, MetaInfoObj transaction, String correlationKey, ProgressObj progress, ResponseApplyBankOfferNew.ResponseApplyBankOfferNewResult result) {
        super(error, messages, warning, transaction, correlationKey, progress);
        this.Result = result;
    }

    public ResponseApplyBankOfferNewResult getResult() {
        return this.Result;
    }

    public void setResult(ResponseApplyBankOfferNewResult result) {
        this.Result = result;
    }

    /**
     * Filled from the JSON "Result" object; null if the reply has no such key.
     */
    @SerializedName("Result")
    private ResponseApplyBankOfferNewResult Result;

    public static class ResponseApplyBankOfferNewResult extends ResponseResultObject implements Serializable {

        /**
         * processId comes before applicationID in the argument list. Both are Strings, so the
         * compiler cannot catch them being passed in swapped order, and each id would then be read
         * back from the other's getter.
         */
        public ResponseApplyBankOfferNewResult(List<ExtendedPropertie> extendedProperties, String processId, String applicationID) {
            super(extendedProperties);
            this.processId = processId;
            this.applicationID = applicationID;
        }

        public String getApplicationID() {
            return applicationID;
        }

        public String getProcessId() {
            return processId;
        }

        public void setApplicationID(String applicationID) {
            this.applicationID = applicationID;
        }

        public void setProcessId(String processId) {
            this.processId = processId;
        }

        @SerializedName("ApplicationID")
        private String applicationID;
        /**
         * The close reply reads "ProcessId" as an Integer, but this one keeps it as a String, so a
         * numeric JSON value is stored as its text: 42 becomes "42".
         */
        @SerializedName("ProcessId")
        private String processId;
    }
}
