/*
 * Passes the envelope and header map to ResponseObject and maps the "Result" key onto the nested
 * class, which Gson fills by key name.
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
 * Response wrapper for the SelvoNor id validate call; its payload carries just the transaction id.
 */
public class ResponseSelvoNorShapIdValidate extends ResponseObject implements Serializable {

    @Expose
    @SerializedName("Result")
    private ResponseSelvoNorShapIdValidateResult Result;


    /**
     * Stores the given result unchanged, so a null argument makes getResult() return null until
     * setResult is called.
     */
    public ResponseSelvoNorShapIdValidate(ErrorObj errorObj, List<ApiMessages> apiMessages, MetaInfoObj metaInfoObj, String requestReference, String correlationIdentifier, ProgressObj progressObj, Boolean success, String signature, HashMap<String, List<String>> headers, ResponseSelvoNorShapIdValidateResult result) {
        super(errorObj, apiMessages, metaInfoObj, requestReference, correlationIdentifier, progressObj, success, signature, headers);
        Result = result;
    }

    public ResponseSelvoNorShapIdValidateResult getResult() {
        return Result;
    }

    public void setResult(ResponseSelvoNorShapIdValidateResult result) {
        Result = result;
    }


    /**
     * Has no no-argument constructor, so Gson allocates it without calling the one-argument
     * constructor. TransactionId is then set only if the JSON has that key; otherwise it stays
     * null.
     */
    public static class ResponseSelvoNorShapIdValidateResult implements Serializable {

        @Expose
        @SerializedName("TransactionId")
        private String TransactionId;

        public ResponseSelvoNorShapIdValidateResult(String transactionId) {
            TransactionId = transactionId;
        }


        public String getTransactionId() {
            return TransactionId;
        }

        public void setTransactionId(String transactionId) {
            TransactionId = transactionId;
        }

    }

}
