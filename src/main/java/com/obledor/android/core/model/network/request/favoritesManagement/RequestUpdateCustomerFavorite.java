/*
 * Holds a customer number, favorite id, image string, name and visibility flag with the
 * extended-property list. Every JSON key here starts with a capital letter (CustomerNumber,
 * FavoritId, Image, Name, IsVisible), while the insert and delete requests use lowercase keys.
 * Copying an annotation from those classes would therefore change the JSON. All five values can be
 * replaced through setters after construction.
 */
package com.obledor.android.core.model.network.request.favoritesManagement;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestUpdateCustomerFavorite extends RequestObject {

    @SerializedName("CustomerNumber")
    private String customerNumber;
    @SerializedName("FavoritId")
    private String favoritId;
    @SerializedName("Image")
    private String image;
    @SerializedName("Name")
    private String name;
    /**
     * The accessors are getVisible and setVisible, while the field and JSON key keep the Is
     * prefix. Gson uses the field, so renaming the accessors leaves the JSON unchanged. As a
     * Boolean, it may also be null.
     */
    @SerializedName("IsVisible")
    private Boolean isVisible;

    public RequestUpdateCustomerFavorite(List<ExtendedPropertie> extendedProperties,
                                         String customerNumber,
                                         String favoritId,
                                         String image,
                                         String name,
                                         Boolean isVisible) {
        super(extendedProperties);
        this.customerNumber = customerNumber;
        this.favoritId = favoritId;
        this.image = image;
        this.name = name;
        this.isVisible = isVisible;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public String getFavoritId() {
        return favoritId;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public Boolean getVisible() {
        return isVisible;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public void setFavoritId(String favoritId) {
        this.favoritId = favoritId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * No this prefix is needed because the parameter is named visible, not isVisible.
     */
    public void setVisible(Boolean visible) {
        isVisible = visible;
    }

    @Override
    public String toString() {
        return "RequestUpdateCustomerFavorite{" +
                "customerNumber='" + customerNumber + '\'' +
                ", favoritId='" + favoritId + '\'' +
                ", image='" + image + '\'' +
                ", name='" + name + '\'' +
                ", isVisible=" + isVisible +
                '}';
    }
}
