/*
 * Holds one image content item from a campaign payload: three image strings keyed by device kind
 * (Desktop, Phone, Tablet), plus title, description, read-more text, click target and
 * call-to-action label. Gson fills the fields from the JSON keys shown, and the setters and
 * toString work on them directly.
 */
package com.obledor.android.core.model.network.objects.campaigns;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable so it can sit inside a serialized CampaignContentDTO list. With no declared
 * serialVersionUID, the stream ID changes whenever the fields change.
 */
public class CampaignImageDTO implements Serializable {

    /**
     * Each device image is a separate string, so a missing JSON key leaves only that one null.
     * Choosing an image by device can therefore yield null.
     */
    @SerializedName("Desktop")
    private String imageDesktop;
    @SerializedName("Phone")
    private String imagePhone;
    @SerializedName("Tablet")
    private String imageTablet;

    @SerializedName("ContentDescription")
    private String contentDescription;
    /**
     * These five fields use the same JSON keys as the matching fields in CampaignVideoDTO.
     */
    @SerializedName("ClickToReadMore")
    private String clickToReadMore;
    @SerializedName("Title")
    private String title;
    @SerializedName("ClickUrl")
    private String clickUrl;
    @SerializedName("CtaLabel")
    private String ctaLabel;

    /**
     * The order is desktop, phone, tablet, description, read-more, title, click URL, label. All
     * eight are Strings, so swapped arguments still compile.
     */
    public CampaignImageDTO(String imageDesktop, String imagePhone, String imageTablet, String contentDescription, String clickToReadMore, String title, String clickUrl, String ctaLabel) {
        this.imageDesktop = imageDesktop;
        this.imagePhone = imagePhone;
        this.imageTablet = imageTablet;
        this.contentDescription = contentDescription;
        this.clickToReadMore = clickToReadMore;
        this.title = title;
        this.clickUrl = clickUrl;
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

    public String getImageDesktop() {
        return imageDesktop;
    }

    public String getImagePhone() {
        return imagePhone;
    }

    public String getImageTablet() {
        return imageTablet;
    }

    public String getTitle() {
        return title;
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

    public void setImageDesktop(String imageDesktop) {
        this.imageDesktop = imageDesktop;
    }

    public void setImagePhone(String imagePhone) {
        this.imagePhone = imagePhone;
    }

    public void setImageTablet(String imageTablet) {
        this.imageTablet = imageTablet;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Output is labelled CampaignImageDataDTO, not the class name, which matters when
        // searching logs.
        return "CampaignImageDataDTO{" +
                "imageDesktop='" + imageDesktop + '\'' +
                ", imagePhone='" + imagePhone + '\'' +
                ", imageTablet='" + imageTablet + '\'' +
                ", contentDescription='" + contentDescription + '\'' +
                ", clickToReadMore='" + clickToReadMore + '\'' +
                ", title='" + title + '\'' +
                ", clickUrl='" + clickUrl + '\'' +
                ", ctaLabel='" + ctaLabel + '\'' +
                '}';
    }
}
