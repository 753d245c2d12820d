/*
 * Models the reply to a stop request. Its "Result" payload adds a message and a "Successful" value
 * to the extended properties held by ResponseResultObject. The envelope goes to the five-argument
 * ResponseObject constructor, and the result object is stored as passed.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseStopAlraTec extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseStopAlraTecResult result;

    public ResponseStopAlraTec(ErrorObj errorObj, List<ApiMessages> messages, Boolean isSuccess, MetaInfoObj metaInfo, String requestID, ResponseStopAlraTecResult result) {
        super(errorObj, messages, isSuccess, metaInfo, requestID);
        this.result = result;
    }

    public ResponseStopAlraTecResult getResult() {
        return result;
    }

    public void setResult(ResponseStopAlraTecResult result) {
        this.result = result;
    }

    /**
     * An inner (non-static) class, so each instance holds a reference to an enclosing
     * ResponseStopAlraTec. Code outside must write outer.new ResponseStopAlraTecResult(...), and
     * Java serialization of a result also writes that enclosing response.
     */
    public class ResponseStopAlraTecResult extends ResponseResultObject implements Serializable {

        @SerializedName("Message")
        private String message;

        /**
         * Kept as the raw string from the reply and not parsed into a boolean, so any check on it
         * is a text comparison.
         */
        @SerializedName("Successful")
        private String successful;

        public ResponseStopAlraTecResult(List<ExtendedPropertie> extendedProperties, String message, String successful) {
            super(extendedProperties);
            this.message = message;
            this.successful = successful;
        }

        public String getMessage() {
            return message;
        }

        public String getSuccessful() {
            return successful;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setSuccessful(String successful) {
            this.successful = successful;
        }
    }
}
