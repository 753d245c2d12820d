/*
 * Shapes a JSON reply for Gson whose "Result" object holds its own Boolean Success, a Message and
 * a list of Item rows under "Items". The wrapper fields go to ResponseObject through the
 * five-argument constructor. Callers read the payload through getResult() and the result's
 * getters.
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

public class ResponseMileLinNew extends ResponseObject implements Serializable {

    /**
     * Null when the reply has no "Result" key, so check it before calling getItems() and the other
     * getters.
     */
    @SerializedName("Result")
    private ResponseMileLinNewResult Result;

    public ResponseMileLinNew(ErrorObj error, List<ApiMessages> messages, Boolean Success, MetaInfoObj metaInfo, String Message, ResponseMileLinNewResult result) {
        super(error, messages, Success, metaInfo, Message);
        Result = result;
    }

    public ResponseMileLinNewResult getResult() {
        return Result;
    }

    public void setResult(ResponseMileLinNewResult result) {
        Result = result;
    }

    /**
     * Static nested, so it can be built without an enclosing instance; extendedData goes to
     * ResponseResultObject.
     */
    public static class ResponseMileLinNewResult extends ResponseResultObject implements Serializable {

        @SerializedName("Items")
        private List<Item> items;

        @SerializedName("Message")
        private String Message;

        /**
         * A boxed Boolean, so a missing "Success" gives null, and unboxing getSuccess() in a
         * condition would throw NullPointerException.
         */
        @SerializedName("Success")
        private Boolean Success;

        /**
         * Arguments come as Success, Message, items, the reverse of the field order, so positional
         * calls must follow this signature.
         */
        public ResponseMileLinNewResult(List<ExtendedPropertie> extendedData, Boolean Success, String Message, List<Item> items) {
            super(extendedData);
            this.Success = Success;
            this.Message = Message;
            this.items = items;
        }

        public List<Item> getItems() {
            return items;
        }

        public String getMessage() {
            return Message;
        }

        public Boolean getSuccess() {
            return Success;
        }

        public void setItems(List<Item> items) {
            this.items = items;
        }

        public void setMessage(String message) {
            Message = message;
        }

        public void setSuccess(Boolean success) {
            Success = success;
        }
    }


}
