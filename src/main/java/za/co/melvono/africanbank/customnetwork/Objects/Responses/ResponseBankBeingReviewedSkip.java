/*
 * Models the response that tells the caller whether the being-reviewed step can be skipped. The
 * outer class offers three constructors, each matching a different superclass constructor: one
 * with code and system code, one plain, and one with progress. The nested result holds two
 * primitive flags and a list of conclusion process entries. Gson binds each field to the key in
 * its annotation.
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

import za.co.melvono.africanbank.Objects.ConclusionProcess;

/**
 * Adds only the "Result" payload to what the superclass holds.
 */
public class ResponseBankBeingReviewedSkip extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseBankBeingReviewedSkipResult Result;

    /**
     * Uses the eight-argument superclass form with Code and SystemCode. Here MetaInfo comes before
     * Success, unlike the two constructors below, so the arguments must follow this exact order.
     */
    public ResponseBankBeingReviewedSkip(ErrorObj Error, List<ApiMessages> ApiMessages, MetaInfoObj MetaInfo, String Message, String Code, ProgressObj Progress, Boolean Success, String SystemCode, ResponseBankBeingReviewedSkipResult Result) {
        super(Error, ApiMessages, MetaInfo, Message, Code, Progress, Success, SystemCode);
        this.Result = Result;
    }

    public ResponseBankBeingReviewedSkipResult getResult() {
        return Result;
    }

    public void setResult(ResponseBankBeingReviewedSkipResult Result) {
        this.Result = Result;
    }

    /**
     * Shortest form: no progress, code or system code reaches the superclass.
     */
    public ResponseBankBeingReviewedSkip(ErrorObj Error, List<ApiMessages> ApiMessages, Boolean Success, MetaInfoObj MetaInfo, String Message, ResponseBankBeingReviewedSkipResult Result) {
        super(Error, ApiMessages, Success, MetaInfo, Message);
        this.Result = Result;
    }

    /**
     * Same as the form above but also passes a progress object.
     */
    public ResponseBankBeingReviewedSkip(ErrorObj Error, List<ApiMessages> ApiMessages, Boolean Success, MetaInfoObj MetaInfo, String Message, ProgressObj Progress, ResponseBankBeingReviewedSkipResult Result) {
        super(Error, ApiMessages, Success, MetaInfo, Message, Progress);
        this.Result = Result;
    }

    /**
     * Its two flags are public as well as having accessors, so code can set them directly and
     * bypass the setters.
     */
    public static class ResponseBankBeingReviewedSkipResult extends ResponseResultObject implements Serializable {

        /**
         * Primitive boolean, so it can never be null; an absent key leaves it false.
         */
        @SerializedName("SkipBeingReviewed")
        public boolean SkipBeingReviewed;
        /**
         * Also primitive, defaulting to false when the JSON omits "IsRejOrExp".
         */
        @SerializedName("IsRejOrExp")
        public boolean IsRejOrExp;
        /**
         * Boxed list, so unlike the two flags it is null when the key is missing.
         */
        @SerializedName("ConclusionProcess")
        private List<ConclusionProcess> ConclusionProcess;

        /**
         * The two flags are taken as primitives, so a caller cannot pass null for them.
         */
        public ResponseBankBeingReviewedSkipResult(List<ExtendedPropertie> ExtendedProperties, boolean skipBeingReviewed, boolean isRejOrExp, List<ConclusionProcess> conclusionProcess) {
            super(ExtendedProperties);
            SkipBeingReviewed = skipBeingReviewed;
            IsRejOrExp = isRejOrExp;
            ConclusionProcess = conclusionProcess;
        }

        public List<ConclusionProcess> getConclusionProcess() {
            return ConclusionProcess;
        }

        /**
         * The accessor names drop the "Is" prefix of the field, giving isRejOrExp() and
         * setRejOrExp().
         */
        public boolean isRejOrExp() {
            return IsRejOrExp;
        }

        public boolean isSkipBeingReviewed() {
            return SkipBeingReviewed;
        }

        public void setConclusionProcess(List<ConclusionProcess> conclusionProcess) {
            ConclusionProcess = conclusionProcess;
        }

        public void setRejOrExp(boolean rejOrExp) {
            IsRejOrExp = rejOrExp;
        }

        public void setSkipBeingReviewed(boolean skipBeingReviewed) {
            SkipBeingReviewed = skipBeingReviewed;
        }
    }
}
