/*
 * Models the reply to a funeral wrap-up close call. It holds the ResponseObject envelope plus a
 * "Result" object with a success flag, a message and a list of items, which Gson fills from the
 * keys Success, Message and Items. Construction runs the envelope values into ResponseObject, then
 * extendedProperties into ResponseResultObject for the nested result.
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

public class ResponseFuneralWrapupClose extends ResponseObject implements Serializable {

    /**
     * The capitalised field name lets setResult assign it without this; Gson still reads it by the
     * "Result" key.
     */
    @SerializedName("Result")
    private ResponseFuneralWrapupCloseResult Result;

    public ResponseFuneralWrapupCloseResult getResult() {
        return Result;
    }

    public void setResult(ResponseFuneralWrapupCloseResult result) {
        Result = result;
    }

    /**
     * Takes success before metaInfo, the same order as the other five-value envelope constructors
     * in these responses.
     */
    public ResponseFuneralWrapupClose(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String clientUniqueId, ResponseFuneralWrapupClose.ResponseFuneralWrapupCloseResult result) {
        super(error, apiMessages, success, metaInfo, clientUniqueId);
        this.Result = result;
    }

    public static class ResponseFuneralWrapupCloseResult extends ResponseResultObject implements Serializable {

        /**
         * A wrapper type: a missing key gives null, so a plain if (getSuccess()) would throw
         * NullPointerException.
         */
        @SerializedName("Success")
        private Boolean success;

        @SerializedName("Message")
        private String message;

        /**
         * Null when Items is absent, and an empty list when the reply sends an empty JSON array;
         * callers see both cases.
         */
        @SerializedName("Items")
        private List<Item> items;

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

        /**
         * The base receives extendedProperties first because Java requires super before any field
         * assignment.
         */
        public ResponseFuneralWrapupCloseResult(List<ExtendedPropertie> extendedProperties, Boolean success, String message, List<Item> items) {
            super(extendedProperties);

            this.success = success;
            this.message = message;
            this.items = items;
        }
    }
}
