/*
 * Models the reply for the investment "being reviewed" skip step, with the envelope in
 * ResponseObject and the flags plus an account number under "Result". Each of the four
 * constructors forwards to a different ResponseObject constructor, and none of them sets Result.
 * The result therefore comes only from Gson or setResult. Its flags are primitive booleans, so
 * absent keys read as false.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class ResponseInvestBeingReviewedSkip extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseInvestBeingReviewedSkipResult Result;

    /**
     * Forwards the request id and response date but no headers map; Result stays null.
     */
    public ResponseInvestBeingReviewedSkip(ErrorObj errorObj, List<ApiMessages> apiMessages, MetaInfoObj metaInfoObj, String requestId, String responseDate, ProgressObj progress, Boolean success, String version) {
        super(errorObj, apiMessages, metaInfoObj, requestId, responseDate, progress, success, version);
    }

    public ResponseInvestBeingReviewedSkipResult getResult() {
        return Result;
    }

    public void setResult(ResponseInvestBeingReviewedSkipResult result) {
        this.Result = result;
    }

    /**
     * Short form without a progress object; Result stays null here too.
     */
    public ResponseInvestBeingReviewedSkip(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String version) {
        super(error, messages, success, metaInfo, version);
    }

    /**
     * Adds the progress object but still leaves Result unset.
     */
    public ResponseInvestBeingReviewedSkip(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String version, ProgressObj progress) {
        super(error, messages, success, metaInfo, version, progress);
    }

    /**
     * Full form that also forwards the headers map; like the others, it leaves Result unset.
     */
    public ResponseInvestBeingReviewedSkip(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String responseDate, ProgressObj progress, Boolean success, String serverVersion, HashMap<String, List<String>> headers) {
        super(error, messages, metaInfo, requestId, responseDate, progress, success, serverVersion, headers);
    }

    /**
     * Serializable like the enclosing class, but not a ResponseResultObject.
     */
    public static class ResponseInvestBeingReviewedSkipResult implements Serializable {

        /**
         * A primitive boolean: when the reply omits SkipBeingReviewed it stays false, so an absent
         * key cannot be told apart from an explicit false. The same holds for the three flags
         * below.
         */
        @Expose
        @SerializedName("SkipBeingReviewed")
        private boolean SkipBeingReviewed;

        @Expose
        @SerializedName("IsRejOrExp")
        private boolean IsRejOrExp;

        @Expose
        @SerializedName("IsReInvestment")
        private boolean IsReInvestment;

        @Expose
        @SerializedName("DisbursementSuccess")
        private boolean DisbursementSuccess;

        /**
         * The only field in this result that can be null, which happens when the reply has no
         * AccountNumber key.
         */
        @Expose
        @SerializedName("AccountNumber")
        private String AccountNumber;

        public String getAccountNumber() {
            return AccountNumber;
        }

        public boolean isDisbursementSuccess() {
            return DisbursementSuccess;
        }

        /**
         * The getter drops the field's "Is" prefix, so a bean-style tool sees a property named
         * reInvestment. Gson still uses the "IsReInvestment" key from the annotation.
         */
        public boolean isReInvestment() {
            return IsReInvestment;
        }

        public boolean isRejOrExp() {
            return IsRejOrExp;
        }

        public boolean isSkipBeingReviewed() {
            return SkipBeingReviewed;
        }

        public void setAccountNumber(String accountNumber) {
            AccountNumber = accountNumber;
        }

        public void setDisbursementSuccess(boolean disbursementSuccess) {
            DisbursementSuccess = disbursementSuccess;
        }

        public void setReInvestment(boolean reInvestment) {
            IsReInvestment = reInvestment;
        }

        public void setRejOrExp(boolean rejOrExp) {
            IsRejOrExp = rejOrExp;
        }

        public void setSkipBeingReviewed(boolean skipBeingReviewed) {
            SkipBeingReviewed = skipBeingReviewed;
        }
    }
}
