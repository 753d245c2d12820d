/*
 * Represents the reply to sending a cash deposit reference: the ResponseObject envelope plus a
 * result holding a single boolean, "Sent". Three constructors pick different base constructors,
 * and each one stores the supplied result. The result type is a non-static inner class, so
 * building one from Java needs an existing outer instance.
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

public class ResponseSendCashDepositReference extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseSendCashDepositReferenceResult Result;

    /**
     * Full constructor with timing and next-fire values. The result may be null, and getResult
     * then returns null.
     */
    public ResponseSendCashDepositReference(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String executionTimeInMillis, String nextFireTimeUTC, ProgressObj progress, Boolean success, String interactionId, ResponseSendCashDepositReferenceResult result) {
        super(error, messages, metaInfo, executionTimeInMillis, nextFireTimeUTC, progress, success, interactionId);
        Result = result;
    }

    public ResponseSendCashDepositReferenceResult getResult() {
        return Result;
    }

    public void setResult(ResponseSendCashDepositReferenceResult result) {
        Result = result;
    }


    //constructor 2
    public ResponseSendCashDepositReference(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String interactionId, ResponseSendCashDepositReferenceResult result) {
        // Like the full constructor, but no timing or progress values go to the base.
        super(error, messages, success, metaInfo, interactionId);
        Result = result;
    }

    //constructor 3
    public ResponseSendCashDepositReference(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String interactionId, ProgressObj progress, ResponseSendCashDepositReferenceResult result) {
        // Sends the progress value to the base without the timing values, then stores the result.
        super(error, messages, success, metaInfo, interactionId, progress);
        Result = result;
    }



    // Inner classes
    public class ResponseSendCashDepositReferenceResult extends ResponseResultObject implements Serializable{

        /**
         * This is a primitive boolean, so a reply without "Sent" reads as false, the same as an
         * explicit false.
         */
        @SerializedName("Sent")
        private boolean Sent;

        /**
         * As an inner class constructor, it also takes an implicit enclosing
         * ResponseSendCashDepositReference, written as outer.new
         * ResponseSendCashDepositReferenceResult(props, sent). Java-serializing the result also
         * writes that outer object.
         */
        public ResponseSendCashDepositReferenceResult(List<ExtendedPropertie> extendedProperties, boolean sent) {
            super(extendedProperties);
            Sent = sent;
        }

        public boolean getSent() {
            return Sent;
        }

        public void setSent(boolean sent) {
            Sent = sent;
        }
    }

}
