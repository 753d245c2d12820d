/*
 * Models the JSON reply to a money-send PIN reset. The envelope comes from ResponseObject, and the
 * Result key maps to an inner result that adds nothing beyond the ExtendedPropertie list kept by
 * ResponseResultObject.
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

public class ResponseMoneySendResetPin extends ResponseObject implements Serializable {

    /**
     * Set from the constructor's last argument or by Gson from the Result key, and null when
     * neither supplies it.
     */
    @SerializedName("Result")
    private ResponseMoneySendResetPinResult Result;

    public ResponseMoneySendResetPin(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String refreshToken, String accessToken, ProgressObj progress, Boolean success, String viewBag, ResponseMoneySendResetPinResult result) {
        super(error, messages, metaInfo, refreshToken, accessToken, progress, success, viewBag);
        this.Result = result;
    }

    public ResponseMoneySendResetPinResult getResult() {
        return Result;
    }

    public void setResult(ResponseMoneySendResetPinResult result) {
        Result = result;
    }

    //region ResponseMoneySendResetPinResult
    public class ResponseMoneySendResetPinResult extends ResponseResultObject implements Serializable {
        /**
         * The enclosing class is an inner, non-static class. Code that creates one needs an
         * existing response, as in response.new ResponseMoneySendResetPinResult(props). Each
         * instance keeps a reference to that response, and Java serialization writes that
         * reference out with it. This constructor only forwards the list to ResponseResultObject.
         */
        public ResponseMoneySendResetPinResult(List<ExtendedPropertie> extendedPropeties) {
            super(extendedPropeties);
        }
    }
    //endregion
}
