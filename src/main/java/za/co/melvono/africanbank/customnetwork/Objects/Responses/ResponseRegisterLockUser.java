/*
 * Holds the reply to the registration lock-user call as Gson maps it from JSON. ResponseObject
 * keeps the envelope fields, and this class adds the Result. The nested result has only Success,
 * Message and Items, with no other data.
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

public class ResponseRegisterLockUser extends ResponseObject {

    /**
     * Assigns Result without this. That works only because the parameter is lowercase result and
     * the field is capitalised Result, so renaming either to match the other would make the
     * assignment a self-assignment.
     */
    public ResponseRegisterLockUser(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String message, ProgressObj progress, ResponseRegisterLockUserResult result) {
        super(error, messages, success, metaInfo, message, progress);
        Result = result;
    }

    @SerializedName("Result")
    private ResponseRegisterLockUserResult Result;

    public ResponseRegisterLockUserResult getResult() {
        return Result;
    }

    public void setResult(ResponseRegisterLockUserResult result) {
        Result = result;
    }

    /**
     * Static nested, so Gson or callers can create it without an outer instance.
     */
    public static class ResponseRegisterLockUserResult extends ResponseResultObject {

        public ResponseRegisterLockUserResult(List<ExtendedPropertie> extendedProperties, Boolean success, String message, List<Item> items) {
            super(extendedProperties);
            this.success = success;
            this.message = message;
            this.items = items;
        }

        /**
         * A boxed Boolean that is null when the key is missing. Test it against Boolean.TRUE
         * rather than unboxing it.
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
         * The list of Item entries, kept and returned as the same reference.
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
