package com.garvolor.sdk.android.models;

import androidx.annotation.Keep;

import org.json.JSONObject;

import scan.model.PageLayout;
import scan.model.ScanPageConfig;

/**
 * A document type the SDK can scan, from the document configuration: its id, name, type code,
 * issuing country and the layout of its pages.
 */
@Keep
public class IIDSupportedDocument {

    public final String id;
    public final String name;
    public final String type;
    public final String country;
    public final String documentType;
    public final int sides;
    public final PageLayout pageLayout;
    public final PageLayout backLayout;

    public IIDSupportedDocument(String id, String name, String type, String country, int sides, PageLayout pageLayout, PageLayout backLayout) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.country = country;
        // documentType always repeats type; both hold the configuration's code.
        this.documentType = type;
        this.sides = sides;
        this.pageLayout = pageLayout;
        this.backLayout = backLayout;
    }

    /**
     * Reads one entry of the configuration's documents: id, name, code, issueCountryCode, sides
     * and the front and back page configs, each with its size and layoutOrientation.
     */
    public static IIDSupportedDocument fromJson(JSONObject json) {
        // Missing string keys read as empty strings. A missing sides key defaults to one.
        return new IIDSupportedDocument(
                json.optString("id"),
                json.optString("name"),
                json.optString("code"),
                json.optString("issueCountryCode"),
                json.optInt("sides", 1),
                pageLayout(json.optJSONObject("frontConfig"), "front"),
                pageLayout(json.optJSONObject("backConfig"), "back"));
    }

    private static PageLayout pageLayout(JSONObject config, String tag) {
        // A missing front or back config gives a null layout, not an empty one.
        if (config == null) {
            return null;
        }
        // A missing width or height reads as zero. The tag records which side the layout is for.
        return new PageLayout(config.optInt("width"), config.optInt("height"), config.optString("layoutModelID"), tag, config.optString("layoutOrientation"));
    }

    public ScanPageConfig getScanConfig() {
        // The name is passed twice here, and documentType is not passed.
        return new ScanPageConfig(name, name, type, id, sides, pageLayout, backLayout);
    }

}
