/*
 * Holds the changes for an existing favourite: its id, image, name and visibility flag, on top of
 * the session data kept by BaseInput. One constructor also passes a header map to the parent;
 * otherwise both set every field the same way, and the accessors read and replace fields without
 * checks.
 */
package com.obledor.android.core.model.input.favouritesManagement;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class UpdateCustomerFavoriteInput extends BaseInput {

    private String favouriteId;
    private String image;
    private String name;
    /**
     * Primitive boolean, unlike the nullable Boolean flags in InsertFavouriteInput, so visibility
     * can never be null; both constructors require a value for it.
     */
    private boolean isVisible;

    public UpdateCustomerFavoriteInput(Integer userSessionId, List<ExtendedPropertie> appExtendedData, String favouriteId, String image, String name, boolean isVisible) {
        super(userSessionId, appExtendedData);
        this.favouriteId = favouriteId;
        this.image = image;
        this.name = name;
        this.isVisible = isVisible;
    }

    public UpdateCustomerFavoriteInput(Integer userSessionId, List<ExtendedPropertie> appExtendedData, HashMap<String, String> headers, String favouriteId, String image, String name, boolean isVisible) {
        super(userSessionId, appExtendedData, headers);
        this.favouriteId = favouriteId;
        this.image = image;
        this.name = name;
        this.isVisible = isVisible;
    }


    public String getFavouriteId() {
        return favouriteId;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    /**
     * Exposes the isVisible field under the boolean-accessor name isVisible, with setVisible as
     * its matching setter.
     */
    public boolean isVisible() {
        return isVisible;
    }

    public void setFavouriteId(String favouriteId) {
        this.favouriteId = favouriteId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    @Override
    public String toString() {
        return "UpdateCustomerFavoriteInput{" +
                "favouriteId='" + favouriteId + '\'' +
                ", image='" + image + '\'' +
                ", name='" + name + '\'' +
                ", isVisible=" + isVisible +
                '}';
    }
}
