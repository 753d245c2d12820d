/*
 * Models the server reply to the account initialisation call as Gson reads it from JSON. The
 * ResponseObject superclass carries the shared envelope, and the nested result holds the call's
 * payload under the key "Result". Callers reach the data through getResult() and then the nested
 * getters. Every payload field is a wrapper type or a String, so any key missing from the reply
 * reads as null rather than as a default.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseInitializeAccountsProcess extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseInitializeAccountsProcessResult Result;

    /**
     * Passes the envelope values up to ResponseObject unchanged and stores result as given;
     * nothing is checked, so a null result is kept as null.
     */
    public ResponseInitializeAccountsProcess(ErrorObj error, List<ApiMessages> messages,
                                             Boolean success, MetaInfoObj metaInfo, String version,
                                             ProgressObj progress, ResponseInitializeAccountsProcessResult result) {
        super(error, messages, success, metaInfo, version, progress);
        Result = result;
    }

    public ResponseInitializeAccountsProcessResult getResult() {
        return Result;
    }

    public void setResult(ResponseInitializeAccountsProcessResult result) {
        Result = result;
    }

    /**
     * The constructor only hands the extended properties to ResponseResultObject, so the six
     * fields below get values only from Gson or the setters.
     */
    public static class ResponseInitializeAccountsProcessResult extends ResponseResultObject implements Serializable {
        @SerializedName("Success")
        @Expose
        private Boolean success;

        @SerializedName("PrimaryAccountReference")
        @Expose
        private String primaryAccountReference;

        @SerializedName("ApplicationID")
        @Expose
        private String applicationID;


        /**
         * Held as a Double because Gson reads the JSON number into it, so a ProcessId of 42 comes
         * back as 42.0. A caller that needs an integer must convert it, and it is null when the
         * key is absent.
         */
        @SerializedName("ProcessId")
        @Expose
        private Double processId;

        @SerializedName("SavingsAccountReference")
        @Expose
        private String savingsAccountReference;



        @SerializedName("PowerAccountReference")
        @Expose
        private String powerAccountReference;

        public ResponseInitializeAccountsProcessResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        public String getApplicationID() {
            return applicationID;
        }

        public String getPowerAccountReference() {
            return powerAccountReference;
        }

        public void setApplicationID(String applicationID) {
            this.applicationID = applicationID;
        }

        public void setPowerAccountReference(String powerAccountReference) {
            this.powerAccountReference = powerAccountReference;
        }

        public String getPrimaryAccountReference() {
            return primaryAccountReference;
        }

        public Double getProcessId() {
            return processId;
        }

        public String getSavingsAccountReference() {
            return savingsAccountReference;
        }

        public Boolean getSuccess() {
            return success;
        }

        public void setPrimaryAccountReference(String primaryAccountReference) {
            this.primaryAccountReference = primaryAccountReference;
        }

        public void setProcessId(Double processId) {
            this.processId = processId;
        }

        public void setSavingsAccountReference(String savingsAccountReference) {
            this.savingsAccountReference = savingsAccountReference;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }
    }
}
