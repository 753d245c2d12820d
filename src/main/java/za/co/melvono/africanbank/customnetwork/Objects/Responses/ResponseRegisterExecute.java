/*
 * Maps the reply to the registration execute call as Gson reads it from JSON. ResponseObject holds
 * the envelope fields, and this class adds a Result. The nested result carries a
 * TermsAndConditions object, a ClientNumber string, its own Success and Message, and a list of
 * Item entries. Each field is plain data set either by Gson or by the constructors and setters.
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

import java.util.List;

import za.co.melvono.africanbank.Objects.Item;
import za.co.melvono.africanbank.Objects.TermsAndConditions;

public class ResponseRegisterExecute extends ResponseObject {

    /**
     * Forwards the envelope values to ResponseObject and stores only the result locally.
     */
    public ResponseRegisterExecute(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String message, ProgressObj progress, ResponseRegisterExecuteResult result) {
        super(error, messages, success, metaInfo, message, progress);
        this.Result = result;
    }

    /**
     * Matches the JSON key Result. It is null when the server omits it, so nested getters must not
     * be reached through it unchecked.
     */
    @SerializedName("Result")
    private ResponseRegisterExecuteResult Result;

    public ResponseRegisterExecuteResult getResult() {
        return Result;
    }

    public void setResult(ResponseRegisterExecuteResult result) {
        Result = result;
    }


    /**
     * Static nested, so it can be built without an enclosing ResponseRegisterExecute. The extended
     * properties go to ResponseResultObject.
     */
    public static class ResponseRegisterExecuteResult extends ResponseResultObject {

        public ResponseRegisterExecuteResult(List<ExtendedPropertie> extendedProperties, TermsAndConditions termsAndConditions, String clientNumber, Boolean success, String message, List<Item> items) {
            super(extendedProperties);
            this.termsAndConditions = termsAndConditions;
            this.clientNumber = clientNumber;
            this.success = success;
            this.message = message;
            this.items = items;
        }

        /**
         * A nested object mapped from TermsAndConditions, left null when that key is missing.
         */
        @SerializedName("TermsAndConditions")
        private TermsAndConditions termsAndConditions;

        public TermsAndConditions getTermsAndConditions() {
            return termsAndConditions;
        }

        public void setTermsAndConditions(TermsAndConditions termsAndConditions) {
            this.termsAndConditions = termsAndConditions;
        }

        /**
         * Kept as a String, so leading zeros or non-digit characters in the value are preserved.
         */
        @SerializedName("ClientNumber")
        private String clientNumber;

        public String getClientNumber() {
            return clientNumber;
        }

        public void setClientNumber(String clientNumber) {
            this.clientNumber = clientNumber;
        }

        /**
         * A boxed Boolean that is null if absent. Unboxing it directly would throw
         * NullPointerException.
         */
        @SerializedName("Success")
        private Boolean success;

        public Boolean getSuccess() {
            return success;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }

        @SerializedName("Message")
        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * The Item list from the reply, stored and returned by reference.
         */
        @SerializedName("Items")
        private List<Item> items;

        public List<Item> getItems() {
            return items;
        }

        public void setItems(List<Item> items) {
            this.items = items;
        }

    }

}
