package com.obledor.android.core.features.views.favorites;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.favourites.ResponseFavoriteDetail;

/**
 * Callback for the favorite details request, giving the response or the failure.
 */
public interface FavoriteDetailsView extends BaseView {
    /**
     * Failure of loading one favorite's details.
     */
    void onGetFavoriteDetailsFailed(String errorMessage, ErrorObj error);
    /**
     * Delivers the detail of a single favorite.
     */
    void onGetFavoriteDetailsSuccess(ResponseFavoriteDetail responseFavoriteDetail);
}
