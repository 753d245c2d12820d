/*
 * Models the reply to a close request. The outer class adds a "Result" member to the shared
 * ResponseObject envelope. The nested result class holds a "Success" flag, a "Message" text and an
 * "Items" list of Item objects, each bound by its annotation. Callers read getResult() and then
 * the three getters. No field is checked or defaulted here, so any of them can be null.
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

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.Item;

public class ResponseApplyBankDetailsClose extends ResponseObject implements Serializable {
    /**
     * Mapped from the JSON key "Result" through the annotation, independent of the field's
     * spelling.
     */
    @SerializedName("Result")
    private ResponseApplyBankDetailsCloseResult Result;

    /**
     * Passes the envelope values to the superclass and stores the result reference unchanged.
     */
    public ResponseApplyBankDetailsClose(ErrorObj errorObj, List<ApiMessages> apiMessagesList, Boolean showMessage, MetaInfoObj metaInfo, String operationId, ProgressObj progress, ResponseApplyBankDetailsCloseResult result) {
        super(errorObj, apiMessagesList, showMessage, metaInfo, operationId, progress);
        this.Result = result;
    }

    public ResponseApplyBankDetailsCloseResult getResult() {
        return Result;
    }

    public void setResult(ResponseApplyBankDetailsCloseResult Result) {
        this.Result = Result;
    }

    public static class ResponseApplyBankDetailsCloseResult extends ResponseResultObject implements Serializable{
        /**
         * Boxed Boolean, left null when the key is missing. Testing getSuccess() directly in an if
         * would unbox it and throw NullPointerException, whereas Boolean.TRUE.equals(getSuccess())
         * treats null as false.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<Item> items;

        /**
         * Arguments after the properties list go in the order success, message, items, matching
         * the fields.
         */
        public ResponseApplyBankDetailsCloseResult(List<ExtendedPropertie> extendedPropertiesList, Boolean success, String message, List<Item> items) {
            super(extendedPropertiesList);
            this.success = success;
            this.message = message;
            this.items = items;
        }

        /**
         * Returns the stored list itself rather than a copy, and null when "Items" was absent.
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
