/*
 * Wraps a single favorite identifier with the extended-property list, and supports Java
 * serialization through the fixed serialVersionUID.
 */
package com.obledor.android.core.model.network.request.favorites;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestFavoriteDetail extends RequestObject implements Serializable {

    private static final long serialVersionUID = 4157608943016106348L;

    /**
     * The Java field is favoriteId, but Gson writes it as favoritId, so anything matching JSON
     * keys must use the annotation value and not the field name.
     */
    @SerializedName("favoritId")
    private String favoriteId;

   public RequestFavoriteDetail(List<ExtendedPropertie> extendedProperties,
                                 String favoriteId) {
        super(extendedProperties);
        this.favoriteId = favoriteId;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }

    @Override
    public String toString() {
        return "RequestFavoriteDetail{" +
                "favoriteId='" + favoriteId + '\'' +
                '}';
    }
}
