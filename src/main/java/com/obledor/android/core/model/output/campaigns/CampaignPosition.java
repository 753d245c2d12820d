/*
 * Maps one CampaignPositionDTO into a plain model holding the position's UUID and key, its
 * description, and the channel id and name. Instances are built one per DTO by
 * GetCampaignPositionsOutput or directly through the all-arguments constructor. Unlike the
 * content, image and video models, it does not implement Serializable.
 */
package com.obledor.android.core.model.output.campaigns;

import com.obledor.android.core.model.network.objects.campaigns.CampaignPositionDTO;

import java.util.UUID;

public class CampaignPosition {
    private UUID positionId;
    private String description;
    private Integer channelId;
    private String channelName;
    private Integer positionKey;

    /**
     * Copies the five DTO values without checks; passing a null DTO throws NullPointerException,
     * and any null wrapper values from the DTO are kept as null.
     */
    public CampaignPosition(CampaignPositionDTO campaignPositionDTO) {
        this.positionId = campaignPositionDTO.getPositionId();
        this.description = campaignPositionDTO.getDescription();
        this.channelId = campaignPositionDTO.getChannelId();
        this.channelName = campaignPositionDTO.getChannelName();
        this.positionKey = campaignPositionDTO.getPositionKey();
    }

    public Integer getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getDescription() {
        return description;
    }

    public UUID getPositionId() {
        return positionId;
    }

    public Integer getPositionKey() {
        return positionKey;
    }

    public void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPositionId(UUID positionId) {
        this.positionId = positionId;
    }

    public void setPositionKey(Integer positionKey) {
        this.positionKey = positionKey;
    }

    /**
     * positionKey is an Integer but is printed between single quotes like the string fields, so
     * the output reads positionKey='5' for a key of 5.
     */
    @Override
    public String toString() {
        return "CampaignPosition{" +
                "positionId=" + positionId +
                ", description='" + description + '\'' +
                ", channelId=" + channelId +
                ", channelName='" + channelName + '\'' +
                ", positionKey='" + positionKey + '\'' +
                '}';
    }

    /**
     * Stores the five values as given, with no validation; channelId and positionKey may be null
     * since they are wrapper types.
     */
    public CampaignPosition(UUID positionId, String description,
                            Integer channelId, String channelName,
                            Integer positionKey) {
        this.positionId = positionId;
        this.description = description;
        this.channelId = channelId;
        this.channelName = channelName;
        this.positionKey = positionKey;
    }
}
