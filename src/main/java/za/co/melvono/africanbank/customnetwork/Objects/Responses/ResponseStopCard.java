/*
 * Models the reply to a stop-card request, built with the eight-argument ResponseObject
 * constructor that also carries session ID, progress and version. Its "Result" payload holds a
 * success flag, a message and a list of GenericItem entries on top of the inherited extended
 * properties. The payload is a static nested class, so it can be created without an outer
 * response.
 */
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

public class ResponseStopCard extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseStopCardResult Result;

    /**
     * The session parameter is named mSessionID but is passed straight to the superclass; only the
     * result is kept in this class.
     */
    public ResponseStopCard(ErrorObj errorObj, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestID, String mSessionID, ProgressObj progress, Boolean isSuccess, String version, ResponseStopCardResult result) {
        super(errorObj, messages, metaInfo, requestID, mSessionID, progress, isSuccess, version);
        Result = result;
    }

    public ResponseStopCardResult getResult() {
        return Result;
    }

    public void setResult(ResponseStopCardResult result) {
        Result = result;
    }

    public static class ResponseStopCardResult extends ResponseResultObject implements Serializable {

        /**
         * These public fields share their names with the JSON keys, but the annotations, not the
         * names, decide the mapping. Success is a boxed Boolean, so it is null when the key is
         * absent.
         */
        @SerializedName("Success")
        public Boolean Success;

        @SerializedName("Message")
        public String Message;

        /**
         * Declared as ArrayList rather than List, so the constructor and setter accept only an
         * ArrayList; it is null when "Items" is missing.
         */
        @SerializedName("Items")
        public ArrayList<GenericItem> Items;


        public ResponseStopCardResult(List<ExtendedPropertie> extendedProperties, Boolean success, String message, ArrayList<GenericItem> items) {
            super(extendedProperties);
            Success = success;
            Message = message;
            Items = items;
        }

        public ArrayList<GenericItem> getItems() {
            return Items;
        }

        public String getMessage() {
            return Message;
        }

        public Boolean getSuccess() {
            return Success;
        }

        public void setItems(ArrayList<GenericItem> items) {
            Items = items;
        }

        public void setMessage(String message) {
            Message = message;
        }

        public void setSuccess(Boolean success) {
            Success = success;
        }
    }
}
