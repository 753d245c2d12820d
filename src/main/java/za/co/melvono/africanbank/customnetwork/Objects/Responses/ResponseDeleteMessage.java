package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseDeleteMessage extends ResponseObject implements Serializable {
    public static class ResponseDeleteMessageResult extends ResponseResultObject implements Serializable {
        @SerializedName("Success")
        public Boolean Success;

        @SerializedName("Message")
        public String Message;

        @SerializedName("Items")
        public ArrayList<GenericItem> Items;

        public ResponseDeleteMessageResult(List<ExtendedPropertie> extendedProperties, Boolean success, String message, ArrayList<GenericItem> items) {
            super(extendedProperties);
            Success = success;
            Message = message;
            Items = items;
        }

        /**
         * @return the items
         */
        public ArrayList<GenericItem> getItems() {
            return Items;
        }

        /**
         * @return the message
         */
        public String getMessage() {
            return Message;
        }

        /**
         * @return the success
         */
        public Boolean getSuccess() {
            return Success;
        }

        /**
         * @param items the items to set
         */
        public void setItems(ArrayList<GenericItem> items) {
            Items = items;
        }

        /**
         * @param message the message to set
         */
        public void setMessage(String message) {
            Message = message;
        }

        /**
         * @param success the success to set
         */
        public void setSuccess(Boolean success) {
            Success = success;
        }
    }

    @SerializedName("Result")
    private ResponseDeleteMessageResult Result;

    public ResponseDeleteMessage(ErrorObj errorObj, List<ApiMessages> messages, MetaInfoObj metaInfoObj, String requestId, String sessionId, ProgressObj progressObj, Boolean success, String token, ResponseDeleteMessageResult result) {
        super(errorObj, messages, metaInfoObj, requestId, sessionId, progressObj, success, token);
        Result = result;
    }

    public ResponseDeleteMessageResult getResult() {
        return Result;
    }

    public void setResult(ResponseDeleteMessageResult result) {
        Result = result;
    }

    public ResponseDeleteMessage(ErrorObj errorObj, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfoObj, String requestId, ResponseDeleteMessageResult result) {
        super(errorObj, messages, success, metaInfoObj, requestId);
        Result = result;
    }

    public ResponseDeleteMessage(ErrorObj errorObj, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfoObj, String requestId, ProgressObj progressObj, ResponseDeleteMessageResult result) {
        super(errorObj, messages, success, metaInfoObj, requestId, progressObj);
        Result = result;
    }
}
