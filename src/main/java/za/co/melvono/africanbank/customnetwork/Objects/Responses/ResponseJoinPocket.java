/*
 * Has the same shape as the Bravitia join reply. The envelope goes to ResponseObject, and
 * ResponseJoinPocketResult carries a Success flag read from inside the Result object. Instances
 * come either from Gson or from the constructor, which takes the result directly.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseJoinPocket extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseJoinPocketResult Result;

    public ResponseJoinPocket(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String requestId, ResponseJoinPocketResult result) {
        super(error, messages, success, metaInfo, requestId);
        // The result is stored as given. A later setResult call replaces it, and nothing is
        // merged.
        Result = result;
    }

    public ResponseJoinPocketResult getResult(){
        return Result;
    }

    public void setResult(ResponseJoinPocketResult result) {
        Result = result;
    }

    public static class ResponseJoinPocketResult extends ResponseResultObject implements Serializable{

        /**
         * A Boolean rather than a boolean, so it has three states: true, false, and null when the
         * key is missing. Unboxing it in a condition throws NullPointerException on null.
         */
        @SerializedName("Success")
        private Boolean success;

        public ResponseJoinPocketResult(List<ExtendedPropertie> extendedProperties, Boolean success) {
            super(extendedProperties);
            this.success = success;
        }

        public Boolean getSuccess(){
            return success;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }
    }
}
