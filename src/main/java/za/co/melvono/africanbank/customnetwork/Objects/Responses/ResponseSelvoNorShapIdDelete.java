/*
 * Decodes the delete response: ResponseObject receives the envelope without headers, and the
 * "Result" key maps to a small object holding an integer status and a message.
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
import java.util.List;

/**
 * Response wrapper for deleting a SelvoNor id; unlike the sibling responses it uses the super
 * constructor without headers.
 */
public class ResponseSelvoNorShapIdDelete extends ResponseObject implements Serializable {

    @SerializedName("Result")
    @Expose
    private ResponseSelvoNorShapIdDeleteResult result;

    /**
     * Passes eight envelope arguments, matching the ResponseObject constructor that takes no
     * header map. Adding headers here would mean switching to the nine-argument form.
     */
    public ResponseSelvoNorShapIdDelete(ErrorObj errorObj, List<ApiMessages> apiMessages, MetaInfoObj metaInfoObj, String requestReference, String correlationIdentifier, ProgressObj progressObj, Boolean success, String signature, ResponseSelvoNorShapIdDeleteResult result) {
        super(errorObj, apiMessages, metaInfoObj, requestReference, correlationIdentifier, progressObj, success, signature);
        this.result = result;
    }


    public ResponseSelvoNorShapIdDeleteResult getResult() {
        return result;
    }

    public void setResult(ResponseSelvoNorShapIdDeleteResult result) {
        this.result = result;
    }


    /**
     * Has no no-argument constructor, so Gson builds it without running the two-argument
     * constructor and sets only the keys present in the JSON.
     */
    public static class ResponseSelvoNorShapIdDeleteResult implements Serializable {

        /**
         * An absent or null "ResultStatus" leaves this primitive at 0, which cannot be told apart
         * from a real 0. The Java names differ from the JSON keys and are linked only through
         * SerializedName, so changing those strings breaks parsing.
         */
        @SerializedName("ResultStatus")
        public int resultStatus;

        @SerializedName("Message")
        public String message;

        public ResponseSelvoNorShapIdDeleteResult(int resultStatus, String message) {
            this.resultStatus = resultStatus;
            this.message = message;
        }

        public String getMessage() {
            return message;
        }

        public int getResultStatus() {
            return resultStatus;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setResultStatus(int resultStatus) {
            this.resultStatus = resultStatus;
        }
    }

}
