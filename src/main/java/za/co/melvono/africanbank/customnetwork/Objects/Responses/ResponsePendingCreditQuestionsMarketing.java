/*
 * Carries the marketing-questions reply for a pending credit application. It holds the
 * ResponseObject envelope plus a "Result" with one list of MarketingQuestion entries. The nested
 * result passes its extended-properties list to ResponseResultObject. Gson fills the questions
 * list from the "MarketingQuestions" key.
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

import za.co.melvono.africanbank.Objects.MarketingQuestion;

public class ResponsePendingCreditQuestionsMarketing extends ResponseObject implements Serializable {

    /**
     * Null when the reply has no "Result" key, so there is then no question list to read.
     */
    @SerializedName("Result")
    private ResponsePendingCreditQuestionsMarketingResult Result;

    public ResponsePendingCreditQuestionsMarketing(ErrorObj errorObj, List<ApiMessages> apiMessagesList, Boolean statusCode, MetaInfoObj metaInfoObj, String message, ProgressObj progressObj, ResponsePendingCreditQuestionsMarketingResult result) {
        super(errorObj, apiMessagesList, statusCode, metaInfoObj, message, progressObj);
        Result = result;
    }

    public ResponsePendingCreditQuestionsMarketingResult getResult() {
        return Result;
    }

    public void setResult(ResponsePendingCreditQuestionsMarketingResult result) {
        Result = result;
    }

    public static class ResponsePendingCreditQuestionsMarketingResult extends ResponseResultObject implements Serializable {

        /**
         * The field is questions, but the JSON key is "MarketingQuestions"; renaming the field
         * keeps parsing intact, changing the annotation breaks it, and an absent key leaves null.
         */
        @SerializedName("MarketingQuestions")
        private List<MarketingQuestion> questions;

        /**
         * Only extendedProperties reaches the base class; the list is kept as given, and Gson
         * bypasses this constructor.
         */
        public ResponsePendingCreditQuestionsMarketingResult(List<ExtendedPropertie> extendedProperties, List<MarketingQuestion> questions) {
            super(extendedProperties);
            this.questions = questions;
        }

        public List<MarketingQuestion> getQuestions() {
            return questions;
        }

        /**
         * Stores the reference itself, so changes made to the passed list later are seen by
         * getQuestions.
         */
        public void setQuestions(List<MarketingQuestion> questions) {
            this.questions = questions;
        }
    }
}
