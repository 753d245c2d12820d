/*
 * Models the reply to a join request. The envelope, with its own success argument, goes to
 * ResponseObject, and the nested result carries a separate Success flag read from inside the JSON
 * Result object. The constructor sets the envelope and the result together, and setResult can
 * replace the result later.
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

public class ResponseJoinBravitia extends ResponseObject implements Serializable{

    @SerializedName("Result")
    private ResponseJoinBravitiaResult Result;

    public ResponseJoinBravitia(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String requestId, ResponseJoinBravitiaResult result) {
        super(error, messages, success, metaInfo, requestId);
        // The result is stored as given, so passing null leaves getResult returning null.
        Result = result;
    }

    public static class ResponseJoinBravitiaResult extends ResponseResultObject implements Serializable{

        /**
         * This is read from the key "Success" inside Result and is independent of the envelope's
         * success argument. The two can disagree, so a caller must decide which one it checks.
         */
        @SerializedName("Success")
        private Boolean success;

        public ResponseJoinBravitiaResult(List<ExtendedPropertie> extendedProperties, Boolean success) {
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

    public ResponseJoinBravitiaResult getResult(){
        return Result;
    }

    public void setResult(ResponseJoinBravitiaResult result) {
        Result = result;
    }


}
