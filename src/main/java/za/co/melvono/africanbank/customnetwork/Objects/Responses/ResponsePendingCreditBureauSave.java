/*
 * Holds the reply to saving pending credit bureau data. The envelope goes to the eight-argument
 * base constructor, and the "Result" key maps to a nested object with a single Success flag.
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

public class ResponsePendingCreditBureauSave extends ResponseObject implements Serializable {

    /**
     * Its type is the nested class below, which shares its simple name with the result class of
     * the bureau details reply but is a different type, so imports must pick the right one.
     */
    @SerializedName("Result")
    private ResponsePendingCreditBureauDetailsResult Result;

    public ResponsePendingCreditBureauSave(ErrorObj errorObj, List<ApiMessages> apiMessages, MetaInfoObj metaInfoObj, String token, String resetSkipCount, ProgressObj progressObj, Boolean isValidApp, String serverName, ResponsePendingCreditBureauDetailsResult result) {
        super(errorObj, apiMessages, metaInfoObj, token, resetSkipCount, progressObj, isValidApp, serverName);
        Result = result;
    }

    public ResponsePendingCreditBureauDetailsResult getResult() {
        return Result;
    }

    public void setResult(ResponsePendingCreditBureauDetailsResult result) {
        Result = result;
    }

    public static class ResponsePendingCreditBureauDetailsResult {

        /**
         * This is a Boolean, so a missing "Success" key leaves it null, and a direct if test on
         * getSuccess would then throw when unboxing.
         */
        @SerializedName("Success")
        private Boolean Success;

        public Boolean getSuccess() {
            return Success;
        }

        public void setSuccess(Boolean success) {
            Success = success;
        }
    }
}
