package com.obledor.android.core.features.views.favorites;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.favourites.ResponseCustomerFavorites;

/**
 * Callback for the favorites request, giving the response or the failure.
 */
public interface FavoritesView extends BaseView {
    /**
     * Failure of loading the customer's favorites.
     */
    void onFavoritesFailed(String errorMessage, ErrorObj error);
    /**
     * Delivers the customer's favorites list.
     */
    void onFavoritesSuccess(ResponseCustomerFavorites responseCustomerFavorites);
}
