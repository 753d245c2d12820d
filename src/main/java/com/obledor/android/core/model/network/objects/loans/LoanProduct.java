/*
 * Gson fills every field from its annotated key, including a nested ContentImage. All fields but
 * productId have setters, so a product's title, texts, link and image can be rewritten while its
 * id keeps the parsed value.
 */
package com.obledor.android.core.model.network.objects.loans;

import com.obledor.android.core.model.network.objects.generic.ContentImage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A loan product the bank offers.
 */
public class LoanProduct implements Serializable {

    /**
     * The only field with no setter, so nothing in this class changes it after parsing.
     */
    @SerializedName("ProductId")
    private String productId;
    @SerializedName("Title")
    private String title;
    @SerializedName("Description")
    private String description;
    /**
     * valueAsText and valueAsHtml are separate fields with separate setters, and changing one
     * leaves the other as it was.
     */
    @SerializedName("ValueAsText")
    private String valueAsText;
    @SerializedName("ValueAsHtml")
    private String valueAsHtml;
    @SerializedName("Link")
    private String link;
    /**
     * This is null when the JSON has no "ContentImage" object, so code that goes on to call getUrl
     * on it must check for null first.
     */
    @SerializedName("ContentImage")
    private ContentImage contentImage;

    public String getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getValueAsText() {
        return valueAsText;
    }

    public String getValueAsHtml() {
        return valueAsHtml;
    }

    public String getLink() {
        return link;
    }

    public ContentImage getContentImage() {
        return contentImage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setValueAsText(String valueAsText) {
        this.valueAsText = valueAsText;
    }

    public void setValueAsHtml(String valueAsHtml) {
        this.valueAsHtml = valueAsHtml;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setContentImage(ContentImage contentImage) {
        this.contentImage = contentImage;
    }
}
