/*
 * Models the response for a bank conclusion step. The envelope, including progress, goes to the
 * superclass. A nested result holds an under-review flag and a list of conclusion process entries,
 * each bound by Gson to its annotated key. The flag is a boxed Boolean, so it has three states:
 * true, false, or null when the key is missing.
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
 * Adds only the "Result" payload to the superclass envelope.
 */
public class ResponseBankConclusionDetails extends ResponseObject implements Serializable {

    /**
     * Bound to the JSON key "Result"; stays null if the server omits it.
     */
    @SerializedName("Result")
    private ResponseBankConclusionDetailsResult Result;

    /**
     * Uses the six-argument superclass form that carries a progress object.
     */
    public ResponseBankConclusionDetails(ErrorObj Error, List<ApiMessages> ApiMessages, Boolean Success, MetaInfoObj MetaInfo, String Message, ProgressObj Progress, ResponseBankConclusionDetailsResult Result) {
        super(Error, ApiMessages, Success, MetaInfo, Message, Progress);
        this.Result = Result;
    }

    public ResponseBankConclusionDetailsResult getResult() {
        return Result;
    }

    public void setResult(ResponseBankConclusionDetailsResult Result) {
        this.Result = Result;
    }

    /**
     * Holds the two values found under the JSON "Result" object.
     */
    public static class ResponseBankConclusionDetailsResult extends ResponseResultObject implements Serializable {

        /**
         * Boxed, unlike the primitive flags in the skip response, so a missing "IsUnderReview"
         * gives null rather than false.
         */
        @SerializedName("IsUnderReview")
        private Boolean isUnderReview;

        /**
         * Same element type as the skip response's list, read here from the same key name
         * "ConclusionProcess".
         */
        @SerializedName("ConclusionProcess")
        private List<ConclusionProcess> conclusionProcess;

        /**
         * Stores both arguments as given; passing null for the flag is allowed.
         */
        public ResponseBankConclusionDetailsResult(List<ExtendedPropertie> ExtendedProperties, Boolean isUnderReview, List<ConclusionProcess> conclusionProcess) {
            super(ExtendedProperties);
            this.isUnderReview = isUnderReview;
            this.conclusionProcess = conclusionProcess;
        }

        public List<ConclusionProcess> getConclusionProcess() {
            return conclusionProcess;
        }

        /**
         * Returns the boxed value, so using it directly as an if condition throws a
         * NullPointerException when it is null.
         */
        public Boolean getIsUnderReview() {
            return isUnderReview;
        }

        public void setConclusionProcess(List<ConclusionProcess> conclusionProcess) {
            this.conclusionProcess = conclusionProcess;
        }

        public void setIsUnderReview(Boolean isUnderReview) {
            this.isUnderReview = isUnderReview;
        }
    }
}
