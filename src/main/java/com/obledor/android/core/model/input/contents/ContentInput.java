/*
 * Carries the channel, content module, content key, language and page title of a content request,
 * with the component tag and extended properties going to BaseInput. It has the same fields and
 * constructor pair as ContentGroupInput and differs only in its type and in the name at the start
 * of its toString text. Fields are plain mutable values set at construction and replaceable
 * through setters.
 */
package com.obledor.android.core.model.input.contents;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class ContentInput extends BaseInput {

    /**
     * Each field may be null, because constructors and setters assign without checks.
     */
    private String channel;
    private String contentModule;
    private String contentKey;
    private String language;
    private String pageTitle;

    public ContentInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String channel, String contentModule, String contentKey, String language, String pageTitle) {
        super(componentTag, extendedProperties);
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

    /**
     * A null field appears as the word null inside the quotes, for example channel='null', because
     * string concatenation turns null into that text.
     */
    @Override
    public String toString() {
        return "ContentInput{" +
                "channel='" + channel + '\'' +
                ", contentModule='" + contentModule + '\'' +
                ", contentKey='" + contentKey + '\'' +
                ", language='" + language + '\'' +
                ", pageTitle='" + pageTitle + '\'' +
                '}';
    }

    /**
     * Use this form when request parameters must reach the base; it forwards them to BaseInput's
     * three-argument constructor and then sets the same five fields.
     */
    public ContentInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> parameters, String channel, String contentModule, String contentKey, String language, String pageTitle) {
        super(componentTag, extendedProperties, parameters);
        this.channel = channel;
        this.contentModule = contentModule;
        this.contentKey = contentKey;
        this.language = language;
        this.pageTitle = pageTitle;
    }
}
