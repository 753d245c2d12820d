package com.obledor.android.core.features.views.favouritesManagement;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

/**
 * Callback for the insert favorite request, giving the response or the failure.
 */
public interface InsertFavoriteView extends BaseView {
    /**
     * Failure of inserting a favorite, with the message and details.
     */
    void onInsertFavoriteFailed(String errorMessage, ErrorObj errorObj);
    /**
     * Success returns only a generic response.
     */
    void onInsertFavoriteSuccess(ResponseGeneric responseGeneric);
}
