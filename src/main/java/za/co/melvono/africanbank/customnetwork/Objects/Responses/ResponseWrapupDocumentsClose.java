/*
 * Maps a reply whose "Result" object carries a success value, a message and an Items payload of
 * type GenericResult. The outer constructor passes eight envelope arguments to ResponseObject and
 * stores the ninth as Result. The nested result hands its extended properties to
 * ResponseResultObject and keeps the other three values as given.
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

public class ResponseWrapupDocumentsClose extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseWrapupDocumentsCloseResult Result;

    public ResponseWrapupDocumentsCloseResult getResult() {
        return Result;
    }

    public void setResult(ResponseWrapupDocumentsCloseResult result) {
        Result = result;
    }

    public static class ResponseWrapupDocumentsCloseResult extends ResponseResultObject implements Serializable {


        /**
         * Success is a String, not a Boolean, so callers must compare its text rather than test a
         * flag.
         */
        @SerializedName("Success")
        private String Success;

        @SerializedName("Message")
        private String Message;
        /**
         * Items holds a single GenericResult, not a list, so the JSON under "Items" is read as one
         * object.
         */
        @SerializedName("Items")
        private GenericResult Items;

        public ResponseWrapupDocumentsCloseResult(List<ExtendedPropertie> extendedProperties, String success, String message, GenericResult items) {
            super(extendedProperties);
            Success = success;
            Message = message;
            Items = items;
        }



        /**
         * The getters return the stored references directly, and the setters replace them without
         * any checks.
         */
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
    }

    /**
     * The last parameter sets Result after the base constructor runs; passing null leaves the
     * response with no payload.
     */
    public ResponseWrapupDocumentsClose(ErrorObj error, List<ApiMessages> messagesFromServer, MetaInfoObj metaInfo, String resultObject, String responseObject, ProgressObj progress, Boolean isOffline, String activeTab, ResponseWrapupDocumentsCloseResult result) {
        super(error, messagesFromServer, metaInfo, resultObject, responseObject, progress, isOffline, activeTab);
        Result = result;
    }
}
