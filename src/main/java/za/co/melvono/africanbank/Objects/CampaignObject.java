/*
 * Carries one campaign entry's texts, links and two integer keys, and flattens it into an Android
 * Parcel so it can cross component boundaries. writeToParcel writes the seven strings and then the
 * two keys. The Parcel constructor, reached through CREATOR, reads them back in that exact order,
 * so any field added, removed or moved must change both methods together or values land in the
 * wrong fields.
 */
package za.co.melvono.africanbank.Objects;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds the details about the marketing campaigns
 */
public class CampaignObject implements Parcelable {

    private String imageUrl;
    private String title;
    private String description;
    private String knowMoreUrl;
    private String ctaText;
    private String ctaAction;
    private String videoUrl;
    /**
     * Boxed Integer, so null is possible in memory; see writeToParcel for how null behaves when
     * parcelled.
     */
    private Integer positionKey;
    private Integer contentKey;

    public CampaignObject(String imageUrl, String title, String description, String knowMoreUrl, String ctaText, String ctaAction,
                          String videoUrl, Integer positionKey, Integer contentKey) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.description = description;
        this.knowMoreUrl = knowMoreUrl;
        this.ctaText = ctaText;
        this.ctaAction = ctaAction;
        this.videoUrl = videoUrl;
        this.positionKey = positionKey;
        this.contentKey = contentKey;
    }

    /**
     * Reads values by position. readString may yield null for a string written as null, but
     * readInt always yields a number, so a key restored here is never null.
     */
    public CampaignObject(Parcel in) {
        this.imageUrl = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.knowMoreUrl = in.readString();
        this.ctaText = in.readString();
        this.ctaAction = in.readString();
        this.videoUrl = in.readString();
        this.positionKey = in.readInt();
        this.contentKey = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    public Integer getContentKey() {
        return contentKey;
    }

    public String getCtaAction() {
        return ctaAction;
    }

    public String getCtaText() {
        return ctaText;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getKnowMoreUrl() {
        return knowMoreUrl;
    }

    public Integer getPositionKey() {
        return positionKey;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setContentKey(Integer contentKey) {
        this.contentKey = contentKey;
    }

    public void setCtaAction(String ctaAction) {
        this.ctaAction = ctaAction;
    }

    public void setCtaText(String ctaText) {
        this.ctaText = ctaText;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setKnowMoreUrl(String knowMoreUrl) {
        this.knowMoreUrl = knowMoreUrl;
    }

    public void setPositionKey(Integer positionKey) {
        this.positionKey = positionKey;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imageUrl);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.knowMoreUrl);
        dest.writeString(this.ctaText);
        dest.writeString(this.ctaAction);
        dest.writeString(this.videoUrl);
        // writeInt unboxes the Integer keys, so a null positionKey or contentKey throws
        // NullPointerException here even though the constructor and setters accept null.
        dest.writeInt(this.positionKey);
        dest.writeInt(this.contentKey);
    }

    /**
     * Parcelable requires this public static CREATOR field. Android calls createFromParcel to
     * rebuild one object and newArray to allocate a typed array, filled with nulls, of the
     * requested size.
     */
    public static final Creator<CampaignObject> CREATOR = new Creator<CampaignObject>() {
        @Override
        public CampaignObject createFromParcel(Parcel in) {
            return new CampaignObject(in);
        }

        @Override
        public CampaignObject[] newArray(int size) {
            return new CampaignObject[size];
        }
    };
}
