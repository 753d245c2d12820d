/*
 * Holds a JSON reply whose "Result" object carries "Success" and "Message" strings and an "Items"
 * GenericResult. The envelope goes through the six-argument ResponseObject form, which includes
 * progress. The result has the same shape as the one in ResponseEditPocket, but here it is a
 * non-static inner class.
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

public class ResponseFirstLoginChangeCredentials extends ResponseObject implements Serializable {
    /**
     * Unlike most sibling responses, this field name is lower-case, and the "Result" annotation
     * keeps the JSON key unchanged.
     */
    @SerializedName("Result")
    private ResponseFirstLoginChangeCredentialsResult result;

    public ResponseFirstLoginChangeCredentials(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String requestId, ProgressObj progress, ResponseFirstLoginChangeCredentialsResult result) {
        super(error, messages, success, metaInfo, requestId, progress);
        this.result = result;
    }

    public ResponseFirstLoginChangeCredentialsResult getResult() {
        return result;
    }

    public void setResult(ResponseFirstLoginChangeCredentialsResult result) {
        this.result = result;
    }

    /**
     * Because this class is non-static, each instance keeps a reference to an enclosing
     * ResponseFirstLoginChangeCredentials. Building one in code needs outer.new
     * ResponseFirstLoginChangeCredentialsResult(...), and Java serialization of it also writes
     * that enclosing object.
     */
    public class ResponseFirstLoginChangeCredentialsResult extends ResponseResultObject implements Serializable {
        /**
         * Success is a String, not a Boolean, so compare its text and handle null when the key is
         * absent.
         */
        @SerializedName("Success")
        private String Success;
        @SerializedName("Message")
        private String Message;
        @SerializedName("Items")
        private GenericResult Items;


        public ResponseFirstLoginChangeCredentialsResult(List<ExtendedPropertie> extendedProperties, String success, String message, GenericResult items) {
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
