/*
 * Holds the reply to a dispute lookup by transaction type: the ResponseObject envelope, built with
 * progress data, plus a "Result" payload with a success flag, a message and a list of Item
 * records. The payload fields are public and marked @Expose, and the payload type is an inner
 * class tied to an enclosing ResponseDisputeByTransType.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.Item;

public class ResponseDisputeByTransType extends ResponseObject implements Serializable {

    /**
     * Filled from the JSON key "Result"; it stays null if the key is missing.
     */
    @SerializedName("Result")
    private ResponseDisputeByTransTypeResult Result;

    /**
     * Uses the ResponseObject signature that includes a ProgressObj after the remote address.
     */
    public ResponseDisputeByTransType(ErrorObj error, List<ApiMessages> apiMessages, Boolean simpleSuccess, MetaInfoObj metaInfo, String remoteAddress, ProgressObj progress, ResponseDisputeByTransTypeResult result) {
        super(error, apiMessages, simpleSuccess, metaInfo, remoteAddress, progress);
        this.Result = result;
    }

    public ResponseDisputeByTransTypeResult getResult() {
        return Result;
    }

    public void setResult(ResponseDisputeByTransTypeResult result) {
        this.Result = result;
    }

    /**
     * Because it is non-static, an instance outside this class must be created as outer.new
     * ResponseDisputeByTransTypeResult(...).
     */
    public class ResponseDisputeByTransTypeResult extends ResponseResultObject implements Serializable {
        @Expose
        @SerializedName("Success")
        public Boolean success;
        /**
         * The fields are public, so code can write them directly and bypass the setters below.
         */
        @Expose
        @SerializedName("Message")
        public String message;
        /**
         * Null when the key is absent, so iterate only after a null check.
         */
        @Expose
        @SerializedName("Items")
        public List<Item> items;

        /**
         * Hands the extended properties to the parent and stores the rest unchanged, keeping the
         * caller's list reference.
         */
        public ResponseDisputeByTransTypeResult(List<ExtendedPropertie> extendedProperties, Boolean success, String message, List<Item> items) {
            super(extendedProperties);
            this.success = success;
            this.message = message;
            this.items = items;
        }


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
