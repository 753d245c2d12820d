/*
 * Gson-mapped response for a rollover transfer: the ResponseObject envelope plus a "Result" object
 * with a description, a transaction number and a success flag. Gson fills the public fields by
 * their SerializedName keys, and callers read them either directly or through the getters, which
 * return the same values. The constructors forward to ResponseObject and never set Result, so it
 * is null until parsing or setResult fills it.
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

public class ResponseRolloverTransfer extends ResponseObject implements Serializable {

    /**
     * Result : {"ResponseDescription":"string","TransactionNumber":0,"Successful":true}
     */

    @Expose
    @SerializedName("Result")
    public Result Result;

    /**
     * Successful and TransactionNumber are primitives, so a missing key yields false and 0; a
     * response without Successful therefore reads as a failed transfer.
     */
    public static class Result {
        /**
         * ResponseDescription : string
         * TransactionNumber : 0
         * Successful : true
         */

        @Expose
        @SerializedName("ResponseDescription")
        public String ResponseDescription;
        /**
         * An int field, so a number above 2147483647 or one with a fraction makes the parse fail.
         */
        @Expose
        @SerializedName("TransactionNumber")
        public int TransactionNumber;
        @Expose
        @SerializedName("Successful")
        public boolean Successful;

        /**
         * The fields are public, so these accessors are optional; a write through either path
         * lands on the same field.
         */
        public String getResponseDescription() {
            return ResponseDescription;
        }

        public int getTransactionNumber() {
            return TransactionNumber;
        }

        public boolean isSuccessful() {
            return Successful;
        }

        public void setResponseDescription(String ResponseDescription) {
            this.ResponseDescription = ResponseDescription;
        }

        public void setTransactionNumber(int TransactionNumber) {
            this.TransactionNumber = TransactionNumber;
        }

        public void setSuccessful(boolean Successful) {
            this.Successful = Successful;
        }
    }

    public Result getResult() {
        return Result;
    }

    public void setResult(Result Result) {
        this.Result = Result;
    }

    /**
     * Each constructor only forwards to ResponseObject and leaves Result null.
     */
    public ResponseRolloverTransfer(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String status, String responseObject, ProgressObj progress, Boolean userMessageValidation, String userMessage) {
        super(error, apiMessages, metaInfo, status, responseObject, progress, userMessageValidation, userMessage);
    }

    public ResponseRolloverTransfer(ErrorObj error, List<ApiMessages> apiMessages, Boolean ready, MetaInfoObj metaInfo, String responseObject) {
        super(error, apiMessages, ready, metaInfo, responseObject);
    }

    public ResponseRolloverTransfer(ErrorObj error, List<ApiMessages> apiMessages, Boolean ready, MetaInfoObj metaInfo, String responseObject, ProgressObj progress) {
        super(error, apiMessages, ready, metaInfo, responseObject, progress);
    }

    public ResponseRolloverTransfer(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String status, String responseObject, ProgressObj progress, Boolean userMessageValidation, String userMessage, HashMap<String, List<String>> mResponseHeaders) {
        super(error, apiMessages, metaInfo, status, responseObject, progress, userMessageValidation, userMessage, mResponseHeaders);
    }

}
