/*
 * Holds three image address variants, Large, Landscape and Portrait, as plain strings that Gson
 * maps from the matching JSON keys. The constructor and setters store them unchecked.
 */
package com.obledor.android.core.model.network.objects.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContentUrl implements Serializable {
    private static final long serialVersionUID = -1714574377668542880L;
    @SerializedName("Large")
    private String large;
    @SerializedName("Landscape")
    private String landscape;
    @SerializedName("Portrait")
    private String portrait;

    public ContentUrl(String large, String landscape, String portrait) {
        this.large = large;
        this.landscape = landscape;
        this.portrait = portrait;
    }

    public String getLandscape() {
        return landscape;
    }

    public String getLarge() {
        return large;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setLandscape(String landscape) {
        this.landscape = landscape;
    }

    public void setLarge(String large) {
        this.large = large;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    @Override
    public String toString() {
        // A null field prints as 'null' in quotes, which looks the same as the text null. For
        // example, new ContentUrl("a", null, "c") gives ContentUrl{large='a', landscape='null',
        // portrait='c'}.
        return "ContentUrl{" +
                "large='" + large + '\'' +
                ", landscape='" + landscape + '\'' +
                ", portrait='" + portrait + '\'' +
                '}';
    }
}
