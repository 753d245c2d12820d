/*
 * Decodes the poll response: the envelope and headers go to ResponseObject, and the outer "Result"
 * key holds a nested object with an account name, domain, name, transaction id and an integer
 * inner "Result". The key "Result" therefore appears at two levels with different types, an object
 * outside and a number inside. Each level is mapped by its own class.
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
 * Response wrapper for polling the status of a SelvoNor id operation.
 */
public class ResponseSelvoNorShapIdPoll extends ResponseObject implements Serializable {

    @SerializedName("Result")
    @Expose
    private ResponseSelvoNorShapIdPollResult Result;

    public ResponseSelvoNorShapIdPoll(ErrorObj errorObj, List<ApiMessages> apiMessages, MetaInfoObj metaInfoObj, String requestReference, String correlationIdentifier, ProgressObj progressObj, Boolean success, String signature, HashMap<String, List<String>> headers, ResponseSelvoNorShapIdPollResult result) {
        super(errorObj, apiMessages, metaInfoObj, requestReference, correlationIdentifier, progressObj, success, signature, headers);
        Result = result;
    }

    public ResponseSelvoNorShapIdPollResult getResult() {
        return Result;
    }

    public void setResult(ResponseSelvoNorShapIdPollResult result) {
        Result = result;
    }

    /**
     * Gson calls this explicit no-argument constructor when it creates the object, so all four
     * strings start null and the int starts at 0 before the JSON values are applied.
     */
    public static class ResponseSelvoNorShapIdPollResult implements Serializable {
        public ResponseSelvoNorShapIdPollResult() {
        }

        @SerializedName("AccountName")
        @Expose
        private String AccountName;
        @SerializedName("Domain")
        @Expose
        private String Domain;
        @SerializedName("Name")
        @Expose
        private String Name;
        @SerializedName("TransactionId")
        @Expose
        private String TransactionId;
        /**
         * This inner "Result" is read from inside the outer "Result" object, not from the top
         * level. As a primitive int, it reads as 0 when the key is absent or null.
         */
        @SerializedName("Result")
        @Expose
        private int Result;


        public String getAccountName() {
            return AccountName;
        }

        public String getDomain() {
            return Domain;
        }

        public String getName() {
            return Name;
        }

        /**
         * Returns the inner integer code. For the outer object, use the wrapper's getResult(),
         * which has the same name but returns this whole nested result.
         */
        public int getResult() {
            return Result;
        }

        public String getTransactionId() {
            return TransactionId;
        }

        public void setAccountName(String AccountName) {
            this.AccountName = AccountName;
        }

        public void setDomain(String Domain) {
            this.Domain = Domain;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setResult(int Result) {
            this.Result = Result;
        }

        public void setTransactionId(String TransactionId) {
            this.TransactionId = TransactionId;
        }

    }

}
