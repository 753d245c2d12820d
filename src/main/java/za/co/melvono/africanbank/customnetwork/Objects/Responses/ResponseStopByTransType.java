/*
 * Models the reply to a stop request made by transaction type. The envelope goes to the
 * five-argument ResponseObject constructor. The payload under "Result" holds a message and a
 * "Successful" string on top of the inherited extended properties, matching the result in
 * ResponseStopAlraTec field for field.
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

public class ResponseStopByTransType extends ResponseObject implements Serializable{
    /**
     * Has a capitalised field name, but Gson matches it through the annotation, so renaming the
     * field would not change the JSON key.
     */
    @SerializedName("Result")
    private ResponseStopByTransTypeResult Result;

    /**
     * Non-static inner class, so creating one needs an enclosing ResponseStopByTransType instance,
     * as in outer.new ResponseStopByTransTypeResult(...).
     */
    public class ResponseStopByTransTypeResult extends ResponseResultObject implements Serializable {
        /**
         * Public as well as exposed through getters and setters, so it can be changed directly
         * without going through setMessage; the same holds for successful.
         */
        @SerializedName("Message")
        public String message;

        @SerializedName("Successful")
        public String successful;

        public ResponseStopByTransTypeResult(List<ExtendedPropertie> extendedProperties, String message, String successful) {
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
    public ResponseStopByTransType(ErrorObj errorObj, List<ApiMessages> messages,Boolean isSuccess, MetaInfoObj metaInfo, String requestID, ResponseStopByTransTypeResult result) {
        super(errorObj,messages,isSuccess,metaInfo, requestID);
        Result = result;
    }

    public ResponseStopByTransTypeResult getResult() {
        return Result;
    }

    public void setResult(ResponseStopByTransTypeResult result) {
        Result = result;
    }
}
