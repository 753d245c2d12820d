/*
 * Holds one release note entry: a title, a description, a phone image, a tablet image and a
 * preview flag. Gson binds these to capitalized JSON keys, and Serializable lets the entry be
 * passed whole.
 */
package com.obledor.android.core.model.network.objects.releaseNotes;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReleaseNote implements Serializable {

    /**
     * Fixes the Java serialization identity; changing it makes previously serialized notes fail to
     * load with InvalidClassException.
     */
    private static final long serialVersionUID = 5353699556368836352L;

    @SerializedName("Title")
    private String title;

    @SerializedName("Description")
    private String description;

    @SerializedName("ImagePhone")
    private String imagePhone;

    @SerializedName("ImageTablet")
    private String imageTablet;

    /**
     * The preview flag is kept as a String, not a Boolean, so it must be compared as text;
     * getIsPreview returns it unchanged and it may be null.
     */
    @SerializedName("IsPreview")
    private String isPreview;

    /**
     * Stores all five values as given, with no checks, so any of them may be null or empty.
     */
    public ReleaseNote(String title, String description, String imagePhone, String imageTablet, String isPreview) {
        this.title = title;
        this.description = description;
        this.imagePhone = imagePhone;
        this.imageTablet = imageTablet;
        this.isPreview = isPreview;
    }

    public String getDescription() {
        return description;
    }

    public String getImagePhone() {
        return imagePhone;
    }

    public String getImageTablet() {
        return imageTablet;
    }

    public String getIsPreview() {
        return isPreview;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImagePhone(String imagePhone) {
        this.imagePhone = imagePhone;
    }

    public void setImageTablet(String imageTablet) {
        this.imageTablet = imageTablet;
    }

    public void setIsPreview(String isPreview) {
        this.isPreview = isPreview;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Prints all five fields with strings quoted; null fields appear as the word null.
     */
    @Override
    public String toString() {
        return "ReleaseNote{" +
                "title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", imagePhone='" + imagePhone + '\'' +
                ", imageTablet='" + imageTablet + '\'' +
                ", isPreview='" + isPreview + '\'' +
                '}';
    }
}
