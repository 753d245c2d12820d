/*
 * Carries the reply to a cash-deposit reference request, whose Result holds a message string and a
 * pay reference string alongside what the ResponseObject base stores. Three constructors match
 * three base-class argument orders, and each one also stores the given Result. Gson fills Result
 * from the JSON key of that name when it parses the reply.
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

public class ResponseGenerateCashDepositReference extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseGenerateCashDepositReferenceResult Result;


    /**
     * Forwards the first eight arguments to the base constructor in that order, then keeps Result.
     * serverTime and token go only to the base.
     */
    public ResponseGenerateCashDepositReference(ErrorObj error, List<ApiMessages> info, MetaInfoObj metaInfo,
                                                String requestIdentifier, String serverTime, ProgressObj progress,
                                                Boolean success, String token, ResponseGenerateCashDepositReferenceResult Result) {
        super(error, info, metaInfo, requestIdentifier, serverTime, progress, success, token);
        this.Result = Result;
    }

    public ResponseGenerateCashDepositReferenceResult getResult() {
        return Result;
    }

    public void setResult(ResponseGenerateCashDepositReferenceResult Result) {
        this.Result = Result;
    }

    /**
     * Static, so it can be built without an enclosing response. Its ResponseResultObject base
     * receives the extendedProperties list.
     */
    public static class ResponseGenerateCashDepositReferenceResult extends ResponseResultObject implements Serializable {
        @SerializedName("Message")
        private String Message;

        @SerializedName("PayReference")
        private String PayReference;

        /**
         * Passes extendedProperties up first, as Java requires the super call before any field is
         * set, then stores both strings without checks.
         */
        public ResponseGenerateCashDepositReferenceResult(List<ExtendedPropertie> extendedProperties, String Message, String PayReference) {
            super(extendedProperties);
            this.Message = Message;
            this.PayReference = PayReference;
        }

        public String getMessage() {
            return Message;
        }

        public void setMessage(String message) {
            Message = message;
        }

        public String getPayReference() {
            return PayReference;
        }

        public void setPayReference(String payReference) {
            PayReference = payReference;
        }
    }


    /**
     * Uses the five-argument base form, with no serverTime, progress or token, yet still stores
     * Result.
     */
    public ResponseGenerateCashDepositReference(ErrorObj error, List<ApiMessages> info, Boolean success, MetaInfoObj metaInfo, String requestIdentifier, ResponseGenerateCashDepositReferenceResult Result) {
        super(error, info, success, metaInfo, requestIdentifier);
        this.Result = Result;
    }

    public ResponseGenerateCashDepositReference(ErrorObj error, List<ApiMessages> info, Boolean success, MetaInfoObj metaInfo, String requestIdentifier, ProgressObj progress, ResponseGenerateCashDepositReferenceResult Result) {
        super(error, info, success, metaInfo, requestIdentifier, progress);
        this.Result = Result;
    }
}
