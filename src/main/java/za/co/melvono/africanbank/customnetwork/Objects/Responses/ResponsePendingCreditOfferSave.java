/*
 * Represents the reply to saving a pending credit offer: the ResponseObject envelope plus a
 * "Result" holding only a success flag. The nested result extends ResponseResultObject and passes
 * its extended-properties list up. Gson reads "Success" straight into its field.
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

public class ResponsePendingCreditOfferSave extends ResponseObject implements Serializable {

    /**
     * Null when the reply carries no "Result" key, in which case there is no success flag to read.
     */
    @SerializedName("Result")
    private ResponsePendingCreditOfferSaveResult Result;

    public ResponsePendingCreditOfferSave(ErrorObj errorObj, List<ApiMessages> apiMessagesList, Boolean statusCode, MetaInfoObj metaInfoObj, String message, ProgressObj progressObj, ResponsePendingCreditOfferSaveResult result) {
        super(errorObj, apiMessagesList, statusCode, metaInfoObj, message, progressObj);
        Result = result;
    }

    public ResponsePendingCreditOfferSaveResult getResult() {
        return Result;
    }

    public void setResult(ResponsePendingCreditOfferSaveResult result) {
        Result = result;
    }

    public static class ResponsePendingCreditOfferSaveResult extends ResponseResultObject implements Serializable {

        /**
         * A Boolean wrapper: an absent key means null, not false, so check for null before
         * unboxing.
         */
        @SerializedName("Success")
        private Boolean success;

        /**
         * Gson bypasses this constructor when parsing; it only matters when a result is built in
         * code.
         */
        public ResponsePendingCreditOfferSaveResult(List<ExtendedPropertie> extendedProperties, Boolean success) {
            super(extendedProperties);
            this.success = success;
        }

        public Boolean getSuccess() {
            return success;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }
    }
}
