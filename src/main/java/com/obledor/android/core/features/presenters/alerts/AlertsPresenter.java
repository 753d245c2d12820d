/*
 * Connects an alerts view to AlertsModel for four reads (active notifications, channels, groups
 * and subscriptions) and one save. Each public request method checks its input and reports bad
 * input straight to the view as an error; otherwise it records the component tag, creates a fresh
 * AlertsModel with this presenter as listener, shows loading and starts the request. The model
 * answers through the listener callbacks, which hide loading and pass the view an output object
 * built from the response body. Editing subscriptions keeps state: getAlertSubscriptions saves its
 * filter values, its success callback caches the returned account subscription, and
 * subscribeNotificationsAccount edits that cached object in place and sends it whole, so a
 * successful subscriptions load must come first.
 */
package com.obledor.android.core.features.presenters.alerts;

import app.network.models.AlertsModel;
import models.AppResources;

import com.obledor.android.core.R;
import com.obledor.android.core.features.constants.AlertSourceType;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.alerts.AlertsView;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.alerts.ActiveNotificationsInput;
import com.obledor.android.core.model.input.alerts.AlertGroupsInput;
import com.obledor.android.core.model.input.alerts.AlertSubscriptionsInput;
import com.obledor.android.core.model.input.alerts.SubscribeNotificationsAccountPresenterInput;
import com.obledor.android.core.model.network.objects.alerts.AlertAccountSubscription;
import com.obledor.android.core.model.network.objects.alerts.AlertChannel;
import com.obledor.android.core.model.network.objects.alerts.AlertNotificationSubscription;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.alerts.ResponseActiveNotifications;
import com.obledor.android.core.model.network.response.alerts.ResponseAlertChannels;
import com.obledor.android.core.model.network.response.alerts.ResponseAlertGroups;
import com.obledor.android.core.model.network.response.alerts.ResponseAlertSubscriptions;
import com.obledor.android.core.model.network.response.alerts.ResponseSubscribeNotification;
import com.obledor.android.core.model.output.alerts.ActiveNotificationsOutput;
import com.obledor.android.core.model.output.alerts.AlertChannelsOutput;
import com.obledor.android.core.model.output.alerts.AlertGroupsOutput;
import com.obledor.android.core.model.output.alerts.AlertSubscriptionsOutput;
import com.obledor.android.core.model.output.alerts.SubscribeNotificationsAccountOutput;

