/*
 * Holds the reply to the biometric close step of an investment flow. There are four constructors,
 * one for each ResponseObject constructor, and each passes its arguments on unchanged. None of
 * them sets Result, so the payload arrives only through deserialization or setResult. The nested
 * result has @Expose on every field, so Gson still reads them when it is set to exclude fields
 * without that annotation.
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

import za.co.melvono.africanbank.Objects.Item;

public class ResponseInvestmentsBiometricClose extends ResponseObject implements Serializable {
    @Expose
    @SerializedName("Result")
    private ResponseInvestmentsBiometricCloseResult Result;

    /**
     * Result is left null. Callers that build this object by hand must call setResult before
     * getResult returns anything.
     */
    public ResponseInvestmentsBiometricClose(ErrorObj Error, List<ApiMessages> Messages, Boolean Cached, MetaInfoObj Meta, String RequestId) {

        super(Error, Messages, Cached, Meta, RequestId);
    }

    public ResponseInvestmentsBiometricClose(ErrorObj Error, List<ApiMessages> Messages, Boolean Cached, MetaInfoObj Meta, String RequestId, ProgressObj Progress) {

        super(Error, Messages, Cached, Meta, RequestId, Progress);
    }

    /**
     * This form adds ResumeToken and SessionToken, in the same argument order as
     * ResponseInvestmentsContracting.
     */
    public ResponseInvestmentsBiometricClose(ErrorObj Error, List<ApiMessages> Messages, MetaInfoObj Meta, String RequestId, String ResumeToken, ProgressObj Progress, Boolean Cached, String SessionToken) {

        super(Error, Messages, Meta, RequestId, ResumeToken, Progress, Cached, SessionToken);
    }

    /**
     * This is the only constructor that also passes the response Headers map to ResponseObject.
     */
    public ResponseInvestmentsBiometricClose(ErrorObj Error, List<ApiMessages> Messages, MetaInfoObj Meta, String RequestId, String ResumeToken, ProgressObj Progress, Boolean Cached, String SessionToken, HashMap<String, List<String>> Headers) {

        super(Error, Messages, Meta, RequestId, ResumeToken, Progress, Cached, SessionToken, Headers);
    }

    public ResponseInvestmentsBiometricCloseResult getResult() {
        return Result;
    }

    public void setResult(ResponseInvestmentsBiometricCloseResult result) {
        Result = result;
    }

    /**
     * Serializable like the enclosing class, but not a ResponseResultObject.
     */
    public static class ResponseInvestmentsBiometricCloseResult implements Serializable {
        @Expose
        @SerializedName("Items")
        private List<Item> Items;
        @Expose
        @SerializedName("Message")
        private String Message;
        /**
         * A primitive boolean, so a missing "Success" key reads as false, not null. isSuccess()
         * cannot tell the two cases apart.
         */
        @Expose
        @SerializedName("Success")
        private boolean Success;

        public List<Item> getItems() {
            return Items;
        }

        public String getMessage() {
            return Message;
        }

        public boolean isSuccess() {
            return Success;
        }

        public void setItems(List<Item> items) {
            Items = items;
        }

        public void setMessage(String message) {
            Message = message;
        }

        public void setSuccess(boolean success) {
            Success = success;
        }
    }
}
