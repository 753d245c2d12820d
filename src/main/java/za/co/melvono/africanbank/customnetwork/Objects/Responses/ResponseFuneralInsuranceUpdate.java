/*
 * Models the reply to a funeral insurance update call. It holds the shared ResponseObject envelope
 * plus a "Result" object carrying one Success flag, which Gson fills from the JSON by the
 * @SerializedName keys. Three constructors hand different sets of envelope values to the matching
 * superclass constructor and then store the result.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseFuneralInsuranceUpdate extends ResponseObject implements Serializable {

    /**
     * Gson reads the JSON key "Result" into this field; because the field name is capitalised, the
     * setter below can assign it without this.
     */
    @SerializedName("Result")
    private ResponseFuneralInsuranceUpdateResult Result;

    public ResponseFuneralInsuranceUpdateResult getResult() {
        return Result;
    }

    public void setResult(ResponseFuneralInsuranceUpdateResult result) {
        Result = result;
    }

    /**
     * Argument order differs between constructors: here metaInfo comes before success, while the
     * two below take success before metaInfo, so positional arguments need care when switching
     * overloads.
     */
    public ResponseFuneralInsuranceUpdate(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String clientUniqueId, String requestUniqueId, ProgressObj progressObj, Boolean success, String warningMessage, ResponseFuneralInsuranceUpdate.ResponseFuneralInsuranceUpdateResult result) {
        super(error, apiMessages, metaInfo, clientUniqueId, requestUniqueId, progressObj, success, warningMessage);
        this.Result = result;
    }

    public static class ResponseFuneralInsuranceUpdateResult implements Serializable {

        /**
         * A primitive boolean, so a reply without the Success key leaves it false, and that cannot
         * be told apart from an explicit false.
         */
        @SerializedName("Success")
        private boolean Success;

        public boolean getSuccess() {
            return Success;
        }

        public void setSuccess(boolean success) {
            Success = success;
        }
    }

    /**
     * Passes only five envelope values to super; the request id, progress and warning arguments of
     * the first constructor are not taken here.
     */
    public ResponseFuneralInsuranceUpdate(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String clientUniqueId, ResponseFuneralInsuranceUpdate.ResponseFuneralInsuranceUpdateResult result) {
        super(error, apiMessages, success, metaInfo, clientUniqueId);
        this.Result = result;
    }

    /**
     * Same as the previous overload but also forwards progressObj to the superclass.
     */
    public ResponseFuneralInsuranceUpdate(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String clientUniqueId, ProgressObj progressObj, ResponseFuneralInsuranceUpdate.ResponseFuneralInsuranceUpdateResult result) {
        super(error, apiMessages, success, metaInfo, clientUniqueId, progressObj);
        this.Result = result;
    }
}
