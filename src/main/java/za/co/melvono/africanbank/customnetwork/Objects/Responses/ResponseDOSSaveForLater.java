/*
 * Models the response to a save-for-later request. Its only payload is the boolean "CreateResult"
 * inside "Result", and the envelope fields go to ResponseObject. Gson fills both levels from the
 * annotated keys.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseDOSSaveForLater extends ResponseObject implements Serializable {
    @SerializedName("Result")
    private Result Result;

    public ResponseDOSSaveForLater(ErrorObj errorObj, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfoObj, String message, za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSSaveForLater.Result result) {
        super(errorObj, apiMessages, success, metaInfoObj, message);
        Result = result;
    }

    public za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSSaveForLater.Result getResult() {
        return Result;
    }

    public void setResult(za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSSaveForLater.Result result) {
        Result = result;
    }

    public static class Result implements Serializable {
        /**
         * Because this is a Boolean object, it has three states: true, false, or null when the key
         * is missing. In the null case, an unchecked if (getCreateResult()) throws a
         * NullPointerException.
         */
        @SerializedName("CreateResult")
        private Boolean createResult;

        public Result(Boolean createResult) {
            this.createResult = createResult;
        }

        public Boolean getCreateResult() {
            return createResult;
        }

        public void setCreateResult(Boolean createResult) {
            this.createResult = createResult;
        }
    }

}
