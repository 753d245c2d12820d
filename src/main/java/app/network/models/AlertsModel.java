/*
 * Sends the alert-related requests (channels, active notifications, groups, subscriptions and
 * account subscription) through the shared NetworkService and reports each outcome to one
 * AlertsListener. Each public method follows the same sequence: build a per-request callback
 * holding this model, build the request body from the input, and merge the input's custom headers
 * into a header map. It then asks NetworkService for a service inside a lambda that calls
 * executeTask with the input's component tag. The listener is fixed at construction;
 * AlertChannelsCallback, for one, reaches it through the public field.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.alerts.ActiveNotificationsInput;
import com.obledor.android.core.model.input.alerts.AlertGroupsInput;
import com.obledor.android.core.model.input.alerts.AlertSubscriptionsInput;
import com.obledor.android.core.model.input.alerts.SubscribeNotificationsAccountPresenterInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.alerts.AlertAccountSubscription;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.alerts.RequestAlertSubscriptions;
import com.obledor.android.core.model.network.request.alerts.RequestSubscribeNotificationsAccount;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.alerts.ResponseActiveNotifications;
import com.obledor.android.core.model.network.response.alerts.ResponseAlertChannels;
import com.obledor.android.core.model.network.response.alerts.ResponseAlertGroups;
import com.obledor.android.core.model.network.response.alerts.ResponseAlertSubscriptions;
import com.obledor.android.core.model.network.response.alerts.ResponseSubscribeNotification;

import java.io.Serializable;
import java.util.HashMap;

import retrofit2.Response;

public final class AlertsModel extends BaseModel {
    /**
     * Public and final so per-request callbacks can reach it through the model; it is not
     * null-checked here.
     */
    public final AlertsListener listener;

    /**
     * Holds one Failed/Success pair per request: failures carry a message and an ErrorObj,
     * successes carry the full Retrofit Response, so status and body are both available. Because
     * it extends Serializable, every implementation is Serializable as a type.
     */
    public interface AlertsListener extends Serializable {
        void onGetActiveNotificationsFailed(String str, ErrorObj errorObj);

        void onGetActiveNotificationsSuccess(Response<ResponseActiveNotifications> response);

        void onGetAlertChannelsFailed(String str, ErrorObj errorObj);

        void onGetAlertChannelsSuccess(Response<ResponseAlertChannels> response);

        void onGetAlertGroupsFailed(String str, ErrorObj errorObj);

        void onGetAlertGroupsSuccess(Response<ResponseAlertGroups> response);

        void onGetAlertSubscriptionsFailed(String str, ErrorObj errorObj);

        void onGetAlertSubscriptionsSuccess(Response<ResponseAlertSubscriptions> response);

        void onSubscribeNotificationsAccountFailed(String str, ErrorObj errorObj);

        void onSubscribeNotificationsAccountSuccess(Response<ResponseSubscribeNotification> response);
    }

    public AlertsModel(AlertsListener alertsListener) {
        this.listener = alertsListener;
    }

    /**
     * The callback and the empty-body request are built on the calling thread before the lambda;
     * the lambda reads the component tag only when it runs.
     */
    public final void getAlertChannels(BaseInput baseInput) {
        final BaseModel.BaseModelInterface<ResponseAlertChannels> callback = new AlertChannelsCallback(this);
        final RequestEmpty requestEmpty = new RequestEmpty(baseInput.getExtendedProperties());
        // null is the base map here, whereas NewTermDepositModel and RequestChequesModel pass a
        // caller-supplied map; the merged result is used as the request headers.
        HashMap mutableMap = BaseModel.mergeMaps(null, baseInput.getCustomExtraHeaders());
        // Every method of this class passes false as the second argument, while BranchesModel and
        // PrepaidCardsModel pass true; executeTask receives the tag, the Retrofit call and the
        // callback.
        NetworkService.getInstance().createWithCallback(mutableMap, false, service -> {
            executeTask(baseInput.getComponentTag().intValue(), service.getAlertChannels(requestEmpty), callback);
        });
    }

    public final void getActiveNotifications(ActiveNotificationsInput activeNotificationsInput) {
        final BaseModel.BaseModelInterface<ResponseActiveNotifications> callback = new ActiveNotificationsCallback(this);
        final RequestEmpty requestEmpty = new RequestEmpty(activeNotificationsInput.getExtendedProperties());
        HashMap mutableMap = BaseModel.mergeMaps(null, activeNotificationsInput.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(mutableMap, false, service -> {
            // The source type's id is passed alongside the empty body, so one service method
            // handles each source type; getAlertGroups below does the same.
            executeTask(activeNotificationsInput.getComponentTag().intValue(), service.getActiveNotifications(activeNotificationsInput.getSourceType().getTypeId(), requestEmpty), callback);
        });
    }

    public final void getAlertGroups(AlertGroupsInput alertGroupsInput) {
        final BaseModel.BaseModelInterface<ResponseAlertGroups> callback = new AlertGroupsCallback(this);
        final RequestEmpty requestEmpty = new RequestEmpty(alertGroupsInput.getExtendedProperties());
        HashMap mutableMap = BaseModel.mergeMaps(null, alertGroupsInput.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(mutableMap, false, service -> {
            executeTask(alertGroupsInput.getComponentTag().intValue(), service.getAlertGroups(alertGroupsInput.getSourceType().getTypeId(), requestEmpty), callback);
        });
    }

    public final void getAlertSubscriptions(AlertSubscriptionsInput alertSubscriptionsInput) {
        final BaseModel.BaseModelInterface<ResponseAlertSubscriptions> callback = new AlertSubscriptionsCallback(this);
        // Unpacks the filters field by field (account number, contract id, active flag, source id)
        // and adds the customer number from the input itself. The source id's int type id is boxed
        // with Integer.valueOf to fit the constructor, and all of this is read before the lambda
        // runs.
        final RequestAlertSubscriptions requestAlertSubscriptions = new RequestAlertSubscriptions(alertSubscriptionsInput.getExtendedProperties(), alertSubscriptionsInput.getFilters().getAccountNumber(), alertSubscriptionsInput.getFilters().getContractId(), alertSubscriptionsInput.getFilters().getActive(), Integer.valueOf(alertSubscriptionsInput.getFilters().getSourceId().getTypeId()), alertSubscriptionsInput.getCustomerNumber());
        HashMap mutableMap = BaseModel.mergeMaps(null, alertSubscriptionsInput.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(mutableMap, false, service -> {
            executeTask(alertSubscriptionsInput.getComponentTag().intValue(), service.getAlertSubscriptions(requestAlertSubscriptions), callback);
        });
    }

    public final void subscribeNotificationsAccount(SubscribeNotificationsAccountPresenterInput subscribeNotificationsAccountPresenterInput, AlertAccountSubscription alertAccountSubscription) {
        final BaseModel.BaseModelInterface<ResponseSubscribeNotification> callback = new SubscribeNotificationsAccountCallback(this);
        // Apart from the extended properties, every request field comes from the
        // AlertAccountSubscription argument rather than the presenter input, including
        // subscriptions, language and subscription date.
        final RequestSubscribeNotificationsAccount requestSubscribeNotificationsAccount = new RequestSubscribeNotificationsAccount(subscribeNotificationsAccountPresenterInput.getExtendedProperties(), alertAccountSubscription.getSourceId(), alertAccountSubscription.getCustomerNumber(), alertAccountSubscription.getAccountNumber(), alertAccountSubscription.getContractId(), alertAccountSubscription.getDateSubscription(), alertAccountSubscription.getActive(), alertAccountSubscription.getLanguage(), alertAccountSubscription.getSubscriptions());
        HashMap mutableMap = BaseModel.mergeMaps(null, subscribeNotificationsAccountPresenterInput.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(mutableMap, false, service -> {
            executeTask(subscribeNotificationsAccountPresenterInput.getComponentTag().intValue(), service.subscribeNotifications(requestSubscribeNotificationsAccount), callback);
        });
    }
}
