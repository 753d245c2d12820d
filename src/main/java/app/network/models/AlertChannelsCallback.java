/*
 * Relays the alert-channels request result to the owning AlertsModel's listener. A failure goes to
 * onGetAlertChannelsFailed with the message and ErrorObj unchanged, a success goes to
 * onGetAlertChannelsSuccess with the whole Retrofit Response, and the Call is not read.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.alerts.ResponseAlertChannels;

import retrofit2.Call;
import retrofit2.Response;

public final class AlertChannelsCallback implements BaseModel.BaseModelInterface<ResponseAlertChannels> {
    public final AlertsModel model;

    public AlertChannelsCallback(AlertsModel model) {
        this.model = model;
    }

    @Override
    public final void onTaskFailed(String message, ErrorObj errorObj) {
        this.model.listener.onGetAlertChannelsFailed(message, errorObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseAlertChannels> call, Response<ResponseAlertChannels> response) {
        this.model.listener.onGetAlertChannelsSuccess(response);
    }
}
