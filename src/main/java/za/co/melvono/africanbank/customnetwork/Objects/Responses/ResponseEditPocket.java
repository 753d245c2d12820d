/*
 * Holds a JSON reply whose "Result" object carries "Success" and "Message" as strings plus an
 * "Items" value of type GenericResult. The constructor uses the eight-argument ResponseObject
 * form, which also takes a transaction id and a top-level message, and keeps only the result in
 * this class.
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

public class ResponseEditPocket extends ResponseObject implements Serializable {
    @SerializedName("Result")
    private ResponseEditPocketResult Result;

    /**
     * The argument order differs from the form used in ResponseDocumentsUploadOcr. Here metaInfo
     * comes before requestId, and success and message come after progress, so positional calls
     * must follow this exact order.
     */
    public ResponseEditPocket(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String transactionId, ProgressObj progress, Boolean success, String message, ResponseEditPocketResult result) {
        super(error, messages, metaInfo, requestId, transactionId, progress, success, message);
        Result = result;
    }

    public ResponseEditPocketResult getResult() {
        return Result;
    }

    public void setResult(ResponseEditPocketResult result) {
        Result = result;
    }

    public static class ResponseEditPocketResult extends ResponseResultObject implements Serializable {

        /**
         * Success is a String here, not a Boolean, so any test on it needs a string comparison and
         * a null check. A missing key leaves it null.
         */
        @SerializedName("Success")
        private String Success;
        @SerializedName("Message")
        private String Message;
        @SerializedName("Items")
        private GenericResult Items;

        public ResponseEditPocketResult(List<ExtendedPropertie> extendedProperties, String success, String message, GenericResult items) {
            super(extendedProperties);
            Success = success;
            Message = message;
            Items = items;
        }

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
}
