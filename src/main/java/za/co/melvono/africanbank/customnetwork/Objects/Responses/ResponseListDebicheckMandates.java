/*
 * Carries the reply for the DebiCheck mandate listing, whose "Result" holds a dispute fee and a
 * list of stop reasons. Three constructors build the envelope through different ResponseObject
 * overloads, and each stores the same result; when parsing, Gson fills the field directly. The
 * result type is an inner class, so every instance is tied to an enclosing response object.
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

import za.co.melvono.africanbank.Objects.DisputeAndStopReasonsList;

public class ResponseListDebicheckMandates extends ResponseObject implements Serializable {
    @SerializedName("Result")
    private ResponseListDebicheckMandatesResult Result;

    public ResponseListDebicheckMandates(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String loggerGuid,
                                         String returnMessage, ProgressObj progress, Boolean statusCode, String returnCode, ResponseListDebicheckMandatesResult result) {
        // Eight-argument overload that takes no cookies map.
        super(error, messages, metaInfo, loggerGuid, returnMessage, progress, statusCode, returnCode);
        Result = result;
    }

    public ResponseListDebicheckMandatesResult getResult() {
        return Result;
    }

    public void setResult(ResponseListDebicheckMandatesResult result) {
        Result = result;
    }

    /**
     * Shorter overload with statusCode ahead of metaInfo. loggerGuid, returnMessage and progress
     * are not supplied here.
     */
    public ResponseListDebicheckMandates(ErrorObj error, List<ApiMessages> messages, Boolean statusCode,
                                         MetaInfoObj metaInfo, String returnCode, ResponseListDebicheckMandatesResult result) {
        super(error, messages, statusCode, metaInfo, returnCode);
        Result = result;
    }

    /**
     * Same as the previous overload plus a ProgressObj, which is passed to the six-argument
     * ResponseObject constructor.
     */
    public ResponseListDebicheckMandates(ErrorObj error, List<ApiMessages> messages, Boolean statusCode,
                                         MetaInfoObj metaInfo, String returnCode, ProgressObj progress,
                                         ResponseListDebicheckMandatesResult result) {
        super(error, messages, statusCode, metaInfo, returnCode, progress);
        Result = result;
    }

    /**
     * Declared without static, so it is an inner class. Creating one needs an enclosing
     * ResponseListDebicheckMandates, written as response.new
     * ResponseListDebicheckMandatesResult(...), and Java serialization writes that enclosing
     * response out along with it.
     */
    public class ResponseListDebicheckMandatesResult extends ResponseResultObject implements Serializable{

        /**
         * Primitive double, so a missing "DisputeFee" reads as 0.0 and cannot be told apart from a
         * real zero fee.
         */
        @SerializedName("DisputeFee")
        private double DisputeFee;

        @SerializedName("StopReasonsList")
        private List<DisputeAndStopReasonsList> StopReasonsList;

        /**
         * Hands extendedProperties to ResponseResultObject and stores the other two values as
         * given, so a null list is kept as null.
         */
        public ResponseListDebicheckMandatesResult(List<ExtendedPropertie> extendedProperties, List<DisputeAndStopReasonsList> stopReasonsList, double disputeFee) {
            super(extendedProperties);
            StopReasonsList = stopReasonsList;
            DisputeFee = disputeFee;
        }

        public double getDisputeFee() {
            return DisputeFee;
        }

        public List<DisputeAndStopReasonsList> getStopReasonsList() {
            return StopReasonsList;
        }

        public void setDisputeFee(double disputeFee) {
            DisputeFee = disputeFee;
        }

        public void setStopReasonsList(List<DisputeAndStopReasonsList> stopReasonsList) {
            StopReasonsList = stopReasonsList;
        }
    }
}
