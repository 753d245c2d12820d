/*
 * Models the security-configuration response: which extra login checks are on and how many
 * questions or images each one needs. Gson fills the inner result from the JSON object under
 * Result. Some of its keys are capitalized and some start in lowercase, and matching is
 * case-sensitive, so each SerializedName string must match the server's spelling exactly. The
 * outer class only forwards envelope data to ResponseObject and exposes the result.
 */
package com.obledor.android.core.model.network.response.login;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.objects.userEngagementHub.UEHConfiguration;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseSecurityConfigurations extends ResponseObject implements Serializable {

    private static final long serialVersionUID = 5929520722786741075L;

    @SerializedName("Result")
    private ResponseSecurityConfigurationsResult result;

    /**
     * Unlike the login responses, this calls the eight-argument ResponseObject constructor. It
     * forwards internal id, progress, userProfileCanCreateAdd and mSOperation, and passes no
     * success flag.
     */
    public ResponseSecurityConfigurations(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfoObj, String requestId, String internalId, ProgressObj progress, Boolean userProfileCanCreateAdd, String mSOperation, ResponseSecurityConfigurationsResult result) {
        super(error, messages, metaInfoObj, requestId, internalId, progress, userProfileCanCreateAdd, mSOperation);
        this.result = result;
    }

    public ResponseSecurityConfigurationsResult getResult() {
        return result;
    }

    public void setResult(ResponseSecurityConfigurationsResult result) {
        this.result = result;
    }

    /**
     * A non-static inner class like the others, but it extends ResponseResultObject, so its
     * extended properties live in the superclass.
     */
    public class ResponseSecurityConfigurationsResult extends ResponseResultObject implements Serializable {

        private static final long serialVersionUID = 8315376809731639900L;

        @SerializedName("MultiStepEnable")
        private Boolean multiStepEnable;

        /**
         * The JSON keys here are plural and lowercase-first while the Java names are singular;
         * keep the annotation strings when renaming these fields.
         */
        @SerializedName("questionsEnable")
        private Boolean questionEnable;
        /**
         * questionsNumberGroups and questionsNumber are both boxed Integers, so either may be null
         * when the key is missing.
         */
        @SerializedName("questionsNumberGroups")
        private Integer questionsNumberGroup;
        @SerializedName("questionsNumber")
        private Integer questionNumber;
        @SerializedName("QuestionsPasswordRecoveryEnable")
        private Boolean questionsPasswordRecoveryEnable;

        @SerializedName("imagesEnable")
        private Boolean imagesEnable;
        @SerializedName("imagesCaptionEnable")
        private Boolean imagesCaptionEnable;
        /**
         * Another boxed Integer: check it for null before doing arithmetic or comparisons with it.
         */
        @SerializedName("ImagesMinRequired")
        private Integer imagesMinRequired;

        /**
         * Not set by the constructor, so an instance built in code holds null here until
         * setUehConfiguration is called; Gson fills it from the UserEngagementHub key.
         */
        @SerializedName("UserEngagementHub")
        private UEHConfiguration uehConfiguration;

        /**
         * Sets every field except uehConfiguration; the extended properties list goes to
         * ResponseResultObject.
         */
        public ResponseSecurityConfigurationsResult(List<ExtendedPropertie> extendedPropertiesList, Boolean multiStepEnable, Boolean questionEnable, Integer questionsNumberGroup, Integer questionNumber, Boolean questionsPasswordRecoveryEnable, Boolean imagesEnable, Boolean imagesCaptionEnable, Integer imagesMinRequired) {
            super(extendedPropertiesList);
            this.multiStepEnable = multiStepEnable;
            this.questionEnable = questionEnable;
            this.questionsNumberGroup = questionsNumberGroup;
            this.questionNumber = questionNumber;
            this.questionsPasswordRecoveryEnable = questionsPasswordRecoveryEnable;
            this.imagesEnable = imagesEnable;
            this.imagesCaptionEnable = imagesCaptionEnable;
            this.imagesMinRequired = imagesMinRequired;
        }

        public Boolean getImagesCaptionEnable() {
            return imagesCaptionEnable;
        }

        public Boolean getImagesEnable() {
            return imagesEnable;
        }

        public Integer getImagesMinRequired() {
            return imagesMinRequired;
        }

        public Boolean getMultiStepEnable() {
            return multiStepEnable;
        }

        public Boolean getQuestionEnable() {
            return questionEnable;
        }

        public Integer getQuestionNumber() {
            return questionNumber;
        }

        public Integer getQuestionsNumberGroup() {
            return questionsNumberGroup;
        }

        public Boolean getQuestionsPasswordRecoveryEnable() {
            return questionsPasswordRecoveryEnable;
        }

        public UEHConfiguration getUehConfiguration() {
            return uehConfiguration;
        }

        public void setImagesCaptionEnable(Boolean imagesCaptionEnable) {
            this.imagesCaptionEnable = imagesCaptionEnable;
        }

        public void setImagesEnable(Boolean imagesEnable) {
            this.imagesEnable = imagesEnable;
        }

        public void setImagesMinRequired(Integer imagesMinRequired) {
            this.imagesMinRequired = imagesMinRequired;
        }

        public void setMultiStepEnable(Boolean multiStepEnable) {
            this.multiStepEnable = multiStepEnable;
        }

        public void setQuestionEnable(Boolean questionEnable) {
            this.questionEnable = questionEnable;
        }

        public void setQuestionNumber(Integer questionNumber) {
            this.questionNumber = questionNumber;
        }

        public void setQuestionsNumberGroup(Integer questionsNumberGroup) {
            this.questionsNumberGroup = questionsNumberGroup;
        }

        public void setQuestionsPasswordRecoveryEnable(Boolean questionsPasswordRecoveryEnable) {
            this.questionsPasswordRecoveryEnable = questionsPasswordRecoveryEnable;
        }

        public void setUehConfiguration(UEHConfiguration uehConfiguration) {
            this.uehConfiguration = uehConfiguration;
        }

        /**
         * Prints the nine fields declared here; the extended properties kept by
         * ResponseResultObject are not included.
         */
        @Override
        public String toString() {
            return "ResponseSecurityConfigurationsResult{" +
                    "multiStepEnable=" + multiStepEnable +
                    ", questionEnable=" + questionEnable +
                    ", questionsNumberGroup=" + questionsNumberGroup +
                    ", questionNumber=" + questionNumber +
                    ", questionsPasswordRecoveryEnable=" + questionsPasswordRecoveryEnable +
                    ", imagesEnable=" + imagesEnable +
                    ", imagesCaptionEnable=" + imagesCaptionEnable +
                    ", imagesMinRequired=" + imagesMinRequired +
                    ", uehConfiguration=" + uehConfiguration +
                    '}';
        }
    }

    /**
     * Shows only result, so the envelope values such as error and requestId do not appear in this
     * text.
     */
    @Override
    public String toString() {
        return "ResponseSecurityConfigurations{" +
                "result=" + result +
                '}';
    }


}
