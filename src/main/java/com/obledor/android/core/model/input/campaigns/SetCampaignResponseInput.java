/*
 * Records a response to a campaign as keys for position, content, response type and response code,
 * and optionally the responding channel, user, operator and client interaction. The shorter
 * constructor sets only the four keys and leaves the other four fields null, while the longer
 * constructor fills all eight. Both pass their channelId argument to BaseInput, which is separate
 * from this class's own channelId field.
 */
package com.obledor.android.core.model.input.campaigns;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class SetCampaignResponseInput extends BaseInput {

    private Integer positionKey;

    private Integer contentKey;
    private Integer responseTypeKey;
    private Integer responseCodeKey;
    /**
     * Separate from the channelId constructor argument, which goes to BaseInput; this field is
     * filled only from responseChannelKey in the longer constructor or through setChannelId.
     */
    private Integer channelId;
    private String userId;
    private Integer responseOperatorKey;
    private String clientInterationId;

    /**
     * Leaves channelId, userId, responseOperatorKey and clientInterationId null; callers who need
     * them must use the setters or the longer constructor.
     */
    public SetCampaignResponseInput(Integer channelId, List<ExtendedPropertie> eps, HashMap<String, String> inputData, Integer positionKey,Integer contentKey, Integer responseTypeKey, Integer responseCodeKey){
        super(channelId,eps,inputData);
        this.positionKey = positionKey;
        this.contentKey = contentKey;
        this.responseTypeKey = responseTypeKey;
        this.responseCodeKey = responseCodeKey;
    }

    /**
     * The response-prefixed parameters map to shorter field names: responseChannelKey to
     * channelId, responseUserKey to userId and responseClientInterationKey to clientInterationId.
     * Example: channelId 1 with responseChannelKey 7 sends 1 to BaseInput, and getChannelId then
     * returns 7.
     */
    public SetCampaignResponseInput(Integer channelId, List<ExtendedPropertie> eps, HashMap<String, String> inputData, Integer positionKey,Integer contentKey, Integer responseTypeKey, Integer responseCodeKey, Integer responseChannelKey, String responseUserKey, Integer responseOperatorKey, String responseClientInterationKey){
        super(channelId,eps,inputData);
        this.contentKey = contentKey;
        this.responseTypeKey = responseTypeKey;
        this.responseCodeKey = responseCodeKey;
        this.channelId = responseChannelKey;
        this.positionKey = positionKey;
        this.userId = responseUserKey;
        this.responseOperatorKey = responseOperatorKey;
        this.clientInterationId = responseClientInterationKey;
    }

    /**
     * Returns this class's own field, not the value given to BaseInput, so it is null after the
     * shorter constructor.
     */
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
