/*
 * Models the reply to a save request. The outer class adds a "Result" member to the common
 * ResponseObject envelope. The nested result class carries a "Success" flag, a "Message" string
 * and an "Items" list of Item objects, each tied to its JSON key by an annotation. Callers go
 * through getResult() and then the three getters. Nothing here validates or fills in defaults, so
 * each value may be null.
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

public class ResponseApplyBankDetailsSave extends ResponseObject implements Serializable {
    /**
     * Gson reads and writes this under the annotation key "Result", whatever the field is called.
     */
    @SerializedName("Result")
    private ResponseApplyBankDetailsSaveResult Result;

    /**
     * Gives the six envelope values to the superclass and keeps the result reference exactly as
     * passed.
     */
    public ResponseApplyBankDetailsSave(ErrorObj errorObj, List<ApiMessages> apiMessagesList, Boolean showMessage, MetaInfoObj metaInfo, String operationId, ProgressObj progress, ResponseApplyBankDetailsSaveResult result) {
        super(errorObj, apiMessagesList, showMessage, metaInfo, operationId, progress);
        this.Result = result;
    }

    public ResponseApplyBankDetailsSaveResult getResult() {
        return Result;
    }

    public void setResult(ResponseApplyBankDetailsSaveResult Result) {
        this.Result = Result;
    }

    public static class ResponseApplyBankDetailsSaveResult extends ResponseResultObject implements Serializable{
        /**
         * A boxed Boolean that is null if "Success" is absent. Writing if (getSuccess()) would
         * unbox null and throw, so Boolean.TRUE.equals(getSuccess()) is the null-tolerant test.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<Item> items;

        /**
         * After the properties list the order is success, message, items, the same as the field
         * order.
         */
        public ResponseApplyBankDetailsSaveResult(List<ExtendedPropertie> extendedPropertiesList, Boolean success, String message, List<Item> items) {
            super(extendedPropertiesList);
            this.success = success;
            this.message = message;
            this.items = items;
        }

        /**
         * Hands out the held list object, not a copy, so edits through it affect this result.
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
