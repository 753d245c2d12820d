/*
 * Models the reply to closing an offer. The shared envelope values sit in ResponseObject, and the
 * result holds a process id, an application id and a success flag. The result's constructor takes
 * the process id first, as pid, then the application id, then the flag, which differs from the
 * field order further down. Every field is a reference type, so any key missing from the reply
 * stays null.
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

public class ResponseApplyBankOfferClose extends ResponseObject implements Serializable {
    /**
     * Hands the six envelope arguments straight to ResponseObject and keeps the result as given.
     */
    public ResponseApplyBankOfferClose(ErrorObj error, List<ApiMessages> messages, Boolean warning, MetaInfoObj transaction, String correlationKey, ProgressObj progress, ResponseApplyBankOfferClose.ResponseApplyBankOfferCloseResult result) {
        super(error, messages, warning, transaction, correlationKey, progress);
        this.Result = result;
    }

    public ResponseApplyBankOfferCloseResult getResult() {
        return this.Result;
    }

    public void setResult(ResponseApplyBankOfferCloseResult result) {
        this.Result = result;
    }

    /**
     * Filled from the JSON key "Result"; null if the reply lacks it.
     */
    @SerializedName("Result")
    private ResponseApplyBankOfferClose.ResponseApplyBankOfferCloseResult Result;

    public static class ResponseApplyBankOfferCloseResult extends ResponseResultObject implements Serializable {
        /**
         * pid is stored in ProcessId. Because pid is an Integer and applicationId a String,
         * swapping those two arguments fails to compile.
         */
        public ResponseApplyBankOfferCloseResult(List<ExtendedPropertie> extendedProperties, Integer pid, String applicationId, Boolean success) {
            super(extendedProperties);
            this.ProcessId = pid;
            this.ApplicationID = applicationId;
            this.Success = success;
        }

        public String getApplicationID() {
            return ApplicationID;
        }

        public Integer getProcessId() {
            return ProcessId;
        }

        public Boolean getSuccess() {
            return Success;
        }

        /**
         * The parameter shadows the field, so the this. prefix is what makes the assignment reach
         * the field.
         */
        public void setApplicationID(String ApplicationID) {
            this.ApplicationID = ApplicationID;
        }

        public void setProcessId(Integer ProcessId) {
            this.ProcessId = ProcessId;
        }

        public void setSuccess(Boolean Success) {
            this.Success = Success;
        }

        @SerializedName("ApplicationID")
        private String ApplicationID;
        /**
         * Held as an Integer, so Gson accepts only a JSON number or a numeric string under
         * "ProcessId". A value such as "abc" makes parsing fail instead of landing in the field.
         */
        @SerializedName("ProcessId")
        private Integer ProcessId;
        /**
         * Null when the reply omits "Success"; unboxing it directly, as in if (getSuccess()),
         * would then throw a NullPointerException.
         */
        @SerializedName("Success")
        private Boolean Success;
    }
}
