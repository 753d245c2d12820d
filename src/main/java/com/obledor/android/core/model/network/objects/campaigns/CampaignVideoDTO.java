/*
 * Holds one video item of a campaign: a video URL plus the same title, description, read-more,
 * click target and call-to-action fields as CampaignImageDTO, mapped by Gson from the keys shown.
 */
package com.obledor.android.core.model.network.objects.campaigns;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable so it can travel inside CampaignContentDTO's video list. The stream ID is derived
 * from the class shape, since none is declared.
 */
public class CampaignVideoDTO implements Serializable {

    /**
     * The JSON key is VideoUrl while the field and accessors use videoURL. Renaming the field is
     * harmless, but the annotation string must keep matching the payload.
     */
    @SerializedName("VideoUrl")
    private String videoURL;
    @SerializedName("ClickUrl")
    private String clickUrl;
    @SerializedName("ClickToReadMore")
    private String clickToReadMore;
    @SerializedName("Title")
    private String title;
    @SerializedName("ContentDescription")
    private String contentDescription;
    @SerializedName("CtaLabel")
    private String ctaLabel;


    /**
     * Takes six Strings in the order URL, click URL, read-more, title, description, label. This
     * differs from CampaignImageDTO's order, so a mix-up compiles without error.
     */
    public CampaignVideoDTO(String videoURL, String clickUrl, String clickToReadMore, String title, String contentDescription, String ctaLabel) {
        this.videoURL = videoURL;
        this.clickUrl = clickUrl;
        this.clickToReadMore = clickToReadMore;
        this.title = title;
        this.contentDescription = contentDescription;
        this.ctaLabel = ctaLabel;
    }

    public String getClickToReadMore() {
        return clickToReadMore;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getContentDescription() {
        return contentDescription;
    }

    public String getCtaLabel() {
        return ctaLabel;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public void setClickToReadMore(String clickToReadMore) {
        this.clickToReadMore = clickToReadMore;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setContentDescription(String contentDescription) {
        this.contentDescription = contentDescription;
    }

    public void setCtaLabel(String ctaLabel) {
        this.ctaLabel = ctaLabel;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL;
    }

    @Override
    public String toString() {
        return "CampaignVideoDTO{" +
                "videoURL='" + videoURL + '\'' +
                ", clickUrl='" + clickUrl + '\'' +
                ", clickToReadMore='" + clickToReadMore + '\'' +
                ", title='" + title + '\'' +
                ", contentDescription='" + contentDescription + '\'' +
                ", ctaLabel='" + ctaLabel + '\'' +
                '}';
    }
}
