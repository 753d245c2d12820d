/*
 * Defines the callbacks a presenter uses to report the pre-login widget list, the favourite
 * widgets, the favourite ids, stored-id results and denied mandatory permissions.
 * PreLoginWidgetsView$$State implements each of these by queueing and relaying it.
 */
package com.obledor.android.core.features.views.widgets;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.widgets.PreLoginWidgets;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen contract for the widgets shown before login, the favourites among them and the ids kept
 * on the device.
 */
public interface PreLoginWidgetsView extends BaseView {
    void onGetPreLoginWidgetsSuccess(ArrayList<PreLoginWidgets> preLoginWidgets);

    void onGetPreLoginWidgetsFailed(String errorMessage, ErrorObj errorObj);

    void onGetPreLoginFavouritesWidgetsSuccess(ArrayList<Favourite> favouritesWidgets);

    void onGetPreLoginFavouritesWidgetsFailed(String errorMessage, ErrorObj errorObj);

    void onGetFavouritesIdWidgetsSuccess(ArrayList<String> favouritesIds);

    /**
     * Both stored-id results use a boxed Boolean, so null is a possible value.
     */
    void onStoredFavouritesIdWidgetsInDatabaseResult(Boolean result);

    void onStoredProductsIdWidgetsInDatabaseResult(Boolean result);

    /**
     * Carries the denied mandatory permissions together with the message and error object.
     */
    void onMandatoryPermissionsFailed(String errorMessage, ErrorObj errorObj, List<String> mandatoryDeniedPermissions);
}
