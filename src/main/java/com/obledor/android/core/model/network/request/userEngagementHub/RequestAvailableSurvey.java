/*
 * Holds the parameters of an available-surveys request as a Gson-mapped object. The constructor
 * hands the extended properties to RequestObject and stores each filter field here, and each
 * @SerializedName sets the JSON key that field is sent under. Every field is a boxed type, so any
 * of them can stay null, and Gson's default settings leave a null field out of the JSON.
 */
package com.obledor.android.core.model.network.request.userEngagementHub;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestAvailableSurvey extends RequestObject {


    /**
     * The JSON keys are capitalized while the Java fields are camel case, so renaming a field
     * changes nothing on the wire, but editing an annotation string changes the key the server
     * receives.
     */
    @SerializedName("ChannelId")
    private Integer channelId;
    @SerializedName("BasedOn")
    private String basedOn;
    @SerializedName("SegmentId")
    private Integer segmentId;
    @SerializedName("Trx")
    private Integer trx;
    @SerializedName("ResultType")
    private Integer resultType;
    @SerializedName("AllAvailableSurveys")
    private Boolean allAvailableSurveys;


    /**
     * Passes extendedProperties to RequestObject first, as Java requires, then copies every
     * argument unchanged; nothing is checked, so nulls are stored as given.
     */
    public RequestAvailableSurvey(List<ExtendedPropertie> extendedProperties, Integer channelId, String basedOn, Integer segmentId, Integer trx, Integer resultType, Boolean allAvailableSurveys) {
        super(extendedProperties);
        this.channelId = channelId;
        this.basedOn = basedOn;
        this.segmentId = segmentId;
        this.trx = trx;
        this.resultType = resultType;
        this.allAvailableSurveys = allAvailableSurveys;
    }


    /**
     * Returns a Boolean, not a boolean, so unboxing a null value in a condition throws
     * NullPointerException.
     */
    public Boolean getAllAvailableSurveys() {
        return allAvailableSurveys;
    }

    public String getBasedOn() {
        return basedOn;
    }

    public Integer getChannelId() {
        return channelId;
    }

    public Integer getResultType() {
        return resultType;
    }

    public Integer getSegmentId() {
        return segmentId;
    }

    public Integer getTrx() {
        return trx;
    }

    public void setAllAvailableSurveys(Boolean allAvailableSurveys) {
        this.allAvailableSurveys = allAvailableSurveys;
    }

    public void setBasedOn(String basedOn) {
        this.basedOn = basedOn;
    }

    public void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }

    public void setResultType(Integer resultType) {
        this.resultType = resultType;
    }

    public void setSegmentId(Integer segmentId) {
        this.segmentId = segmentId;
    }

    public void setTrx(Integer trx) {
        this.trx = trx;
    }

    /**
     * Lists the six fields of this class but not the extended properties held by RequestObject;
     * Gson reads fields directly, so this text plays no part in the JSON.
     */
    @Override
    public String toString() {
        return "RequestAvailableSurvey{" +
                "channelId=" + channelId +
                ", basedOn='" + basedOn + '\'' +
                ", segmentId=" + segmentId +
                ", trx=" + trx +
                ", resultType=" + resultType +
                ", allAvailableSurveys=" + allAvailableSurveys +
                '}';
    }
}
