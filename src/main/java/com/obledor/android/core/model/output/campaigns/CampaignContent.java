/*
 * Turns one CampaignContentDTO into a serializable model that holds its scalar fields and two
 * converted lists, one of CampaignImageData and one of CampaignVideoData. The DTO constructor
 * copies each scalar getter result as is. It then builds fresh ArrayLists by wrapping every image
 * and video DTO in order. The all-arguments constructor instead stores whatever lists it is given.
 * The getters and setters expose those list references directly, so callers can mutate them.
 */
package com.obledor.android.core.model.output.campaigns;

import com.obledor.android.core.model.network.objects.campaigns.CampaignContentDTO;
import com.obledor.android.core.model.network.objects.campaigns.CampaignImageDTO;
import com.obledor.android.core.model.network.objects.campaigns.CampaignVideoDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Serializable works for the list contents because CampaignImageData and CampaignVideoData both
 * implement Serializable, as do UUID and ArrayList.
 */
public class CampaignContent implements Serializable {
    private String campaignDescription;
    private UUID contentId;
    private Integer contentKey;
    private UUID campaignId;
    private UUID positionId;
    private Integer positionKey;
    private String mediaTypeCode;
    private String mediaTypeDescription;
    /**
     * Wrapper Boolean, so it can be null when the DTO leaves it unset; exposed through
     * getDefault/setDefault.
     */
    private Boolean isDefault;
    private List<CampaignImageData> imageDataList;
    private List<CampaignVideoData> videoDataList;

    /**
     * A null DTO throws NullPointerException at the first getter call. A null image or video list
     * from the DTO throws inside the parse helpers, because the enhanced for loop dereferences the
     * list. Example: a DTO with two images and an empty video list yields imageDataList of size 2
     * and an empty, non-null videoDataList.
     */
    public CampaignContent(CampaignContentDTO campaignContentDTO) {
        this.campaignDescription = campaignContentDTO.getCampaignDescription();
        this.contentId = campaignContentDTO.getContentId();
        this.contentKey = campaignContentDTO.getContentKey();
        this.campaignId = campaignContentDTO.getCampaignId();
        this.positionId = campaignContentDTO.getPositionId();
        this.positionKey = campaignContentDTO.getPositionKey();
        this.mediaTypeCode = campaignContentDTO.getMediaTypeCode();
        this.mediaTypeDescription = campaignContentDTO.getMediaTypeDescription();
        this.isDefault = campaignContentDTO.getDefault();
        this.imageDataList = parseCampaignItems(campaignContentDTO.getCampaignImages());
        this.videoDataList = parseCampaignVideoItems(campaignContentDTO.getCampaignVideos());
    }

    /**
     * Keeps the DTO order and returns a new list each call; a null element does not fail here
     * because CampaignImageData's constructor skips copying when given null, producing an entry
     * whose fields are all null.
     */
    private List<CampaignImageData> parseCampaignItems(List<CampaignImageDTO> campaignImageDTOList) {
        List<CampaignImageData> campaignImageDataList = new ArrayList<>();
        for (CampaignImageDTO c : campaignImageDTOList) {
            campaignImageDataList.add(new CampaignImageData(c));
        }
        return campaignImageDataList;
    }

    /**
     * Same pattern as parseCampaignItems: order is preserved, an empty input gives an empty list,
     * and a null element becomes a CampaignVideoData with every field null.
     */
    private List<CampaignVideoData> parseCampaignVideoItems(List<CampaignVideoDTO> campaignVideoDTOList) {
        List<CampaignVideoData> campaignVideoDataList = new ArrayList<>();
        for (CampaignVideoDTO c : campaignVideoDTOList) {
            campaignVideoDataList.add(new CampaignVideoData(c));
        }
        return campaignVideoDataList;
    }

    public String getCampaignDescription() {
        return campaignDescription;
    }

    public UUID getCampaignId() {
        return campaignId;
    }

    public UUID getContentId() {
        return contentId;
    }

    public Integer getContentKey() {
        return contentKey;
    }

    public Boolean getDefault() {
        return isDefault;
    }

    /**
     * Returns the stored list itself, not a copy, so edits by the caller change this object's
     * state.
     */
    public List<CampaignImageData> getImageDataList() {
        return imageDataList;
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

    public List<CampaignVideoData> getVideoDataList() {
        return videoDataList;
    }

    public void setCampaignDescription(String campaignDescription) {
        this.campaignDescription = campaignDescription;
    }

    public void setCampaignId(UUID campaignId) {
        this.campaignId = campaignId;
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

    public void setImageDataList(List<CampaignImageData> imageDataList) {
        this.imageDataList = imageDataList;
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

    public void setVideoDataList(List<CampaignVideoData> videoDataList) {
        this.videoDataList = videoDataList;
    }

    @Override
    public String toString() {
        return "CampaignContent{" +
                "campaignDescription='" + campaignDescription + '\'' +
                ", contentId=" + contentId +
                ", contentKey=" + contentKey +
                ", campaignId=" + campaignId +
                ", positionId=" + positionId +
                ", positionKey=" + positionKey +
                ", mediaTypeCode='" + mediaTypeCode + '\'' +
                ", mediaTypeDescription='" + mediaTypeDescription + '\'' +
                ", isDefault=" + isDefault +
                ", imageDataList=" + imageDataList +
                ", videoDataList=" + videoDataList +
                '}';
    }

    /**
     * Unlike the DTO constructor, it does no conversion or copying; the two lists are kept by
     * reference and may be null.
     */
    public CampaignContent(String campaignDescription, UUID contentId,
                           Integer contentKey, UUID campaignId,
                           UUID positionId, Integer positionKey,
                           String mediaTypeCode, String mediaTypeDescription,
                           Boolean isDefault, List<CampaignImageData> imageDataList,
                           List<CampaignVideoData> videoDataList) {
        this.campaignDescription = campaignDescription;
        this.contentId = contentId;
        this.contentKey = contentKey;
        this.campaignId = campaignId;
        this.positionId = positionId;
        this.positionKey = positionKey;
        this.mediaTypeCode = mediaTypeCode;
        this.mediaTypeDescription = mediaTypeDescription;
        this.isDefault = isDefault;
        this.imageDataList = imageDataList;
        this.videoDataList = videoDataList;
    }
}
