/*
 * Carries one campaign content entry decoded by Gson from JSON. It links a campaign and a position
 * by UUID and integer key, and holds its media type and lists of image and video items. The
 * constructor, Gson or the setters set the fields with no checks, and toString nests the items'
 * own toString output. Being Serializable, it can pass whole through Java serialization together
 * with its CampaignImageDTO and CampaignVideoDTO lists.
 */
package com.obledor.android.core.model.network.objects.campaigns;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.UUID;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or removing
 * fields therefore makes earlier serialized forms unreadable.
 */
public class CampaignContentDTO implements Serializable {

    @SerializedName("CampaignDescription")
    private String campaignDescription;
    /**
     * Gson parses the ContentId string into a UUID; a string not in UUID form makes
     * deserialization fail.
     */
    @SerializedName("ContentId")
    private UUID contentId;
    @SerializedName("ContentKey")
    private Integer contentKey;
    @SerializedName("CampaignId")
    private UUID campaignId;
    @SerializedName("PositionId")
    private UUID positionId;
    @SerializedName("PositionKey")
    private Integer positionKey;
    @SerializedName("MediaTypeCode")
    private String mediaTypeCode;
    @SerializedName("MediaTypeDescription")
    private String mediaTypeDescription;
    /**
     * Boxed, so it is null when the IsDefault key is absent. Unboxing it in a condition such as if
     * (getDefault()) then throws NullPointerException.
     */
    @SerializedName("IsDefault")
    private Boolean isDefault;
    /**
     * The JSON key Content holds the image items and Video holds the video items. Either list is
     * null when its key is missing.
     */
    @SerializedName("Content")
    private List<CampaignImageDTO> campaignImages;
    @SerializedName("Video")
    private List<CampaignVideoDTO> campaignVideos;


    /**
     * Keeps the given list references, so the caller and this object share the same lists.
     */
    public CampaignContentDTO(String campaignDescription, UUID contentId, Integer contentKey, UUID campaignId, UUID positionId, Integer positionKey, String mediaTypeCode, String mediaTypeDescription, Boolean isDefault, List<CampaignImageDTO> campaignImages, List<CampaignVideoDTO> campaignVideos) {
        this.campaignDescription = campaignDescription;
        this.contentId = contentId;
        this.contentKey = contentKey;
        this.campaignId = campaignId;
        this.positionId = positionId;
        this.positionKey = positionKey;
        this.mediaTypeCode = mediaTypeCode;
        this.mediaTypeDescription = mediaTypeDescription;
        this.isDefault = isDefault;
        this.campaignImages = campaignImages;
        this.campaignVideos = campaignVideos;
    }

    public String getCampaignDescription() {
        return campaignDescription;
    }

    public UUID getCampaignId() {
        return campaignId;
    }

    public List<CampaignImageDTO> getCampaignImages() {
        return campaignImages;
    }

    public List<CampaignVideoDTO> getCampaignVideos() {
        return campaignVideos;
    }

    public UUID getContentId() {
        return contentId;
    }

    public Integer getContentKey() {
        return contentKey;
    }

    /**
     * Named getDefault and setDefault rather than after the isDefault field; both read and write
     * that Boolean, null included.
     */
    public Boolean getDefault() {
        return isDefault;
    }

    public String getMediaTypeCode() {
        return mediaTypeCode;
    }

    public String getMediaTypeDescription() {
        return mediaTypeDescription;
    }

    public UUID getPositionId() {
        return positionId;
    }

    public Integer getPositionKey() {
        return positionKey;
    }

    public void setCampaignDescription(String campaignDescription) {
        this.campaignDescription = campaignDescription;
    }

    public void setCampaignId(UUID campaignId) {
        this.campaignId = campaignId;
    }

    public void setCampaignImages(List<CampaignImageDTO> campaignImages) {
        this.campaignImages = campaignImages;
    }

    public void setCampaignVideos(List<CampaignVideoDTO> campaignVideos) {
        this.campaignVideos = campaignVideos;
    }

    public void setContentId(UUID contentId) {
        this.contentId = contentId;
    }

    public void setContentKey(Integer contentKey) {
        this.contentKey = contentKey;
    }

    public void setDefault(Boolean aDefault) {
        isDefault = aDefault;
    }

    public void setMediaTypeCode(String mediaTypeCode) {
        this.mediaTypeCode = mediaTypeCode;
    }

    public void setMediaTypeDescription(String mediaTypeDescription) {
        this.mediaTypeDescription = mediaTypeDescription;
    }

    public void setPositionId(UUID positionId) {
        this.positionId = positionId;
    }

    public void setPositionKey(Integer positionKey) {
        this.positionKey = positionKey;
    }

    @Override
    public String toString() {
        // Image and video lists print through their element classes' toString, which labels images
        // as CampaignImageDataDTO.
        return "CampaignContentDTO{" +
                "campaignDescription='" + campaignDescription + '\'' +
                ", contentId=" + contentId +
                ", contentKey=" + contentKey +
                ", campaignId=" + campaignId +
                ", positionId=" + positionId +
                ", positionKey=" + positionKey +
                ", mediaTypeCode='" + mediaTypeCode + '\'' +
                ", mediaTypeDescription='" + mediaTypeDescription + '\'' +
                ", isDefault=" + isDefault +
                ", campaignImages=" + campaignImages +
                ", campaignVideos=" + campaignVideos +
                '}';
    }
}
