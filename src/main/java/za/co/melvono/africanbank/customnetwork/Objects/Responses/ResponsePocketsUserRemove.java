/*
 * Models the reply to a removal request: an envelope handled by ResponseObject plus a "Result"
 * object whose only own field is the "RemoveUserResponse" string. Gson fills both levels from the
 * annotated JSON keys, and the constructor is for building instances in code. It uses the
 * six-argument super constructor, so no signature or status is passed, unlike the relationships
 * and titles responses.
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

public class ResponsePocketsUserRemove extends ResponseObject implements Serializable {


    @SerializedName("Result")
    private ResponsePocketsUserRemoveResult Result;

    /**
     * Argument order differs from the responses that take signature and status: success comes
     * before metaInfo here, so match positions carefully when calling.
     */
    public ResponsePocketsUserRemove(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String sessionToken, ProgressObj progressObj, ResponsePocketsUserRemoveResult result) {
        super(error, apiMessages, success, metaInfo, sessionToken, progressObj);
        Result = result;
    }

    public ResponsePocketsUserRemoveResult getResult() {
        return Result;
    }

    public void setResult(ResponsePocketsUserRemoveResult result) {
        Result = result;
    }


    public static class ResponsePocketsUserRemoveResult extends ResponseResultObject implements Serializable {

        /**
         * Kept as a raw string. Nothing here parses or checks it, so callers decide what the text
         * means.
         */
        @SerializedName("RemoveUserResponse")
        private String removeUserResponse;

        public ResponsePocketsUserRemoveResult(List<ExtendedPropertie> extendedProperties, String removeUserResponse) {
            super(extendedProperties);
            this.removeUserResponse = removeUserResponse;
        }

        public String getRemoveUserResponse() {
            return removeUserResponse;
        }

        public void setRemoveUserResponse(String removeUserResponse) {
            this.removeUserResponse = removeUserResponse;
        }
    }
}
