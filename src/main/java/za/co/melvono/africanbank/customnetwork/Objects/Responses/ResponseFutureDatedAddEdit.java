/*
 * Models the reply to a future-dated add or edit call. It holds the ResponseObject envelope plus a
 * "Result" object with Success and Message strings and a single GenericResult under "Items", each
 * read by Gson from its key. The constructor forwards all eight envelope values, including
 * requestUniqueId, progressObj and warningMessage, before storing the result.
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

import za.co.melvono.africanbank.Objects.GenericResult;

public class ResponseFutureDatedAddEdit extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseFutureDatedAddEditResult Result;

    public ResponseFutureDatedAddEditResult getResult() {
        return Result;
    }

    public void setResult(ResponseFutureDatedAddEditResult result) {
        Result = result;
    }

    /**
     * Takes metaInfo before success, unlike the five-value constructors of the funeral responses.
     */
    public ResponseFutureDatedAddEdit(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String clientUniqueId, String requestUniqueId, ProgressObj progressObj, Boolean success, String warningMessage, ResponseFutureDatedAddEditResult result) {
        super(error, apiMessages, metaInfo, clientUniqueId, requestUniqueId, progressObj, success, warningMessage);
        this.Result = result;
    }

    public static class ResponseFutureDatedAddEditResult extends ResponseResultObject implements Serializable {

        /**
         * Success is a String here, not a Boolean as in the sibling replies, so callers compare
         * text; Gson reads a JSON true into this field as the string "true".
         */
        @SerializedName("Success")
        private String Success;

        @SerializedName("Message")
        private String Message;

        /**
         * Despite the plural key, "Items" maps to one GenericResult object rather than a list.
         */
        @SerializedName("Items")
        private GenericResult Items;

        public GenericResult getItems() {
            return Items;
        }

        public String getMessage() {
            return Message;
        }

        public String getSuccess() {
            return Success;
        }

        public void setItems(GenericResult items) {
            Items = items;
        }

        public void setMessage(String message) {
            Message = message;
        }

        public void setSuccess(String success) {
            Success = success;
        }

        /**
         * Passes extendedProperties to ResponseResultObject first, then sets the three fields;
         * their capitalised names let the assignments skip this.
         */
        public ResponseFutureDatedAddEditResult(List<ExtendedPropertie> extendedProperties, String success, String message, GenericResult items) {
            super(extendedProperties);

            Success = success;
            Message = message;
            Items = items;
        }
    }
}
