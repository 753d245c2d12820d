/*
 * Holds one survey as Gson reads or writes it, with each field bound through @SerializedName to a
 * capitalised JSON key such as "SurveyId". Every field is a boxed type, so a key missing from the
 * JSON leaves that field null, and callers that unbox getAllowUserComment, getSurveyId or
 * getSurveyType must check for null first. The constructor and the setters store exactly what they
 * are given, and toString prints every field.
 */
package com.obledor.android.core.model.network.objects.userEngagementHub;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so the JVM derives one from the class shape,
 * and adding or changing a field makes earlier serialized instances unreadable.
 */
public class Survey implements Serializable {
    @SerializedName("SurveyId")
    private Integer surveyId;
    @SerializedName("Name")
    private String name;
    @SerializedName("SurveyType")
    private Integer surveyType;
    @SerializedName("AllowUserComment")
    private Boolean allowUserComment;
    @SerializedName("Question")
    private String question;
    @SerializedName("CallOut")
    private String callOut;

    public Survey(Integer surveyId, String name, Integer surveyType, Boolean allowUserComment, String question, String callOut) {
        this.surveyId = surveyId;
        this.name = name;
        this.surveyType = surveyType;
        this.allowUserComment = allowUserComment;
        this.question = question;
        this.callOut = callOut;
    }

    public Boolean getAllowUserComment() {
        return allowUserComment;
    }

    public String getCallOut() {
        return callOut;
    }

    public String getName() {
        return name;
    }

    public String getQuestion() {
        return question;
    }

    public Integer getSurveyId() {
        return surveyId;
    }

    public Integer getSurveyType() {
        return surveyType;
    }

    public void setAllowUserComment(Boolean allowUserComment) {
        this.allowUserComment = allowUserComment;
    }

    public void setCallOut(String callOut) {
        this.callOut = callOut;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setSurveyId(Integer surveyId) {
        this.surveyId = surveyId;
    }

    public void setSurveyType(Integer surveyType) {
        this.surveyType = surveyType;
    }

    @Override
    public String toString() {
        // Text fields are printed in single quotes and numbers and the flag are printed bare; a
        // null text field prints as 'null' inside the quotes.
        return "Survey{" +
                "surveyId=" + surveyId +
                ", name='" + name + '\'' +
                ", surveyType=" + surveyType +
                ", allowUserComment=" + allowUserComment +
                ", question='" + question + '\'' +
                ", callOut='" + callOut + '\'' +
                '}';
    }
}
