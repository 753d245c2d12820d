/*
 * Models the change-password reply. The outer class forwards error, messages, success flag, meta
 * info, response message and progress to the six-argument ResponseObject constructor and holds a
 * ResponseManageChangePasswordResult. That result carries its own Success flag, Message and Items
 * list, separate from the envelope's success value. The two flags are stored independently and can
 * differ, so a caller reading only one of them can miss the outcome the other reports.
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

public class ResponseManageChangePassword extends ResponseObject implements Serializable{

    /**
     * This field holds the body. Because the constructor and setter parameters are lowercase, the
     * bare name Result in them refers to this field.
     */
    @SerializedName("Result")
    private ResponseManageChangePasswordResult Result;

    public ResponseManageChangePassword(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String responseMessage, ProgressObj progress, ResponseManageChangePasswordResult result) {
        super(error, messages, success, metaInfo, responseMessage, progress);
        Result = result;
    }

    public ResponseManageChangePasswordResult getResult() {
        return Result;
    }

    public void setResult(ResponseManageChangePasswordResult result) {
        Result = result;
    }

    /**
     * This is a static nested class, so it can be created without an outer response. That differs
     * from the inner Result classes in the lottery replies.
     */
    public static class ResponseManageChangePasswordResult extends ResponseResultObject implements Serializable{
        /**
         * This is a boxed Boolean. If "Success" is absent it stays null, and testing it directly
         * in an if statement unboxes it and throws NullPointerException.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        /**
         * The Items list is stored and returned by reference. Changing the returned list changes
         * what this result holds.
         */
        @SerializedName("Items")
        private List<Item> items;

        public ResponseManageChangePasswordResult(List<ExtendedPropertie> extendedProperties, Boolean success, String message, List<Item> items) {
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
