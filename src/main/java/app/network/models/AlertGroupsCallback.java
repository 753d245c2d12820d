/*
 * Forwards the outcome of an alert-groups request to the listener held by an AlertsModel, passing
 * the response or the error through unchanged.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.alerts.ResponseAlertGroups;

import retrofit2.Call;
import retrofit2.Response;

public final class AlertGroupsCallback implements BaseModel.BaseModelInterface<ResponseAlertGroups> {

    public final AlertsModel model;

    public AlertGroupsCallback(AlertsModel model) {
        this.model = model;
    }

    /**
     * The Call argument is not used; only the response reaches the listener, read from
     * model.listener when the result arrives.
     */
    @Override
    public final void onTaskSuccess(Call<ResponseAlertGroups> call, Response<ResponseAlertGroups> response) {
        model.listener.onGetAlertGroupsSuccess(response);
    }

    /**
     * The message and error object are handed on as received.
     */
    @Override
    public final void onTaskFailed(String s, ErrorObj error) {
        model.listener.onGetAlertGroupsFailed(s, error);
    }
}
