/*
 * Carries one survey answer to the server as a Gson-mapped request. The constructor passes
 * extended properties to RequestObject and stores the survey, channel, answer, comment and client
 * details here, and each @SerializedName sets the JSON key. No value is validated or derived: the
 * caller supplies all nine, and their boxed types let any of them stay null.
 */
package com.obledor.android.core.model.network.request.userEngagementHub;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestSetSurveyResponse extends RequestObject {

    /**
     * SurveyId is the only key here that RequestAvailableSurvey lacks; ChannelId, Trx and
     * ResultType use the same JSON keys and Integer types as in that request.
     */
    @SerializedName("SurveyId")
    private Integer surveyId;
    @SerializedName("ChannelId")
    private Integer channelId;
    @SerializedName("Trx")
    private Integer trx;
    @SerializedName("ResultType")
    private Integer resultType;
    /**
     * UserResponse and UserComment are free strings, and this class puts no length or format rule
     * on either.
     */
    @SerializedName("UserResponse")
    private String userResponse;
    @SerializedName("UserComment")
    private String userComment;
    /**
     * Because NoResponse is a Boolean, null, true and false are three separate states; with Gson
     * defaults a null is left out of the JSON instead of being sent as false.
     */
    @SerializedName("NoResponse")
    private Boolean noResponse;
    @SerializedName("Resolution")
    private String resolution;
    @SerializedName("AppVersion")
    private String appVersion;


    /**
     * Argument order matters because neighbouring parameters share types: trx and resultType are
     * both Integer, and userResponse and userComment are both String. Swapping them still compiles
     * but sends each value under the other's key.
     */
    public RequestSetSurveyResponse(List<ExtendedPropertie> extendedProperties, Integer surveyId, Integer channelId,
            Integer trx, Integer resultType, String userResponse, String userComment, Boolean noResponse,
            String resolution, String appVersion) {
        super(extendedProperties);
        this.surveyId = surveyId;
        this.channelId = channelId;
        this.trx = trx;
        this.resultType = resultType;
        this.userResponse = userResponse;
        this.userComment = userComment;
        this.noResponse = noResponse;
        this.resolution = resolution;
        this.appVersion = appVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public Integer getChannelId() {
        return channelId;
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

    public void setChannelId(Integer channelId) {
        this.channelId = channelId;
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

    /**
     * Prints all nine fields of this class, with noResponse moved to the end, but not the extended
     * properties from RequestObject.
     */
    @Override
    public String toString() {
        return "RequestSetSurveyResponse{" +
                "surveyId=" + surveyId +
                ", channelId=" + channelId +
                ", trx=" + trx +
                ", resultType=" + resultType +
                ", userResponse='" + userResponse + '\'' +
                ", userComment='" + userComment + '\'' +
                ", resolution='" + resolution + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", noResponse=" + noResponse +
                '}';
    }
}
