/*
 * Models the save-for-later reply. The envelope values sit in ResponseObject, and the result
 * carries two string identifiers, a process id and an application id. The result matches the
 * new-offer reply field for field, with the same keys and types. The same JSON "Result" body would
 * therefore fill either class. Nothing is validated, so getters return exactly what was parsed or
 * set.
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

public class ResponseApplyBankSaveForLate extends ResponseObject implements Serializable {
    /**
     * Passes the six envelope values up to ResponseObject in declared order, then keeps the
     * result.
     */
    public ResponseApplyBankSaveForLate(ErrorObj error, List<ApiMessages> messages, Boolean warning, MetaInfoObj transaction, String correlationKey, ProgressObj progress, ResponseApplyBankSaveForLate.ResponseApplyBankSaveForLateResult result) {
        super(error, messages, warning, transaction, correlationKey, progress);
        this.Result = result;
    }

    public ResponseApplyBankSaveForLateResult getResult() {
        return this.Result;
    }

    public void setResult(ResponseApplyBankSaveForLateResult result) {
        this.Result = result;
    }

    /**
     * Gson maps the JSON key "Result" here. With no such key the getter returns null, so callers
     * should check it before reading the ids.
     */
    @SerializedName("Result")
    private ResponseApplyBankSaveForLateResult Result;

    public static class ResponseApplyBankSaveForLateResult extends ResponseResultObject implements Serializable {

        /**
         * processId precedes applicationID. As both are Strings, a swapped call compiles and
         * stores each id under the other's name.
         */
        public ResponseApplyBankSaveForLateResult(List<ExtendedPropertie> extendedProperties, String processId, String applicationID) {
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
         * Kept as a String, so a JSON number such as 7 is read as "7" and a quoted id such as
         * "007" keeps its leading zeros.
         */
        @SerializedName("ProcessId")
        private String processId;


    }
}
