/*
 * Models the reply to cancelling an investment withdrawal, read from JSON with the envelope in
 * ResponseObject and the outcome under "Result". The outcome carries a success flag, a message and
 * a list of Item entries. It uses the five-argument ResponseObject constructor, so no progress
 * object is given.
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

public class ResponseInvestCancelWithdrawal extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseInvestCancelWithdrawalResult Result;

    public ResponseInvestCancelWithdrawal(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String version, ResponseInvestCancelWithdrawalResult result) {
        super(error, messages, success, metaInfo, version);
        this.Result = result;
    }

    public ResponseInvestCancelWithdrawalResult getResult() {
        return Result;
    }

    public void setResult(ResponseInvestCancelWithdrawalResult result) {
        this.Result = result;
    }

    /**
     * Its Success comes from the nested "Success" key and is a field of its own, apart from the
     * envelope's success passed to ResponseObject. Nothing here keeps the two in step.
     */
    public static class ResponseInvestCancelWithdrawalResult extends ResponseResultObject implements Serializable {

        @SerializedName("Success")
        private Boolean success;

        @SerializedName("Message")
        private String message;

        @SerializedName("Items")
        private List<Item> items;

        /**
         * Stores all three values as given; a null items list and an empty one are kept distinct.
         */
        public ResponseInvestCancelWithdrawalResult(List<ExtendedPropertie> extendedProperties, Boolean success, String message, List<Item> items) {
            super(extendedProperties);
            this.success = success;
            this.message = message;
            this.items = items;
        }

        /**
         * Returns the stored list reference, so edits by a caller change this result; it is null
         * if the reply lacked Items.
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
