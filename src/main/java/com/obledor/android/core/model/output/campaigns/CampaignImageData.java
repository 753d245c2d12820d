/*
 * Holds the text fields of one campaign image entry: three image strings, description, read-more
 * text, title, click URL and call-to-action label. All are copied from a CampaignImageDTO or
 * supplied directly. The class is Serializable so CampaignContent can serialize its image list.
 */
package com.obledor.android.core.model.output.campaigns;

import com.obledor.android.core.model.network.objects.campaigns.CampaignImageDTO;

import java.io.Serializable;

public class CampaignImageData implements Serializable {
    private String imageDesktop;
    private String imagePhone;
    private String imageTablet;
    private String contentDescription;
    private String clickToReadMore;
    private String title;
    private String clickUrl;
    private String ctaLabel;

    /**
     * A null DTO is tolerated: the copy is skipped and every field stays null, so CampaignContent
     * can convert lists that contain null entries without throwing.
     */
    public CampaignImageData(CampaignImageDTO c) {
        if (c != null) {
            this.imageDesktop = c.getImageDesktop();
            this.imagePhone = c.getImagePhone();
            this.imageTablet = c.getImageTablet();
            this.contentDescription = c.getContentDescription();
            this.clickToReadMore = c.getClickToReadMore();
            this.title = c.getTitle();
            this.clickUrl = c.getClickUrl();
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

    /**
     * Each value is wrapped in single quotes; a null field prints as 'null'.
     */
    @Override
    public String toString() {
        return "CampaignImageData{" +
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

    /**
     * Assigns the eight strings in parameter order. The order differs from the getter layout, so
     * arguments must follow this signature exactly, because all are String and a swap compiles
     * silently.
     */
    public CampaignImageData(String imageDesktop, String imagePhone,
                             String imageTablet, String contentDescription,
                             String clickToReadMore, String title,
                             String clickUrl, String ctaLabel) {
        this.imageDesktop = imageDesktop;
        this.imagePhone = imagePhone;
        this.imageTablet = imageTablet;
        this.contentDescription = contentDescription;
        this.clickToReadMore = clickToReadMore;
        this.title = title;
        this.clickUrl = clickUrl;
        this.ctaLabel = ctaLabel;
    }
}
