/*
 * Models a response whose Result reports a success flag, a message and a list of Item entries.
 * These sit on top of the status fields from ResponseObject and the extended properties from
 * ResponseResultObject. Both the outer class and its static result take their values through a
 * constructor and can also be changed through setters.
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

import za.co.melvono.africanbank.Objects.Item;

public class ResponseCreditFinancialDetailsSave extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseCreditFinancialDetailsSaveResult Result;

    /**
     * Uses the same argument order as the financial details response: success comes before
     * metaInfo and code.
     */
    public ResponseCreditFinancialDetailsSave(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String code, ResponseCreditFinancialDetailsSaveResult result) {
        super(error, messages, success, metaInfo, code);
        Result = result;
    }

    public ResponseCreditFinancialDetailsSaveResult getResult() {
        return Result;
    }

    public void setResult(ResponseCreditFinancialDetailsSaveResult result) {
        Result = result;
    }

    public static class ResponseCreditFinancialDetailsSaveResult extends ResponseResultObject implements Serializable {

        /**
         * This is a Boolean wrapper, so it is null when nothing assigned it. Unboxing it directly,
         * as in if (result.getSuccess()), then throws NullPointerException, so test for null first
         * or use Boolean.TRUE.equals(...).
         */
        @SerializedName("Success")
        private Boolean success;

        @SerializedName("Message")
        private String message;

        @SerializedName("Items")
        private List<Item> items;

        public ResponseCreditFinancialDetailsSaveResult(List<ExtendedPropertie> extendedProperties, Boolean success, String message, List<Item> items)
        {
            super(extendedProperties);
            this.success = success;
            this.message = message;
            this.items = items;
        }

        /**
         * Returns the list that was passed in or deserialized, not a copy.
         */
        public List<Item> getItems() {
            return items;
        }

        public String getMessage() {
            return message;
        }

        public Boolean getSuccess() {
            return success;
        }

        public void setItems(List<Item> items) {
            this.items = items;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }
    }
}
