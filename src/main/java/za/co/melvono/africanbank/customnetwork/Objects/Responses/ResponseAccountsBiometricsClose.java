/*
 * Holds the parsed JSON reply for a biometrics close: the ResponseObject envelope plus a nested
 * result carrying a success flag, a message and a list of GenericItem entries. The envelope uses
 * the six-argument ResponseObject constructor, which takes message and progress but no status,
 * version or request id. Gson maps the "Result" key to a field with a different Java name, relying
 * only on the annotation.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseAccountsBiometricsClose extends ResponseObject implements Serializable {


    /**
     * The field is package-private, unlike the private results in the other responses, so classes
     * in this package can read it without the getter.
     */
    @SerializedName("Result")
    ResponseAccountsBiometricsCloseResponse responseAccountsBiometricsCloseResponse;

    public ResponseAccountsBiometricsClose(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String message, ProgressObj progress, ResponseAccountsBiometricsCloseResponse responseAccountsBiometricsCloseResponse) {
        super(error, messages, success, metaInfo, message, progress);
        this.responseAccountsBiometricsCloseResponse = responseAccountsBiometricsCloseResponse;
    }

    public ResponseAccountsBiometricsCloseResponse getResponseAccountsBiometricsCloseResponse() {
        return responseAccountsBiometricsCloseResponse;
    }

    public void setResponseAccountsBiometricsCloseResponse(ResponseAccountsBiometricsCloseResponse responseAccountsBiometricsCloseResponse) {
        this.responseAccountsBiometricsCloseResponse = responseAccountsBiometricsCloseResponse;
    }

    /**
     * Does not extend ResponseResultObject, so it carries no extended properties. Its Success and
     * Message are separate from any status held in the outer envelope.
     */
    public static class ResponseAccountsBiometricsCloseResponse implements Serializable {

        @SerializedName("Success")
        private Boolean Success;
        @SerializedName("Message")
        private String Message;
        /**
         * Declared as ArrayList rather than List, so Gson builds an ArrayList directly. It is null
         * when the key is absent and an empty list when the JSON array is empty.
         */
        @SerializedName("Items")
        private ArrayList<GenericItem> Items;

        public ResponseAccountsBiometricsCloseResponse(Boolean success, String message, ArrayList<GenericItem> items) {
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
