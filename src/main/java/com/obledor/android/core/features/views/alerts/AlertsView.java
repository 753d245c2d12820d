/*
 * Declares the alerts screen's outcome callbacks in five pairs, one pair per request: a success
 * method receiving that request's output object and a failure method receiving a message with an
 * ErrorObj; showing and hiding loading comes from BaseView.
 */
package com.obledor.android.core.features.views.alerts;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.alerts.ActiveNotificationsOutput;
import com.obledor.android.core.model.output.alerts.AlertChannelsOutput;
import com.obledor.android.core.model.output.alerts.AlertGroupsOutput;
import com.obledor.android.core.model.output.alerts.AlertSubscriptionsOutput;
import com.obledor.android.core.model.output.alerts.SubscribeNotificationsAccountOutput;

/**
 * View callbacks for alerts; the presenter reports each outcome through one of the methods below.
 */
public interface AlertsView extends BaseView {
    /**
     * Each success method takes a distinct output type, so an implementation can tell the five
     * requests apart by method alone.
     */
    void onGetActiveNotificationsSuccess(ActiveNotificationsOutput activeNotificationsOutput);
    /**
     * All five failure methods share this signature, so a screen can handle them with one common
     * routine.
     */
    void onGetActiveNotificationsFailed(String errorMessage, ErrorObj errorObj);
    void onGetAlertChannelsSuccess(AlertChannelsOutput alertChannelsOutput);
    void onGetAlertChannelsFailed(String errorMessage, ErrorObj errorObj);
    void onGetAlertGroupsSuccess(AlertGroupsOutput alertGroupsOutput);
    void onGetAlertGroupsFailed(String errorMessage, ErrorObj errorObj);
    void onGetAlertSubscriptionsSuccess(AlertSubscriptionsOutput alertSubscriptionsOutput);
    void onGetAlertSubscriptionsFailed(String errorMessage, ErrorObj errorObj);
    void onSubscribeNotificationsAccountSuccess(SubscribeNotificationsAccountOutput subscribeNotificationsAccountOutput);
    void onSubscribeNotificationsAccountFailed(String errorMessage, ErrorObj errorObj);
}
