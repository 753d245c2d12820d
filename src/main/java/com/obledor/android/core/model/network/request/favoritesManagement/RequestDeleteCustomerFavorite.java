/*
 * Names one favorite by its favoritId, which Gson writes under the lowercase key favoritId
 * together with the extended-property list. Unlike RequestFavoriteDetail, it does not implement
 * Serializable.
 */
package com.obledor.android.core.model.network.request.favoritesManagement;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestDeleteCustomerFavorite extends RequestObject {

    @SerializedName("favoritId")
    private String favoritId;

    /**
     * The id is stored as given, null included; no check is made here.
     */
    public RequestDeleteCustomerFavorite(List<ExtendedPropertie> extendedProperties, String favoritId) {
        super(extendedProperties);
        this.favoritId = favoritId;
    }

    public String getFavoritId() {
        return favoritId;
    }

    public void setFavoritId(String favoritId) {
        this.favoritId = favoritId;
    }

    @Override
    public String toString() {
        return "RequestDeleteCustomerFavorite{" +
                "favoritId='" + favoritId + '\'' +
                '}';
    }
}
