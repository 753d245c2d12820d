/*
 * Holds a dispute reply: the ResponseObject envelope plus a "Result" payload with a success flag,
 * a message and a list of Item records. The payload type is an inner, non-static class, so each
 * instance is bound to an enclosing ResponseDisputeAlraTec.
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

public class ResponseDisputeAlraTec extends ResponseObject implements Serializable{
    /**
     * The field name is lowercase, but it is still mapped from the capitalised key "Result".
     */
    @SerializedName("Result")
    private ResponseDisputeAlraTecResult result;

    /**
     * Uses the five-value ResponseObject constructor. The final string goes in the slot that other
     * responses here name camelCaseecheckpoint.
     */
    public ResponseDisputeAlraTec(ErrorObj error, List<ApiMessages> apiMessages, Boolean simpleSuccess, MetaInfoObj metaInfo, String remoteAddress, ResponseDisputeAlraTecResult result) {
        super(error, apiMessages, simpleSuccess, metaInfo, remoteAddress);
        this.result = result;
    }

    public ResponseDisputeAlraTecResult getResult() {
        return result;
    }

    public void setResult(ResponseDisputeAlraTecResult result) {
        this.result = result;
    }

    /**
     * Because it is not static, code outside this class must create it as outer.new
     * ResponseDisputeAlraTecResult(...). Java serialization of an instance also writes out the
     * enclosing response.
     */
    public class ResponseDisputeAlraTecResult extends ResponseResultObject implements Serializable {
        /**
         * A boxed Boolean, so it is null when the key is absent. Check it before unboxing.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        /**
         * The disputed items, or null when "Items" is missing.
         */
        @SerializedName("Items")
        private List<Item> items;

        /**
         * Passes the extended properties to ResponseResultObject and stores the other values as
         * given, keeping the caller's list reference.
         */
        public ResponseDisputeAlraTecResult(List<ExtendedPropertie> extendedProperties, Boolean success, String message, List<Item> items) {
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
