/*
 * Models the reply to a request that stops Debicheck mandates; its payload under "Result" is a
 * single IsStoped flag beside the inherited extended properties. Three constructors cover three
 * ResponseObject constructor shapes: the eight-argument one with session, progress and version,
 * the five-argument one, and the six-argument one that adds progress. Each stores the result the
 * same way.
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

public class ResponseStopDebicheckMandates extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseStopDebicheckMandatesResult Result;

    /**
     * The fullest form, which passes session ID, progress and version through to the superclass.
     */
    public ResponseStopDebicheckMandates(ErrorObj errorObj, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestID,
                       String mSessionID, ProgressObj progress, Boolean isSuccess, String version, ResponseStopDebicheckMandatesResult result) {
        super(errorObj, messages, metaInfo, requestID, mSessionID, progress, isSuccess, version);
        Result = result;
    }

    public ResponseStopDebicheckMandates(ErrorObj errorObj, List<ApiMessages> messages,Boolean isSuccess, MetaInfoObj metaInfo,
            String requestID, ResponseStopDebicheckMandatesResult result) {
        super(errorObj,messages,isSuccess,metaInfo, requestID);
        Result = result;
    }

    /**
     * Matches the five-argument form plus a ProgressObj. Here isSuccess comes before metaInfo,
     * unlike in the first constructor.
     */
    public ResponseStopDebicheckMandates(ErrorObj errorObj, List<ApiMessages> messages, Boolean isSuccess, MetaInfoObj metaInfo,
            String requestID, ProgressObj progress, ResponseStopDebicheckMandatesResult result) {
        super(errorObj, messages, isSuccess, metaInfo, requestID,progress);
        Result = result;
    }

    public ResponseStopDebicheckMandatesResult getResult() {
        return Result;
    }

    public void setResult(ResponseStopDebicheckMandatesResult result) {
        Result = result;
    }

    /**
     * Non-static inner class, so building one requires an enclosing response instance, as in
     * outer.new ResponseStopDebicheckMandatesResult(...).
     */
    public class ResponseStopDebicheckMandatesResult extends ResponseResultObject implements Serializable {

        /**
         * Primitive boolean, so a reply without "IsStoped" leaves false, the same value as an
         * explicit not-stopped answer.
         */
        @SerializedName("IsStoped")
        private boolean IsStoped;



        public ResponseStopDebicheckMandatesResult(List<ExtendedPropertie> extendedProperties, boolean isStoped) {
            super(extendedProperties);
            IsStoped = isStoped;
        }

        public boolean getIsStoped() {
            return IsStoped;
        }

        public void setIsStoped(boolean isStoped) {
            IsStoped = isStoped;
        }

    }
}
