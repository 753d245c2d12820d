/*
 * Holds the text fields of one campaign video entry: video URL, click URL, read-more text, title,
 * description and call-to-action label. They come either from a CampaignVideoDTO or from the
 * all-arguments constructor. The class is Serializable so it can travel inside a serialized
 * CampaignContent.
 */
package com.obledor.android.core.model.output.campaigns;

import com.obledor.android.core.model.network.objects.campaigns.CampaignVideoDTO;

import java.io.Serializable;

public class CampaignVideoData implements Serializable {
    private String videoURL;
    private String clickUrl;
    private String clickToReadMore;
    private String title;
    private String contentDescription;
    private String ctaLabel;

    /**
     * A null DTO leaves all six fields null instead of throwing, which lets CampaignContent
     * convert video lists containing null elements.
     */
    public CampaignVideoData(CampaignVideoDTO c) {
        if (c != null) {
            this.videoURL = c.getVideoURL();
            this.clickUrl = c.getClickUrl();
            this.clickToReadMore = c.getClickToReadMore();
            this.title = c.getTitle();
            this.contentDescription = c.getContentDescription();
            this.ctaLabel = c.getCtaLabel();
        }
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

    /**
     * Quotes every field; null values appear as 'null' rather than being omitted.
     */
    @Override
    public String toString() {
        return "CampaignVideoData{" +
                "videoURL='" + videoURL + '\'' +
                ", clickUrl='" + clickUrl + '\'' +
                ", clickToReadMore='" + clickToReadMore + '\'' +
                ", title='" + title + '\'' +
                ", contentDescription='" + contentDescription + '\'' +
                ", ctaLabel='" + ctaLabel + '\'' +
                '}';
    }

    /**
     * Six String parameters in a fixed order (videoURL, clickUrl, clickToReadMore, title,
     * contentDescription, ctaLabel). A swapped argument still compiles, so callers must match this
     * order.
     */
    public CampaignVideoData(String videoURL, String clickUrl,
                             String clickToReadMore, String title,
                             String contentDescription, String ctaLabel) {
        this.videoURL = videoURL;
        this.clickUrl = clickUrl;
        this.clickToReadMore = clickToReadMore;
        this.title = title;
        this.contentDescription = contentDescription;
        this.ctaLabel = ctaLabel;
    }
}
