/*
 * Represents the reply giving investment conclusion details, parsed from JSON with the envelope in
 * ResponseObject and the details under "Result". The details hold a review flag and a list of
 * ConclusionProcess entries. The six-argument ResponseObject constructor passes a progress object
 * along.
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

public class ResponseInvestConclusionDetails extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseInvestConclusionDetailsResult Result;

    public ResponseInvestConclusionDetails(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String version, ProgressObj progress, ResponseInvestConclusionDetailsResult result) {
        super(error, messages, success, metaInfo, version, progress);
        this.Result = result;
    }

    public ResponseInvestConclusionDetailsResult getResult() {
        return Result;
    }

    public void setResult(ResponseInvestConclusionDetailsResult result) {
        this.Result = result;
    }

    public static class ResponseInvestConclusionDetailsResult extends ResponseResultObject implements Serializable {

        /**
         * A Boolean wrapper, so it has three states: true, false, and null when IsUnderReview is
         * missing. Code such as if (getIsUnderReview()) throws NullPointerException in the null
         * case.
         */
        @SerializedName("IsUnderReview")
        private Boolean isUnderReview;

        /**
         * Gson maps the "ConclusionProcess" key, which must be a JSON array, into this list. A
         * single object in its place makes parsing fail.
         */
        @SerializedName("ConclusionProcess")
        private List<ConclusionProcess> conclusionProcess;

        public ResponseInvestConclusionDetailsResult(List<ExtendedPropertie> extendedProperties, Boolean isUnderReview, List<ConclusionProcess> conclusionProcess) {
            super(extendedProperties);
            this.isUnderReview = isUnderReview;
            this.conclusionProcess = conclusionProcess;
        }

        /**
         * Returns the list itself, not a copy, so caller edits show in this result.
         */
        public List<ConclusionProcess> getConclusionProcess() {
            return conclusionProcess;
        }

        /**
         * Named getIsUnderReview, so a bean-style tool sees a property called isUnderReview. Gson
         * ignores getters and binds the field by its annotation.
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
