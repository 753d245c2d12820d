package com.obledor.android.core.model.network.objects.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson-mapped image of a piece of content: its URL variants (Large, Landscape, Portrait).
 */
public class ContentImage implements Serializable {
    /**
     * Null when the JSON has no "Url".
     */
    @SerializedName("Url")
    private ContentUrl url;

    public ContentUrl getUrl() {
        return url;
    }
}
