/*
 * Models the menu-functions reply. The outer class forwards error, messages, success flag, meta
 * info and response message to the five-argument ResponseObject constructor, without progress, and
 * holds a ResponseMenuFunctionsResult. That result carries a Success flag, a Message and an Items
 * list. Unlike the password and PIN results, it is an inner class, so constructing it with new
 * needs an enclosing ResponseMenuFunctions.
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

public class ResponseMenuFunctions extends ResponseObject implements Serializable {


    /**
     * The body object under the JSON key "Result" maps here. The bare name Result in the
     * constructor and setter refers to this field.
     */
    @SerializedName("Result")
    private ResponseMenuFunctionsResult Result;

    public ResponseMenuFunctions(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String responseMessage, ResponseMenuFunctionsResult result) {
        super(error, messages, success, metaInfo, responseMessage);
        Result = result;
    }

    public ResponseMenuFunctionsResult getResult() {
        return Result;
    }

    public void setResult(ResponseMenuFunctionsResult result) {
        Result = result;
    }

    /**
     * This is a non-static inner class, so code creating it directly must write outer.new
     * ResponseMenuFunctionsResult(...).
     */
    public class ResponseMenuFunctionsResult extends ResponseResultObject implements Serializable {

        /**
         * Success is a boxed Boolean separate from the envelope's success flag. When the value is
         * missing it stays null, and unboxing it throws NullPointerException.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<Item> items;

        /**
         * The extended properties go to ResponseResultObject. The other three arguments are stored
         * by reference, without checks.
         */
        public ResponseMenuFunctionsResult(List<ExtendedPropertie> extendedProperties, Boolean success, String message, List<Item> items) {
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
