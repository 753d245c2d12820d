/*
 * Hands the outcome of an alert-subscriptions request to the listener held by an AlertsModel. A
 * failure passes on its message and error object unchanged, and a success passes on the whole
 * Retrofit response.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.alerts.ResponseAlertSubscriptions;

import retrofit2.Call;
import retrofit2.Response;

public final class AlertSubscriptionsCallback implements BaseModel.BaseModelInterface<ResponseAlertSubscriptions> {

    /**
     * The model's listener field is read each time a result arrives, not stored here, so it must
     * be non-null by then.
     */
    public final AlertsModel model;

    public AlertSubscriptionsCallback(AlertsModel model) {
        this.model = model;
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        this.model.listener.onGetAlertSubscriptionsFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseAlertSubscriptions> call, Response<ResponseAlertSubscriptions> response) {
        this.model.listener.onGetAlertSubscriptionsSuccess(response);
    }
}
