package com.obledor.android.core.features.views.favouritesManagement;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

/**
 * View callbacks for favorites management; the presenter reports each outcome through one of the
 * methods below.
 */
public interface FavoritesManagementView extends BaseView {
    /**
     * Delete and update each have their own pair of callbacks, both returning a generic response.
     */
    void onDeleteFavoriteFailed(String errorMessage, ErrorObj errorObj);
    void onDeleteFavoriteSuccess(ResponseGeneric response);
    /**
     * Failure of updating a favorite, reported apart from delete.
     */
    void onUpdateFavoriteFailed(String errorMessage, ErrorObj errorObj);
    void onUpdateFavoriteSuccess(ResponseGeneric response);
}
