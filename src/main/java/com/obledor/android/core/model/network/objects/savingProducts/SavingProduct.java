/*
 * Holds a saving product's descriptive data as plain strings bound by Gson to their JSON keys:
 * class, component, currency, several name and text fields, and an image. It has no behavior
 * beyond accessors and toString. Serializable lets an instance be passed whole.
 */
package com.obledor.android.core.model.network.objects.savingProducts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SavingProduct implements Serializable {

    /**
     * Fixes the Java serialization identity; changing it makes earlier serialized products fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -5217313831332201921L;

    /**
     * The field cannot be named class, which is a Java keyword, so it carries a trailing
     * underscore while SerializedName keeps the JSON key as Class.
     */
    @SerializedName("Class")
    private String class_;

    @SerializedName("Component")
    private String component;

    @SerializedName("Currency")
    private String currency;

    /**
     * Description and ProductDescription are separate keys filled independently, and neither falls
     * back to the other when missing.
     */
    @SerializedName("Description")
    private String description;

    @SerializedName("Name")
    private String name;

    /**
     * Holds whatever string arrives under Image; no format is checked.
     */
    @SerializedName("Image")
    private String image;

    @SerializedName("ProductDetails")
    private String productDetails;

    @SerializedName("ProductDescription")
    private String productDescription;

    @SerializedName("ProductTitle")
    private String productTitle;

    /**
     * Takes the arguments in field declaration order. All nine are strings, so swapping two of
     * them compiles without error and stores data under the wrong field.
     */
    public SavingProduct(String class_, String component, String currency, String description, String name, String image, String productDetails, String productDescription, String productTitle) {
        this.class_ = class_;
        this.component = component;
        this.currency = currency;
        this.description = description;
        this.name = name;
        this.image = image;
        this.productDetails = productDetails;
        this.productDescription = productDescription;
        this.productTitle = productTitle;
    }

    /**
     * Named getClass_ because Object.getClass is final and returns the runtime type, so calling
     * getClass() on a product never yields this field.
     */
    public String getClass_() {
        return class_;
    }

    public String getComponent() {
        return component;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public String getProductDetails() {
        return productDetails;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setClass_(String class_) {
        this.class_ = class_;
    }

    public void setComponent(String component) {
        this.component = component;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public void setProductDetails(String productDetails) {
        this.productDetails = productDetails;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    /**
     * Prints all nine fields quoted, under the names used in this class rather than the JSON keys.
     */
    @Override
    public String toString() {
        return "SavingProduct{" +
                "class_='" + class_ + '\'' +
                ", component='" + component + '\'' +
                ", currency='" + currency + '\'' +
                ", description='" + description + '\'' +
                ", name='" + name + '\'' +
                ", image='" + image + '\'' +
                ", productDetails='" + productDetails + '\'' +
                ", productDescription='" + productDescription + '\'' +
                ", productTitle='" + productTitle + '\'' +
                '}';
    }
}
