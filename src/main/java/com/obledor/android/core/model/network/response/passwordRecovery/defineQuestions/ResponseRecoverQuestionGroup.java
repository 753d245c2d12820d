/*
 * Models the reply that carries the question groups used to define password-recovery security
 * questions. ResponseObject keeps the envelope values. The JSON "Result" object maps onto the
 * nested ResponseRecoverQuestionGroupResult, which adds a list of QuestionGroup to the extended
 * properties held by ResponseResultObject. Both types implement Serializable with fixed
 * serialVersionUIDs, so they can go through Java serialization.
 */
package com.obledor.android.core.model.network.response.passwordRecovery.defineQuestions;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.objects.passwordRecovery.defineQuestions.QuestionGroup;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseRecoverQuestionGroup extends ResponseObject implements Serializable {

    /**
     * This fixed Java serialization id must stay unchanged, or previously serialized instances
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -1419779014538079970L;

    @SerializedName("Result")
    private ResponseRecoverQuestionGroupResult result;

    public ResponseRecoverQuestionGroup(ErrorObj error,
                                        List<ApiMessages> messages,
                                        MetaInfoObj metaInfo,
                                        String transactionId,
                                        String operationId,
                                        ProgressObj progress,
                                        Boolean success,
                                        String responseDateTime,
                                        ResponseRecoverQuestionGroupResult result) {
        // Passes the envelope values to ResponseObject unchanged; only the result is stored in
        // this class.
        super(error, messages, metaInfo, transactionId, operationId, progress, success, responseDateTime);
        this.result = result;
    }

    public ResponseRecoverQuestionGroupResult getResult() {
        return result;
    }

    public void setResult(ResponseRecoverQuestionGroupResult result) {
        this.result = result;
    }

    /**
     * As a non-static inner class, each instance keeps a reference to its enclosing
     * ResponseRecoverQuestionGroup. Java serialization writes that outer object along with it.
     */
    public class ResponseRecoverQuestionGroupResult extends ResponseResultObject implements Serializable {

        private static final long serialVersionUID = -4061614557917461733L;

        /**
         * Read from the JSON key "QuestionGroup". The getter returns this stored list itself, so
         * changes made through it show up here.
         */
        @SerializedName("QuestionGroup")
        private List<QuestionGroup> questionGroup;

        public ResponseRecoverQuestionGroupResult(List<ExtendedPropertie> extendedProperties, List<QuestionGroup> questionGroup) {
            super(extendedProperties);
            this.questionGroup = questionGroup;
        }

        public List<QuestionGroup> getQuestionGroup() {
            return questionGroup;
        }

        public void setQuestionGroup(List<QuestionGroup> questionGroup) {
            this.questionGroup = questionGroup;
        }

        @Override
        public String toString() {
            // Prints only questionGroup, using each QuestionGroup's own toString. The
            // extendedProperties held by the superclass are not printed.
            return "ResponseRecoverQuestionGroupResult{" +
                    "questionGroup=" + questionGroup +
                    '}';
        }
    }

}
