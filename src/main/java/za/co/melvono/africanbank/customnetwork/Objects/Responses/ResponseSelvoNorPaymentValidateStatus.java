/*
 * Holds the reply to a payment validation status check. The key "Result" appears twice, one inside
 * the other: {"Result": {"Message": "ok", "Result": 2}} gives getResult().getMessage() = "ok" and
 * getResult().getResult() = 2. The inner numeric code is kept as received; nothing here maps it to
 * a named status.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * Response to a SelvoNor payment validation status check.
 */
public class ResponseSelvoNorPaymentValidateStatus extends ResponseObject implements Serializable{

    @SerializedName("Result")
    @Expose
    private ResponseSelvoNorPaymentValidateStatusResult result;

    /**
     * Takes the full envelope plus the result and forwards the envelope to ResponseObject; Gson
     * does not call this constructor when parsing.
     */
    public ResponseSelvoNorPaymentValidateStatus(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String responseAccessToken, String statusCode, ProgressObj progress, Boolean success, String transactionId, HashMap<String, List<String>> headers, ResponseSelvoNorPaymentValidateStatusResult result) {
        super(error, messages, metaInfo, responseAccessToken, statusCode, progress, success, transactionId, headers);
        this.result = result;
    }

    public ResponseSelvoNorPaymentValidateStatusResult getResult() {
        return result;
    }

    public void setResult(ResponseSelvoNorPaymentValidateStatusResult result) {
        this.result = result;
    }

    public static class ResponseSelvoNorPaymentValidateStatusResult implements Serializable {

        @SerializedName("Message")
        private String message;

        /**
         * Primitive int, so a missing or null inner "Result" reads as 0, the same as a sent 0.
         */
        @SerializedName("Result")
        private int result;

        /**
         * Used when building a status by hand; parsed instances are filled by Gson without it.
         */
        public ResponseSelvoNorPaymentValidateStatusResult(String message, int result) {
            this.message = message;
            this.result = result;
        }

        public String getMessage() {
            return message;
        }

        public int getResult() {
            return result;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setResult(int result) {
            this.result = result;
        }

    }


}
