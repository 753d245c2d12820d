/*
 * Holds the reply for a credit bureau score check: the JSON "Result" object carries the score and
 * its description, an action instruction, a process date, and two flags for refresh and consent.
 * ResponseObject keeps the shared envelope, passed with progress through the six-argument super
 * constructor, and the result extends ResponseResultObject for extended properties. Every value is
 * stored as received; the score and date are kept as text and never parsed here. Gson sets the
 * fields directly when it parses, while the constructors serve objects built in code.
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

public class ResponseGetScoreBureau extends ResponseObject implements Serializable {

    /**
     * Gson matches the JSON key "Result" and ignores the field's capitalised Java name.
     */
    @SerializedName("Result")
    private ResponseGetScoreBureauResult Result;

    /**
     * Forwards the envelope and progress to ResponseObject and stores the result unchanged.
     */
    public ResponseGetScoreBureau(ErrorObj err, List<ApiMessages> apiMessages, Boolean isSuccess, MetaInfoObj paging, String requestId, ProgressObj progressObj, ResponseGetScoreBureau.ResponseGetScoreBureauResult result) {
        super(err, apiMessages, isSuccess, paging, requestId, progressObj);
        this.Result = result;
    }

    public ResponseGetScoreBureauResult getResult() {
        return Result;
    }

    public void setResult(ResponseGetScoreBureauResult result) {
        this.Result = result;
    }

    /**
     * Static, so it can be built without an outer ScoreBureau response.
     */
    public static class ResponseGetScoreBureauResult extends ResponseResultObject implements Serializable{

        /**
         * A boxed Boolean, so a missing key gives null, not false;
         * Boolean.TRUE.equals(getRefreshInstruction()) avoids the NullPointerException that
         * unboxing null would throw.
         */
        @SerializedName("RefreshInstruction")
        private Boolean refreshInstruction;

        /**
         * Kept as a String, so comparing scores numerically needs a parse that can fail on
         * non-numeric text.
         */
        @SerializedName("Score")
        private String score;

        @SerializedName("ScoreDescription")
        private String scoreDescription;

        @SerializedName("ActionInstruction")
        private String actionInstruction;

        /**
         * A raw date string in whatever format the server sends; nothing here parses it.
         */
        @SerializedName("ProcessDate")
        private String processDate;

        /**
         * Boxed like refreshInstruction, so absent consent reads as null rather than false.
         */
        @SerializedName("ConsentAccepted")
        private Boolean consentAccepted;

        /**
         * Arguments map to fields in declaration order, apart from extendedProperties, which goes
         * to ResponseResultObject; two Boolean and four String parameters sit side by side, so
         * swapped arguments of the same type still compile.
         */
        public ResponseGetScoreBureauResult(List<ExtendedPropertie> extendedProperties, Boolean refreshInstruction,
                                            String score, String scoreDescription, String actionInstruction,
                                            String processDate, Boolean consentAccepted) {
            super(extendedProperties);
            this.refreshInstruction = refreshInstruction;
            this.score = score;
            this.scoreDescription = scoreDescription;
            this.actionInstruction = actionInstruction;
            this.processDate = processDate;
            this.consentAccepted = consentAccepted;
        }

        public String getActionInstruction() {
            return actionInstruction;
        }

        public Boolean getConsentAccepted() {
            return consentAccepted;
        }

        public String getProcessDate() {
            return processDate;
        }

        public Boolean getRefreshInstruction() {
            return refreshInstruction;
        }

        public String getScore() {
            return score;
        }

        public String getScoreDescription() {
            return scoreDescription;
        }

        public void setActionInstruction(String actionInstruction) {
            this.actionInstruction = actionInstruction;
        }

        public void setConsentAccepted(Boolean consentAccepted) {
            this.consentAccepted = consentAccepted;
        }

        public void setProcessDate(String processDate) {
            this.processDate = processDate;
        }

        public void setRefreshInstruction(Boolean refreshInstruction) {
            this.refreshInstruction = refreshInstruction;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setScoreDescription(String scoreDescription) {
            this.scoreDescription = scoreDescription;
        }
    }
}
