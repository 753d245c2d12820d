/*
 * Relays the outcome of an active-notifications request to the listener held by the given
 * AlertsModel: success hands over the whole Retrofit response, and failure passes the error code
 * and ErrorObj unchanged.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.alerts.ResponseActiveNotifications;

import retrofit2.Call;
import retrofit2.Response;

public final class ActiveNotificationsCallback
    implements BaseModel.BaseModelInterface<ResponseActiveNotifications> {

  public final AlertsModel notificationsModel;

  public ActiveNotificationsCallback(AlertsModel notificationsModel) {
    this.notificationsModel = notificationsModel;
  }

  @Override
  public void onTaskFailed(String errorCode, ErrorObj error) {
    notificationsModel.listener.onGetActiveNotificationsFailed(errorCode, error);
  }

  @Override
  public void onTaskSuccess(Call<ResponseActiveNotifications> call,
      Response<ResponseActiveNotifications> response) {

    // The response is passed on as is; its body is not checked for null here, unlike in
    // CampaignResponseCallback.
    notificationsModel.listener.onGetActiveNotificationsSuccess(response);
  }
}
