/*
 * Models the reply to a clear-cart request. The envelope goes to ResponseObject through the
 * constructor. Gson binds the JSON key Result to a ResponseClearCartResult, which carries only a
 * success flag plus the extended properties handed to ResponseResultObject.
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

public class ResponseClearCart extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseClearCartResult Result;

    /**
     * The constructor leaves Result null; it is filled by setResult or by Gson reading the Result
     * key.
     */
    public ResponseClearCart(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId,
                             String sessionId, ProgressObj progress, Boolean success, String errorMessage) {
        super(error, messages, metaInfo, requestId, sessionId, progress, success, errorMessage);
    }

    public ResponseClearCartResult getResult() {
        return Result;
    }

    public void setResult(ResponseClearCartResult Result) {
        this.Result = Result;
    }

    public static class ResponseClearCartResult extends ResponseResultObject implements Serializable {
        /**
         * This is a primitive boolean, so an absent Success key yields false rather than null.
         */
        @SerializedName("Success")
        private boolean Success;

        public ResponseClearCartResult(List<ExtendedPropertie> extendedProperties, boolean success) {
            super(extendedProperties);
            Success = success;
        }

        public boolean getSuccess() {
            return Success;
        }

        public void setSuccess(boolean success) {
            Success = success;
        }

    }

}
