package com.obledor.android.core.features.views.widgets;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.widgets.ResponsePreLoginWidgets;

/**
 * Screen contract for managing the pre-login widgets: the server requests report a success or a
 * failure, the local settings report their stored result.
 */
public interface ManageWidgetsView extends BaseView {
    /**
     * Fetching widgets reports only failure here. No success callback for it is declared.
     */
    void onGetWidgetsFailed(String message, ErrorObj errorObj);

    /**
     * Insert, modify and delete each report a success with the updated widgets response, or a
     * failure with a message and an error object.
     */
    void onInsertWidgetSuccess(ResponsePreLoginWidgets response);

    void onInsertWidgetFailed(String message, ErrorObj error);

    void onModifyWidgetSuccess(ResponsePreLoginWidgets response);

    void onModifyWidgetFailed(String message, ErrorObj error);

    void onDeleteWidgetSuccess(ResponsePreLoginWidgets response);

    void onDeleteWidgetFailed(String message, ErrorObj error);

    /**
     * These three report local widget settings as plain booleans, not server responses.
     */
    void areFavouritesWidgetsEnabled(boolean enabled);

    void areProductsWidgetsEnabled(boolean enabled);

    void setWidgetsEnabledResult(boolean success);

    /**
     * The stored-result callbacks take a boxed Boolean, so null can reach the view.
     */
    void onStoredWidgetsInDatabaseResult(Boolean result);

    void onStoredProductsIdWidgetsInDatabaseResult(Boolean result);
}
