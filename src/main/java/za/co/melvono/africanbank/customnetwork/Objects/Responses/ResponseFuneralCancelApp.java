/*
 * Holds the Gson-mapped reply of the funeral cancel call: ResponseObject handles the envelope, and
 * the "Result" block adds a success flag, a message and an item list. Its shape matches
 * ResponseFraudnetSubmit except for the element type of that list, and here too the result can be
 * set through the constructor or setResult as well as by deserialization.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.Item;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseFuneralCancelApp extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseFuneralCancelAppResult Result;

    /**
     * Only five envelope values are forwarded upward; the result argument is stored as it is, with
     * no null check.
     */
    public ResponseFuneralCancelApp(ErrorObj error, List<ApiMessages> aPIMessages, Boolean success, MetaInfoObj metaInfo, String progressId,
                                    ResponseFuneralCancelApp.ResponseFuneralCancelAppResult result) {
        super(error, aPIMessages, success, metaInfo, progressId);
        Result = result;
    }

    public ResponseFuneralCancelAppResult getResult() {
        return Result;
    }

    public void setResult(ResponseFuneralCancelAppResult result) {
        Result = result;
    }

    public static class ResponseFuneralCancelAppResult extends ResponseResultObject implements Serializable {


        /**
         * Distinct from the envelope success flag; an inner false can sit under an envelope true,
         * since nothing links the two.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        /**
         * The items are com.obledor...generic.Item, not za.co.melvono.africanbank.Objects.Item.
         */
        @SerializedName("Items")
        private List<Item> items;

        public ResponseFuneralCancelAppResult(List<ExtendedPropertie> extendedProperties, Boolean success, String message, List<Item> items) {
            super(extendedProperties);
            this.success = success;
            this.message = message;
            this.items = items;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller's edits change this result; the
         * value is null when "Items" was missing.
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
