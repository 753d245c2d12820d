/*
 * Models the reply to a transfer between accounts, parsed from JSON with the envelope in
 * ResponseObject and the outcome under "Result". The outcome is a numeric "ResultStatus" and a
 * "Message" string. This code gives no meaning to particular status values, so any reading of them
 * lives with the caller.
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

public class ResponseInterAccountTransfer extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseInterAccountTransferResult Result;

    public ResponseInterAccountTransfer(ErrorObj error, List<ApiMessages> messages,
                                        Boolean success, MetaInfoObj metaInfo, String version,
                                        ProgressObj progress, ResponseInterAccountTransferResult result) {
        super(error, messages, success, metaInfo, version, progress);
        Result = result;
    }

    public ResponseInterAccountTransferResult getResult() {
        return Result;
    }

    public void setResult(ResponseInterAccountTransferResult result) {
        Result = result;
    }

    /**
     * Both fields are reference types, so a reply lacking either key leaves it null. Comparing the
     * status against an int unboxes it, and a null Integer then throws NullPointerException.
     */
    public static class ResponseInterAccountTransferResult extends ResponseResultObject implements Serializable {

        @SerializedName("ResultStatus")
        private Integer resultStatus;

        @SerializedName("Message")
        private String message;

        /**
         * Stores the status and message as given after handing the extended properties to
         * ResponseResultObject. No range is enforced on resultStatus.
         */
        public ResponseInterAccountTransferResult(List<ExtendedPropertie> extendedProperties, Integer resultStatus, String message) {
            super(extendedProperties);
            this.resultStatus = resultStatus;
            this.message = message;
        }

        public String getMessage() {
            return message;
        }

        public Integer getResultStatus() {
            return resultStatus;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setResultStatus(Integer resultStatus) {
            this.resultStatus = resultStatus;
        }
    }

}
