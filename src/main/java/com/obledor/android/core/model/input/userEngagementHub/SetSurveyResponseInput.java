/*
 * Holds one survey response: survey id, trx number, result type, the user's answer and comment, a
 * resolution string, an app version and a noResponse flag, with customer id and extended data
 * forwarded to BaseInput. One constructor records a skipped survey through noResponse and leaves
 * userResponse and userComment null. The other records an answer and comment and leaves noResponse
 * null. Setters can fill any field afterwards, so nothing stops both kinds of value from being set
 * on one object.
 */
package com.obledor.android.core.model.input.userEngagementHub;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class SetSurveyResponseInput extends BaseInput {

    private Integer surveyId;
    private Integer trx;
    private Integer resultType;
    private String userResponse;
    private String userComment;
    private String resolution;
    private String appVersion;
    /**
     * Boxed rather than primitive, so null means the flag was never given, as with the answer
     * constructor, which is distinct from an explicit false.
     */
    private Boolean noResponse;

    /**
     * Used when the user gave no answer; userResponse and userComment are not assigned here and
     * stay null.
     */
    public SetSurveyResponseInput(Integer customerId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> extendedInformation,
                                  Integer surveyId, Integer trx, Integer resultType, Boolean noResponse,
                                  String resolution, String appVersion) {
        super(customerId, extendedProperties, extendedInformation);
        this.surveyId = surveyId;
        this.trx = trx;
        this.resultType = resultType;
        this.noResponse = noResponse;
        this.resolution = resolution;
        this.appVersion = appVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public Boolean getNoResponse() {
        return noResponse;
    }

    public String getResolution() {
        return resolution;
    }

    public Integer getResultType() {
        return resultType;
    }

    public Integer getSurveyId() {
        return surveyId;
    }

    public Integer getTrx() {
        return trx;
    }

    public String getUserComment() {
        return userComment;
    }

    public String getUserResponse() {
        return userResponse;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setNoResponse(Boolean noResponse) {
        this.noResponse = noResponse;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setResultType(Integer resultType) {
        this.resultType = resultType;
    }

    public void setSurveyId(Integer surveyId) {
        this.surveyId = surveyId;
    }

    public void setTrx(Integer trx) {
        this.trx = trx;
    }

    public void setUserComment(String userComment) {
        this.userComment = userComment;
    }

    public void setUserResponse(String userResponse) {
        this.userResponse = userResponse;
    }

    @Override
    public String toString() {
        // Lists every field declared here, both the answer fields and noResponse, so a null shows
        // which constructor left it unset; inherited values are not printed.
        final StringBuilder sb = new StringBuilder("SetSurveyResponseInput{");
        sb.append("surveyId=").append(surveyId);
        sb.append(", trx=").append(trx);
        sb.append(", resultType=").append(resultType);
        sb.append(", userResponse='").append(userResponse).append('\'');
        sb.append(", userComment='").append(userComment).append('\'');
        sb.append(", resolution='").append(resolution).append('\'');
        sb.append(", appVersion='").append(appVersion).append('\'');
        sb.append(", noResponse=").append(noResponse);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Used when the user answered; noResponse is not assigned and stays null rather than false.
     */
    public SetSurveyResponseInput(Integer customerId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> extendedInformation,
                                  Integer surveyId, Integer trx, Integer resultType, String userResponse,
                                  String userComment, String resolution, String appVersion) {
        super(customerId, extendedProperties, extendedInformation);
        this.surveyId = surveyId;
        this.trx = trx;
        this.resultType = resultType;
        this.userResponse = userResponse;
        this.userComment = userComment;
        this.resolution = resolution;
        this.appVersion = appVersion;
    }
}
