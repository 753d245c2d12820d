/*
 * Models a reply whose "Result" key binds to an initialisation outcome: a unique id, a success
 * flag, an output string, and a return description and code. Extended properties are passed to
 * ResponseResultObject. The outer object forwards errors, messages, the error flag, meta info and
 * status to ResponseObject and holds the result.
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

public class ResponseCreditDebiCheckInitialise extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseCreditDebiCheckInitialiseResult Result;

    public ResponseCreditDebiCheckInitialise(ErrorObj errors, List<ApiMessages> messages, Boolean hasErrors, MetaInfoObj metaInfo, String status, ResponseCreditDebiCheckInitialiseResult result) {
        super(errors, messages, hasErrors, metaInfo, status);
        Result = result;
    }

    public ResponseCreditDebiCheckInitialiseResult getResult() {
        return Result;
    }

    public void setResult(ResponseCreditDebiCheckInitialiseResult result) {
        Result = result;
    }

    /**
     * Non-static inner class, so constructing it with new needs an enclosing
     * ResponseCreditDebiCheckInitialise instance.
     */
    public class ResponseCreditDebiCheckInitialiseResult extends ResponseResultObject implements Serializable {

        /**
         * Field names match the JSON keys, including the capital first letter, so in the
         * constructor and setters the capitalised names are the fields and the lowercase names are
         * the parameters.
         */
        @SerializedName("UniqueId")
        private String UniqueId;

        /**
         * Primitive boolean, so it reads false when never set or when the JSON omits the key,
         * which cannot be told apart from an explicit false.
         */
        @SerializedName("Successful")
        private boolean Successful;

        @SerializedName("OutputString")
        private String OutputString;

        @SerializedName("ReturnDescription")
        private String ReturnDescription;

        /**
         * Kept as a String, so codes are compared as text and any leading zeros are kept.
         */
        @SerializedName("ReturnCode")
        private String ReturnCode;

        public ResponseCreditDebiCheckInitialiseResult(List<ExtendedPropertie> ExtendedProperties, String uniqueId, boolean successful, String outputString, String returnDescription, String returnCode) {
            super(ExtendedProperties);
            UniqueId = uniqueId;
            Successful = successful;
            OutputString = outputString;
            ReturnDescription = returnDescription;
            ReturnCode = returnCode;
        }

        public String getOutputString() {
            return OutputString;
        }

        public String getReturnCode() {
            return ReturnCode;
        }

        public String getReturnDescription() {
            return ReturnDescription;
        }

        /**
         * Returns the primitive flag, so callers get false, never null, when no value was set.
         */
        public boolean getSuccessful() {
            return Successful;
        }

        public String getUniqueId() {
            return UniqueId;
        }

        public void setOutputString(String outputString) {
            OutputString = outputString;
        }

        public void setReturnCode(String returnCode) {
            ReturnCode = returnCode;
        }

        public void setReturnDescription(String returnDescription) {
            ReturnDescription = returnDescription;
        }

        public void setSuccessful(boolean successful) {
            Successful = successful;
        }

        public void setUniqueId(String uniqueId) {
            UniqueId = uniqueId;
        }
    }
}
