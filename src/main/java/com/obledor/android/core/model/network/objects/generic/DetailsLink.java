/*
 * Holds a description with an optional link, which Gson maps from the Description, HasLink and Url
 * keys. The fields are set and read with no checks.
 */
package com.obledor.android.core.model.network.objects.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DetailsLink implements Serializable {
    private static final long serialVersionUID = -1714574377668542880L;
    @SerializedName("Description")
    private String description;
    /**
     * Nothing ties HasLink to Url; either can be set without the other. A null HasLink makes if
     * (getHasLink()) throw NullPointerException on unboxing.
     */
    @SerializedName("HasLink")
    private Boolean hasLink;
    @SerializedName("Url")
    private String url;

    public DetailsLink(String description, Boolean hasLink, String url) {
        this.description = description;
        this.hasLink = hasLink;
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getHasLink() {
        return hasLink;
    }

    public String getUrl() {
        return url;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHasLink(Boolean hasLink) {
        this.hasLink = hasLink;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "DetailsLink{" +
                "description='" + description + '\'' +
                ", hasLink=" + hasLink +
                ", url='" + url + '\'' +
                '}';
    }
}
