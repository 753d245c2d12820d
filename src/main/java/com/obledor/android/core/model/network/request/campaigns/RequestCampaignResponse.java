/*
 * Carries the body of a campaign response request, holding nullable Integer keys for position,
 * content, response type and response code, plus optional channel, user, operator and client
 * interaction fields. Two constructors cover a short and a full form: the first fills only the
 * four keys and leaves the other fields null, and the second fills every field except
 * responseOperationKey. responseOperationKey is set only through its setter. With Gson's default
 * settings null fields are left out of the JSON, so any field left unset is not sent at all.
 */
package com.obledor.android.core.model.network.request.campaigns;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestCampaignResponse extends RequestObject {

    /**
     * No constructor assigns this key, so it stays null unless setResponseOperationKey is called
     * before serialization.
     */
    @SerializedName("ResponseOperationKey")
    private Integer responseOperationKey;

    @SerializedName("PositionKey")
    private Integer positionKey;

    @SerializedName("ContentKey")
    private Integer contentKey;

    @SerializedName("ResponseTypeKey")
    private Integer responseTypeKey;

    @SerializedName("ResponseCodeKey")
    private Integer responseCodeKey;

    @SerializedName("ChannelId")
    private Integer channelId;

    @SerializedName("UserId")
    private String userId;

    @SerializedName("ResponseOperatorKey")
    private Integer responseOperatorKey;

    /**
     * The JSON key is ClientInterationId, spelled as in the field name, so changing the annotation
     * changes what is sent.
     */
    @SerializedName("ClientInterationId")
    private String clientInterationId;

    /**
     * Short form: channelId, userId, responseOperatorKey and responseOperationKey stay null, so
     * with default Gson settings only these four keys and the extended properties are written.
     */
    public RequestCampaignResponse(List<ExtendedPropertie> extendedProperties, Integer positionKey, Integer contentKey, Integer responseTypeKey, Integer responseCodeKey) {
        super(extendedProperties);
        this.positionKey = positionKey;
        this.contentKey = contentKey;
        this.responseTypeKey = responseTypeKey;
        this.responseCodeKey = responseCodeKey;
    }

    /**
     * Full form with parameters in the order position, content, type, code, then channel, user,
     * operator and client interaction id; the four Integer keys in a row can be swapped by a
     * caller without any compile error.
     */
    public RequestCampaignResponse(List<ExtendedPropertie> extendedProperties, Integer positionKey, Integer contentKey, Integer responseTypeKey, Integer responseCodeKey, Integer channelId, String userId, Integer responseOperatorKey, String clientInterationId) {
        super(extendedProperties);
        this.positionKey = positionKey;
        this.contentKey = contentKey;
        this.responseTypeKey = responseTypeKey;
        this.responseCodeKey = responseCodeKey;
        this.channelId = channelId;
        this.userId = userId;
        this.responseOperatorKey = responseOperatorKey;
        this.clientInterationId = clientInterationId;
    }

    public Integer getChannelId() {
        return channelId;
    }

    public String getClientInterationId() {
        return clientInterationId;
    }

    public Integer getContentKey() {
        return contentKey;
    }

    public Integer getPositionKey() {
        return positionKey;
    }

    public Integer getResponseCodeKey() {
        return responseCodeKey;
    }

    public Integer getResponseOperationKey() {
        return responseOperationKey;
    }

    public Integer getResponseOperatorKey() {
        return responseOperatorKey;
    }

    public Integer getResponseTypeKey() {
        return responseTypeKey;
    }

    public String getUserId() {
        return userId;
    }

    public void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }

    public void setClientInterationId(String clientInterationId) {
        this.clientInterationId = clientInterationId;
    }

    public void setContentKey(Integer contentKey) {
        this.contentKey = contentKey;
    }

    public void setPositionKey(Integer positionKey) {
        this.positionKey = positionKey;
    }

    public void setResponseCodeKey(Integer responseCodeKey) {
        this.responseCodeKey = responseCodeKey;
    }

    public void setResponseOperationKey(Integer responseOperationKey) {
        this.responseOperationKey = responseOperationKey;
    }

    public void setResponseOperatorKey(Integer responseOperatorKey) {
        this.responseOperatorKey = responseOperatorKey;
    }

    public void setResponseTypeKey(Integer responseTypeKey) {
        this.responseTypeKey = responseTypeKey;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