import java.util.ArrayList;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class AlertsPresenter<T extends AlertsView> extends BasePresenter<T> implements AlertsModel.AlertsListener {

    private static final String TAG = "AlertsPresenter";

    /**
     * Replaced by a new instance on every request, each bound to this presenter as its listener.
     */
    private AlertsModel alertsModel;
    /**
     * Tag of the most recent request; every callback checks pending tasks under this tag, so a
     * newer request changes which tag loading is tracked against.
     */
    private Integer componentTag;
    /**
     * These three fields and currentCostumerNumber hold the filters of the last accepted
     * getAlertSubscriptions call; setAlertSubscriptionFixedValues copies them onto the cached
     * subscription before each save.
     */
    private AlertSourceType currentAlertSourceType;
    /**
     * Cached list from the last subscriptions response that carried an account subscription; saves
     * add, replace and remove entries in it and send it as a whole.
     */
    private AlertAccountSubscription alertAccountSubscription;
    private String currentAccountNumber;
    private String currentContractId;
    private String currentCostumerNumber;


    /**
     * Compares operator and value of two alerts, only for the Account source type.
     * When the original operator is null, the alerts are equal only if the edited operator is null too.
     * When either value is null, the alerts are treated as different.
     *
     * @param originalAlert
     * @param editedAlert
     * @return
     */
    private boolean checkOperatorAndValueEquality(AlertNotificationSubscription originalAlert, AlertNotificationSubscription editedAlert, Integer currentAlertSourceTypeId) {
        // Reached only for source types other than Account, where the result is always true.
        boolean result = true;
        if (currentAlertSourceTypeId.equals(AlertSourceType.Account.getTypeId())) {
            if (originalAlert.getOperator() == null) {
                return editedAlert.getOperator() == null;
            } else {
                // Example: equal operators with values 100 and 100 give true; equal operators with
                // 100 and 150, or a null value on either side, give false.
                if(editedAlert.getOperator() != null && originalAlert.getOperator().equals(editedAlert.getOperator()) && originalAlert.getValue() != null & editedAlert.getValue() != null && originalAlert.getValue().equals(editedAlert.getValue())){
                    return true;
                }
                else{
                    return false;
                }
            }
        }

        //NOTE other source types don't compare operator and value

        return result;
    }




    /**
     * Two channel lists are equal when they have the same size and the same channel ids in the same order.
     *
     * @param originalAlert
     * @param editedAlert
     * @return
     */
    private boolean checkChannelsListEquality(AlertNotificationSubscription originalAlert, AlertNotificationSubscription editedAlert) {
        // Order matters: channel ids 1,2 against 2,1 are reported as different, which counts as a
        // change for the caller.
        if (originalAlert.getChannels().size() != editedAlert.getChannels().size()) {
            return false;
        }

        for (int i = 0; i < originalAlert.getChannels().size(); i++) {
            AlertChannel orginalChannel = originalAlert.getChannels().get(i);
            AlertChannel changedChannel = editedAlert.getChannels().get(i);
            if (!orginalChannel.getAlertChannelId().equals(changedChannel.getAlertChannelId())) {
                return false;
            }
        }
        return true;
    }


    /**
     * This method will set NULL the operator and value if the
     * list is not for the Account section, or if it is and the operator id is 0
     *
     * @param alertAccountSubscription
     * @return
     */
    private AlertAccountSubscription checkOperatorAndValueOfSubscriptions(AlertAccountSubscription alertAccountSubscription) {
        // Worked out once from the subscription's source id and applied to every entry.
        boolean isAccountSection = alertAccountSubscription.getSourceId().equals(AlertSourceType.Account.getTypeId());
        if (alertAccountSubscription.getSubscriptions() != null) {
            for (AlertNotificationSubscription alertNotificationSubscription : alertAccountSubscription.getSubscriptions()) {
                //NOTE if NOT is Account section or if is and the alert operator is 0 (no set price)
                if (!isAccountSection || alertNotificationSubscription.getOperator().getAlertOperatorId().equals(0)) {
                    // Entries are changed in place, and the returned object is the same instance
                    // that was passed in.
                    alertNotificationSubscription.setOperator(null);
                    alertNotificationSubscription.setValue(null);
                }
            }
        }
        return alertAccountSubscription;
    }

    /**
     * Adds, replaces or removes the given subscription in the current account subscription.
     * Returns false when nothing needs to be sent.
     */
    private boolean updateAlertAccountSubscription(AlertNotificationSubscription alertNotificationSubscription) {
        // Needs alertAccountSubscription to be loaded already; -1 means the notification is not in
        // the cached list yet.
        int subscriptionPosition = getSubscriptionPosition(alertNotificationSubscription.getNotificationId());

        // The fixed values are written even when this method returns false, so the cache always
        // carries the latest filters and the session language.
        setAlertSubscriptionFixedValues();

        boolean hasChanged = false;
        // A null or empty channel list is treated as a request to remove the notification.
        if (alertNotificationSubscription.getChannels() != null && !alertNotificationSubscription.getChannels().isEmpty()) {

            if (subscriptionPosition != -1) {
                AlertNotificationSubscription originalAlert = alertAccountSubscription.getSubscriptions().get(subscriptionPosition);
                if (!checkOperatorAndValueEquality(originalAlert, alertNotificationSubscription, alertAccountSubscription.getSourceId()) || !checkChannelsListEquality(originalAlert, alertNotificationSubscription)) {
                    hasChanged = true;
                    // Removing and then adding moves the edited entry to the end of the list
                    // instead of keeping its position.
                    alertAccountSubscription.getSubscriptions().remove(subscriptionPosition);
                    alertAccountSubscription.getSubscriptions().add(alertNotificationSubscription);
                }
            } else {
                hasChanged = true; //NOTE Because we are adding, it's a change always
                alertAccountSubscription.getSubscriptions().add(alertNotificationSubscription);
            }
        } else {
            if (subscriptionPosition != -1) {
                hasChanged = true;
                alertAccountSubscription.getSubscriptions().remove(subscriptionPosition);
            } else {
                // Nothing is stored and nothing is removed, so no request is needed.
                return false;
            }
        }
        // Every path that reaches this line has either changed the list or left an existing entry
        // in it, so it yields true; an unchanged edit of an existing alert is therefore still
        // sent.
        return !alertAccountSubscription.getSubscriptions().isEmpty() || hasChanged;
    }

    public void getActiveNotifications(ActiveNotificationsInput input) {
        if (input == null) {
            // Error code "5" carries the invalid-input text, while the view gets the generic
            // server error message; the other request methods follow the same pattern.
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);

            getViewState().onGetActiveNotificationsFailed(AppResources.getResources().getString(R.string.error_generic_server_error_message), errorObj);
            return;
        }

        componentTag = input.getComponentTag();
        alertsModel = new AlertsModel(this);
        // Loading is shown only when no task for this tag is already pending, so overlapping
        // requests for one component show it once.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        alertsModel.getActiveNotifications(input);
    }

    public void getAlertChannels(BaseInput input) {
        if (input == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);

            getViewState().onGetAlertChannelsFailed(AppResources.getResources().getString(R.string.error_generic_server_error_message), errorObj);
            return;
        }

        componentTag = input.getComponentTag();
        alertsModel = new AlertsModel(this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        alertsModel.getAlertChannels(input);
    }

    public void getAlertGroups(AlertGroupsInput input) {
        if (input == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);

            getViewState().onGetAlertGroupsFailed(AppResources.getResources().getString(R.string.error_generic_server_error_message), errorObj);
            return;
        }

        componentTag = input.getComponentTag();
        alertsModel = new AlertsModel(this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        alertsModel.getAlertGroups(input);
    }

    /**
     * Shared by the several input checks of getAlertSubscriptions, each of which stops the
     * request.
     */
    private void invalidPresenterInputErrorOnGetAlertSubscriptions() {
        ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);

        getViewState().onGetAlertSubscriptionsFailed(AppResources.getResources().getString(R.string.error_generic_server_error_message), errorObj);
    }

    public void getAlertSubscriptions(AlertSubscriptionsInput input) {
        if (input == null) {
            invalidPresenterInputErrorOnGetAlertSubscriptions();
            return;
        }

        if (input.getFilters() == null) {
            invalidPresenterInputErrorOnGetAlertSubscriptions();
            return;
        }

        // The session customer id fills in a missing customer number; if the session has none
        // either, the number stays null and is still saved below.
        if (input.getCustomerNumber() == null) {
            if(SessionInformation.getSingleton().getCustomerId() != null) {
                input.setCustomerNumber(SessionInformation.getSingleton().getCustomerId());
            }
        }

        // Only Transactions and Business need a selected profile with a customer id; other source
        // types pass with their filters unchanged.
        switch (input.getFilters().getSourceId()) {
            case Transactions:
            case Business:
                if (SessionInformation.getSingleton().getUserProfileSelected() == null) {
                    invalidPresenterInputErrorOnGetAlertSubscriptions();
                    return;
                }
                if(SessionInformation.getSingleton().getUserProfileSelected().getCustomerId() == null){
                    invalidPresenterInputErrorOnGetAlertSubscriptions();
                    return;
                }
                if (input.getFilters().getContractId() == null || input.getFilters().getContractId().isEmpty()) {
                    // Example: a selected profile with customer id 42 and an empty contract id
                    // makes the request use contract id "42".
                    input.getFilters().setContractId(String.valueOf(SessionInformation.getSingleton().getUserProfileSelected().getCustomerId()));
                }
                break;
        }

        componentTag = input.getComponentTag();
        alertsModel = new AlertsModel(this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // Saved only after the input checks pass and before the reply arrives;
        // subscribeNotificationsAccount reads them later through setAlertSubscriptionFixedValues.
        currentAlertSourceType = input.getFilters().getSourceId();
        currentAccountNumber = input.getFilters().getAccountNumber();
        currentContractId = input.getFilters().getContractId();
        currentCostumerNumber = input.getCustomerNumber();//NOTE can be null
        alertsModel.getAlertSubscriptions(input);
    }

    public void subscribeNotificationsAccount(SubscribeNotificationsAccountPresenterInput input) {
        if (input == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);

            getViewState().onSubscribeNotificationsAccountFailed(AppResources.getResources().getString(R.string.error_generic_server_error_message), errorObj);
            return;
        }

        // A missing notification id is rejected before loading is shown or the cache is touched.
        if (input.getInput().getNotificationId() == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);

            getViewState().onSubscribeNotificationsAccountFailed(AppResources.getResources().getString(R.string.error_generic_server_error_message), errorObj);
            return;
        }

        componentTag = input.getComponentTag();
        alertsModel = new AlertsModel(this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // Edits the cached subscription first; the request goes out only when the edit reports
        // something to send.
        if (updateAlertAccountSubscription(input.getInput())) {
            alertsModel.subscribeNotificationsAccount(input, alertAccountSubscription);
        } else {
            // Loading was possibly shown above, so it is hidden here under the same pending-task
            // rule.
            if (!BaseModel.existPendingTasks(componentTag)) {
                getViewState().hideLoading();
            }
            // When nothing needs sending, the view gets a locally built success response with
            // status "Ok" instead of a network reply, so it handles both outcomes the same way.
            ResponseSubscribeNotification.ResponseSubscribeNotificationResult result = new ResponseSubscribeNotification.ResponseSubscribeNotificationResult(null, true);
            ResponseSubscribeNotification response = new ResponseSubscribeNotification(null, null, null, null, "Ok", result);
            getViewState().onSubscribeNotificationsAccountSuccess(new SubscribeNotificationsAccountOutput(response));
        }
    }


    @Override
    public void onGetActiveNotificationsFailed(String message, ErrorObj error) {
        // Loading is hidden only when the tag has no pending tasks left, matching the showLoading
        // check in the request methods; every callback below does the same.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetActiveNotificationsFailed(message, error);
    }

    @Override
    public void onGetActiveNotificationsSuccess(Response<ResponseActiveNotifications> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        if (response != null) {
            // The output wraps whatever response.body() returns, which Retrofit leaves null for
            // unsuccessful HTTP responses.
            getViewState().onGetActiveNotificationsSuccess(new ActiveNotificationsOutput(response.body()));
        } else {
            // A null Response reaches the view as a null output, not as a failure.
            getViewState().onGetActiveNotificationsSuccess(null);
        }
    }

    @Override
    public void onGetAlertChannelsFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetAlertChannelsFailed(message, error);
    }

    @Override
    public void onGetAlertChannelsSuccess(Response<ResponseAlertChannels> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        if (response != null) {
            // Same wrapping as for active notifications, with the channels output type.
            getViewState().onGetAlertChannelsSuccess(new AlertChannelsOutput(response.body()));
        } else {
            getViewState().onGetAlertChannelsSuccess(null);
        }
    }

    @Override
    public void onGetAlertGroupsFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetAlertGroupsFailed(message, error);
    }

    @Override
    public void onGetAlertGroupsSuccess(Response<ResponseAlertGroups> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        if (response != null) {
            // Same wrapping, with the groups output type.
            getViewState().onGetAlertGroupsSuccess(new AlertGroupsOutput(response.body()));
        } else {
            getViewState().onGetAlertGroupsSuccess(null);
        }
    }

    @Override
    public void onGetAlertSubscriptionsFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetAlertSubscriptionsFailed(message, error);
    }

    @Override
    public void onGetAlertSubscriptionsSuccess(Response<ResponseAlertSubscriptions> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        if (response != null) {
            AlertSubscriptionsOutput alertSubscriptionsOutput = new AlertSubscriptionsOutput(response.body());
            if (alertSubscriptionsOutput.getAlertSubscriptions() != null) {
                if (alertSubscriptionsOutput.getAlertSubscriptions().getSubscriptions() == null) {
                    // An empty list replaces a null one so later lookups can iterate it and saves
                    // can add to it.
                    alertSubscriptionsOutput.getAlertSubscriptions().setSubscriptions(new ArrayList<>());
                }
                // The cache is replaced only when the body carries an account subscription;
                // otherwise the previous cache stays.
                this.alertAccountSubscription = checkOperatorAndValueOfSubscriptions(alertSubscriptionsOutput.getAlertSubscriptions());
                alertSubscriptionsOutput.setAlertSubscriptions(this.alertAccountSubscription);
            }
            // The view gets the same normalized object that is now cached, so both see the cleared
            // operators and values.
            getViewState().onGetAlertSubscriptionsSuccess(alertSubscriptionsOutput);
        } else {
            getViewState().onGetAlertSubscriptionsSuccess(null);
        }
    }

    /**
     * Linear scan returning the first index whose notification id equals the given one, or -1 when
     * none does.
     */
    private int getSubscriptionPosition(Integer notificationId) {
        for (int i = 0; i < alertAccountSubscription.getSubscriptions().size(); i++) {
            if (alertAccountSubscription.getSubscriptions().get(i).getNotificationId().equals(notificationId)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onSubscribeNotificationsAccountFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onSubscribeNotificationsAccountFailed(message, error);
    }

    @Override
    public void onSubscribeNotificationsAccountSuccess(Response<ResponseSubscribeNotification> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        if (response != null) {
            // Wraps the server reply the same way as the local "Ok" result built in
            // subscribeNotificationsAccount.
            getViewState().onSubscribeNotificationsAccountSuccess(new SubscribeNotificationsAccountOutput(response.body()));
        } else {
            getViewState().onSubscribeNotificationsAccountSuccess(null);
        }
    }

    private void setAlertSubscriptionFixedValues() {
        // currentAlertSourceType is set only by getAlertSubscriptions, so that call must have
        // passed its checks before any save.
        alertAccountSubscription.setSourceId(currentAlertSourceType.getTypeId());
        alertAccountSubscription.setAccountNumber(currentAccountNumber);
        alertAccountSubscription.setContractId(currentContractId);
        alertAccountSubscription.setCustomerNumber(currentCostumerNumber);
        // The language is read from the session when the save is made, not when the list was
        // loaded.
        alertAccountSubscription.setLanguage(SessionInformation.getSingleton().getLanguageRegionDefinition().getLanguage());
    }
}
