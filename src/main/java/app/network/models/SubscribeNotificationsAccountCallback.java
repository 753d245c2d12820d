/*
 * Forwards the result of subscribing an account to notifications to the listener field of the
 * AlertsModel it was built with. On success it passes the response; on failure it passes the code
 * and error object.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.alerts.ResponseSubscribeNotification;

import retrofit2.Call;
import retrofit2.Response;

public class SubscribeNotificationsAccountCallback implements BaseModel.BaseModelInterface<ResponseSubscribeNotification> {

    /**
     * Its listener is read on each callback, so it must be set before the task finishes.
     */
    public final AlertsModel parent;

    public SubscribeNotificationsAccountCallback(AlertsModel parent) {
        this.parent = parent;
    }

    @Override
    public void onTaskSuccess(Call<ResponseSubscribeNotification> call, Response<ResponseSubscribeNotification> response) {
        parent.listener.onSubscribeNotificationsAccountSuccess(response);
    }

    @Override
    public void onTaskFailed(String code, ErrorObj errorObj) {
        parent.listener.onSubscribeNotificationsAccountFailed(code, errorObj);
    }
}
