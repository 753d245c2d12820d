/*
 * Models the reply of the call that starts a funeral insurance application. Its Result carries an
 * application id, three account references, a numeric process id and a success flag, which Gson
 * fills from the keys in the annotations. Callers reach them through getResult(). The three
 * constructors vary only in the envelope values they pass to ResponseObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseFuneralInsuranceInitialize extends ResponseObject implements Serializable {

    /**
     * Null when the reply has no Result key, so check getResult() before reading the application
     * id.
     */
    @SerializedName("Result")
    private ResponseFuneralInsuranceInitializeResult Result;

    public ResponseFuneralInsuranceInitialize(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String reference, String message, ProgressObj progress, Boolean success, String code, ResponseFuneralInsuranceInitializeResult result) {
        super(error, messages, metaInfo, reference, message, progress, success, code);
        Result = result;
    }

    public ResponseFuneralInsuranceInitializeResult getResult() {
        return Result;
    }

    public void setResult(ResponseFuneralInsuranceInitializeResult result) {
        Result = result;
    }

    public ResponseFuneralInsuranceInitialize(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String reference, ResponseFuneralInsuranceInitializeResult result) {
        super(error, messages, success, metaInfo, reference);
        Result = result;
    }

    public ResponseFuneralInsuranceInitialize(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String reference, ProgressObj progress, ResponseFuneralInsuranceInitializeResult result) {
        super(error, messages, success, metaInfo, reference, progress);
        Result = result;
    }

    public static class ResponseFuneralInsuranceInitializeResult implements Serializable{
        /**
         * The key is spelled ApplicationID with a capital D. Gson fills the field only when the
         * annotation, not the field name, matches the server's key.
         */
        @SerializedName("ApplicationID")
        private String ApplicationID;
        @SerializedName("PowerAccountReference")
        private String PowerAccountReference;

        @SerializedName("PrimaryAccountReference")
        private String PrimaryAccountReference;

        /**
         * Held as a double, so Gson accepts both 42 and 42.0 from the JSON. Integers above 2^53
         * cannot all be stored exactly, and converting with (long) getProcessId() drops any
         * fraction. An absent key leaves 0.0.
         */
        @SerializedName("ProcessId")
        private double ProcessId;

        @SerializedName("SavingsAccountReference")
        private String SavingsAccountReference;

        /**
         * This flag belongs to the payload and is separate from the success value handed to the
         * ResponseObject constructor. As a primitive, it reads false both when the server sends
         * false and when the key is missing.
         */
        @SerializedName("Success")
        private boolean Success;

        public String getApplicationID() {
            return ApplicationID;
        }

        public String getPowerAccountReference() {
            return PowerAccountReference;
        }

        public String getPrimaryAccountReference() {
            return PrimaryAccountReference;
        }

        public double getProcessId() {
            return ProcessId;
        }

        public String getSavingsAccountReference() {
            return SavingsAccountReference;
        }

        public boolean getSuccess() {
            return Success;
        }

        public void setApplicationID(String applicationID) {
            ApplicationID = applicationID;
        }

        public void setPowerAccountReference(String powerAccountReference) {
            PowerAccountReference = powerAccountReference;
        }

        public void setPrimaryAccountReference(String primaryAccountReference) {
            PrimaryAccountReference = primaryAccountReference;
        }

        public void setProcessId(double processId) {
            ProcessId = processId;
        }

        public void setSavingsAccountReference(String savingsAccountReference) {
            SavingsAccountReference = savingsAccountReference;
        }

        public void setSuccess(boolean success) {
            Success = success;
        }
    }

}
