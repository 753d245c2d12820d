/*
 * Carries the id of a customer favourite to delete, plus the session id and extended data handed
 * to BaseInput. The two constructors differ only in whether a header map is also passed to the
 * parent.
 */
package com.obledor.android.core.model.input.favouritesManagement;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class DeleteCustomerFavoriteInput extends BaseInput {

    private String favoriteId;

    /**
     * Passes only the session id and extended data to BaseInput, so no header map is supplied
     * here; use the other overload to send headers.
     */
    public DeleteCustomerFavoriteInput(Integer userSessionId, List<ExtendedPropertie> appExtendedData, String favoriteId) {
        super(userSessionId, appExtendedData);
        this.favoriteId = favoriteId;
    }

    public DeleteCustomerFavoriteInput(Integer userSessionId, List<ExtendedPropertie> appExtendedData, HashMap<String, String> headers, String favoriteId) {
        super(userSessionId, appExtendedData, headers);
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
        return "DeleteCustomerFavoriteInput{" +
                "favoriteId='" + favoriteId + '\'' +
                '}';
    }
}
