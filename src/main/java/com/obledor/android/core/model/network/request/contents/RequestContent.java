/*
 * Describes a request for a piece of content, identified by channel, module, key and language,
 * with a page title, plus the extended properties handed to RequestObject's constructor. Every
 * field is a plain string stored as given by the constructor or the setters, with no checks, and
 * Gson maps each one to its capitalized JSON key.
 */
package com.obledor.android.core.model.network.request.contents;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without declaring serialVersionUID, so the JVM derives one from the
 * class structure. Adding, removing or retyping a field changes that value and makes instances
 * serialized earlier unreadable.
 */
public class RequestContent extends RequestObject implements Serializable {

    @SerializedName("Channel")
    private String channel;

    @SerializedName("ContentModule")
    private String contentModule;

    @SerializedName("ContentKey")
    private String contentKey;

    @SerializedName("Language")
    private String language;

    @SerializedName("PageTitle")
    private String pageTitle;

    public RequestContent(List<ExtendedPropertie> extendedProperties,
                          String channel,
                          String contentModule,
                          String contentKey,
                          String language,
                          String pageTitle) {
        super(extendedProperties);
        this.channel = channel;
        this.contentModule = contentModule;
        this.contentKey = contentKey;
        this.language = language;
        this.pageTitle = pageTitle;
    }

    public String getChannel() {
        return channel;
    }

    public String getContentKey() {
        return contentKey;
    }

    public String getContentModule() {
        return contentModule;
    }

    public String getLanguage() {
        return language;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setContentKey(String contentKey) {
        this.contentKey = contentKey;
    }

    public void setContentModule(String contentModule) {
        this.contentModule = contentModule;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    @Override
    public String toString() {
        // Lists the five own fields in declaration order; a null field prints as the text null
        // inside the quotes, and the extended properties are left out.
        return "RequestContent{" +
                "channel='" + channel + '\'' +
                ", contentModule='" + contentModule + '\'' +
                ", contentKey='" + contentKey + '\'' +
                ", language='" + language + '\'' +
                ", pageTitle='" + pageTitle + '\'' +
                '}';
    }
}
